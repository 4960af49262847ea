/*
 * Binds six views of a ChallengeTestFragment from an inflated layout into that fragment's fields,
 * and clears them again later. The constructor looks up each required view by id and casts it to
 * the field's type, failing if the view is missing or has the wrong type. It keeps the fragment so
 * that unbind can null the same six fields. unbind may run only once.
 */
package com.torletia.teacher.ui.feature.checkreadhomework.checkwrong.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.teacher.R;

public class ChallengeTestFragment_ViewBinding implements Unbinder {
    private ChallengeTestFragment target;

    public ChallengeTestFragment_ViewBinding(ChallengeTestFragment target, View source) {
        this.target = target;

        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_bookName, "field 'tvBookName'", TextView.class);
        target.tvTestCount = Utils.findRequiredViewAsType(source, R.id.tv_testCount, "field 'tvTestCount'", TextView.class);
        target.llReadOkNo = Utils.findRequiredViewAsType(source, R.id.ll_read_ok_no, "field 'llReadOkNo'", LinearLayout.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.irecyclerView = Utils.findRequiredViewAsType(source, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
        target.tvWrong = Utils.findRequiredViewAsType(source, R.id.tv_wrong, "field 'tvWrong'", TextView.class);
    }

    @Override
    public void unbind() {
        ChallengeTestFragment target = this.target;
        // The stored fragment is cleared before the fields are, so a second unbind finds nothing
        // and throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBookName = null;
        target.tvTestCount = null;
        target.llReadOkNo = null;
        target.tvDate = null;
        target.irecyclerView = null;
        target.tvWrong = null;
    }
}
