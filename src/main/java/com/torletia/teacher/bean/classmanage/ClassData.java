/*
 * Holds a page of class students: total record and page counts as strings plus student rows;
 * fields are public and also get Lombok @Data accessors.
 */
package com.torletia.teacher.bean.classmanage;

import java.util.List;

import lombok.Data;

@Data
public class ClassData {
    public String totalData;  //总数据数
    public String totalPage;   //总分页
    public List<DataMultiEntity> dataList;

    @Data
    public static class DataMultiEntity {
        public final static int ITEM_ONE = 1;
        public final static int ITEM_TWO = 2;
        public String studentId; //学生Id
        public String userAvater; //头像
        public String userName; //学生名
        public String loginNo; //学生登录号
        /**
         * Lombok generates isSelect() and setSelect() for this flag; it starts false.
         */
        public boolean isSelect;//复选框
        public String mobileNo; //学生手机号
    }
}
