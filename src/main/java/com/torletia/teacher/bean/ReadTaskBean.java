/*
 * Models a response with a code, a message and a Data block that holds a start time, an end time
 * and a list of ReadTask entries. toString chains from ReadTaskBean to Data to the list and on to
 * each ReadTask, so one call prints the whole structure. A null data prints as "null".
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class ReadTaskBean implements Serializable{


    /**
     * code : 0
     * data : {"endTime":"string","list":[{"id":"string","loveBean":"string","score":"string","studentName":"string","voiceUrl":"string"}],"startTime":"string"}
     * msg : string
     */

    public String code;
    public String msg;
    public Data data;


    /**
     * Data and ReadTask are inner, not static, so neither can be created without an enclosing
     * ReadTaskBean instance.
     */
    public class Data implements Serializable{
        /**
         * endTime : string
         * list : [{"id":"string","loveBean":"string","score":"string","studentName":"string","voiceUrl":"string"}]
         * startTime : string
         */

        public String endTime;
        public String startTime;
        public List<ReadTask> list;

        @Override
        public String toString() {
            return "Data{" +
                    "endTime='" + endTime + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", list=" + list +
                    '}';
        }
    }


    public class ReadTask implements Serializable{
        /**
         * id : string
         * loveBean : string
         * score : string
         * studentName : string
         * voiceUrl : string
         */

        public String id;
        /**
         * loveBean and score are kept as strings, so any arithmetic on them needs parsing first.
         */
        public String loveBean;
        public String score;
        public String studentName;
        public String voiceUrl;

        @Override
        public String toString() {
            return "ReadTask{" +
                    "id='" + id + '\'' +
                    ", loveBean='" + loveBean + '\'' +
                    ", score='" + score + '\'' +
                    ", studentName='" + studentName + '\'' +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ReadTaskBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
