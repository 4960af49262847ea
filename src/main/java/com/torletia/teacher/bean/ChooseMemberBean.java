/*
 * Response listing students, each with a bind flag, plus status fields and a total count; both the
 * outer and inner classes implement Serializable.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class ChooseMemberBean implements Serializable {

    /**
     * rspCode : 00
     * rspMsg : [{"bind":false,"studentId":"22","studentName":"22"}]
     * total : 5
     * data : [{"bind":false,"studentId":"22","studentName":"22"}]
     */

    public String rspCode;
    public String rspMsg;
    public int total;
    public List<ChooseMember> data;

    /**
     * The data list renders through each ChooseMember's toString.
     */
    @Override
    public String toString() {
        return "ChooseMemberBean{" + "rspCode='" + rspCode + '\'' + ", rspMsg='" + rspMsg + '\'' + ", total=" + total + ", data=" + data +
                '}';
    }

    /**
     * Being a non-static inner class, each ChooseMember holds a reference to its ChooseMemberBean,
     * so serializing a member also writes the enclosing bean.
     */
    public class ChooseMember implements Serializable {
        /**
         * bind : false
         * studentId : 22
         * studentName : 22
         */

        public boolean bind;
        public String studentId;
        public String studentName;

        @Override
        public String toString() {
            return "ChooseMember{" + "bind=" + bind + ", studentId='" + studentId + '\'' + ", studentName='" + studentName + '\'' + '}';
        }
    }
}
