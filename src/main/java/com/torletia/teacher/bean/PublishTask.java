/*
 * Holds a response code and message with one Data record. The record describes a book together
 * with the start date, end date and release type of its publishing. toString prints the whole
 * record nested after "data=".
 */
package com.torletia.teacher.bean;

public class PublishTask {


    public String rspCode;
    public String rspMsg;
    public Data data;

    public class Data {

        public String author;
        public String coverUrl;
        public String description;
        public String gradeDsid;
        public int id;
        public String introduction;
        public String isbn;
        public String name;
        /**
         * newWordNumber and pageCount are kept as strings, so callers must parse them before doing
         * arithmetic. An unparseable value makes Integer.parseInt throw NumberFormatException.
         */
        public String newWordNumber;
        public String pageCount;
        public String publisher;
        public String startDate;
        public String endDate;
        /**
         * Besides id, this is the only int in the record. toString wraps it in quotes like the
         * text fields, so 2 prints as releaseType='2'.
         */
        public int releaseType;

        @Override
        public String toString() {
            return "Data{" +
                    "author='" + author + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", description='" + description + '\'' +
                    ", gradeDsid='" + gradeDsid + '\'' +
                    ", id=" + id +
                    ", introduction='" + introduction + '\'' +
                    ", isbn='" + isbn + '\'' +
                    ", name='" + name + '\'' +
                    ", newWordNumber='" + newWordNumber + '\'' +
                    ", pageCount='" + pageCount + '\'' +
                    ", publisher='" + publisher + '\'' +
                    ", startDate='" + startDate + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", releaseType='" + releaseType + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "PublishTask{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
