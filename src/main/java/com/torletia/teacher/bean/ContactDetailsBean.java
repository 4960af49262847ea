/*
 * Holds one display row: a label, its value and a clickable flag, set together by the constructor
 * and each changeable afterwards through its own setter.
 */
package com.torletia.teacher.bean;

public class ContactDetailsBean {

    /**
     * {
     * "showValue":"姓名：",
     * "value":"张无忌",
     * "clickable":flase,
     * }
     */

    private String showValue;
    private String value;
    private boolean clickable;

    public ContactDetailsBean(String showValue, String value, boolean clickable) {
        this.showValue = showValue;
        this.value = value;
        this.clickable = clickable;
    }

    public String getShowValue() {
        return showValue;
    }

    public String getValue() {
        return value;
    }

    /**
     * Returns the flag exactly as last set; the class applies no rule linking it to the label or
     * value.
     */
    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setShowValue(String showValue) {
        this.showValue = showValue;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
