/*
 * Shows each book search result as a row with its cover, name, view count and a publish icon, and
 * turns taps into bus events and navigation. The publish icon is active only while the book's
 * taskCount is zero. Tapping it posts the book id and the row holder on the RxBus under
 * EventKeys.searchPublish. Tapping the row posts the same kind of payload under
 * "bookDetail_publish" and then opens BookDetailActivity for that book and the stored class id.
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
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.BookListBean;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.feature.gradingbook.bookdetailnew.BookDetailActivity;

import app.media.service.PrefsHelper;

import java.util.List;

public class SearchAdapter extends BaseQuickAdapter<BookListBean.Book, BaseViewHolder> {


    public SearchAdapter(int layoutResId, List<BookListBean.Book> data) {
        super(layoutResId, data);
    }

    private void setItemValues(final BaseViewHolder helper, final BookListBean.Book book, int position) {
        final ImageView pic = helper.getView(R.id.iv_book);
        ImageView iv_publish = helper.getView(R.id.iv_publish);
        GlideImageLoader.load(pic, "https://img-bucket.example/" + book.coverUrl);
        helper.setText(R.id.tv_name, book.bookName);//书名
        helper.setText(R.id.tv_totalCount, "浏览量: " + book.totalCount);//浏览量
        // Only a count of exactly zero enables publishing. Any other value, negative ones
        // included, shows the greyed icon and disables it.
        if (book.taskCount == 0) {
            iv_publish.setImageResource(R.drawable.release_icon);
            iv_publish.setEnabled(true);
            iv_publish.setClickable(true);


        } else {
            iv_publish.setImageResource(R.drawable.release_icon_disselected);
            iv_publish.setEnabled(false);
            iv_publish.setClickable(false);
        }

        // The listener is replaced on every bind, so a recycled holder never keeps the previous
        // book. While the icon is disabled by the branch above, a click does not reach this
        // listener.
        iv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TranBean tranBean = new TranBean(book.bookId, helper);
                //发送信号
                RxBus.getDefault().post(EventKeys.searchPublish, tranBean);

            }
        });

        LinearLayout ll_root = helper.getView(R.id.ll_root);
        ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TranBean tranBean = new TranBean(book.bookId, helper);
                //发送信号
                RxBus.getDefault().post("bookDetail_publish", tranBean);

                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                // The id is passed as a string, built by concatenation, under the "BOOKID" key.
                intent.putExtra("BOOKID", book.bookId + "");
                intent.putExtra("CLASS_ID", PrefsHelper.getClassId());
                // NEW_TASK lets startActivity succeed even when the adapter's context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });


    }

    @Override
    protected void convert(final BaseViewHolder helper, BookListBean.Book book) {
        setItemValues(helper, book, helper.getAdapterPosition());
    }
}
