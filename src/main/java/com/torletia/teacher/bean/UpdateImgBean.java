package com.torletia.teacher.bean;

/**
 * Body of the head-portrait update: the user and the uploaded image's key.
 */
public class UpdateImgBean {
    public String token;
    public String headPortrait;

    public UpdateImgBean(String token, String headPortrait) {
        this.token = token;
        this.headPortrait = headPortrait;
    }
}
