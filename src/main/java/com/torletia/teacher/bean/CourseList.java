package com.torletia.teacher.bean;

import java.util.List;

import lombok.Getter;

/**
 * Answer of the course-list request: the courses of one grade and month.
 */
public class CourseList {
    public String rspCode;
    public String rspMsg;
    public List<Data> data;

    @Getter
    public static class Data {
        public int eagleId;
        public String bookName;
        public String coverUrl;
        public String introduce;
        public String voiceUrl;
        /**
         * 0 when the teacher has not signed up for the course.
         */
        public int isSign;
    }
}
