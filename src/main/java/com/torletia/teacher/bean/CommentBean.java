/*
 * Request for posting a comment: a token, the text, the shared-content id it belongs to and a
 * comment id, which the sample leaves empty, all strings set in one constructor.
 */
package com.torletia.teacher.bean;

public class CommentBean {


    /**
     * token : YOUR_TOKEN
     * content : 凯发娱乐电子游艺314
     * shareContentId : 448
     * commentId :
     */


    public String token;
    public String content;
    public String shareContentId;
    public String commentId;

    public CommentBean(String token, String content, String shareContentId, String commentId) {
        this.token = token;
        this.content = content;
        this.shareContentId = shareContentId;
        this.commentId = commentId;
    }
}
