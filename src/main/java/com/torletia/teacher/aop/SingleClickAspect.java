package com.torletia.teacher.aop;

/**
 * The time and view id of the last accepted click, shared by every @SingleClick handler. A click
 * goes through when SingleClick.value() ms have passed since the last accepted one, or when it
 * targets another view; the handler then records it here.
 */
public class SingleClickAspect {

    private static final SingleClickAspect INSTANCE = new SingleClickAspect();

    private long mLastTime;

    private int mLastId;

    public static SingleClickAspect aspectOf() {
        return INSTANCE;
    }

    public long getLastTime() {
        return mLastTime;
    }

    public void setLastTime(long lastTime) {
        mLastTime = lastTime;
    }

    public int getLastId() {
        return mLastId;
    }

    public void setLastId(int lastId) {
        mLastId = lastId;
    }
}
