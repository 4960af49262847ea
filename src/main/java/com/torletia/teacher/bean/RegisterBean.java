/*
 * Carries the registration inputs: phone number, password, grade, class name, user name,
 * validation code and school id. They are set once by the constructor and passed whole to
 * RegisterModel.getRegister. The unused-warning suppression covers the private fields, which no
 * method here reads.
 */
package com.torletia.teacher.bean;

@SuppressWarnings("unused")
public class RegisterBean {
    private String phoneNum;
    private String passWord;
    private String grade;
    private String className;
    private String userName;
    private String validCode;
    private String schoolId;

    public RegisterBean(String phoneNum, String passWord, String grade, String className, String userName, String validCode, String schoolId) {
        this.phoneNum = phoneNum;
        this.passWord = passWord;
        this.grade = grade;
        this.className = className;
        this.userName = userName;
        this.validCode = validCode;
        this.schoolId = schoolId;
    }
}
