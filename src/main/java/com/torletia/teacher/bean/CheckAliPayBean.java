/*
 * Carries a token and a trade id for an Alipay check request, both set once through the
 * constructor.
 */
package com.torletia.teacher.bean;

public class CheckAliPayBean {

    /**
     * token : YOUR_TOKEN
     * tradeId : 999434506785724288
     */
    public String token;
    public String tradeId;

    public CheckAliPayBean(String token, String tradeId) {
        this.token = token;
        this.tradeId = tradeId;
    }

}
