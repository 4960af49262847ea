/*
 * Holds a code, a message and one Data entry with share content, title and URL. The outer toString
 * embeds Data's toString, or null when data is unset.
 */
package com.torletia.teacher.bean;

public class SchoolMagazine {



    private String rspCode;
    private String rspMsg;
    public Data data;

    @Override
    public String toString() {
        return "SchoolMagazine{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so each instance holds a reference to its SchoolMagazine.
     */
    public class Data {

        public String shareContent;
        public String shareTitle;
        public String shareUrl;

        @Override
        public String toString() {
            return "Data{" +
                    "shareContent='" + shareContent + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    '}';
        }
    }
}
