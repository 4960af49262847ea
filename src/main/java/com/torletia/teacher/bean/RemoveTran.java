/*
 * Pairs a list position with a read id, both public and set by the constructor.
 */
package com.torletia.teacher.bean;

public class RemoveTran {
    public int position;
    public String readId;

    public RemoveTran(int position, String readId) {
        this.position = position;
        this.readId = readId;
    }
}
