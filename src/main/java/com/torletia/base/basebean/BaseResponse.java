/*
 * Common server reply carrying rspCode, rspMsg and a typed data payload, with helpers to test the
 * code.
 */
package com.torletia.base.basebean;

import java.io.Serializable;

/**
 * The server's common answer: rspCode ("200" on success), rspMsg and the payload data.
 */
public class BaseResponse<T> implements Serializable {

    public static final String SUCCESS_CODE = "200";

    public String rspCode;

    public String rspMsg;

    public T data;

    public boolean isSuccess() {
        // Calling equals on the constant makes a null rspCode read as failure instead of throwing.
        return SUCCESS_CODE.equals(rspCode);
    }

    public boolean success() {
        return isSuccess();
    }

    public String getMessage() {
        return rspMsg;
    }

    @Override
    public String toString() {
        return "BaseResponse{rspCode='" + rspCode + "', rspMsg='" + rspMsg + "', data=" + data + "}";
    }
}
