/*
 * Shows the current class's books as a paged three-column grid that the user can filter by book
 * type or grade, and opens the search screen or a publish-result dialog. The filter and paging
 * state lives in fields: bookTypeId, gradeLevel, onlyAbilityBook, bookName, currentPage and
 * isLoadMore. getBookList packs these fields into one request for the presenter, which answers
 * through the SearchBookContract.View callbacks, chiefly returnBookList and returnBookType.
 * Refresh, load-more and each filter tap set currentPage and isLoadMore before requesting, and
 * returnBookList reads isLoadMore to decide whether to append to the grid or replace it. One
 * BookTypePopup is shared by the type and grade menus and is refilled each time it opens.
 */
package com.torletia.teacher.ui.feature.gradingbook.publishbook;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.BookListBean;
import com.torletia.teacher.bean.BookTypeBean;
import com.torletia.teacher.bean.GetBookListBean;
import com.torletia.teacher.bean.GradeTypeBean;
import com.torletia.teacher.bean.PublishBean;
import com.torletia.teacher.ui.feature.gradingbook.searchbook.SearchBookContract;
import com.torletia.teacher.ui.feature.gradingbook.searchbook.SearchBookModel;
import com.torletia.teacher.ui.feature.gradingbook.searchbook.SearchBookPresenter;
import com.torletia.teacher.ui.feature.gradingbook.searchbook.SearchDetailActivity;
import com.torletia.teacher.widget.share.BookTypePopup;

import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class PublishBookActivity extends BaseActivity<SearchBookPresenter, SearchBookModel> implements SearchBookContract.View {
    private static final String TAG = "PublishBookActivity";
    @BindView(R.id.ll_cate)
    LinearLayout ll_cate;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.rl_grade)
    RelativeLayout rl_grade;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_grade)
    TextView tv_grade;

    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;

    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    /**
     * Created on the first tap of rl_all or rl_grade and then reused for both menus; the item
     * click handlers dismiss it, and those handlers only exist once the popup has been shown.
     */
    private BookTypePopup mBookTypeWindow;
    private String allId;
    /**
     * returnPublish reads the publish icon view from this holder to change its image.
     */
    private com.aspsine.irecyclerview.universaladapter.ViewHolderHelper helper;


    /**
     * Type filter sent with every list request; it starts at 0 and takes the bookTypeId of the
     * tapped type cell.
     */
    private int bookTypeId = 0;
    /**
     * Sent with every list request; the ability-book item in initPopu_choose sets it to true and
     * the all-categories item sets it to false.
     */
    private boolean onlyAbilityBook = false;

    /**
     * One-based page number: refresh and every filter choice reset it to 1, and each load-more
     * adds one.
     */
    private int currentPage = 1;

    private PublicListAdapter publicListAdapter;
    /**
     * Stays null until returnBookType stores the server's list; initPopu hands it to
     * BookTypeAdapter as the type menu's data.
     */
    private List<BookTypeBean.BookType> bookTypeData;
    /**
     * 0 matches the all-grades entry built in initPopu_grade, and 1 to 9 match the single grades.
     */
    private int gradeLevel = 0;
    private String bookName = "";
    /**
     * Class id from preferences, sent with every list request so that only this class's books are
     * fetched.
     */
    private String mClassId;
    List<String> classNames = new ArrayList<>();
    private List<AllClass.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    List<String> ids = new ArrayList<>();
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Set just before each request so that returnBookList can tell a load-more page (append) from
     * a fresh first page (replace).
     */
    private boolean isLoadMore = false;
    /**
     * The list passed to the adapter in initAdapter; returnBookList replaces this reference with
     * the server's list on a fresh page, so later clears and appends act on that list.
     */
    private List<BookListBean.Book> bookList = new ArrayList<>();
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    String mDefaultClassId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_publishbook;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        // Read before the first request because getBookList sends it.
        mClassId = PrefsHelper.getClassId();

        // The adapter must exist before the first response arrives, because returnBookList writes
        // into publicListAdapter.
        initAdapter();

        getBookList();

        // Book types are fetched along with the first page; they only feed the type popup.
        mPresenter.bookTypeRequest(AppApplication.getToken());
    }

    /**
     * 获取图书列表
     */
    private void getBookList() {
        // Snapshots the current filter fields into one request. For example, after grade 3 is
        // tapped, the request carries gradeLevel 3 and page 1 with the existing type and class.
        // The page size is 10, parsed from a string.
        mPresenter.bookListRequest(new GetBookListBean(PrefsHelper.getToken(),bookTypeId, onlyAbilityBook, currentPage, Integer.parseInt("10"), gradeLevel, bookName, mClassId));
    }

    private void initAdapter() {

        // Three cells per row, scrolling vertically.
        rvList.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        bookList.clear();

        rvList.setHasFixedSize(true);
        publicListAdapter = new PublicListAdapter(R.layout.item_publishlist, bookList);
        rvList.setAdapter(publicListAdapter);

        // Refresh starts again at page 1 in replace mode; load-more moves to the next page in
        // append mode. After a refresh and two load-mores, the request asks for page 3.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                currentPage = 1;
                getBookList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                currentPage++;
                getBookList();
            }
        });
    }


    /**
     * Menu of book types with a single view type, one item_booktype cell per type; tapping a cell
     * applies that type as the list filter.
     */
    public class BookTypeAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter<BookTypeBean.BookType> {

        public BookTypeAdapter(Context context, List<BookTypeBean.BookType> list) {
            super(context, list, new com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport<BookTypeBean.BookType>() {
                @Override
                public int getLayoutId(int i) {
                    return R.layout.item_booktype;
                }

                @Override
                public int getItemViewType(int i, BookTypeBean.BookType bookType) {
                    return 0;
                }

            });
        }

        /**
         * Binds the type name, and on tap switches the filter to that type and reloads from page
         * 1. The list is cleared and the adapter notified before the request, so old results do
         * not stay on screen under the new label while it loads.
         */
        private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final BookTypeBean.BookType bookType, int position) {
            //分类名
            holder.setText(R.id.tv_typename, bookType.bookTypeName);
            holder.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    bookTypeId = bookType.bookTypeId;
                    currentPage = 1;
                    isLoadMore = false;

                    tv_all.setText(bookType.bookTypeName);

                    //选择后将下拉框消失
                    mBookTypeWindow.dismiss();

                    bookList.clear();
                    publicListAdapter.notifyDataSetChanged();
                    getBookList();
                }
            });
        }

        @Override
        public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, BookTypeBean.BookType bean) {
            setItemValues(holder, bean, getPosition(holder));
        }


    }

    /**
     * Menu of grades built the same way as BookTypeAdapter; tapping a cell sets gradeLevel to the
     * cell's grade id and reloads from page 1.
     */
    public class GradeTypeAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter<GradeTypeBean> {

        public GradeTypeAdapter(Context context, List<GradeTypeBean> list) {
            super(context, list, new com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport<GradeTypeBean>() {
                @Override
                public int getLayoutId(int position) {
                    return R.layout.item_booktype;
                }

                @Override
                public int getItemViewType(int position, GradeTypeBean gradeTypeBean) {
                    return 0;
                }

            });
        }

        @Override
        public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, GradeTypeBean mData) {

            // Logs each grade name as its cell is bound.
            LogUtils.logFormat("班级名" + mData.getGradeTypeName());
            //分类名
            holder.setText(R.id.tv_typename, mData.getGradeTypeName());
            holder.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same reset order as in the type menu: dismiss, clear, notify, then reset
                    // paging and request with the new grade.
                    mBookTypeWindow.dismiss();

                    bookList.clear();
                    publicListAdapter.notifyDataSetChanged();

                    currentPage = 1;
                    isLoadMore = false;
                    gradeLevel = mData.getGradeTypeId();
                    tv_grade.setText(mData.getGradeTypeName());
                    getBookList();
                }
            });

        }

    }

    /**
     * 初始化PopupWindow
     */
    private void initPopu(BookTypePopup window) {
        //绘制内容
        window.recyclerView.setVisibility(View.VISIBLE);
        // The popup holds both a grid and a choice layout. Each opener sets both visibilities,
        // because the shared window may last have shown the other content.
        window.chooseLayout.setVisibility(View.INVISIBLE);
        IRecyclerView recyclerView = window.recyclerView;
        //网格布局为2列
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        // If the type response has not arrived yet, bookTypeData is still null at this point.
        BookTypeAdapter bookTypeAdapter = new BookTypeAdapter(this, bookTypeData);
        recyclerView.setAdapter(bookTypeAdapter);
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopu_choose(BookTypePopup window) {
        //绘制内容
        window.recyclerView.setVisibility(View.INVISIBLE);
        window.chooseLayout.setVisibility(View.VISIBLE);

        TextView tv_all_cate = window.contentView.findViewById(R.id.tv_all_cate);//全部分类
        TextView tv_ability_cate = window.contentView.findViewById(R.id.tv_ability_cate);//能力样书
        // Switches to ability books only: clears the list, resets to page 1 and requests again
        // with the flag set.
        tv_ability_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取能力样书
                bookList.clear();
                onlyAbilityBook = true;

                mBookTypeWindow.dismiss();

                currentPage = 1;
                //获取列表
                getBookList();
            }
        });
        // Clears the ability flag and resets to page 1 without sending a request; the next refresh
        // or filter change sends the new value.
        tv_all_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                bookList.clear();
                onlyAbilityBook = false;
                mBookTypeWindow.dismiss();

                currentPage = 1;
            }
        });
    }

    /**
     * 初始化PopupWindow
     */
    private void initPopu_grade(BookTypePopup window) {
        //绘制内容
        window.recyclerView.setVisibility(View.VISIBLE);
        window.chooseLayout.setVisibility(View.INVISIBLE);
        // The grade entries are fixed in code rather than fetched: id 0 for all grades, then ids 1
        // to 9.
        List<GradeTypeBean> list = new ArrayList<>();

        GradeTypeBean beanAll = new GradeTypeBean();
        beanAll.setGradeTypeId(0);
        beanAll.setGradeTypeName("全部年级");

        GradeTypeBean bean1 = new GradeTypeBean();
        bean1.setGradeTypeId(1);
        bean1.setGradeTypeName("一年级");

        GradeTypeBean bean2 = new GradeTypeBean();
        bean2.setGradeTypeId(2);
        bean2.setGradeTypeName("二年级");

        GradeTypeBean bean3 = new GradeTypeBean();
        bean3.setGradeTypeId(3);
        bean3.setGradeTypeName("三年级");

        GradeTypeBean bean4 = new GradeTypeBean();
        bean4.setGradeTypeId(4);
        bean4.setGradeTypeName("四年级");


        GradeTypeBean bean5 = new GradeTypeBean();
        bean5.setGradeTypeId(5);
        bean5.setGradeTypeName("五年级");


        GradeTypeBean bean6 = new GradeTypeBean();
        bean6.setGradeTypeId(6);
        bean6.setGradeTypeName("六年级");


        GradeTypeBean bean7 = new GradeTypeBean();
        bean7.setGradeTypeId(7);
        bean7.setGradeTypeName("七年级");


        GradeTypeBean bean8 = new GradeTypeBean();
        bean8.setGradeTypeId(8);
        bean8.setGradeTypeName("八年级");

        GradeTypeBean bean9 = new GradeTypeBean();
        bean9.setGradeTypeId(9);
        bean9.setGradeTypeName("九年级");

        // The order of the adds sets the order in the two-column grid, with all grades first.
        list.add(beanAll);
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        list.add(bean6);

        list.add(bean7);
        list.add(bean8);
        list.add(bean9);

        LogUtils.logFormat("list" + list.toString());

        IRecyclerView recyclerView = window.recyclerView;
        //网格布局为2列
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        GradeTypeAdapter gradeTypeAdapter = new GradeTypeAdapter(this, list);
        recyclerView.setAdapter(gradeTypeAdapter);
    }


    @OnClick({R.id.ll_back, R.id.rl_all, R.id.rl_grade, R.id.ll_search})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            //开始搜索
            case R.id.ll_search:
                startActivity(SearchDetailActivity.class);
                break;

            case R.id.rl_all:
                // The popup is shown first and filled after; both branches do this, and they
                // differ only in whether the window is created.
                if (null == mBookTypeWindow) {
                    mBookTypeWindow = new BookTypePopup(this);
                    mBookTypeWindow.showAsDropDown(ll_cate);
                    initPopu(mBookTypeWindow);
                } else {
                    mBookTypeWindow.showAsDropDown(ll_cate);
                    initPopu(mBookTypeWindow);
                }

                // The underline views and text colours mark which of the two menus is active.
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                tv_all.setTextColor(getResources().getColor(R.color.main_color));
                tv_grade.setTextColor(getResources().getColor(R.color.color_hint));

                break;

            case R.id.rl_grade:
                if (null == mBookTypeWindow) {
                    mBookTypeWindow = new BookTypePopup(this);
                    mBookTypeWindow.showAsDropDown(ll_cate);
                    initPopu_grade(mBookTypeWindow);
                } else {
                    mBookTypeWindow.showAsDropDown(ll_cate);
                    initPopu_grade(mBookTypeWindow);
                }

                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.VISIBLE);
                tv_all.setTextColor(getResources().getColor(R.color.color_hint));
                tv_grade.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Errors are shown in a confirm dialog; the loading callbacks above do nothing on this
        // screen.
        DialogUtils.showConfirmDialog(mContext, msg);
    }

    @Override
    public void returnAllClass(AllClass allClass) {
        Log.e(TAG, "所有班级= " + allClass);
    }

    @Override
    public void returnBookListNew(BookListBean bean) {

    }

    @Override
    public void returnBookList(BookListBean bean) {

        LogUtils.logFormat("返回的图书数据: " + bean.toString());

        List<BookListBean.Book> data = bean.data;

        // Append mode: if bookList holds 10 books and page 2 returns 10, addData inserts them at
        // position 10 and the grid shows 20. An empty page only stops the load-more spinner.
        if (isLoadMore) {

            refreshLayout.finishLoadMore();

            if (null != data && data.size() > 0) {
                int position = bookList.size();
                publicListAdapter.addData(position, data);
            }
        } else {
            //关闭刷新
            refreshLayout.finishRefresh();

            // Fresh page: data shows the list and hides the empty view. Null or empty data hides
            // the refresh layout and shows rlEmpty instead.
            if (null != data && data.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                //清空数据，赋予新数据
                bookList = data;
                // The adapter is given the server's list directly, and bookList now points at it
                // too, so later appends go into that same list.
                publicListAdapter.setNewInstance(bookList);
            } else {
                refreshLayout.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void returnBookType(BookTypeBean bean) {
        // Stored for the type popup only; nothing is shown until the type menu is opened.
        bookTypeData = bean.data;
        LogUtils.logFormat("返回的图书类型数据为" + bookTypeData.toString());
    }

    @Override
    public void returnPublishNew(BaseResponse bean) {

    }


    @Override
    public void returnPublish(PublishBean bean) {

        // Switches the publish icon to its unselected image. The start and end dates come as
        // numeric strings, parsed to long and formatted with DateUtils.dateFormat for the dialog
        // text.
        ImageView publish_ImageView = helper.getView(R.id.iv_publish);
        publish_ImageView.setImageResource(R.drawable.release_icon_disselected);
        String publishTime;
        String start = DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(bean.data.startDate));
        String end = DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(bean.data.endDate));
        publishTime = "开始时间:" + start + "\n结束时间:" + end;

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert_Self);
        builder.setTitle("图书发布成功");
        builder.setMessage(publishTime);
        builder.setPositiveButton("查看发布", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Posts the "check_publish1" event with true on RxBus so that any subscriber
                // elsewhere can react before the dialog closes.
                RxBus.getInstance().post("check_publish1", true);
                dialog.dismiss();
                Log.e(TAG, "check_publish1");
            }
        });
        builder.setNegativeButton("我知道了", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


}
