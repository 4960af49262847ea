/*
 * Wraps a response code and message around a Judge that holds two integer flags. toString places
 * the Judge's own text after "data=", or null when no Judge is set.
 */
package com.torletia.teacher.bean;

public class JudgeResult {



    public String rspCode;
    public String rspMsg;
    public Judge data;

    @Override
    public String toString() {
        return "JudgeResult{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * This is a non-static inner class, so creating one in code needs an enclosing JudgeResult, as
     * in result.new Judge().
     */
    public class Judge {
        public int isHaveTask;
        public int isHaveGroup;

        @Override
        public String toString() {
            return "Data{" +
                    "isHaveTask=" + isHaveTask +
                    ", isHaveGroup=" + isHaveGroup +
                    '}';
        }
    }
}
