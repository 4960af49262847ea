/*
 * Holds a duty-list reply: status fields and a DutyList wrapping a list of Duty entries, each an
 * id and a name as strings. The outer toString nests DutyList's, which nests each Duty's, giving
 * one line for the whole tree.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class DutyListBean implements Serializable {

    /**
     * rspCode : 00
     * rspMsg : [{"dutiesArray":[{"dutiesId":"1","dutiesName":"校长"},{"dutiesId":"2","dutiesName":"年级长"},{"dutiesId":"3","dutiesName":"教导主任"},{"dutiesId":"4","dutiesName":"科目任主任"},{"dutiesId":"5","dutiesName":"班主任"},{"dutiesId":"6","dutiesName":"校长秘书"},{"dutiesId":"7","dutiesName":"校务主任"}]}]
     * data : {"dutiesArray":[{"dutiesId":"1","dutiesName":"校长"},{"dutiesId":"2","dutiesName":"年级长"},{"dutiesId":"3","dutiesName":"教导主任"},{"dutiesId":"4","dutiesName":"科目任主任"},{"dutiesId":"5","dutiesName":"班主任"},{"dutiesId":"6","dutiesName":"校长秘书"},{"dutiesId":"7","dutiesName":"校务主任"}]}
     */

    public String rspCode;
    public String rspMsg;
    public DutyList data;

    @Override
    public String toString() {
        return "DutyListBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Adds only the dutiesArray wrapper level that the JSON sample nests the entries under.
     */
    public class DutyList {
        public List<Duty> dutiesArray;

        @Override
        public String toString() {
            return "DutyList{" +
                    "dutiesArray=" + dutiesArray +
                    '}';
        }
    }

    /**
     * A sibling inner class of DutyList rather than nested inside it, so either one needs a
     * DutyListBean instance to be created directly.
     */
    public class Duty {
        /**
         * dutiesId : 1
         * dutiesName : 校长
         */

        public String dutiesId;
        public String dutiesName;

        @Override
        public String toString() {
            return "Duty{" +
                    "dutiesId='" + dutiesId + '\'' +
                    ", dutiesName='" + dutiesName + '\'' +
                    '}';
        }
    }

}
