/*
 * Wraps a single integer play position, which the constructor sets.
 */
package com.torletia.teacher.bean;

public class PositionBean {
    public int playPosition;

    public PositionBean(int playPosition) {
        this.playPosition = playPosition;
    }

}
