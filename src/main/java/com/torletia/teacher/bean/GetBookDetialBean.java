/*
 * Collects parameters about one book: token, numeric book id, read id, student id, hard level,
 * class id list and end date. Seven constructors each fill a different subset, and every field a
 * constructor skips keeps its default of 0 or null. No constructor sets type, so it stays 0 unless
 * it is assigned directly.
 */
package com.torletia.teacher.bean;

import java.util.List;

public class GetBookDetialBean {
    public int type ;
    public String token;
    public int bookId;
    public String readId;
    public int studentId;
    /**
     * hard and classId are package-private, so only code in the same package or reflection reaches
     * them.
     */
    int hard ;
    List<Integer> classId;
    public String endDate;

    public GetBookDetialBean(String token, int bookId,String readId) {
        this.token = token;
        this.bookId = bookId;
        this.readId = readId;
    }

    /**
     * Only the token is set here; bookId and studentId stay 0, and the strings stay null.
     */
    public GetBookDetialBean(String token) {
        this.token = token;
    }

    public GetBookDetialBean(String token, int bookId) {
        this.token = token;
        this.bookId = bookId;
    }

    /**
     * The class id list is assigned by reference, so later changes to the caller's list show
     * through this object.
     */
    public GetBookDetialBean(String token, int bookId, List<Integer> classId, String endDate){
        this.token = token;
        this.bookId = bookId;
        this.classId = classId;
        this.endDate = endDate;
    }

    public GetBookDetialBean(String token, int bookId, String readId, int studentId) {
        this.token = token;
        this.bookId = bookId;
        this.readId = readId;
        this.studentId = studentId;
    }

    public GetBookDetialBean(String token, int bookId,List<Integer> classId) {
        this.token = token;
        this.bookId = bookId;
        this.classId = classId;
    }

    /**
     * The only constructor that sets hard.
     */
    public GetBookDetialBean(String token, int bookId, String readId, int studentId,int hard) {
        this.token = token;
        this.bookId = bookId;
        this.readId = readId;
        this.studentId = studentId;
        this.hard = hard;
    }
}
