/*
 * Holds a response code and message plus a list of book entries. Lombok @Data generates the
 * accessors, equals, hashCode and toString for both the outer class and the entry class.
 */
package com.torletia.teacher.bean;

import java.util.List;

import lombok.Data;

@Data
public class HotBookList {
    private String rspCode;
    private String rspMsg;
    public List<DataList> data;

    @Data
    public static class DataList {
        /**
         * Sets five of the seven fields, so bookAuthor and publishName stay null until they are
         * assigned. Because this constructor is declared, DataList has no no-argument constructor.
         */
        public DataList(String bookId, String ebooksUrl, String recommendContent, String imageUrl, String guideReadUrl) {
            this.bookId = bookId;
            this.ebooksUrl = ebooksUrl;
            this.recommendContent = recommendContent;
            this.imageUrl = imageUrl;
            this.guideReadUrl = guideReadUrl;
        }

        public String bookId;
        public String ebooksUrl;
        public String recommendContent;
        public String bookAuthor;
        public String publishName;
        public String imageUrl;
        public String guideReadUrl;
    }

}
