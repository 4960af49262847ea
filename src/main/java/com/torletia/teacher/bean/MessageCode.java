package com.torletia.teacher.bean;

import lombok.Getter;

/**
 * Answer of the verification-code request: the server's code and message.
 */
@Getter
public class MessageCode {
    private String rspCode;
    private String rspMsg;
}
