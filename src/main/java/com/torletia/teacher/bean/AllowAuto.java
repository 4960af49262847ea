package com.torletia.teacher.bean;

/**
 * Body of the allowAuto request: whether the class publishes its tasks automatically.
 */
public class AllowAuto {
    public String token;
    public String classId;
    public boolean isAuto;

    public AllowAuto(String token, String classId, boolean isAuto) {
        this.token = token;
        this.classId = classId;
        this.isAuto = isAuto;
    }
}
