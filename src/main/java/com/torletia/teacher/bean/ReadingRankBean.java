/*
 * Carries a token, a read task id and a class id in package-private fields with no accessors, so
 * from outside this package the constructor is the only way to set them.
 */
package com.torletia.teacher.bean;

public class ReadingRankBean {

    /**
     * classId : int
     * readTaskId : string
     * token : string
     */

    String token;
    String readTaskId;
    int classId;

    public ReadingRankBean(String token, String readTaskId, int classId) {
        this.token = token;
        this.readTaskId = readTaskId;
        this.classId = classId;
    }
}
