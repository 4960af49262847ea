/*
 * Casts each emitted item to GoodsDetail and returns it unchanged. GoodsDetailModel uses its
 * single shared instance in the detail request chain.
 */
package com.torletia.teacher.ui.feature.giftdetail;

import com.torletia.teacher.bean.GoodsDetail;

import io.reactivex.rxjava3.functions.Function;

public final class GoodsDetailMapper implements Function {
    public static final GoodsDetailMapper INSTANCE = new GoodsDetailMapper();

    private GoodsDetailMapper() {}

    public Object apply(Object obj) {
        GoodsDetail goodsDetail = (GoodsDetail) obj;
        return goodsDetail;
    }
}
