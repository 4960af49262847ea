/*
 * Request carrying a token and a video id, both strings, set in the constructor.
 */
package com.torletia.teacher.bean;

public class DeleteVideoBean {


    /**
     * token : YOUR_TOKEN
     * videoId : 14
     */

    public String token;
    public String videoId;

    public DeleteVideoBean(String token, String videoId) {
        this.token = token;
        this.videoId = videoId;
    }

}
