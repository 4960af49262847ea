/*
 * Request carrying a token and a read id, both strings, set in the constructor.
 */
package com.torletia.teacher.bean;

public class DeleteTaskBean {

    /**
     * token : YOUR_TOKEN
     * readId : 1303024161184256
     */

    public String token;
    public String readId;

    public DeleteTaskBean(String token, String readId) {
        this.token = token;
        this.readId = readId;
    }

}
