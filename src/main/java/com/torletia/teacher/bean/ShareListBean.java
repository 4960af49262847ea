/*
 * Holds one page of shared posts: paging counters, a code and message, and a list of Share
 * entries. Each Share nests a time span, content, a teacher comment and reply comments. Share is a
 * static nested class, while the other four nested types are inner classes, so their instances
 * need an enclosing ShareListBean. Every type here implements Serializable. Serializing an
 * inner-class instance also writes its enclosing ShareListBean through the implicit outer
 * reference.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

public class ShareListBean implements Serializable {


    /**
     * Pages and pages are separate fields because Java names are case-sensitive. toString prints
     * both, and their values can differ.
     */
    public int Pages;
    public int currentPage;
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;
    public List<Share> data;

    @Override
    public String toString() {
        return "ShareListBean{" +
                "Pages=" + Pages +
                ", currentPage=" + currentPage +
                ", data=" + data +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                '}';
    }

    /**
     * Static, so a Share can be created without a ShareListBean.
     */
    public static class Share implements Serializable {

        public StartEndTime startEndTime;
        public int supportCount;
        public String shareUrl;
        public int selfSupport;
        public String supportUserName;
        public ShareContent shareContent;
        public TeacherComment comment;
        public List<Comment> commentList;

        /**
         * This text leaves out startEndTime. comment prints in Object's default
         * class-name-and-hash form, because TeacherComment defines no toString.
         */
        @Override
        public String toString() {
            return "Share{" +
                    "supportCount=" + supportCount +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", selfSupport=" + selfSupport +
                    ", supportUserName='" + supportUserName + '\'' +
                    ", commentList=" + commentList +
                    ", shareContent=" + shareContent +
                    ", comment=" + comment +
                    '}';
        }
    }
    /**
     * Inner class holding one post's text, media URLs, string flags and its numeric id.
     */
    public class ShareContent implements Serializable {

        public String contentTitle;
        public String shareUrl;
        public String isTop;
        public String isRecommend;
        public String imageUrl;
        public String publishDate;
        public String shareContent;
        public int shareContentId;
        public String username;
        public List<String> shareImagesUrl;
        public String voiceUrl;
        public String voiceTimeLength;
        public String isMark;

        /**
         * isMark is not included in this output.
         */
        @Override
        public String toString() {
            return "ShareContent{" +
                    "contentTitle='" + contentTitle + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", isTop='" + isTop + '\'' +
                    ", isRecommend='" + isRecommend + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", publishDate='" + publishDate + '\'' +
                    ", shareContent='" + shareContent + '\'' +
                    ", shareContentId=" + shareContentId +
                    ", username='" + username + '\'' +
                    ", shareImagesUrl=" + shareImagesUrl +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    ", voiceTimeLength='" + voiceTimeLength + '\'' +
                    '}';
        }
    }


    /**
     * StartEndTime has no toString, unlike Share, ShareContent and Comment.
     */
    public class StartEndTime implements Serializable {
        public String startDate;
        public String endDate;
    }

    public class TeacherComment implements Serializable {

        public String teacherName;
        public String teacherComment;

    }
    /**
     * Inner class for one reply, with its content, a mark id, a username and a toUserName.
     */
    public class Comment implements Serializable{

        public String commentContent;
        public int commentMarkId;
        public String toUserName;
        public String username;

        @Override
        public String toString() {
            return "Comment{" +
                    "commentContent='" + commentContent + '\'' +
                    ", commentMarkId=" + commentMarkId +
                    ", toUserName='" + toUserName + '\'' +
                    ", username='" + username + '\'' +
                    '}';
        }
    }
}
