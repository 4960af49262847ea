/*
 * Request carrying a token and a group id, both strings, set in the constructor.
 */
package com.torletia.teacher.bean;

public class DeleteGroup {


    /**
     * token : YOUR_TOKEN
     * groupId : 5
     */

    public String token;
    public String groupId;

    public DeleteGroup(String token, String groupId) {
        this.token = token;
        this.groupId = groupId;
    }
}
