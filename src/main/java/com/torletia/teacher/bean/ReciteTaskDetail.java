/*
 * Holds a code, a message and one Data entry with share text, task content and two lists of
 * student names. The hand-written toString methods nest Data's text inside the outer object's
 * text.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class ReciteTaskDetail {



    private String rspCode;
    private String rspMsg;
    public Data data;

    @Override
    public String toString() {
        return "ReciteTaskDetail{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so each instance carries a reference to an enclosing
     * ReciteTaskDetail.
     */
    public class Data {


        public String date;
        public String week;
        public String shareContent;
        public String taskContent;
        public String shareTitle;
        public String shareUrl;
        /**
         * In toString a null list appears as null; otherwise the list's own toString, such as [a,
         * b], is embedded.
         */
        public List<String> unCompletedStudentNames;
        public List<String> completedStudentNames;

        @Override
        public String toString() {
            return "Data{" +
                    "date='" + date + '\'' +
                    ", week='" + week + '\'' +
                    ", shareContent='" + shareContent + '\'' +
                    ", taskContent='" + taskContent + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", unCompletedStudentNames=" + unCompletedStudentNames +
                    ", completedStudentNames=" + completedStudentNames +
                    '}';
        }
    }
}
