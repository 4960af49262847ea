package com.torletia.teacher.bean;

/**
 * Body of the add-order request: the book to order.
 */
public class AddOrderBean {
    public String token;
    public String bookId;

    public AddOrderBean(String token, String bookId) {
        this.token = token;
        this.bookId = bookId;
    }
}
