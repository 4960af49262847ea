package com.torletia.teacher.bean;

import java.util.List;

import lombok.Getter;

/**
 * Answer of the classics album request: the album's chapters.
 */
public class SinologyInfo {
    public String rspCode;
    public String rspMsg;
    public Data data;

    public static class Data {
        public List<ChapterList> chapterList;
    }

    @Getter
    public static class ChapterList {
        public int chapterId;
        public String chapterTitle;
        public String createDate;
        public String downloadUrl;
        public int viewCount;
        /**
         * The length in seconds.
         */
        public long time;
    }
}
