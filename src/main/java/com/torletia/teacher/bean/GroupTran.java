/*
 * Pairs a list position with a group id, both set by the constructor.
 */
package com.torletia.teacher.bean;

public class GroupTran {
    public int position;
    public String groupId;

    public GroupTran(int position, String groupId) {
        this.position = position;
        this.groupId = groupId;
    }
}
