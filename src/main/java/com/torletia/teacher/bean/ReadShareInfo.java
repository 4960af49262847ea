/*
 * Holds a response code and message with one Data record describing a student's shared reading
 * post: its text, images, voice clip and dates. toString prints the code, the message and the
 * whole record.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class ReadShareInfo {



    /**
     * These fields are private and have no accessors, so outside the class they appear only
     * through toString.
     */
    private String rspCode;
    private String rspMsg;
    public Data data;

    public class Data {

        public String avatar;
        public String bookName;
        public String content;
        public String createDate;
        public String endDate;
        public String id;
        public String imageUrl;
        public String readId;
        /**
         * This is the only list field. toString prints it through the List's own toString, so two
         * entries show as [a, b] and a null list shows as null.
         */
        public List<String> readingImageUrl;
        public String startDate;
        public String studentId;
        public String studentName;
        public String title;
        /**
         * The voice length is kept as text, like every other field here except the image list.
         */
        public String voiceLength;
        public String voiceUrl;

        @Override
        public String toString() {
            return "Data{" +
                    "avatar='" + avatar + '\'' +
                    ", bookName='" + bookName + '\'' +
                    ", content='" + content + '\'' +
                    ", createDate='" + createDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", id='" + id + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", readId='" + readId + '\'' +
                    ", readingImageUrl=" + readingImageUrl +
                    ", startDate='" + startDate + '\'' +
                    ", studentId='" + studentId + '\'' +
                    ", studentName='" + studentName + '\'' +
                    ", title='" + title + '\'' +
                    ", voiceLength='" + voiceLength + '\'' +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ReadShareInfo{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
