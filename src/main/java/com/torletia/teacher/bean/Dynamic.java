/*
 * Holds an activity-feed reply: status fields plus one Data record that gathers a ReadingKing
 * pair, four lists of content-and-image entries, and a RankChange triple. Every nested type is a
 * non-static inner class with public fields and its own toString, so Data.toString renders the
 * whole tree on one line, with null parts printed as null. Only rspCode and rspMsg are private,
 * and nothing reads them except toString.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class Dynamic {

    /**
     * rspCode : 00
     * rspMsg : [{"readingKing":{"weekKing":"","monthKing":""},"teacherTaskList":[{"content":"","imageUrl":""}],"systemTaskList":[{"content":"","imageUrl":""}],"systemNewProductsList":[{"content":"","imageUrl":""}],"exchangeRecordList":[{"content":"","imageUrl":""},{"content":"","imageUrl":""}],"rankChange":{"supportToOther":"","readingRegister":"","aiDou":""}}]
     * data : {"readingKing":{"weekKing":"","monthKing":""},"teacherTaskList":[{"content":"","imageUrl":""}],"systemTaskList":[{"content":"","imageUrl":""}],"systemNewProductsList":[{"content":"","imageUrl":""}],"exchangeRecordList":[{"content":"","imageUrl":""},{"content":"","imageUrl":""}],"rankChange":{"supportToOther":"","readingRegister":"","aiDou":""}}
     */

    private String rspCode;
    private String rspMsg;
    public Data data;

    /**
     * Direct construction needs an enclosing Dynamic instance, as for every inner class here.
     */
    public class Data {
        /**
         * readingKing : {"weekKing":"","monthKing":""}
         * teacherTaskList : [{"content":"","imageUrl":""}]
         * systemTaskList : [{"content":"","imageUrl":""}]
         * systemNewProductsList : [{"content":"","imageUrl":""}]
         * exchangeRecordList : [{"content":"","imageUrl":""},{"content":"","imageUrl":""}]
         * rankChange : {"supportToOther":"","readingRegister":"","aiDou":""}
         */

        public ReadingKing readingKing;
        /**
         * Each list has its own element type even though the four types share the same content and
         * imageUrl fields, so a List<TeacherTask> cannot hold a SystemTask, and code handling them
         * together needs one method per type.
         */
        public List<TeacherTask> teacherTaskList;
        public List<SystemTask> systemTaskList;
        public List<SystemNewProducts> systemNewProductsList;
        public List<ExchangeRecord> exchangeRecordList;
        public RankChange rankChange;

        @Override
        public String toString() {
            return "Data{" +
                    "readingKing=" + readingKing +
                    ", teacherTaskList=" + teacherTaskList +
                    ", systemTaskList=" + systemTaskList +
                    ", systemNewProductsList=" + systemNewProductsList +
                    ", exchangeRecordList=" + exchangeRecordList +
                    ", rankChange=" + rankChange +
                    '}';
        }
    }

    /**
     * Two strings named for the week and the month; the sample leaves both empty, so callers
     * should expect empty text.
     */
    public class ReadingKing {
        /**
         * weekKing :
         * monthKing :
         */

        public String weekKing;
        public String monthKing;

        @Override
        public String toString() {
            return "ReadingKing{" +
                    "weekKing='" + weekKing + '\'' +
                    ", monthKing='" + monthKing + '\'' +
                    '}';
        }
    }

    /**
     * Same shape as SystemTask, SystemNewProducts and ExchangeRecord; only the class name and the
     * toString label differ.
     */
    public class TeacherTask {
        /**
         * content :
         * imageUrl :
         */

        public String content;
        public String imageUrl;

        @Override
        public String toString() {
            return "TeacherTask{" +
                    "content='" + content + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    '}';
        }
    }

    /**
     * Same fields as TeacherTask; its toString label is SystemTask.
     */
    public class SystemTask {
        /**
         * content :
         * imageUrl :
         */

        public String content;
        public String imageUrl;

        @Override
        public String toString() {
            return "SystemTask{" +
                    "content='" + content + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    '}';
        }
    }

    /**
     * Same fields as TeacherTask; printed with the label SystemNewProducts.
     */
    public class SystemNewProducts {
        /**
         * content :
         * imageUrl :
         */

        public String content;
        public String imageUrl;

        @Override
        public String toString() {
            return "SystemNewProducts{" +
                    "content='" + content + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    '}';
        }
    }

    /**
     * Same fields as TeacherTask; the sample has two entries in this list and one in each of the
     * others.
     */
    public class ExchangeRecord {
        /**
         * content :
         * imageUrl :
         */

        public String content;
        public String imageUrl;

        @Override
        public String toString() {
            return "ExchangeRecord{" +
                    "content='" + content + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    '}';
        }
    }

    /**
     * All three values are kept as strings, so any numeric change must be parsed by the caller.
     */
    public class RankChange {
        /**
         * supportToOther :
         * readingRegister :
         * aiDou :
         */

        public String supportToOther;
        public String readingRegister;
        public String aiDou;

        @Override
        public String toString() {
            return "RankChange{" +
                    "supportToOther='" + supportToOther + '\'' +
                    ", readingRegister='" + readingRegister + '\'' +
                    ", aiDou='" + aiDou + '\'' +
                    '}';
        }
    }

    /**
     * Prints rspCode and rspMsg in quotes and data through Data.toString, and shows data=null when
     * it is unset.
     */
    @Override
    public String toString() {
        return "Dynamic{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
