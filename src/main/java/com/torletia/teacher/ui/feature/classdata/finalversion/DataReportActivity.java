/*
 * Shows a paged list of data-report entries for one class and lets the teacher switch classes from
 * a drop-down. initView reads the token, class id and class name from PrefsHelper, then asks the
 * presenter for page 1 of reports and for the class list; the answers come back through
 * returnDataReport and returnAllClass. currentPage is shared paging state: refresh sets it to 1,
 * load-more raises it before the request, and showErrorTip lowers it again after a failure.
 * Picking a class saves it to preferences, posts refresh_classData on RxBus, clears the list and
 * reloads from page 1.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.DataReportBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.ui.feature.classdata.finalversion.adapter.DataReportAdapter;
import com.torletia.teacher.ui.feature.classdata.finalversion.details.DataReportDetailsActivity;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import app.media.service.PrefsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataReportActivity extends BaseActivity<DataReportPresenter, DataReportModel>
        implements DataReportContract.View {

    private static final String TAG = "DataReportActivity";

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Report list adapter; returnDataReport replaces its data on page 1 and appends to it on later
     * pages.
     */
    private DataReportAdapter adapter;
    // 班级
    private ClassChoosePopup mChooseClassWindow;
    private String mToken;
    /**
     * Id of the class whose reports are shown; it starts from PrefsHelper.getClassId(), changes
     * when a class is picked, and is parsed to an int for every report request.
     */
    private String mDefaultClassId;
    /**
     * Popup row drawn as checked; ChooseClassAdapter.getView compares each row position with it,
     * so a value of -1 leaves every row unchecked.
     */
    private int selectPosition = 0;
    private ChooseClassAdapter mChooseClassAdapter;
    /**
     * Class list from the latest returnAllClass; until that arrives it is null and the popup
     * adapter reports zero rows.
     */
    private List<AllClass.ClassInfoDtoList> mClassInfoDtoList;
    /**
     * Class ids in the same order as the class list, so initPopu can turn the current class id
     * into a popup row with indexOf.
     */
    private List<String> ids = new ArrayList<>();
    private List<String> classNames = new ArrayList<>();
    private static final int DEFAULT_PAGE_SIZE = 10;
    /**
     * One-based page index sent to the server.
     */
    private int currentPage = 1;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        LoadingDialog.dismiss();
    }

    @Override
    public void showErrorTip(String msg) {
        // Undo the increment made by onLoadMore so the next load-more asks for the failed page
        // again; for example, if page 3 fails, currentPage goes back to 2 and the next pull
        // requests 3. Page 1 is never lowered.
        if (currentPage > 1) {
            currentPage--;
        }
        // Both indicators are stopped because the failed request may have come from a refresh or
        // from a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Load-more is switched back on and marked as failed, so the list can try again.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_data_report;
    }

    @Override
    public void initView() {
        tvTitle.setText("数据报告");
        mChooseClassWindow = new ClassChoosePopup(this);
        // The token is read once here and reused by both the report request and the class-list
        // request.
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        mDefaultClassId = PrefsHelper.getClassId();
        String className = PrefsHelper.getString(mContext, "CLASS_NAME");
        // An empty or missing stored name shows the placeholder text instead.
        if (TextUtils.isEmpty(className)) {
            tvClass.setText("暂无班级");
        } else {
            tvClass.setText(className);
        }
        // The adapter must exist before the first request, because returnDataReport and
        // showErrorTip write into it.
        initAdapter();
        getCheckReading();
        getAllClass();
    }

    private void getAllClass() {
        mPresenter.allClassRequest(new TokenBean(mToken));
    }

    private void getCheckReading() {
        // Sends currentPage, the fixed page size of 10 and the class id; mDefaultClassId must hold
        // a decimal number, otherwise Integer.parseInt throws NumberFormatException.
        mPresenter.getCheckReadingRequest(currentPage, Integer.parseInt("" + DEFAULT_PAGE_SIZE), Integer.parseInt(mDefaultClassId), mToken);
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new DataReportAdapter(R.layout.item_data_report);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty);
        // Only taps on tv_report_details reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.tv_report_details);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @SingleClick
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                List<DataReportBean.Data> data = baseQuickAdapter.getData();
                // Entries whose isToJump() is false do nothing. Other entries are passed whole
                // under the extra key DataReportBean, so DataReportBean.Data must be Serializable
                // or the cast throws ClassCastException.
                if (data.get(i).isToJump()) {
                    startActivity(new Intent(mContext, DataReportDetailsActivity.class).putExtra("DataReportBean", (Serializable) data.get(i)));
                }
            }
        });

        // Load-more does not start on its own, either when the list is shorter than the screen or
        // on scroll; the user must pull up.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that it asks for the next page.
                currentPage++;
                refreshLayout.setEnableLoadMore(true);
                getCheckReading();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes returnDataReport replace the list instead of
                // appending to it.
                currentPage = 1;
                refreshLayout.setEnableLoadMore(true);
                getCheckReading();
            }
        });

    }

    @OnClick({R.id.ll_back, R.id.ll_class})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_class:
                // Each time the popup opens, initPopu builds a fresh adapter from the current
                // class list.
                mChooseClassWindow.showAsDropDown(llClass);
                initPopu(mChooseClassWindow);
                break;
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initPopu(ClassChoosePopup popupWindow) {
        ListView listView = popupWindow.listView;
        mChooseClassAdapter = new ChooseClassAdapter(this, mClassInfoDtoList);
        listView.setAdapter(mChooseClassAdapter);
        // indexOf returns -1 when the current id is not in ids, for example before the class list
        // has arrived, and then no row is checked.
        selectPosition = ids.indexOf(mDefaultClassId);
        mChooseClassAdapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                selectPosition = position;
                mChooseClassAdapter.notifyDataSetChanged();
                // The picked class becomes the current one and is saved under CLASS_ID and
                // CLASS_NAME; initView shows CLASS_NAME the next time the screen opens.
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                String className = mClassInfoDtoList.get(position).className;
                tvClass.setText(className);
                PrefsHelper.putString(mContext, "CLASS_ID", mDefaultClassId);
                PrefsHelper.putString(mContext, "CLASS_NAME", className);
                // Tells RxBus subscribers of refresh_classData that the class changed.
                RxBus.getInstance().post("refresh_classData", true);
                // Old rows and paging state are cleared, including a no-more-data flag left by the
                // previous class, before page 1 of the new class is loaded.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                currentPage = 1;
                refreshLayout.setNoMoreData(false);
                refreshLayout.setEnableLoadMore(true);
                getCheckReading();
                mChooseClassWindow.dismiss();
            }
        });
    }

    /**
     * ListView adapter for the class popup; it draws each class name with a radio button that is
     * checked only at the outer activity's selectPosition.
     */
    private class ChooseClassAdapter extends BaseAdapter {

        List<AllClass.ClassInfoDtoList> list;
        LayoutInflater mInflater;
        Context context;

        public ChooseClassAdapter(Context context, List<AllClass.ClassInfoDtoList> list) {
            this.context = context;
            this.list = list;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder {
            TextView name;
            RadioButton select;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated only when there is no recycled view; its child views are
            // cached in a ViewHolder tag for reuse.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_class_choose, parent, false);
                holder = new ViewHolder();
                holder.name = (TextView) convertView.findViewById(R.id.tv_class);
                holder.select = (RadioButton) convertView.findViewById(R.id.ra_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).className);
            holder.select.setButtonDrawable(null);
            // Both branches are needed because recycled rows keep the checked state of whatever
            // row they showed before.
            if (selectPosition == position) {
                holder.select.setChecked(true);
            } else {
                holder.select.setChecked(false);
            }
            return convertView;
        }
    }

    @Override
    public void returnAllClass(AllClass allClass) {
        // Keeps the response's class list for the popup and copies each class's name and id into
        // lists in the same order, so a position in ids is also the popup row.
        Log.e(TAG, "所有的班级-allClass = " + allClass);
        classNames.clear();
        mClassInfoDtoList = allClass.data.classInfoDtoList;
        for (int i = 0; i < allClass.data.classInfoDtoList.size(); i++) {
            classNames.add(allClass.data.classInfoDtoList.get(i).className);
            ids.add(allClass.data.classInfoDtoList.get(i).classId);
        }
    }

    @Override
    public void returnDataReport(DataReportBean dataReportBean) {
        List<DataReportBean.Data> data = dataReportBean.getPageData().getData();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (currentPage == 1) {
            adapter.setNewInstance(data);
            // An empty first page turns load-more off completely.
            if (data == null || data.size() == 0) {
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            adapter.addData(data);
        }

        // An empty page or a short page ends paging, and a full page of 10 lets another load-more
        // happen; for example, pages of 10, 10 and 4 rows end after the third response.
        if (data == null || data.size() == 0) {
            refreshLayout.setNoMoreData(true);
        } else if (data.size() < Integer.parseInt("" + DEFAULT_PAGE_SIZE)) {
            // fewer items than a full page: nothing more to load
            refreshLayout.setNoMoreData(true);
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }


}
