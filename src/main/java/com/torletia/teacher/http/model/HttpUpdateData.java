package com.torletia.teacher.http.model;

import lombok.Getter;

/**
 * Answer of the update check: code (200 on success), message and the update data.
 */
@Getter
public class HttpUpdateData<T> {
    private int code;
    private String message;
    private T data;
}
