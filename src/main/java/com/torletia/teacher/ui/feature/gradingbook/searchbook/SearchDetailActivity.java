/*
 * Searches books by keyword and publishes a chosen result to a class. A keyboard or tv_search
 * search resets currentPage to 1 and calls getBookList, which requests 12 books per page;
 * returnBookListNew replaces the grid or, when isLoadMore is set, appends to it. Publishing starts
 * from a searchPublish bus event whose TranBean supplies bookId and helper; picking a class in the
 * popup sends PublishNewRequest, and returnPublishNew shows the time dialog and, on confirm,
 * updates that item's icon. The popup lists what returnAllClass stored, so it stays empty until
 * that reply arrives.
 */
package com.torletia.teacher.ui.feature.gradingbook.searchbook;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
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
import com.torletia.teacher.bean.PublishBean;
import com.torletia.teacher.bean.PublishTime;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.adapter.SearchAdapter;
import com.torletia.teacher.widget.SingleChoiceDialog;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName SearchDetailActivity
 * @Description 图书检索结果页
 */
public class SearchDetailActivity extends BaseActivity<SearchBookPresenter, SearchBookModel> implements SearchBookContract.View{

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;//空白图页面

    @BindView(R.id.rl)
    RelativeLayout rl;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.rv_list)
    RecyclerView rvList;//书列表

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Fixed search filters sent with every book list request; nothing in this class changes them,
     * nor isExperts below.
     */
    private boolean onlyAbilityBook = false;
    private int gradeLevel = 0;
    private int bookTypeId = 0;
    /**
     * Read from prefs in initView and parsed as an int there, so a non-numeric stored id throws
     * NumberFormatException when the screen starts.
     */
    private String mClassId;//默认班级id

    SingleChoiceDialog singleDialog;//发布成功弹窗

    /**
     * Row index that ChooseClassAdapter draws as checked; it starts at 0, so the first class shows
     * checked until the user picks another.
     */
    int selectPosition = 0;//弹窗当前选择的班级

    /**
     * Holds exactly one class id, seeded in initView and replaced when a class is picked; the same
     * list goes with both searches and publish requests, so a pick also narrows later searches.
     */
    List<Integer> classIds = new ArrayList<>();

    private ClassChoosePopup mChooseClassWindow;
    private ChooseClassAdapter mChooseClassAdapter;
    private List<AllClass.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();

    /**
     * Set to the first class by returnAllClass, then to the class picked in the popup.
     */
    String mDefaultClassId;
    List<String> classNames = new ArrayList<>();
    List<String> ids = new ArrayList<>();

    private boolean isExperts = false;//默认false
    /**
     * Tells returnBookListNew whether the reply is a next page to append (true) or a first page
     * that replaces the list (false).
     */
    private boolean isLoadMore = false;
    private String bookName;//检索关键字
    private SearchAdapter searchAdapter;
    private int currentPage = 1;//页码，默认从第一页开始
    /**
     * Backing list of SearchAdapter; replaced by the reply list on a non-empty first page.
     */
    private List<BookListBean.Book> bookList = new ArrayList<>();
    /**
     * bookId and helper below are captured from the last searchPublish event and read later when
     * publishing and when the success dialog is confirmed.
     */
    int bookId;

    private BaseViewHolder helper;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String title) {  }

    @Override
    public void stopLoading() {  }

    @Override
    public void showErrorTip(String msg) {  }

    @Override
    public int getLayoutId() {
        return R.layout.activity_searchdetail;
    }

    @Override
    public void initView() {
        // Built once and reused for every successful publish; dialog_sure is passed as its
        // clickable view id.
        singleDialog = new SingleChoiceDialog(SearchDetailActivity.this, R.layout.dialog_publish,
                R.id.dialog_sure);
        mChooseClassWindow =  new ClassChoosePopup(this);
        mClassId = PrefsHelper.getClassId();
        classIds.clear();
        classIds.add(Integer.parseInt(mClassId));
        // Asynchronous; the class list arrives in returnAllClass.
        mPresenter.getAllClass(new TokenBean(AppApplication.getToken()));
        //RecyclerView设置
        initAdapter();
        et_search.findFocus();
        et_search.setFocusable(true);
        //搜索框逻辑
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME actions may deliver a null event, hence the null check before reading the
                // key code. True is returned for any search or Enter, even with an empty keyword,
                // so the action is consumed without a request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //去网络中获取数据去赋值
                    bookName = et_search.getText().toString().trim();
                    if (!TextUtils.isEmpty(bookName)) {
                        // Old results are cleared before the request so they do not linger while
                        // the first page loads.
                        bookList.clear();
                        searchAdapter.notifyDataSetChanged();
                        isLoadMore = false;
                        currentPage = 1;
                        getBookList();
                    }
                    return true;
                }
                return false;
            }

        });

        // Only empties the field; the shown results stay.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
            }
        });
        // Each TranBean posted under searchPublish opens the class popup for that book.
        mRxManager.on(EventKeys.searchPublish,
                (TranBean tranBean) -> {
                    showClassChooser(tranBean);
                });
    }

    /**
     * bookId and helper must be stored before the popup opens, because its item click publishes
     * that bookId and the success dialog later changes helper's icon.
     */
    private void showClassChooser(TranBean tranBean) {
        helper = tranBean.helper;
        bookId = tranBean.bookId;
        mChooseClassWindow.showAsDropDown(rl);
        // Rebinds the popup list on every open, so it reflects the latest list from
        // returnAllClass.
        initPopu(mChooseClassWindow);
    }

    private void getBookList() {
        // Page size 12 fills four rows of the three-column grid. Example: after two load-mores
        // currentPage is 3, requesting the third page of 12 for the same keyword and classIds.
        mPresenter.bookListRequestNew(new GetBookListBeanNew(AppApplication.getToken(), bookTypeId, onlyAbilityBook, currentPage, isExperts, 12, gradeLevel, bookName, classIds));
    }

    private void initAdapter() {
        rvList.setLayoutManager(new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL,false));
        searchAdapter = new SearchAdapter(R.layout.item_booklist, bookList);
        rvList.setAdapter(searchAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1; if no search has run yet, bookName is still null
                // and is sent as is.
                isLoadMore = false;
                currentPage = 1;
                getBookList();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the reply is treated as page
                // currentPage.
                isLoadMore = true;
                currentPage +=1;
                getBookList();
            }
        });
    }

    private void initPopu(ClassChoosePopup view) {
        ListView list = view.listView;
        // A new adapter over the current mClassInfoDtoList is made each time the popup opens.
        mChooseClassAdapter = new ChooseClassAdapter(this, mClassInfoDtoList);
        list.setAdapter(mChooseClassAdapter);
        mChooseClassAdapter.notifyDataSetChanged();
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pick is kept as selectPosition for the checked row, saved under the CLASS_ID
                // pref and broadcast as change_classId before the publish request is sent.
                selectPosition = position;
                mChooseClassAdapter.notifyDataSetChanged();
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                RxBus.getInstance().post("change_classId", mDefaultClassId);
                PrefsHelper.putString(mContext, "CLASS_ID" ,mDefaultClassId);
                mChooseClassWindow.dismiss();
                // initView always seeds one entry, so here the list is reset to just the picked
                // id; Integer.valueOf throws NumberFormatException on a non-numeric classId.
                if (classIds.size() > 0) {
                    classIds.clear();
                    classIds.add(Integer.valueOf
                            (mDefaultClassId));
                }
                // Publishes the book from the last searchPublish event to classIds; the reply
                // comes to returnPublishNew.
                mPresenter.PublishNewRequest(new GetBookDetialBean(AppApplication.getToken(), bookId, classIds));
                LogUtils.logFormat("搜索图书发布书籍参数 = " + AppApplication.getToken() + ", " + bookId + ", " + classIds);
            }
        });
    }

    @Override
    public void returnBookList(BookListBean data) {}

    @Override
    public void returnBookListNew(BookListBean data) {
        LogUtils.logFormat("返回的图书数据" + data.toString());
        List<BookListBean.Book> list_temp = data.data;
        if (isLoadMore) {
            // The refresh or load-more indicator is stopped on every reply, including empty ones.
            refreshLayout.finishLoadMore();
            if (list_temp != null && list_temp.size() > 0) {
                // New items are inserted at the current end. Example: with 12 books shown, a page
                // of 12 is added at index 12, giving 24.
                int size = bookList.size();
                searchAdapter.addData(size, list_temp);
            }
        } else {
            refreshLayout.finishRefresh();
            if (list_temp != null && list_temp.size() > 0) {//列表赋值
                rvList.setVisibility(View.VISIBLE);
                rlEmpty.setVisibility(View.GONE);
                bookList = list_temp;
                searchAdapter.setNewInstance(bookList);
            } else {//如果数据为空，隐藏rvList，显示空白页
                // On an empty first page only visibility changes; the adapter's earlier items are
                // not cleared, just hidden.
                rvList.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void returnPublish(PublishBean data) {}
    @Override
    public void returnPublishNew(BaseResponse data) {
        LogUtils.logFormat("返回的发布结果" + data.toString());
        if (data.isSuccess()) {
            //发布成功，弹窗显示开始和结束时间
            Gson gson = new Gson();
            // data.data has no fixed type, so it is serialized back to JSON and parsed as
            // PublishTime to read startDate and endDate.
            String temp = gson.toJson(data.data);
            PublishTime publishTime = gson.fromJson(temp, PublishTime.class);
            String pushTime = "开始时间:" + DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(publishTime.startDate.doubleValue()) + "")) + "\n结束时间:" + DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(publishTime.endDate.doubleValue()) + ""));
            // Each timestamp is rounded to a long, turned into a string and parsed back. Example:
            // startDate 1234.6 rounds to 1235, becomes "1235" and is parsed to 1235 before
            // formatting.
            String startTime = DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(publishTime.startDate.doubleValue()) + ""));
            String endTime = DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(publishTime.endDate.doubleValue()) + ""));
            singleDialog.show();
            // tv_startTime and tv_endTime are looked up after show() and used without null checks,
            // so dialog_publish must contain both.
            TextView start = (TextView) singleDialog.findViewById(R.id.tv_startTime);
            TextView end = (TextView) singleDialog.findViewById(R.id.tv_endTime);
            start.setText("开始时间:" + startTime);
            end.setText("结束时间:" + endTime);
            // Replaced on each successful publish, so the confirm action uses the current helper.
            singleDialog.setOnSingleItemClickListener(new SingleChoiceDialog.OnSingleItemClickListener() {
                @Override
                public void OnSingleItemClick(SingleChoiceDialog dialog, View itemView) {
                    switch (itemView.getId()) {
                        case R.id.dialog_sure://确定
                            singleDialog.dismiss();
                            // Confirm broadcasts publish_succeed and swaps the icon on the grid
                            // item whose helper came with the searchPublish event.
                            RxBus.getInstance().post("publish_succeed", true);
                            ImageView iv_publish = helper.getView(R.id.iv_publish);
                            iv_publish.setImageResource(R.drawable.release_icon_disselected);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // On failure only the server message is shown; no dialog or icon change happens.
            ToastUtils.showShort(data.rspMsg);
        }
    }

    /**
     * Bound to ll_back and tv_search by the view binding. The tv_search path, unlike the keyboard
     * path, keeps old results on screen until the reply replaces them.
     */
    @OnClick({R.id.ll_back, R.id.tv_search})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                bookName = et_search.getText().toString().trim();
                if (!TextUtils.isEmpty(bookName)) {
                    isLoadMore = false;
                    currentPage = 1;
                    getBookList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the class list reference the popup reads and collects names and ids. mDefaultClassId
     * is set to the first class inside the loop, so an empty list leaves it unchanged.
     */
    @Override
    public void returnAllClass(AllClass data) {
        classNames.clear();
        mClassInfoDtoList = data.data.classInfoDtoList;
        for (int i = 0; i < data.data.classInfoDtoList.size(); i++) {
            classNames.add(data.data.classInfoDtoList.get(i).className);
            ids.add(data.data.classInfoDtoList.get(i).classId);
            mDefaultClassId = data.data.classInfoDtoList.get(0).classId;
        }
    }

    @Override
    public void returnBookType(BookTypeBean data) {}

    /**
     * ListView adapter for the class popup; it reads the activity's selectPosition to decide which
     * row is checked.
     */
    private class ChooseClassAdapter extends BaseAdapter {
        Context context;
        List<AllClass.ClassInfoDtoList> list;
        LayoutInflater inflater;

        public ChooseClassAdapter(Context context, List<AllClass.ClassInfoDtoList> list) {
            this.context = context;
            this.list = list;
            this.inflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            ViewHolder holder;

            // Rows are recycled; a new row gets a ViewHolder stored as its tag, and a reused row
            // reads it back.
            if (view == null) {
                view = inflater.inflate(R.layout.item_class_choose, parent, false);
                holder = new ViewHolder();
                holder.name = (TextView) view.findViewById(R.id.tv_class);
                holder.select = (RadioButton) view.findViewById(R.id.ra_select);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }

            AllClass.ClassInfoDtoList info = list.get(i);
            holder.name.setText(info.className);
            // Removes the radio's default button drawable.
            holder.select.setButtonDrawable(null);
            // Both branches are needed because a recycled row may still be checked from the
            // position it showed before.
            if (selectPosition == i) {
                holder.select.setChecked(true);
            } else {
                holder.select.setChecked(false);
            }
            return view;
        }

        public class ViewHolder {
            TextView name;//班级名
            RadioButton select;//选中效果
        }
    }
}
