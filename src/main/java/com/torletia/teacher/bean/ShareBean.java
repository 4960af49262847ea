/*
 * Bundles a token with a share URL, title, content, type and source. The constructor sets all
 * these public fields in their declared order.
 */
package com.torletia.teacher.bean;

public class ShareBean {

    public String token;
    public String shareUrl;
    public String shareTitle;
    public String shareContent;
    public String shareType;
    public String shareSource;

    public ShareBean(String token, String shareUrl, String shareTitle, String shareContent, String shareType, String shareSource) {
        this.token = token;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareType = shareType;
        this.shareSource = shareSource;
    }
}
