/*
 * Request holder whose constructor copies its five string arguments into public fields.
 */
package com.torletia.teacher.bean;

public class ReciteCommentBean {

    public String token;//token
    public String reciteId;//需要发表评论的口令ID
    public String teacherComment;//评论内容
    public String teacherVoiceUrl;//评论语音路径
    public String teacherVoiceLength;//音频时长（毫秒数）

    /**
     * Every parameter is a String, so passing two of them in the wrong order still compiles. Keep
     * the order token, reciteId, comment, voice URL, voice length.
     */
    public ReciteCommentBean(String token, String reciteId, String teacherComment, String teacherVoiceUrl, String teacherVoiceLength) {
        this.token = token;
        this.reciteId = reciteId;
        this.teacherComment = teacherComment;
        this.teacherVoiceUrl = teacherVoiceUrl;
        this.teacherVoiceLength = teacherVoiceLength;
    }
}
