/*
 * Shows a paged three-column grid of books for grading, filtered by book type, ability-only flag,
 * grade level, expert flag, book name and a one-element class id list, all held in fields. Every
 * filter change resets the page to 1, clears isLoadMore and calls getBookList, which sends all
 * those fields to the presenter. The reply comes back in returnBookListNew, and setBookList either
 * appends or replaces the grid depending on isLoadMore. The class list and book types are fetched
 * once at start and cached for the popups. Publishing runs from a "publish" bus event through the
 * presenter to returnPublishNew, whose dialog posts "publish_succeed" so the list reloads from
 * page 1.
 */
package com.torletia.teacher.ui.feature.gradingbook;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.BookListBean;
import com.torletia.teacher.bean.BookTypeBean;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.GetBookListBeanNew;
import com.torletia.teacher.bean.GradeTypeBean;
import com.torletia.teacher.bean.PublishBean;
import com.torletia.teacher.bean.PublishTime;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.adapter.BookListAdapter;
import com.torletia.teacher.ui.feature.gradingbook.searchbook.SearchBookContract;
import com.torletia.teacher.ui.feature.gradingbook.searchbook.SearchBookModel;
import com.torletia.teacher.ui.feature.gradingbook.searchbook.SearchBookPresenter;
import com.torletia.teacher.ui.feature.gradingbook.searchbook.SearchDetailActivity;
import com.torletia.teacher.widget.SingleChoiceDialog;
import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.dialog.ConfirmDialogListener;
import com.torletia.teacher.widget.share.BookTypePopup;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import app.support.dialog.BaseDialog;
import app.media.service.AudioUtils;
import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 评阅图书首页
 */
public class GradingBookActivity extends BaseActivity<SearchBookPresenter, SearchBookModel> implements SearchBookContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rvList)
    RecyclerView rvList;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.ll_cate)
    LinearLayout ll_cate;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    @BindView(R.id.rl_grade)
    RelativeLayout rl_grade;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.v2)
    View v2;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_grade)
    TextView tv_grade;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;


    /**
     * Created on the first tap of either filter tab and then reused by both the type and the grade
     * popup. The adapters' click handlers dismiss it, which only works because those adapters are
     * attached after it exists.
     */
    private BookTypePopup mBookTypeWindow;
    /**
     * 适配器
     */
    private BookListAdapter mBookListAdapter;
    /**
     * Sent as 0 until a type is chosen in BookTypeAdapter, and reset to 0 when the class changes.
     */
    private int bookTypeId = 0;//图书种类
    private boolean onlyAbilityBook = false;//是否只获取能力点图书
    private int currentPage = 1;//页码
    /**
     * Set from the class name prefix at start or after picking a class, or from the id of a grade
     * popup entry (0 to 9).
     */
    private int gradeLevel = 0;//年级
    private String bookName = "";//图书名称
    private boolean isExperts = false;//是否专家图书

    private ClassChoosePopup mChooseClassWindow;//班级选择弹窗
    private List<String> classNames = new ArrayList<>();//班级名集合
    private List<AllClass.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();//班级集合
    /**
     * Class ids as strings, appended in response order in returnAllClass, so after the first
     * response ids.get(i) belongs to mClassInfoDtoList.get(i). It is only read through indexOf to
     * find selectPosition.
     */
    List<String> ids = new ArrayList<>();
    /**
     * Becomes -1 when mDefaultClassId is not in ids; then no row in the class popup is checked.
     */
    int selectPosition = 0;//选中的班级位置
    /**
     * Kept as a string but parsed with Integer.parseInt wherever it enters classIds, so it must
     * hold digits.
     */
    private String mDefaultClassId;
    private ChooseClassAdapter mChooseClassAdapter;
    private List<BookTypeBean.BookType> bookTypeData;

    /**
     * Set by the "publish" and bookDetailPublish events. returnPublish and the publish dialog read
     * it to swap that item's iv_publish icon, so one of those events must arrive before a publish
     * response.
     */
    private BaseViewHolder helper;//那一个图书被点击
    private int bookId;
    private SingleChoiceDialog singleDialog;
    /**
     * Every shown path clears this list and adds exactly one id, so the request always carries a
     * single class.
     */
    private List<Integer> classIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_gradingbook;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // A single dialog is built here and reused for every publish response; returnPublishNew
        // replaces its click listener each time.
        singleDialog = new SingleChoiceDialog(this, R.layout.dialog_publish, R.id.dialog_sure);
        mChooseClassWindow = new ClassChoosePopup(this);
        //班级ID
        mDefaultClassId = PrefsHelper.getStringOrDefault(mContext, "CLASS_ID", "0");
        String className = PrefsHelper.getString(mContext, "CLASS_NAME");
        if (TextUtils.isEmpty(className)) {
            tvClass.setText("暂无班级");
        } else {
            tvClass.setText(className);
        }
        // The null check only guards parsing. The label is handled by TextUtils.isEmpty above. Any
        // exception from AudioUtils is logged and gradeLevel stays 0.
        if (className != null){
            try {
                gradeLevel = AudioUtils.gradeToLevel(AudioUtils.getPrefix(className));
            } catch (Exception e) {
                LogUtils.logFormat(e.getMessage());
            }
        }
        // classIds starts with the stored class id, or 0 when there is none. After a class is
        // picked in the popup it holds that class id instead.
        classIds.add(Integer.parseInt(mDefaultClassId));
        // At start the grade label shows the full class name. Picking a class later shows only the
        // prefix from AudioUtils.getPrefix.
        tv_grade.setText(className);
        initAdapter();

        // The first page is requested before the class list and book types return, using the
        // classIds and gradeLevel set above. Moving this above those lines would send empty or
        // default filters.
        getBookList();

        //加载所有班级
        mPresenter.getAllClass(new TokenBean(AppApplication.getToken()));
        mPresenter.bookTypeRequest(AppApplication.getToken());

        // When the class label contains 全部, the class popup opens and nothing is published.
        // Otherwise the tapped item's holder and book id are stored, and the book is published to
        // the classes in classIds.
        mRxManager.on("publish", (TranBean tranBean) -> {
            if (tvClass.getText().toString().contains("全部")) {
                mChooseClassWindow.showAsDropDown(llClass);
                initPopu(mChooseClassWindow);
            } else {
                helper = tranBean.helper;
                bookId = tranBean.bookId;
                mPresenter.PublishNewRequest(new GetBookDetialBean(AppApplication.getToken(), bookId, classIds));
            }
        });

        // A class change from elsewhere resets type, ability, page and grade, then refetches.
        // classIds is replaced with the new class id. isExperts and bookName keep their values.
        mRxManager.on("change_classId", (String classId) -> {
            this.mDefaultClassId = classId;
            classIds.clear();
            classIds.add(Integer.parseInt(classId));
            // setBookList gives the same list object to bookList and to the adapter, so clearing
            // it and notifying empties the grid before the refetch.
            bookList.clear();
            mBookListAdapter.notifyDataSetChanged();
            bookTypeId = 0;
            onlyAbilityBook = false;
            isLoadMore = false;
            currentPage = 1;
            gradeLevel = 0;
            getBookList();
        });

        // Only records which item's holder should get the new icon when a publish response
        // arrives.
        mRxManager.on(EventKeys.bookDetailPublish, (TranBean tranBean) -> helper = tranBean.helper);

        // This refetches from page 1 and replaces the list. This activity posts this event itself
        // from the publish dialog.
        mRxManager.on("publish_succeed", o -> {
            isLoadMore = false;
            currentPage = 1;
            getBookList();
        });

    }

    private void getBookList() {
        // All filter fields go out in one request object with a fixed page size of 12. currentPage
        // must already be set by the caller: 1 for a refresh or filter change, +1 for load-more.
        mPresenter.bookListRequestNew(new GetBookListBeanNew(AppApplication.getToken(), bookTypeId, onlyAbilityBook, currentPage, isExperts, Integer.parseInt("12"), gradeLevel, bookName,classIds));
    }


    private void initAdapter() {
        // Three columns, so one page of 12 books fills four rows.
        rvList.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        rvList.setHasFixedSize(true);
        // The adapter is built over the bookList field, and it must exist before any reply reaches
        // setBookList. initView therefore calls this before getBookList.
        mBookListAdapter = new BookListAdapter(R.layout.item_booklist, bookList);
        rvList.setAdapter(mBookListAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, and the reply is appended
                // because isLoadMore is true. For example, with page 1 loaded, this requests page
                // 2.
                isLoadMore = true;
                currentPage = currentPage + 1;
                getBookList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1 and replaces the list, keeping every other
                // filter.
                isLoadMore = false;
                currentPage = 1;
                getBookList();
            }
        });

    }

    @OnClick({R.id.ll_back, R.id.rl_all, R.id.rl_grade, R.id.ll_class, R.id.ll_search})
    @SingleClick
    public void onViewClicked(View view) {
        // rl_all and rl_grade both reuse the one BookTypePopup but fill its recycler with a
        // different adapter. Both set isExperts to false, and v1/v2 plus the text colours mark
        // which tab is active.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_all:
                isExperts = false;
                if (mBookTypeWindow == null) {
                    mBookTypeWindow = new BookTypePopup(GradingBookActivity.this);
                    mBookTypeWindow.showAsDropDown(ll_cate);
                    initPopu(mBookTypeWindow);
                } else {
                    mBookTypeWindow.showAsDropDown(ll_cate);
                    initPopu(mBookTypeWindow);
                }
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                tv_all.setTextColor(getResources().getColor(R.color.main_color));
                tv_grade.setTextColor(getResources().getColor(R.color.color_hint));
                break;
            case R.id.rl_grade:
                isExperts = false;
                if (mBookTypeWindow == null) {
                    mBookTypeWindow = new BookTypePopup(GradingBookActivity.this);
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
            case R.id.ll_class:
                // The class popup gets a new adapter each time, built from the current
                // mClassInfoDtoList.
                mChooseClassWindow.showAsDropDown(llClass);
                initPopu(mChooseClassWindow);
                break;
            case R.id.ll_search:
                startActivity(SearchDetailActivity.class);
                break;
            default:
                break;
        }
    }

    //班级选择适配器
    private class ChooseClassAdapter extends BaseAdapter {
        Context mContext;
        LayoutInflater mInflater;
        List<AllClass.ClassInfoDtoList> mClassInfoDtoList;

        public ChooseClassAdapter(Context context, List<AllClass.ClassInfoDtoList> classInfoDtoList) {
            this.mContext = context;
            this.mClassInfoDtoList = classInfoDtoList;
            this.mInflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return this.mClassInfoDtoList.size();
        }

        @Override
        public Object getItem(int position) {
            return this.mClassInfoDtoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row keeps its ViewHolder in the view tag, so findViewById runs only when
            // a row is first inflated.
            if (view == null) {
                view = this.mInflater.inflate(R.layout.item_class_choose, parent, false);
                holder = new ViewHolder();
                holder.name = view.findViewById(R.id.tv_class);
                holder.select = view.findViewById(R.id.ra_select);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            holder.name.setText(this.mClassInfoDtoList.get(position).className);
            // Removes the RadioButton's default drawable. Only setChecked below reflects the
            // selection.
            holder.select.setButtonDrawable(null);
            if (selectPosition == position) {
                holder.select.setChecked(true);
            } else {
                holder.select.setChecked(false);
            }
            return view;
        }

        public class ViewHolder {
            TextView name;
            RadioButton select;
        }
    }

    //班级选择
    @Override
    public void returnAllClass(AllClass result) {
        // Replaces mClassInfoDtoList with the response list and rebuilds classNames from it. ids
        // is appended to in the same loop, so both follow the response order.
        classNames.clear();

        mClassInfoDtoList = result.data.classInfoDtoList;
        for (int i = 0; i < result.data.classInfoDtoList.size(); i++) {
            classNames.add(result.data.classInfoDtoList.get(i).className);
            ids.add(result.data.classInfoDtoList.get(i).classId);
        }

    }


    /**
     * Overload for the class popup. It attaches a fresh adapter, checks the row whose id matches
     * mDefaultClassId, and installs the click handler that applies a class choice.
     */
    private void initPopu(ClassChoosePopup window) {
        ListView listView = window.listView;
        mChooseClassAdapter = new ChooseClassAdapter(GradingBookActivity.this, mClassInfoDtoList);
        listView.setAdapter(mChooseClassAdapter);
        // Plain string comparison. For example, the stored default "0" with no class "0" in ids
        // gives -1, so nothing is checked.
        selectPosition = ids.indexOf(mDefaultClassId);
        mChooseClassAdapter.notifyDataSetChanged();

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Choosing a class updates the labels, saves the choice, tells other subscribers,
                // resets type, ability and page, derives the grade from the name prefix, refetches
                // and closes the popup.
                GradingBookActivity.this.selectPosition = position;
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                String className = mClassInfoDtoList.get(position).className;
                tvClass.setText(className);
                String level = AudioUtils.getPrefix(className);
                tv_grade.setText(level);
                // Saved under the same keys initView reads, so the next launch starts with this
                // class.
                PrefsHelper.putString2(mContext, "CLASS_ID", mDefaultClassId);
                PrefsHelper.putString2(mContext, "CLASS_NAME", className);
                RxBus.getDefault().post("refresh_classData", true);
                if (classIds.size() >= 0){
                    classIds.clear();
                    // Integer.parseInt throws here if the server class id is not numeric.
                    classIds.add(Integer.parseInt(mDefaultClassId));
                }
                bookTypeId = 0;
                onlyAbilityBook = false;
                isLoadMore = false;
                currentPage = 1;
                // gradeLevel comes from the same prefix just shown on tv_grade, so the label and
                // the filter match.
                gradeLevel = AudioUtils.gradeToLevel(level);
                getBookList();
                mChooseClassWindow.dismiss();
            }
        });
    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Closes the shared LoadingDialog after each request.
        LoadingDialog.dismiss();
    }

    @Override
    public void showErrorTip(String s) {
        ToastUtils.showShort(s);
    }

    @Override
    public void returnBookList(BookListBean result) {

    }

    /**
     * Declared after its first use, but field initializers run before initView, so it is not null
     * in initAdapter. setBookList later points it at each non-empty first page.
     */
    private List<BookListBean.Book> bookList = new ArrayList<>();
    /**
     * Decides in setBookList whether a reply is appended or replaces the grid. Every filter change
     * and refresh sets it to false.
     */
    private boolean isLoadMore = false;

    @Override
    public void returnBookListNew(BookListBean result) {
        setBookList(result.data);
    }

    /**
     * On load-more, the footer is closed and a non-empty page is added after the current items; an
     * empty page leaves the list as it is. On refresh, a non-empty page replaces the list and
     * shows the grid. A null or empty page hides refreshLayout, pull-to-refresh included, and
     * shows rl_empty until a later first-page request returns books.
     */
    private void setBookList(List<BookListBean.Book> results) {
        if (isLoadMore) {
            refreshLayout.finishLoadMore();
            if (results != null && results.size() > 0) {
                int dataSize = bookList.size();
                // Inserts at the current size, which is the end. For example, 12 books shown plus
                // a page of 12 inserts at index 12, giving 24.
                mBookListAdapter.addData(dataSize, results);
            }
        } else {
            refreshLayout.finishRefresh();
            if (results != null && results.size() > 0) {
                refreshLayout.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                // bookList and the adapter now share this list, which later clear() calls rely on.
                bookList = results;

                mBookListAdapter.setNewInstance(results);
            } else {
                refreshLayout.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void returnBookType(BookTypeBean bookTypeBean) {
        // Stays null until this reply arrives. BookTypeAdapter gets whatever is cached when the
        // popup opens.
        bookTypeData = bookTypeBean.data;
    }

    /**
     * Overload for the book type popup. It shows the recycler, hides chooseLayout, and lists the
     * cached server types in two columns.
     */
    private void initPopu(BookTypePopup bookTypePopup) {
        bookTypePopup.recyclerView.setVisibility(View.VISIBLE);
        bookTypePopup.chooseLayout.setVisibility(View.INVISIBLE);

        IRecyclerView recyclerView = bookTypePopup.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new BookTypeAdapter(this, bookTypeData));
    }

    /**
     * Alternate popup content with two text options. The ability option sets onlyAbilityBook to
     * true and the other sets it to false. Both keep the other filters, return to page 1 and
     * refetch.
     */
    private void initPopu_choose(BookTypePopup bookTypePopup) {
        bookTypePopup.recyclerView.setVisibility(View.INVISIBLE);
        bookTypePopup.chooseLayout.setVisibility(View.VISIBLE);
        TextView tv_all_cate = bookTypePopup.contentView.findViewById(R.id.tv_all_cate);
        TextView tv_ability_cate = bookTypePopup.contentView.findViewById(R.id.tv_ability_cate);

        tv_ability_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookList.clear();
                onlyAbilityBook = true;
                isLoadMore = false;
                mBookTypeWindow.dismiss();
                currentPage = 1;
                getBookList();
            }
        });

        tv_all_cate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookList.clear();
                onlyAbilityBook = false;
                isLoadMore = false;
                mBookTypeWindow.dismiss();
                currentPage = 1;
                getBookList();
            }
        });
    }

    /**
     * Builds ten local entries with ids 0 to 9. Id 0 equals gradeLevel's default and comes first
     * in the list, followed by the grade labels in order.
     */
    private void initPopu_grade(BookTypePopup popup) {
        popup.recyclerView.setVisibility(View.VISIBLE);
        popup.chooseLayout.setVisibility(View.INVISIBLE);

        List<GradeTypeBean> list = new ArrayList<>();
        GradeTypeBean bean = new GradeTypeBean();
        bean.setGradeTypeId(0);
        bean.setGradeTypeName("全部年级");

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

        list.add(bean);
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
        IRecyclerView recyclerView = popup.recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new GradeTypeAdapter(this, list));
    }


    /**
     * Single view type sharing item_booktype with BookTypeAdapter. Each row sets gradeLevel to its
     * entry's id.
     */
    public class GradeTypeAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter<GradeTypeBean> {

        public GradeTypeAdapter(Context context, List<GradeTypeBean> list) {
            super(context, list, new MultiItemTypeSupport<GradeTypeBean>() {

                @Override
                public int getItemViewType(int position, GradeTypeBean gradeTypeBean) {
                    return 0;
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_booktype;
                }
            });
        }

        @Override
        public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, GradeTypeBean gradeType) {
            holder.setText(R.id.tv_typename, gradeType.getGradeTypeName());
            holder.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A grade pick keeps bookTypeId and onlyAbilityBook, so filters combine. For
                    // example, choosing the id-3 entry sends gradeLevel 3 with the current type.
                    mBookTypeWindow.dismiss();
                    bookList.clear();
                    mBookListAdapter.notifyDataSetChanged();
                    rvList.removeAllViews();
                    isLoadMore = false;
                    currentPage = 1;
                    gradeLevel = gradeType.getGradeTypeId();
                    tv_grade.setText(gradeType.getGradeTypeName());
                    getBookList();
                }
            });
        }
    }

    /**
     * Maps 0 to 9 to the same labels as initPopu_grade. Any other id, such as 12 or -1, falls back
     * to the id-0 label.
     */
    private String getGradeName(int id) {
        String result;
        switch (id) {
            case 0:
                result = "全部年级";
                break;
            case 1:
                result = "一年级";
                break;
            case 2:
                result = "二年级";
                break;
            case 3:
                result = "三年级";
                break;
            case 4:
                result = "四年级";
                break;
            case 5:
                result = "五年级";
                break;
            case 6:
                result = "六年级";
                break;
            case 7:
                result = "七年级";
                break;
            case 8:
                result = "八年级";
                break;
            case 9:
                result = "九年级";
                break;
            default:
                result = "全部年级";
                break;
        }

        return result;
    }


    /**
     * Lists the server book types cached in bookTypeData. Tapping one sets bookTypeId and the
     * "all" tab label, then reloads page 1.
     */
    public class BookTypeAdapter extends com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter<BookTypeBean.BookType> {


        public BookTypeAdapter(Context context, List<BookTypeBean.BookType> list) {
            super(context, list, new MultiItemTypeSupport<BookTypeBean.BookType>() {

                @Override
                public int getItemViewType(int position, BookTypeBean.BookType bookType) {
                    return 0;
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_booktype;
                }
            });
        }

        @Override
        public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, BookTypeBean.BookType bookType) {
            setItemValues(holder, bookType, getPosition(holder));
        }

        private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final BookTypeBean.BookType bookType, int position) {
            holder.setText(R.id.tv_typename, bookType.bookTypeName);
            holder.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type pick keeps gradeLevel and onlyAbilityBook. The list is emptied and
                    // notified before the refetch so old books don't stay on screen while it
                    // loads.
                    bookTypeId = bookType.bookTypeId;
                    isLoadMore = false;
                    currentPage = 1;
                    tv_all.setText(bookType.bookTypeName);
                    mBookTypeWindow.dismiss();
                    bookList.clear();
                    mBookListAdapter.notifyDataSetChanged();
                    rvList.removeAllViews();
                    getBookList();
                }
            });
        }
    }

    /**
     * 发布成功弹窗
     */
    @Override
    public void returnPublish(PublishBean bean) {
        // helper must already hold the published item's holder, or this line throws. Only that
        // item's icon changes.
        View viewById = helper.getView(R.id.iv_publish);
        ((ImageView) viewById).setImageResource(R.drawable.release_icon_disselected);
        // startDate and endDate arrive as strings of epoch values and go through Long.parseLong,
        // which throws on non-numeric text.
        String time = "开始时间:" + DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(bean.data.startDate)) + "\n结束时间:" + DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(bean.data.endDate));
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        dialog.setTitle("图书发布成功");
        dialog.setMessage(time);
        dialog.setConfirm("查看发布");
        dialog.setCancel("我知道了");
        // The dialog can only close through its buttons. Confirming posts "check_publish" to other
        // subscribers; cancelling just closes it.
        dialog.setCancelable(false);
        dialog.setListener(new ConfirmDialogListener() {
            @Override
            public void onCancel(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void onConfirm(BaseDialog dialog) {
                RxBus.getDefault().post("check_publish", true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void returnPublishNew(BaseResponse response) {
        // A failed response only shows its rspMsg toast in the else branch below, with no icon
        // change.
        if (response.isSuccess()) {
            Gson gson = new Gson();
            // The untyped response data is serialised back to JSON and read as PublishTime, which
            // is how an untyped object from Gson becomes the typed bean.
            PublishTime time1 = gson.fromJson(gson.toJson(response.data), PublishTime.class);
            String time = "开始时间:" + DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(time1.startDate) + "")) + "\n结束时间:" + DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(time1.endDate) + ""));

            // The number is rounded and passed through a string to get a long epoch value. For
            // example, 1500.0 becomes 1500 and then "1500", which parses to 1500.
            String startTime = DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(time1.startDate) + ""));
            String endTime = DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(time1.endDate) + ""));

            singleDialog.show();
            TextView tv_startTime = singleDialog.findViewById(R.id.tv_startTime);
            TextView tv_endTime = singleDialog.findViewById(R.id.tv_endTime);

            tv_startTime.setText("开始时间:" + startTime);
            tv_endTime.setText("结束时间:" + endTime);

            // The listener is replaced on every response. Confirm closes the dialog, posts
            // "publish_succeed" (which this activity handles by reloading page 1), and sets the
            // stored item's publish icon.
            singleDialog.setOnSingleItemClickListener(new SingleChoiceDialog.OnSingleItemClickListener() {
                @Override
                public void OnSingleItemClick(SingleChoiceDialog dialog, View view) {
                    switch (view.getId()) {
                        case R.id.dialog_sure:
                            singleDialog.dismiss();
                            RxBus.getDefault().post("publish_succeed", true);
                            View viewById = helper.getView(R.id.iv_publish);
                            ((ImageView) viewById).setImageResource(R.drawable.release_icon_disselected);
                            break;
                        default:
                            break;
                    }
                }
            });

        } else {
            ToastUtils.showShort(response.rspMsg);
        }
    }


}
