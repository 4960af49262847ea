package com.torletia.teacher.bean;

import lombok.Getter;

/**
 * Answer of the share requests: what a share shows.
 */
@Getter
public class Share {
    private String rspCode;
    private String rspMsg;
    private ShareData data;

    @Getter
    public static class ShareData {
        public String shareUrl;
        public String shareTitle;
        public String shareContent;
    }
}
