/*
 * Models a paged list of recitations: paging fields and a response code and message at the top,
 * then a Data block for one date and week that holds ReciteList entries. Each entry bundles a
 * recording, share fields and the teacher's comment on it. toString nests the same way, from the
 * outer object to Data to each ReciteList, so one call prints everything.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class ReciteCompleteList {


    /**
     * pageSize : 0
     * pages : 0
     * rspCode : string
     * rspMsg : string
     * total : 0
     * currentPage : 0
     * data : {"date":"string","reciteList":[{"awarded":"string","reciteId":"string","shareContent":"string","shareTitle":"string","shareUrl":"string","studentName":"string","voiceUrl":"string","voiceLength":"string","commentDate":"string","commentStatus":0,"commentTitle":"string","studentTaskId":"string","teacherComment":"string","teacherVoiceLength":"string","teacherVoiceUrl":"string","studentReciteDate":"string","studentAvatar":"string"}],"week":"string"}
     */

    public String pageSize;
    public String pages;
    public String rspCode;
    public String rspMsg;
    /**
     * total has no access modifier, so only code in this package can read it, though toString
     * still prints it.
     */
    int total;
    /**
     * currentPage, unlike pageSize and pages, is an int and defaults to 0.
     */
    public int currentPage;
    public Data data;

    @Override
    public String toString() {
        return "ReciteCompleteList{" +
                "pageSize='" + pageSize + '\'' +
                ", pages='" + pages + '\'' +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                ", currentPage=" + currentPage +
                ", data=" + data +
                '}';
    }

    /**
     * Inner, not static, so a Data needs an enclosing ReciteCompleteList. Its toString sits above
     * the fields but reads their values at call time.
     */
    public class Data {
        @Override
        public String toString() {
            return "Data{" +
                    "date='" + date + '\'' +
                    ", week='" + week + '\'' +
                    ", reciteList=" + reciteList +
                    '}';
        }

        /**
         * date : string
         * reciteList : [{"awarded":"string","reciteId":"string","shareContent":"string","shareTitle":"string","shareUrl":"string","studentName":"string","voiceUrl":"string","voiceLength":"string","commentDate":"string","commentStatus":0,"commentTitle":"string","studentTaskId":"string","teacherComment":"string","teacherVoiceLength":"string","teacherVoiceUrl":"string","studentReciteDate":"string","studentAvatar":"string"}]
         * week : string
         */

        public String date;
        public String week;
        /**
         * Holds the entries for this date. It stays null until assigned, and toString then prints
         * "null".
         */
        public List<ReciteList> reciteList;

    }

    /**
     * Static, unlike Data, so entries can be built on their own without an outer instance.
     */
    public static class ReciteList{
        /**
         * awarded : string
         * reciteId : string
         * shareContent : string
         * shareTitle : string
         * shareUrl : string
         * studentName : string
         * voiceUrl : string
         * voiceLength : string
         * commentDate : string
         * commentStatus : 0
         * commentTitle : string
         * studentTaskId : string
         * teacherComment : string
         * teacherVoiceLength : string
         * teacherVoiceUrl : string
         * studentReciteDate : string
         * studentAvatar : string
         */

        public String awarded;
        public String reciteId;
        public String shareContent;
        public String shareTitle;
        public String shareUrl;
        public String studentName;
        public String voiceUrl;
        /**
         * voiceLength is text, and so is teacherVoiceLength, so comparing the two durations means
         * parsing both.
         */
        public String voiceLength;
        public String commentDate;
        /**
         * commentStatus is the only int in the entry and stays 0 until set.
         */
        public int commentStatus;
        public String commentTitle;
        public String studentTaskId;
        /**
         * teacherComment, teacherVoiceUrl and teacherVoiceLength together hold the teacher's
         * reply, and setting one does not change the others.
         */
        public String teacherComment;
        public String teacherVoiceLength;
        public String teacherVoiceUrl;
        public String studentReciteDate;
        public String studentAvatar;

        /**
         * The accessors come in get/set pairs for each field, in alphabetical order. Each reads or
         * writes exactly one field with no checks or conversion.
         */
        public String getAwarded() {
            return awarded;
        }

        public void setAwarded(String awarded) {
            this.awarded = awarded;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(String commentDate) {
            this.commentDate = commentDate;
        }

        /**
         * Returns the raw int, so a status that was never set reads as 0.
         */
        public int getCommentStatus() {
            return commentStatus;
        }

        /**
         * Any int is accepted, since no range is enforced here.
         */
        public void setCommentStatus(int commentStatus) {
            this.commentStatus = commentStatus;
        }

        public String getCommentTitle() {
            return commentTitle;
        }

        public void setCommentTitle(String commentTitle) {
            this.commentTitle = commentTitle;
        }

        public String getReciteId() {
            return reciteId;
        }

        public void setReciteId(String reciteId) {
            this.reciteId = reciteId;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getStudentAvatar() {
            return studentAvatar;
        }

        public void setStudentAvatar(String studentAvatar) {
            this.studentAvatar = studentAvatar;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentReciteDate() {
            return studentReciteDate;
        }

        public void setStudentReciteDate(String studentReciteDate) {
            this.studentReciteDate = studentReciteDate;
        }

        public String getStudentTaskId() {
            return studentTaskId;
        }

        public void setStudentTaskId(String studentTaskId) {
            this.studentTaskId = studentTaskId;
        }

        public String getTeacherComment() {
            return teacherComment;
        }

        public void setTeacherComment(String teacherComment) {
            this.teacherComment = teacherComment;
        }

        /**
         * Returns the length exactly as stored, as a string, with no unit conversion.
         */
        public String getTeacherVoiceLength() {
            return teacherVoiceLength;
        }

        public void setTeacherVoiceLength(String teacherVoiceLength) {
            this.teacherVoiceLength = teacherVoiceLength;
        }

        public String getTeacherVoiceUrl() {
            return teacherVoiceUrl;
        }

        public void setTeacherVoiceUrl(String teacherVoiceUrl) {
            this.teacherVoiceUrl = teacherVoiceUrl;
        }

        public String getVoiceLength() {
            return voiceLength;
        }

        public void setVoiceLength(String voiceLength) {
            this.voiceLength = voiceLength;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        /**
         * Stores the value as given, so an empty or null string is kept unchanged.
         */
        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        @Override
        public String toString() {
            // Every value is wrapped in single quotes, including the int commentStatus, so a
            // status of 1 prints as commentStatus='1' and a null string prints as 'null'.
            return "ReciteList{" +
                    "awarded='" + awarded + '\'' +
                    ", reciteId='" + reciteId + '\'' +
                    ", shareContent='" + shareContent + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    ", studentName='" + studentName + '\'' +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    ", voiceLength='" + voiceLength + '\'' +
                    ", commentDate='" + commentDate + '\'' +
                    ", commentStatus='" + commentStatus + '\'' +
                    ", commentTitle='" + commentTitle + '\'' +
                    ", studentTaskId='" + studentTaskId + '\'' +
                    ", teacherComment='" + teacherComment + '\'' +
                    ", teacherVoiceLength='" + teacherVoiceLength + '\'' +
                    ", teacherVoiceUrl='" + teacherVoiceUrl + '\'' +
                    ", studentReciteDate='" + studentReciteDate + '\'' +
                    ", studentAvatar='" + studentAvatar + '\'' +
                    '}';
        }
    }
}
