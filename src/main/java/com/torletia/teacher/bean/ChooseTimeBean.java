/*
 * Pairs an on/off type flag with a time string, both set through the constructor.
 */
package com.torletia.teacher.bean;

public class ChooseTimeBean {
    public int type;//1 开启 0 关闭
    public String time;

    public ChooseTimeBean(int type, String time) {
        this.type = type;
        this.time = time;
    }
}
