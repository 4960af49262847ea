/*
 * Holds a token and a goods id, with an optional goods count.
 */
package com.torletia.teacher.bean;

public class GetgoodsDetialBean {
    private String token;
    private int goodsId;
    private int goodsCount;

    /**
     * goodsCount stays 0 when this form is used.
     */
    public GetgoodsDetialBean(String token, int goodsId) {
        this.token = token;
        this.goodsId = goodsId;
    }

    /**
     * Sets all three fields, including the count.
     */
    public GetgoodsDetialBean(String token, int goodsId, int goodsCount) {
        this.token = token;
        this.goodsId = goodsId;
        this.goodsCount = goodsCount;
    }
}
