package com.torletia.teacher.bean;

import java.util.List;

/**
 * Answer of the exam-list request: the questions of a book's exam with their options.
 */
public class BookDetailExamList {
    public String rspCode;
    public String rspMsg;
    public List<DataList> data;

    public static class DataList {
        /**
         * The question type.
         */
        public int typeId;
        public String content;
        public List<ExamOptionDtoList> examOptionDtoList;
    }

    public static class ExamOptionDtoList {
        public String content;
    }
}
