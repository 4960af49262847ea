/*
 * Holds a user's token, image URL, name and counters; Lombok @Data generates getters, setters,
 * equals, hashCode and toString for the private fields.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserBean implements Serializable {
    private String imageUrl;
    private String token;
    private String md5;
    private String userName;
    private String unReadCount;
    private int publishNum;
    private int gradeNum;
    private String loginNo;//用户登录账号
}
