/*
 * Bundles a token, a recite id, a recommend flag and a title, all set once by the constructor; no
 * accessor exposes them.
 */
package com.torletia.teacher.bean;

public class RecommendBean {
    private String token;
    private String reciteId;
    private String isRecommend;
    private String recommendTitle;



    public RecommendBean(String token, String reciteId, String isRecommend, String recommendTitle) {
        this.token = token;
        this.reciteId = reciteId;
        this.isRecommend = isRecommend;
        this.recommendTitle = recommendTitle;
    }

}
