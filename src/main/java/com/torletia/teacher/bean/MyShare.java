package com.torletia.teacher.bean;

import lombok.Getter;

/**
 * Answer of the activity share request: what a share shows.
 */
@Getter
public class MyShare {
    private String rspCode;
    private String rspMsg;
    private ShareData data;

    @Getter
    public static class ShareData {
        private String shareUrl;
        private String shareTitle;
        private String shareContent;
    }
}
