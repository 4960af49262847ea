/*
 * Bundles a token, a group id and a student id. The constructor takes groupId before studentId,
 * the reverse of the field order.
 */
package com.torletia.teacher.bean;

public class SetLeaderBean {

    public String token;
    public String studentId;
    public String groupId;


    public SetLeaderBean(String token, String groupId, String studentId) {
        this.token = token;
        this.groupId = groupId;
        this.studentId = studentId;
    }
}
