/*
 * Holds the parsed answer for a classics list: the code and message, then a wrapper whose typeList
 * carries one entry per album.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Data;

/**
 * Answer of the classics list requests: the albums of one type.
 */
public class ChineseClass {
    public String rspCode;
    public String rspMsg;
    public ChineseClassList data;

    public static class ChineseClassList {
        public List<ChineseClassData> typeList;
    }

    @Data
    public static class ChineseClassData {
        private int sinologyId;
        private String title;
        private String actorName;
        private String introduce;
        private String coverUrl;
        private String viewCount;
        private String chapterCount;
    }
}
