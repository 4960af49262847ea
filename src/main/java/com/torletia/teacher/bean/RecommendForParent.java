package com.torletia.teacher.bean;

/**
 * Answer of the invite-parents page request: the share texts and the introduction page.
 */
public class RecommendForParent {
    public String rspCode;
    public String rspMsg;
    public ShareData data;

    public static class ShareData {
        public String shareUrl;
        public String shareTitle;
        public String shareContent;
        public String introduceUrl;
    }
}
