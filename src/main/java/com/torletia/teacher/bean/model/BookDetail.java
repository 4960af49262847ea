package com.torletia.teacher.bean.model;

import lombok.Getter;

/**
 * One book of a contest.
 */
@Getter
public class BookDetail {
    private int id;
}
