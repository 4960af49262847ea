package com.torletia.teacher.bean;

/**
 * Body of the change-password request; the three passwords arrive RSA-encrypted.
 */
public class ChangePwdBean {
    public String token;
    public String oldPwd;
    public String newPwd;
    public String confirmPwd;

    public ChangePwdBean(String token, String oldPwd, String newPwd, String confirmPwd) {
        this.token = token;
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
        this.confirmPwd = confirmPwd;
    }
}
