/*
 * Serializable response tree: a WrongTestList holds a book name and WrongTest entries, each
 * pairing a Question, an Option list and an answer. Lombok @Data generates accessors, equals and
 * toString at every level.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WrongTestListBean implements Serializable
{
    //存放的是所有数据
    public WrongTestList data;

    public String rspCode;
    public String rspMsg;

    //所有数据
    @Data
    public class WrongTestList implements Serializable
    {
        public String bookName;
        public List<WrongTest> questionList;
    }

    //总数据中每一条的数据
    @Data
    public class WrongTest implements Serializable
    {
        public Question question;
        public List<Option> option;
        public String answer;
    }

    //总数据中每一条的问题数据
    @Data
    public class Question implements Serializable
    {
        public String errorAnswer;
        public int examId;
        public String examName;
        public int examType;
        public int type;
    }

    //总数据中每一条的选项数据
    @Data
    public class Option implements Serializable
    {
        public String content;
        public String option;
        public int seqNum;
    }
}
