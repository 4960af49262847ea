/*
 * Describes one page of per-student reading results: paging counters, a response code and message,
 * and a list of ReadData rows. Each row keeps its scores, counts and username as strings. toString
 * prints the counters and then each row through the row's own toString.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class ReadDataBean implements Serializable {



    public int currentPage;
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;
    public List<ReadData> data;

    /**
     * Non-static and Serializable, so serializing a row also writes its enclosing ReadDataBean,
     * and creating one in code needs bean.new ReadData().
     */
    public class ReadData implements Serializable {

        public String abilityScore;
        public String examScore;
        public String readedBookNum;
        public String readedWord;
        public String username;
        public String writingNum;

        @Override
        public String toString() {
            return "ReadData{" +
                    "abilityScore='" + abilityScore + '\'' +
                    ", examScore='" + examScore + '\'' +
                    ", readedBookNum='" + readedBookNum + '\'' +
                    ", readedWord='" + readedWord + '\'' +
                    ", username='" + username + '\'' +
                    ", writingNum='" + writingNum + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ReadDataBean{" +
                "currentPage=" + currentPage +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                ", data=" + data +
                '}';
    }
}
