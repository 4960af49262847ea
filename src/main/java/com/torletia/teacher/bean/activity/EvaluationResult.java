/*
 * Carries one evaluation's result: average score, tested and untested counts, a status code and
 * prompt, with lists of student rows, chart image URLs and books.
 */
package com.torletia.teacher.bean.activity;

import java.util.List;

import lombok.Data;

@Data
public class EvaluationResult {

    private double averageScore; //平均分
    private int carryOut;//预受测人数
    private int undone;//未受测人数
    private int resultType;//评价成绩状态
    private String prompt;//提示语
    private List<EvaluationStudentListMultiEntity> list; //班级列表
    private List<String> imgUrlList;//图表列表
    private List<BookList> bookList;//书籍列表
    /**
     * Inner, non-static class, like the one below, so each instance needs an enclosing
     * EvaluationResult.
     */
    @Data
    public class BookList {

        private String coverUrl;
        private int id;
        /**
         * Defaults to false; Lombok names its accessors isCheck() and setCheck().
         */
        private boolean isCheck = false;
    }
    @Data
    public class EvaluationStudentListMultiEntity {

        public final static int ITEM_ONE = 1;
        public final static int ITEM_TWO = 2;

        private String name;//学生姓名
        private String score;//成绩
        private String stringScore;//成绩
        private String classId;//班级Id
        private String studentId;//学生Id
        private String timeConsume;//时间
    }


}
