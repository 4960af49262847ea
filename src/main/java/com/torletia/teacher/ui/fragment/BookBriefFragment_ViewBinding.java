/*
 * Connects BookBriefFragment's seven text-view fields to views in an inflated layout and releases
 * them again, following Butter Knife's Unbinder contract. The constructor looks up each view by id
 * in the source view and assigns it straight into the fragment's package-visible fields. unbind
 * clears the same fields and its own target reference, so it can run only once per binding.
 */
package com.torletia.teacher.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

public class BookBriefFragment_ViewBinding implements Unbinder {
  private BookBriefFragment target;

  public BookBriefFragment_ViewBinding(BookBriefFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view is not a TextView.
    target.tvBookname = Utils.findRequiredViewAsType(source, R.id.tv_bookname, "field 'tvBookname'", TextView.class);
    target.tvIsbn = Utils.findRequiredViewAsType(source, R.id.tv_isbn, "field 'tvIsbn'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvPublish = Utils.findRequiredViewAsType(source, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    target.tvPagenum = Utils.findRequiredViewAsType(source, R.id.tv_pagenum, "field 'tvPagenum'", TextView.class);
    target.tvLearnnum = Utils.findRequiredViewAsType(source, R.id.tv_learnnum, "field 'tvLearnnum'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
  }

  @Override
  public void unbind() {
    BookBriefFragment target = this.target;
    // A second unbind call finds target already null and throws, because the first call cleared
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookname = null;
    target.tvIsbn = null;
    target.tvGrade = null;
    target.tvPublish = null;
    target.tvPagenum = null;
    target.tvLearnnum = null;
    target.tvDescription = null;
  }
}
