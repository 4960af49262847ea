/*
 * Models a group-list response: rspCode and rspMsg wrap a Data that holds a completion flag and a
 * list of groups, each group carrying an id, a name, its leader's id and name, and a member list
 * of student ids and names. Each toString prints its nested lists through List.toString, so
 * printing the root prints every group and every member.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class GroupListBean implements Serializable {
    public String rspCode;
    public String rspMsg;
    public Data data;
    /**
     * Non-static and Serializable, so serializing a Data also writes the enclosing GroupListBean
     * it refers to.
     */
    public class Data implements Serializable{
        public boolean groupcompleted;
        /**
         * Null rather than empty when never set; toString then prints groupInfo=null.
         */
        public List<GroupList> groupInfo;

        @Override
        public String toString() {
            return "Data{" +
                    "groupcompleted=" + groupcompleted +
                    ", groupInfo=" + groupInfo +
                    '}';
        }
    }
    public class GroupList implements Serializable{
        public String groupId;//组ID
        /**
         * Elements are the GroupMemberVoList type nested here, each pairing one student id with
         * one name.
         */
        public List<GroupMemberVoList> groupMemberVoList;//组成员信息
        public String groupName;//组名
        public String leaderId;//组长ID
        public String leaderName;//组长名字

        @Override
        public String toString() {
            return "GroupList{" +
                    "groupId='" + groupId + '\'' +
                    ", groupMemberVoList=" + groupMemberVoList +
                    ", groupName='" + groupName + '\'' +
                    ", leaderId='" + leaderId + '\'' +
                    ", leaderName='" + leaderName + '\'' +
                    '}';
        }
    }
    public class GroupMemberVoList implements Serializable{
        public String studentId;//学生ID
        public String studentName;//学生名字
        @Override
        public String toString() {
            return "GroupMemberVoList{" +
                    "studentId='" + studentId + '\'' +
                    ", studentName='" + studentName + '\'' +
                    '}';
        }
    }


    @Override
    public String toString() {
        return "GroupListBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }
}
