package com.torletia.teacher.bean;

import lombok.Data;

@Data
public class CheckInList {
    /**
     * "avatar": "头像",
     * "book": "书名",
     * "name": "姓名",
     * "type": "类型",
     * "time": "打卡时间",
     * "score": "成绩"
     */

    private String avatar;
    private String book;
    private String name;
    private String type;
    private String time;
    private String score;

}
