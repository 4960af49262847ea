/*
 * Nests the detail answer as code and message plus one data object. That object pairs one book's
 * descriptive fields, including its design, slide and download links, with the ordered list of its
 * recorded videos.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;

/**
 * Answer of the eagle detail request: the book and its recorded videos.
 */
public class EagleDetail {
    public String rspCode;
    public String rspMsg;
    public DataBean data;

    public static class DataBean {
        public BookDetailBean bookDetail;
        public List<BookVideosBean> bookVideos;

        @Getter
        public static class BookDetailBean {
            private String bookName;
            private String author;
            private String publisher;
            private String isbn;
            private String coverUrl;
            private String introduction;
            private String designUrl;
            private String pptUrl;
            private String downloadUrl;
            private String downloadName;
            private String downloadTitle;
        }

        /**
         * Serializable, so a video entry can be put into a Bundle or Intent; every field is an int
         * or a String, so the entry serializes without further work.
         */
        @Getter
        public static class BookVideosBean implements Serializable {
            /**
             * The video's position within the book's list.
             */
            private int index;
            private String title;
            private String createDate;
            private int viewCount;
            private String voiceUrl;
            /**
             * The track length as text, read by DateUtils.toSeconds.
             */
            private String voiceLength;
        }
    }
}
