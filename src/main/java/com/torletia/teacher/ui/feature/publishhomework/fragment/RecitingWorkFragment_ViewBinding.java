/*
 * Binds a RecitingWorkFragment to its inflated layout. The constructor looks up each required view
 * in the given root, casts it into the fragment's fields, and sends clicks on four views to the
 * fragment's single onViewClicked handler. It keeps its own references to those four clickable
 * views so that unbind can later detach their listeners. unbind may run once after construction:
 * it clears the fragment's view fields and the listeners, and a second call throws.
 */
package com.torletia.teacher.ui.feature.publishhomework.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;
import com.torletia.teacher.widget.MyGridView;

public class RecitingWorkFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the bindings as already released.
     */
    private RecitingWorkFragment target;
    /**
     * These four views are kept only so unbind can remove their click listeners. The two layout
     * containers have no field on the fragment at all.
     */
    private View viewTvChoosePoetry;
    private View viewTvPublishWork;
    private View viewLlcDataStart;
    private View viewLlcDataEnd;

    /**
     * Every lookup here is required, so a missing id in source, or a view of the wrong type, fails
     * during construction rather than leaving a null field.
     */
    public RecitingWorkFragment_ViewBinding(final RecitingWorkFragment target, View source) {
        this.target = target;

        View view;
        // The description string names both the field and the method, so a lookup failure reports
        // every binding that depends on this id.
        view = Utils.findRequiredView(source, R.id.tv_publish_work, "field 'tv_publish_work' and method 'onViewClicked'");
        target.tv_publish_work = Utils.castView(view, R.id.tv_publish_work, "field 'tv_publish_work'", TextView.class);
        viewTvPublishWork = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap on publish
        // reaches the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four clickable views share this handler, so the fragment has to tell them
                // apart by the passed view's id.
                target.onViewClicked(v);
            }
        });
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.llc_content = Utils.findRequiredViewAsType(source, R.id.llc_content, "field 'llc_content'", LinearLayoutCompat.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_poetry, "field 'tv_choose_poetry' and method 'onViewClicked'");
        target.tv_choose_poetry = Utils.castView(view, R.id.tv_choose_poetry, "field 'tv_choose_poetry'", TextView.class);
        viewTvChoosePoetry = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_article_title = Utils.findRequiredViewAsType(source, R.id.tv_article_title, "field 'tv_article_title'", TextView.class);
        target.tv_article_author = Utils.findRequiredViewAsType(source, R.id.tv_article_author, "field 'tv_article_author'", TextView.class);
        target.tv_article_grade = Utils.findRequiredViewAsType(source, R.id.tv_article_grade, "field 'tv_article_grade'", TextView.class);
        target.tv_article_form_name = Utils.findRequiredViewAsType(source, R.id.tv_article_form_name, "field 'tv_article_form_name'", TextView.class);
        target.tv_article_rich_text = Utils.findRequiredViewAsType(source, R.id.tv_article_rich_text, "field 'tv_article_rich_text'", TextView.class);
        target.rb_first = Utils.findRequiredViewAsType(source, R.id.rb_first, "field 'rb_first'", RadioButton.class);
        target.rb_second = Utils.findRequiredViewAsType(source, R.id.rb_second, "field 'rb_second'", RadioButton.class);
        target.rb_endless = Utils.findRequiredViewAsType(source, R.id.rb_endless, "field 'rb_endless'", RadioButton.class);
        target.tv_data_start = Utils.findRequiredViewAsType(source, R.id.tv_data_start, "field 'tv_data_start'", TextView.class);
        target.tv_data_end = Utils.findRequiredViewAsType(source, R.id.tv_data_end, "field 'tv_data_end'", TextView.class);
        // Only the click is bound for this container, with no fragment field, so viewLlcDataStart
        // is its only reference.
        view = Utils.findRequiredView(source, R.id.llc_data_start, "method 'onViewClicked'");
        viewLlcDataStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.llc_data_end, "method 'onViewClicked'");
        viewLlcDataEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        RecitingWorkFragment target = this.target;
        // A second unbind, or one after a failed clear, lands here because target is nulled before
        // anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the guard trips on any later call, even if a step below
        // throws.
        this.target = null;

        // After this, fragment code that touches these fields gets null, so it must not use them
        // once the views are unbound.
        target.tv_publish_work = null;
        target.tv_date = null;
        target.gridView = null;
        target.scrollView = null;
        target.llc_content = null;
        target.tv_choose_poetry = null;
        target.tv_article_title = null;
        target.tv_article_author = null;
        target.tv_article_grade = null;
        target.tv_article_form_name = null;
        target.tv_article_rich_text = null;
        target.rb_first = null;
        target.rb_second = null;
        target.rb_endless = null;
        target.tv_data_start = null;
        target.tv_data_end = null;

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the fragment through them.
        viewTvPublishWork.setOnClickListener(null);
        viewTvPublishWork = null;
        viewTvChoosePoetry.setOnClickListener(null);
        viewTvChoosePoetry = null;
        viewLlcDataStart.setOnClickListener(null);
        viewLlcDataStart = null;
        viewLlcDataEnd.setOnClickListener(null);
        viewLlcDataEnd = null;
    }
}
