/*
 * Shows one class's reading statistics as a paged list, ranked by one of five metrics chosen from
 * tabs, with a drop-down for switching class. initView reads the token and saved class from
 * preferences, asks the presenter for the teacher's classes and sets up the list. getData sends
 * the token, page, class id and metric type, and returnClassData turns the reply into a typed list
 * that setData either swaps in or appends. Tabs, pull-to-refresh, resume and the class-change
 * event all reset currentPage to 1 before fetching, while load-more increments it. A chosen class
 * is saved to preferences and broadcast on the RxBus.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.R;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ReadCount;
import com.torletia.teacher.bean.ReadCountDataBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.ui.adapter.ChooseClassAdapter;
import com.torletia.teacher.ui.feature.classdata.finalversion.adapter.ClassDataAdapter;
import com.torletia.teacher.ui.feature.classdata.newstyle.ReadCountContractNew;
import com.torletia.teacher.ui.feature.classdata.newstyle.ReadCountModelNew;
import com.torletia.teacher.ui.feature.classdata.newstyle.ReadCountPresenterNew;
import app.media.service.PrefsHelper;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.functions.Consumer;

public class ReadCountActivity extends BaseActivity<ReadCountPresenterNew, ReadCountModelNew> implements ReadCountContractNew.View, OnRefreshListener, OnLoadMoreListener {

    boolean isStyle3;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_class)
    TextView tvClass;
    private ClassChoosePopup mChooseClassWindow;

    /**
     * Class ids in the same order as classNames and mClassInfoDtoList; initPopu looks up the saved
     * id here to find the row to preselect.
     */
    private List<String> ids = new ArrayList<>();
    List<String> classNames = new ArrayList<>();
    /**
     * Id of the class whose data is fetched; it is set from preferences, by the class popup and
     * again by the refresh event.
     */
    String mDefaultClassId;
    String token;

    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();

    private static final String TAG = "ReadCountNormalActivity";
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;


    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Its size of five drives the loop in setStyle, so it must stay the same length as textViews
     * and textViewIds.
     */
    private List<String> tabType = new ArrayList<>(
            Arrays.asList("阅读字数", "阅读本书", "测评分数", "笔记篇数", "笔记字数"));
    private List<Integer> lists = new ArrayList<>(Arrays.asList(1, 2, 3, 4, 5));
    /**
     * Backing list handed to ClassDataAdapter when the adapter is created.
     */
    private List<ReadCount.Data> data = new ArrayList<>();

    @BindView(R.id.ll_class)
    LinearLayout llClass;
    boolean isStyle1;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_type3)
    TextView tvType3;
    @BindView(R.id.tv_type4)
    TextView tvType4;
    @BindView(R.id.tv_type5)
    TextView tvType5;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ClassDataAdapter classDataAdapter;
    private Context context;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classcount_version;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("班级数据");
        // Field initializers ran during construction, before the views were bound, so textViews
        // held nulls; this refills each slot by id in tab order.
        for (int i = 0; i < textViewIds.length; i++) {
            textViews[i] = findViewById(textViewIds[i]);
        }

        token = PrefsHelper.getString(this, "TOKEN");
        mDefaultClassId = PrefsHelper.getString(this, "CLASS_ID");
        mDefaultClassId = PrefsHelper.getString(mContext, "CLASS_ID");
        String className = PrefsHelper.getString(mContext, "CLASS_NAME");
        tvClass.setText(className);
        mChooseClassWindow = new ClassChoosePopup(this);
        this.context = this;
        // The class list reply arrives in returnTeacherClass, which fills the lists that the class
        // popup reads.
        mPresenter.teacherClassRequest(new TokenBean(AppApplication.getToken()));

        irecyclerView.setLayoutManager(new LinearLayoutManager(this));
        classDataAdapter = new ClassDataAdapter(this, data);
        irecyclerView.setAdapter(classDataAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

        // Posted by initPopu after a class change; the handler re-reads the saved class id so the
        // fetch uses the new class, then reloads from page 1.
        mRxManager.on("refresh_ReadCount", new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {
                // 刷新数据
                mDefaultClassId = PrefsHelper.getString(mContext, "CLASS_ID");
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so returning to this screen shows fresh data.
        currentPage = 1;
        getData();
    }

    /**
     * 1-based page number sent with each request: set to 1 by a tab click, refresh, resume or
     * class change, and raised by one per load-more.
     */
    int currentPage = 1;
    /**
     * Metric type 1 to 5, matching tv_type1 to tv_type5; it is sent with each request, and type -
     * 1 is the tab index that setStyle highlights.
     */
    int type = 1;
    public static final int MOVABLE_COUNT = 4;

    private void getData() {
        // The reply is handled by returnClassData, which reads currentPage again to decide between
        // replacing and appending, so currentPage must be set before this call.
        mPresenter.getClassData(new ReadCountDataBean(token, currentPage, mDefaultClassId, type, "60"));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnTeacherClass(TeacherClassBean bean) {
        LogUtils.loge("返回的老师班级 = " + bean.toString());
        // Each call appends to classNames and ids without clearing them, keeping index i in both
        // lists aligned with entry i of mClassInfoDtoList.
        mClassInfoDtoList = bean.data.classInfoDtoList;
        for (int i = 0; i < mClassInfoDtoList.size(); i++) {
            classNames.add(mClassInfoDtoList.get(i).className);
            ids.add(bean.data.classInfoDtoList.get(i).classId);
        }
    }

    @Override
    public void returnClassData(BaseResponse baseResponse) {
        // An unsuccessful response or a null payload hides the list and shows the empty view.
        if (baseResponse.success()) {
            if (null == baseResponse.data) {
                irecyclerView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                // The payload arrives untyped, so it is serialised back to JSON and parsed with a
                // TypeToken to get a List of ReadCount.Data.
                Gson gson = new Gson();
                List<ReadCount.Data> schoolDataList =
                        gson.fromJson(gson.toJson(baseResponse.data),
                                new TypeToken<List<ReadCount.Data>>() {
                                }.getType());
                // An empty first page stops the refresh spinner and shows the empty view; on later
                // pages even an empty list goes to setData, which marks the footer as the end.
                if (currentPage == 1) {
                    if (schoolDataList.size() > 0) {
                        irecyclerView.setVisibility(View.VISIBLE);
                        rlEmpty.setVisibility(View.GONE);
                        setData(schoolDataList);
                    } else {
                        irecyclerView.setRefreshing(false);
                        irecyclerView.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                } else {
                    setData(schoolDataList);
                }
            }
        } else {
            irecyclerView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * onRefresh sets the refresh flag and onLoadMore clears it. A pull-to-refresh replaces the
     * rows; otherwise page 1 replaces and later pages append. For example, a tab click after two
     * load-mores has the flag false but currentPage 1, so the rows are still replaced. An empty
     * result outside a refresh sets the footer to THE_END.
     */
    private void setData(List<ReadCount.Data> schoolDataList) {
        if (classDataAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
            classDataAdapter.replaceAll(schoolDataList);
        } else {
            if (schoolDataList.size() > 0) {
                if (currentPage == 1) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    classDataAdapter.replaceAll(schoolDataList);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    classDataAdapter.addAll(schoolDataList);
                }
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @SingleClick
    @OnClick({R.id.ll_back, R.id.tv_class, R.id.tv_type1, R.id.tv_type2, R.id.tv_type3, R.id.tv_type4, R.id.tv_type5})
    public void onViewClicked(View view) {
        // Each tab sets its type, resets to page 1, fetches and highlights itself; for example
        // tv_type3 sets type 3 and calls setStyle(2). isStyle1 is true only after tab 1 and
        // isStyle3 only after tab 5.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_class:
                // The popup is shown first, and initPopu fills its list afterwards.
                mChooseClassWindow.showAsDropDown(llClass);
                initPopu(mChooseClassWindow);
                break;
            case R.id.tv_type1:
                type = 1;
                currentPage = 1;
                getData();
                isStyle1 = true;
                isStyle3 = false;
                setStyle(type - 1);
                break;
            case R.id.tv_type2:
                type = 2;
                currentPage = 1;
                getData();
                isStyle1 = false;
                isStyle3 = false;
                setStyle(type - 1);
                break;
            case R.id.tv_type3:
                type = 3;
                currentPage = 1;
                getData();
                isStyle1 = false;
                isStyle3 = false;
                setStyle(type - 1);
                break;
            case R.id.tv_type4:
                type = 4;
                currentPage = 1;
                getData();
                isStyle1 = false;
                isStyle3 = false;
                setStyle(type - 1);
                break;
            case R.id.tv_type5:
                type = 5;
                currentPage = 1;
                getData();
                isStyle3 = true;
                isStyle1 = false;
                setStyle(type - 1);
                break;
            default:
                break;
        }
    }

    /**
     * Built while the object is constructed, before binding, so these entries stay null until
     * initView replaces them.
     */
    TextView[] textViews = {tvType1, tvType2, tvType3, tvType4, tvType5};

    int[] textViewIds = {R.id.tv_type1, R.id.tv_type2, R.id.tv_type3, R.id.tv_type4, R.id.tv_type5};


    /**
     * clickPosition is the 0-based tab index; that tab gets white text on
     * shape_news_detail_center1, and the others get main_color text on shape_news_detail_center.
     */
    private void setStyle(int clickPosition) {
        for (int i = 0; i < tabType.size(); i++) {
            if (clickPosition == i) {
                textViews[i].setTextColor(getResources().getColor(R.color.white));
                textViews[i].setBackgroundResource(R.drawable.shape_news_detail_center1);
            } else {
                textViews[i].setTextColor(getResources().getColor(R.color.main_color));
                textViews[i].setBackgroundResource(R.drawable.shape_news_detail_center);
            }
        }
    }

    /**
     * Pages over the fragments list, and each page is titled by the tabType entry at the same
     * position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm
        ) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabType.get(position);
        }


    }


    /**
     * A new adapter is made each time the popup opens. selectPosition is a static field of
     * ChooseClassAdapter, set to the index of the current class id in ids; indexOf gives -1 when
     * that id is not in the list, for example before returnTeacherClass has filled it.
     */
    private void initPopu(ClassChoosePopup window) {
        ListView mLv_class = window.listView;
        ChooseClassAdapter mChooseClassAdapter = new ChooseClassAdapter(this, mClassInfoDtoList);
        mLv_class.setAdapter(mChooseClassAdapter);

        ChooseClassAdapter.selectPosition =
                ids.indexOf(mDefaultClassId);
        mChooseClassAdapter.notifyDataSetChanged();
        mLv_class.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int selectPosition, long l) {
                ChooseClassAdapter.selectPosition = selectPosition;
                mChooseClassAdapter.setPosition(ChooseClassAdapter.selectPosition);
                mChooseClassAdapter.notifyDataSetChanged();
                // The chosen class is read by position from mClassInfoDtoList, which is in the
                // same order as the adapter rows.
                mDefaultClassId = mClassInfoDtoList.get(selectPosition).classId;
                String className = mClassInfoDtoList.get(selectPosition).className;
                tvClass.setText(className);
                // Saving to preferences lets the refresh_ReadCount handler, which re-reads
                // CLASS_ID, and later visits pick up the new class.
                PrefsHelper.putString(mContext, "CLASS_ID", mDefaultClassId);
                PrefsHelper.putString(mContext, "CLASS_NAME", className);

                RxBus.getInstance().post("refresh_classData", true);
                RxBus.getInstance().post("refresh_ReadCount", true);
                mChooseClassWindow.dismiss();
            }
        });
    }

    @Override
    public void onRefresh() {
        if (irecyclerView != null) {
            // Marking the adapter's page bean as a refresh makes setData replace the rows instead
            // of appending.
            classDataAdapter.getPageBean().setRefresh(true);
            currentPage = 1;
            irecyclerView.setRefreshing(true);
            getData();
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (irecyclerView != null) {
            // Clearing the refresh flag sends the result through setData's page-based branch;
            // currentPage goes from 1 to 2 on the first load-more.
            classDataAdapter.getPageBean().setRefresh(false);
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            currentPage++;
            getData();
        }
    }
}
