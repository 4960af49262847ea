/*
 * Holds the reply to an address deletion: a public status code and message, and a private data
 * string that only toString exposes.
 */
package com.torletia.teacher.bean;

public class DeleteAddress {

    /**
     * rspCode : 00
     * rspMsg : [{"msg":"操作成功"}]
     * data : [{"msg":"操作成功"}]
     */

    public String rspCode;
    public String rspMsg;
    private String data;

    @Override
    public String toString() {
        return "DeleteAddress{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data='" + data + '\'' +
                '}';
    }
}
