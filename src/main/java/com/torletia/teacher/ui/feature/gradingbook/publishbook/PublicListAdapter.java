/*
 * Fills each row of a book list with its cover, name and a publish icon whose look depends on the
 * book's taskCount. Each bind attaches two click listeners. Both post an RxBus event carrying the
 * book id and the row's holder, and a tap on the row also opens BookDetailActivity for that book.
 * Rows are recycled, so every bind resets the icon state and replaces the listeners for the
 * current book.
 */
package com.torletia.teacher.ui.feature.gradingbook.publishbook;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.BookListBean;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.feature.gradingbook.bookdetailnew.BookDetailActivity;

import app.media.service.PrefsHelper;

import java.util.List;

/**
 * 布置书籍列表adapter
 */
public class PublicListAdapter extends BaseQuickAdapter<BookListBean.Book, BaseViewHolder> {


    private final static String TAG = "PublicListAdapter";

    public PublicListAdapter(int layoutResId, List<BookListBean.Book> data) {
        super(layoutResId, data);
    }

   public static int NORMAL=0;

    @Override
    protected void convert(final BaseViewHolder helper, final BookListBean.Book book) {
        setItemValues(helper, book, helper.getAdapterPosition());
    }

    private void setItemValues(final BaseViewHolder helper,
                               final BookListBean.Book book, int position) {
        // coverUrl is treated as a path and appended to a fixed CDN base URL.
        GlideImageLoader.display((ImageView) helper.getView(R.id.iv_book), "https://books-cdn.example/" + book.coverUrl);
        
        final ImageView iv_publish = helper.getView(R.id.iv_publish);
        helper.setText(R.id.tv_name, book.bookName);
        // 0 显示定布置  1 不显示布置按钮
        if (book.taskCount > 0) {// 0 显示定布置  1 不显示布置按钮
            iv_publish.setImageResource(R.drawable.release_icon_disselected);
            iv_publish.setEnabled(false);
            iv_publish.setClickable(false);
        }else{
            iv_publish.setImageResource(R.drawable.release_icon);
            iv_publish.setEnabled(true);
            iv_publish.setClickable(true);
        }
        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A subscriber on "publish1" receives the book id and the holder, so it can find
                // and update this row.
                RxBus.getInstance().post("publish1", new TranBean(book.bookId, helper));
                Log.e(TAG, "publish1");
            }
        });


        LinearLayout ll_root = helper.getView(R.id.ll_root);
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the activity starts, using the same payload as the
                // publish click but a different key.
                RxBus.getInstance().post(EventKeys.bookDetailPublish, new TranBean(book.bookId, helper));
                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                // The id is passed as a string, so a bookId of 42 arrives as "42", next to the
                // class id read from preferences.
                intent.putExtra("BOOKID", "" + book.bookId);
                intent.putExtra("CLASS_ID", PrefsHelper.getClassId());
                // The adapter's context is not guaranteed to be an Activity, and starting an
                // activity from any other context needs this flag.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  //决定activity的启动模式
                getContext().startActivity(intent);
            }
        });

    }
}
