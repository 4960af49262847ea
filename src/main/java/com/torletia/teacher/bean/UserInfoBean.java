/*
 * Holds a user info response: a response code and message plus one UserInfo record, which links to
 * a Duties object and a list of ClzGroup class names. Every class here is annotated with Lombok
 * @Data, so accessors, equals, hashCode and toString are generated for each.
 */
package com.torletia.teacher.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class UserInfoBean implements Serializable {
    public String rspCode;
    public String rspMsg;
    public UserInfo data;

    @Data
    public class UserInfo implements Serializable {
        public String schoolName;
        public List<ClzGroup> clzGroup;
        public String userName;
        public String gender;
        public String experienceScore;
        public String loginNo;
        public String imageUrl;
        public Duties duties;
        public String classNum;//班级数量
        public String accountNo;
    }

    @Data
    public class Duties implements Serializable {
        public String dutiesId;
        public String dutiesName;
    }

    @Data
    public class ClzGroup implements Serializable {
        public String className;
    }
}
