/*
 * Shows the fields of one book detail in read-only text views. The detail object arrives as a
 * serializable argument under the key "BookDetail", and initView copies its fields into the views
 * that the binding class fills. No data is loaded and no presenter is used.
 */
package com.torletia.teacher.ui.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.torletia.base.base.BaseFragment;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.BookDetailBean;

public class BookBriefFragment extends BaseFragment {
    @BindView(R.id.tv_bookname)
    TextView tvBookname;
    @BindView(R.id.tv_isbn)
    TextView tvIsbn;
    @BindView(R.id.tv_grade)
    TextView tvGrade;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_pagenum)
    TextView tvPagenum;
    @BindView(R.id.tv_learnnum)
    TextView tvLearnnum;
    @BindView(R.id.tv_description)
    TextView tvDescription;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_bookbrief;
    }

    @Override
    protected void initView() {
        // Precondition: the fragment must be created with arguments holding a
        // BookDetailBean.BookDetail under "BookDetail".
        BookDetailBean.BookDetail bookDetail = (BookDetailBean.BookDetail) getArguments().getSerializable("BookDetail");
        tvBookname.setText(bookDetail.bookName);
        tvGrade.setText(bookDetail.gradeDsid);
        // Concatenating with "" turns pageCount into a String, so the CharSequence overload of
        // setText is the one called.
        tvPagenum.setText(bookDetail.pageCount + "");
        tvPublish.setText(bookDetail.publisher);
        tvIsbn.setText(bookDetail.isbn);
        tvLearnnum.setText(bookDetail.newWordNumber);
        tvDescription.setText(bookDetail.description);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void initPresenter() {

    }
}
