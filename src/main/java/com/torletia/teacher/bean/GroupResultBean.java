/*
 * Grouping result response: a response code and message wrapping a group id and a completion flag.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;

public class GroupResultBean implements Serializable {
    public String rspCode;
    public String rspMsg;
    public GroupResult data;
    public class GroupResult implements Serializable {
        public String groupid;
        public boolean groupcompleted;
        @Override
        public String toString() {
            // The boolean is quoted like the strings, so it prints as groupcompleted='true'.
            return "GroupResult{" +
                    "groupid='" + groupid + '\'' +
                    ", groupcompleted='" + groupcompleted + '\'' +
                    '}';
        }
    }
    @Override
    public String toString() {
        return "GroupResultBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
