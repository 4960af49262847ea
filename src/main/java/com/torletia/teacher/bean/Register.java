package com.torletia.teacher.bean;

import lombok.Getter;

/**
 * Answer of the register request: the server's code and message.
 */
@Getter
public class Register {
    private String rspCode;
    private String rspMsg;
}
