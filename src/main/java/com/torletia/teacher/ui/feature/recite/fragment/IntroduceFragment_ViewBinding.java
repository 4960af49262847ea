/*
 * Binds IntroduceFragment's tvIntroduce field from the view by id and clears it again in unbind. A
 * second unbind throws IllegalStateException, since the target has already been set to null.
 */
package com.torletia.teacher.ui.feature.recite.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class IntroduceFragment_ViewBinding implements Unbinder {

    private IntroduceFragment target;

    public IntroduceFragment_ViewBinding(IntroduceFragment target, View source) {
        this.target = target;

        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    }

    public void unbind() {
        IntroduceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvIntroduce = null;
    }
}
