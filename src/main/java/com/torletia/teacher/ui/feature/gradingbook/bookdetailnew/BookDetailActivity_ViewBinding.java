/*
 * Binds BookDetailActivity's views by id with ButterKnife helpers, wires three clickable views to
 * the activity's onViewClicked, and undoes all of it in unbind. The constructor fills the
 * activity's view fields and also keeps its own references to the clickable views, so that unbind
 * can detach their listeners. unbind clears both the activity fields and those references, and a
 * second call throws.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.teacher.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BookDetailActivity_ViewBinding implements Unbinder {
    private BookDetailActivity target;
    private View tvPublishView;
    private View tvHasExamView;
    private View llBackView;
    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the required lookups below fail.
     */
    public BookDetailActivity_ViewBinding(BookDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    /**
     * Each lookup is required: a missing id or a view of the wrong class throws at bind time, and
     * the message names the field.
     */
    public BookDetailActivity_ViewBinding(final BookDetailActivity target, View source) {
        this.target = target;
        target.iv_book = Utils.findRequiredViewAsType(source, R.id.iv_book, "field \'iv_book\'", ImageView.class);
        target.tv_book_name = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field \'tv_book_name\'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.tv_publish, "field \'tv_publish\' and method \'onViewClicked\'");
        target.tv_publish = Utils.castView(view, R.id.tv_publish, "field \'tv_publish\'", TextView.class);
        this.tvPublishView = view;
        // The debouncing listener drops repeated clicks that arrive before the current one is
        // handled; all three clickable views pass the clicked View to the same onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_hasExam, "field \'tvHasExam\' and method \'onViewClicked\'");
        target.tvHasExam = Utils.castView(view2, R.id.tv_hasExam, "field \'tvHasExam\'", TextView.class);
        this.tvHasExamView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field \'tvAuthor\'", TextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_book_detail, "field \'viewpager\'", ViewPager.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_back, "field \'llBack\' and method \'onViewClicked\'");
        target.llBack = Utils.castView(view3, R.id.ll_back, "field \'llBack\'", LinearLayout.class);
        this.llBackView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field \'tvTitle\'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field \'magicIndicator\'", MagicIndicator.class);
    }
    @Override
    public void unbind() {
        BookDetailActivity target = this.target;
        // A null target means unbind has already run; throwing here stops a double unbind from
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iv_book = null;
        target.tv_book_name = null;
        target.tv_publish = null;
        target.tvHasExam = null;
        target.tvAuthor = null;
        target.viewpager = null;
        target.llBack = null;
        target.tvTitle = null;
        target.magicIndicator = null;
        // Each saved view loses its listener so the anonymous listener, which captures the
        // activity, is no longer referenced from the view.
        this.tvPublishView.setOnClickListener(null);
        this.tvPublishView = null;
        this.tvHasExamView.setOnClickListener(null);
        this.tvHasExamView = null;
        this.llBackView.setOnClickListener(null);
        this.llBackView = null;
    }
}
