package com.torletia.teacher.bean;

import java.util.List;

/**
 * Answer of the eagle banner request: the banner pictures and the pages they open.
 */
public class EagleBanner {
    public String rspCode;
    public String rspMsg;
    public List<BannerData> data;

    public static class BannerData {
        public String imgUrl;
        public String httpUrl;
    }
}
