/*
 * Holds a response code and message with a ReadCount that pairs grade-level and class-level
 * scores. Each score group holds analysis, application and cognitive parts stored as text. The
 * outer toString prints ReadCount, which in turn prints both score groups.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

public class ReadCountBean implements Serializable {



    public String rspCode;
    public String rspMsg;
    public ReadCount data;

    /**
     * Every inner class here is non-static and Serializable. Serializing one also writes its
     * hidden reference to the enclosing ReadCountBean, which works because that class is
     * Serializable too.
     */
    public class ReadCount implements Serializable {

        public GradeReadData gradeReadData;
        public ClassReadData classReadData;

        @Override
        public String toString() {
            return "ReadCount{" +
                    "gradeReadData=" + gradeReadData +
                    ", classReadData=" + classReadData +
                    '}';
        }
    }

    public class GradeReadData implements Serializable {

        public String analysisScore;
        public String applicationScore;
        public String cognitiveScore;

        @Override
        public String toString() {
            return "GradeReadData{" +
                    "analysisScore='" + analysisScore + '\'' +
                    ", applicationScore='" + applicationScore + '\'' +
                    ", cognitiveScore='" + cognitiveScore + '\'' +
                    '}';
        }
    }

    /**
     * Has the same three fields as GradeReadData but is a separate type, so one cannot be assigned
     * to the other.
     */
    public class ClassReadData implements Serializable {

        public String analysisScore;
        public String applicationScore;
        public String cognitiveScore;

        @Override
        public String toString() {
            return "ClassReadData{" +
                    "analysisScore='" + analysisScore + '\'' +
                    ", applicationScore='" + applicationScore + '\'' +
                    ", cognitiveScore='" + cognitiveScore + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ReadCountBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
