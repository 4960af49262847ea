/*
 * Carries a share item, its list view, view holder and related ids together in one object. Each
 * constructor fills only its own subset of fields, and the rest keep Java defaults (null for
 * references, 0 for position and bookId), so a reader must know which constructor built the
 * instance.
 */
package com.torletia.teacher.bean;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;

public class TranBean implements Serializable {
    public ShareListBean.Share share;
    public BaseViewHolder helper;
    public View view;
    public int position;
    public int bookId;
    public String readId;
    public String name;
    public String date;

    public TranBean(ShareListBean.Share share, View view, BaseViewHolder helper) {
        this.share = share;
        this.view = view;
        this.helper = helper;
    }

    public TranBean(int position, ShareListBean.Share share, View view, BaseViewHolder helper) {
        this.position = position;
        this.share = share;
        this.view = view;
        this.helper = helper;
    }

    public TranBean(int bookId, BaseViewHolder helper) {
        this.bookId = bookId;
        this.helper = helper;
    }

    /**
     * Leaves every field at its default so callers can assign the public fields directly.
     */
    public TranBean() {
    }

    public TranBean(BaseViewHolder helper, String readId) {
        this.helper = helper;
        this.readId = readId;
    }

    public TranBean(BaseViewHolder helper, String readId, String date) {
        this.helper = helper;
        this.readId = readId;
        this.date = date;
    }
}
