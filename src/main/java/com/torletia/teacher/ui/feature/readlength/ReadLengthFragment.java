/*
 * Shows one period of reading-time data in a pull-to-refresh list. The host passes READ_TYPE (1
 * day, 2 week, 3 month), and initView reads it along with the saved token and class id. getData
 * then installs the matching adapter and asks the presenter for that period. The presenter calls
 * back into the matching returnX method, which parses the response into typed rows. It then
 * replaces, appends or marks the end of the list, or swaps in an empty panel showing the server
 * message. Only the adapter for mType is created; the other two stay null.
 */
package com.torletia.teacher.ui.feature.readlength;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.media.service.PrefsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.bean.DayLength;
import com.torletia.teacher.bean.MonthLength;
import com.torletia.teacher.bean.WeekLength;
import com.torletia.teacher.ui.feature.readlength.day.DayLengthAdapter;
import com.torletia.teacher.ui.feature.readlength.month.MonthLengthAdapter;
import com.torletia.teacher.ui.feature.readlength.week.WeekLengthAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReadLengthFragment extends BaseFragment<ReadLengthPresenter, ReadLengthModel> implements ReadLengthContract.View, OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "ReadLengthFragment";

    /**
     * Class id read from preferences in initView and sent with the token on every request.
     */
    String classId;

    DayLengthAdapter dayLengthAdapter;
    /**
     * Backing rows for the day adapter, which getData builds over this list.
     */
    List<DayLength.Data> dayLengths = new ArrayList();

    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;

    @BindView(R.id.iv)
    ImageView iv;

    private String mToken;

    /**
     * Period code from READ_TYPE. It stays 0 when there are no arguments; getData and onRefresh
     * then take no branch, and nothing is requested.
     */
    int mType;

    MonthLengthAdapter monthLengthAdapter;
    List<MonthLength.Data> monthLengths = new ArrayList();

    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;

    @BindView(R.id.tv_content)
    TextView tvContent;


    WeekLengthAdapter weekLengthAdapter;
    List<WeekLength.Data> weekLengths = new ArrayList();

    /**
     * Each branch sets a fresh vertical layout manager and adapter before the request, because the
     * returnX callbacks and onRefresh use that adapter's page bean. Example: mType 2 builds
     * WeekLengthAdapter over weekLengths, then calls getWeekLength.
     */
    private void getData() {
        int type = this.mType;
        if (type == 1) {
            this.irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            DayLengthAdapter dayLengthAdapter2 = new DayLengthAdapter(requireActivity(), this.dayLengths);
            this.dayLengthAdapter = dayLengthAdapter2;
            this.irecyclerView.setAdapter(dayLengthAdapter2);
            this.mPresenter.getDayLength(this.mToken, this.classId);
        } else if (type == 2) {
            this.irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            WeekLengthAdapter weekLengthAdapter2 = new WeekLengthAdapter(requireActivity(), this.weekLengths);
            this.weekLengthAdapter = weekLengthAdapter2;
            this.irecyclerView.setAdapter(weekLengthAdapter2);
            this.mPresenter.getWeekLength(this.mToken, this.classId);
        } else if (type == 3) {
            this.irecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            MonthLengthAdapter monthLengthAdapter2 = new MonthLengthAdapter(requireActivity(), this.monthLengths);
            this.monthLengthAdapter = monthLengthAdapter2;
            this.irecyclerView.setAdapter(monthLengthAdapter2);
            this.mPresenter.getMonthLength(this.mToken, this.classId);
        }
    }

    @Override
    public void initPresenter() {
        ((ReadLengthPresenter) this.mPresenter).setVM(this, this.mModel);
    }

    @Override
    protected void initView() {
        // Token and class id are read once here, and later refreshes reuse these values.
        this.mToken = PrefsHelper.getString(requireActivity(), "TOKEN");
        this.classId = PrefsHelper.getClassId();
        if (getArguments() != null) {
            this.mType = getArguments().getInt("READ_TYPE");
        }
        // Pull-to-refresh calls onRefresh on this fragment, and load-more calls onLoadMore.
        this.irecyclerView.setOnRefreshListener(this);
        this.irecyclerView.setOnLoadMoreListener(this);
        getData();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_readlength;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewOnCreateView = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Binds the annotated fields to the inflated view; until this runs, irecyclerView and the
        // empty-panel views are null.
        ButterKnife.bind(this, viewOnCreateView);
        return viewOnCreateView;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sets refresh mode so that the next response replaces the list instead of appending to it.
     * The spinner runs until that response arrives or the request fails.
     */
    @Override
    public void onRefresh() {
        int type = this.mType;
        if (type == 1) {
            this.dayLengthAdapter.getPageBean().setRefresh(true);
            this.irecyclerView.setRefreshing(true);
            this.mPresenter.getDayLength(this.mToken, this.classId);
        } else if (type == 2) {
            this.weekLengthAdapter.getPageBean().setRefresh(true);
            this.irecyclerView.setRefreshing(true);
            this.mPresenter.getWeekLength(this.mToken, this.classId);
        } else if (type == 3) {
            this.monthLengthAdapter.getPageBean().setRefresh(true);
            this.irecyclerView.setRefreshing(true);
            this.mPresenter.getMonthLength(this.mToken, this.classId);
        }
    }

    @Override
    public void returnDayLength(BaseResponse baseResponse) {
        Log.e(TAG, "日时长 = " + baseResponse.toString());
        if (baseResponse.success()) {
            // 0 is View.VISIBLE and 8 is View.GONE, so a success shows the list and hides the
            // empty panel before the rows are parsed.
            this.irecyclerView.setVisibility(0);
            this.rlEmpty.setVisibility(8);
            Gson gson = new Gson();
            // The untyped data is written back to JSON and reparsed with a TypeToken, so Gson
            // builds DayLength.Data objects rather than generic maps. For example, a list of two
            // JSON objects becomes two Data rows.
            List<DayLength.Data> list = (List) gson.fromJson(gson.toJson(baseResponse.data), new TypeToken<List<DayLength.Data>>() {}.getType());
            Log.e(TAG, "日时长data = " + list.toString());
            // In refresh mode the whole list is replaced and the spinner stops. Otherwise a
            // non-empty page is appended with the footer hidden, and an empty page sets the footer
            // to THE_END.
            if (this.dayLengthAdapter.getPageBean().isRefresh()) {
                this.irecyclerView.setRefreshing(false);
                this.dayLengthAdapter.replaceAll(list);
                return;
            } else if (list.size() > 0) {
                this.irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                this.dayLengthAdapter.addAll(list);
                return;
            } else {
                this.irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                return;
            }
        }
        // Unsuccessful response: stop any spinner and replace the list with the empty panel
        // showing rspMsg.
        this.irecyclerView.setRefreshing(false);
        this.irecyclerView.setVisibility(8);
        this.rlEmpty.setVisibility(0);
        this.tvContent.setText(baseResponse.rspMsg);
    }

    @Override
    public void returnMonthLength(BaseResponse baseResponse) {
        // Same flow as returnDayLength with MonthLength.Data rows. On failure the spinner stops
        // after the empty panel is shown.
        Log.e(TAG, "月时长 = " + baseResponse);
        if (baseResponse.success()) {
            this.irecyclerView.setVisibility(0);
            this.rlEmpty.setVisibility(8);
            Gson gson = new Gson();
            List<MonthLength.Data> list = (List) gson.fromJson(gson.toJson(baseResponse.data), new TypeToken<List<MonthLength.Data>>() {}.getType());
            if (this.monthLengthAdapter.getPageBean().isRefresh()) {
                this.irecyclerView.setRefreshing(false);
                this.monthLengthAdapter.replaceAll(list);
                return;
            } else if (list.size() > 0) {
                this.irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                this.monthLengthAdapter.addAll(list);
                return;
            } else {
                this.irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                return;
            }
        }
        this.irecyclerView.setVisibility(8);
        this.rlEmpty.setVisibility(0);
        this.tvContent.setText(baseResponse.rspMsg);
        this.irecyclerView.setRefreshing(false);
    }

    @Override
    public void returnWeekLength(BaseResponse baseResponse) {
        Log.e(TAG, "周时长 = " + baseResponse);
        if (baseResponse.success()) {
            this.irecyclerView.setVisibility(0);
            this.rlEmpty.setVisibility(8);
            Gson gson = new Gson();
            List<WeekLength.Data> list = (List) gson.fromJson(gson.toJson(baseResponse.data), new TypeToken<List<WeekLength.Data>>() {}.getType());
            if (this.weekLengthAdapter.getPageBean().isRefresh()) {
                this.irecyclerView.setRefreshing(false);
                this.weekLengthAdapter.replaceAll(list);
                return;
            } else if (list.size() > 0) {
                this.irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                this.weekLengthAdapter.addAll(list);
                return;
            } else {
                this.irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                return;
            }
        }
        this.irecyclerView.setVisibility(8);
        this.rlEmpty.setVisibility(0);
        this.tvContent.setText(baseResponse.rspMsg);
        this.irecyclerView.setRefreshing(false);
    }

    @Override
    public void onLoadMore(View view) {
    }

    /**
     * Called by the presenter when a request errors. It stops a refresh spinner and toasts the
     * message, leaving the list and empty panel as they were.
     */
    @Override
    public void showErrorTip(String str) {
        this.irecyclerView.setRefreshing(false);
        ToastUtils.showShort(str);
    }

    /**
     * Loading cues are ignored; only the refresh spinner shows progress.
     */
    @Override
    public void showLoading(String str) {
    }

    @Override
    public void stopLoading() {
    }
}
