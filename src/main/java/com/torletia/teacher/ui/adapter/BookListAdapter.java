/*
 * Renders a list of books with BaseQuickAdapter, each row showing a rounded cover, the book name
 * and a formatted view count. Tapping a row first posts a BOOK_ITEM_CLICK event on RxBus carrying
 * the book id and the row's holder. It then opens BookDetailActivity with the book id as a string
 * and the class id stored in preferences.
 */
package com.torletia.teacher.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.BookListBean;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.feature.gradingbook.bookdetailnew.BookDetailActivity;

import app.media.service.AudioUtils;
import app.media.service.PrefsHelper;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<BookListBean.Book, BaseViewHolder> {
    public static int NORMAL = 0;

    public BookListAdapter(int layoutResId, List<BookListBean.Book> data) {
        super(layoutResId, data);
    }

    /**
     * 条目填充值
     */
    private void setItemValues(BaseViewHolder helper, final BookListBean.Book book, int position) {

        //书籍封面图
        ImageView ivBook = helper.getView(R.id.iv_book);
        // The bean's cover path is appended to a fixed base URL and drawn with a corner radius of
        // 8.
        GlideImageLoader.displayRoundImage(ivBook, 8, "https://static.example/" + book.coverUrl);
        //书籍名称
        helper.setText(R.id.tv_name, book.bookName);
        //浏览量
        helper.setText(R.id.tv_totalCount, "浏览量: " + AudioUtils.formatCount(Integer.parseInt(book.totalCount), 2));
        LinearLayout ll_root = helper.getView(R.id.ll_root);
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted before the activity starts, so subscribers see the click
                // even though the detail screen opens next.
                RxBus.getInstance().post(EventKeys.BOOK_ITEM_CLICK, new TranBean(book.bookId, helper));

                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                // bookId + "" turns the id into a String extra, so the detail screen must read
                // BOOKID as a string.
                intent.putExtra("BOOKID", book.bookId + "");
                intent.putExtra("CLASS_ID", PrefsHelper.getClassId());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when getContext() is not an
                // Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });

    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean.Book item) {
        int adapterPosition = helper.getAdapterPosition();
        setItemValues(helper, item, adapterPosition);
    }

}
