/*
 * Shows homework feedback in four tabbed fragments, one per homework type, and lets the teacher
 * switch the current class from a popup list. At start it reads the token, the current class id
 * and the class name from preferences, then asks the presenter for all classes. returnAllClass
 * stores the class list and its ids, which the popup reads when it opens. Picking a class saves
 * its id and name, updates the header and posts refresh events on RxBus. selectPosition is shared
 * between the activity and the inner list adapter that marks the chosen row.
 */
package com.torletia.teacher.ui.feature.checkhomework;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.FragmentTabAdapter;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.ReciteTask;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.ui.feature.checkhomework.fragment.BeiSongFragment;
import com.torletia.teacher.ui.feature.checkhomework.fragment.LangDuFragment;
import com.torletia.teacher.ui.feature.checkhomework.fragment.ShuXieDuFragment;
import com.torletia.teacher.ui.feature.checkhomework.fragment.YinSongFragment;
import com.torletia.teacher.ui.fragment.ContinuousHomeworkListFragment;
import com.torletia.teacher.ui.fragment.TodayHomeworkListFragment;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public class ReciteTaskActivity extends BaseActivity<ReciteTaskPresenter,ReciteTaskModel> implements ReciteTaskContract.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tv_today_homework)
    TextView tvTodayHomework;
    @BindView(R.id.tv_continuous_homework)
    TextView tvContinuousHomework;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout sliding_tab_layout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Class names filled from the server list in returnAllClass.
     */
    List<String> classNames = new ArrayList<>();
    private List<AllClass.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    private ChooseClassAdapter mChooseClassAdapter;
    private ClassChoosePopup mChooseClassWindow;
    String mToken;
    String mDefaultClassId;

    /**
     * Class ids appended in returnAllClass in class-list order; initPop looks up the current class
     * id here to find its row.
     */
    private List<String> ids = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private FragmentPagerAdapter fragmentPagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<String> names = new ArrayList<>();
    /**
     * Row index whose radio button is checked in the popup; indexOf yields -1 when the current
     * class id is not in ids, and then no row is checked.
     */
    public int selectPosition = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recitetask;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("作业反馈");
        mChooseClassWindow = new ClassChoosePopup(this);
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        // Current class id; initPop uses it to preselect a row, and a popup pick overwrites it.
        mDefaultClassId = PrefsHelper.getClassId();
        String className = PrefsHelper.getString(mContext, "CLASS_NAME");
        // An empty or missing stored name shows the placeholder text instead.
        if (TextUtils.isEmpty(className)) {
            tvClass.setText("暂无班级");
        } else {
            tvClass.setText(className);
        }
        // The class list arrives through returnAllClass, which fills the lists that the popup
        // reads.
        getAllClass();
        names.add("朗读作业");
        names.add("吟诵作业");
        names.add("背诵作业");
        names.add("书写作业");

        // Each fragment gets its title from names at the same index, so the fragment order matches
        // the tab order.
        fragments.add(new LangDuFragment(names.get(0)));
        fragments.add(new YinSongFragment(names.get(1)));
        fragments.add(new BeiSongFragment(names.get(2)));
        fragments.add(new ShuXieDuFragment(names.get(3)));

        fragmentPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(),fragments,names);
        viewpager.setAdapter(fragmentPagerAdapter);

        // This title array repeats names in the same order, so the tab labels line up with the
        // pages.
        sliding_tab_layout.setViewPager(viewpager, new String[]{"朗读作业", "吟诵作业", "背诵作业", "书写作业"}, this,fragments);
    }

    /**
     * Builds a TodayHomeworkListFragment whose READ_TYPE argument carries the given type.
     */
    private Fragment createFragment(String type) {
        Fragment fragment = new TodayHomeworkListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("READ_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as createFragment but builds a ContinuousHomeworkListFragment.
     */
    private Fragment createFragment1(String type) {
        Fragment fragment = new ContinuousHomeworkListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("READ_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    //获取班级
    private void getAllClass() {
        mPresenter.getAllClass(new TokenBean(mToken));
    }

    /**
     * Runs each time the popup opens, creating a new adapter over the current mClassInfoDtoList
     * and recomputing selectPosition from mDefaultClassId; e.g. ids [a, b, c] with current id b
     * gives row 1.
     */
    private void initPop(ClassChoosePopup popup) {
        ListView mListView = popup.listView;
        //绑定
        mChooseClassAdapter = new ChooseClassAdapter(ReciteTaskActivity.this, mClassInfoDtoList);
        mListView.setAdapter(mChooseClassAdapter);
        selectPosition = ids.indexOf(mDefaultClassId);
        mChooseClassAdapter.notifyDataSetChanged();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selection, saved preferences, header text and refresh events all follow the
                // tapped row, and the popup then closes.
                selectPosition = position;
                mChooseClassAdapter.notifyDataSetChanged();
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                String className = mClassInfoDtoList.get(position).className;
                tvClass.setText(className);
                //保存信息
                PrefsHelper.putString2(mContext, "CLASS_ID", mDefaultClassId);
                PrefsHelper.putString2(mContext, "CLASS_NAME", className);
                // Tells other screens to reload their class data and homework for the new class.
                RxBus.getInstance().post("refresh_classData", true);
                RxBus.getInstance().post(EventKeys.refreshHomework, true);
                mChooseClassWindow.dismiss();
            }
        });
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {
        // Only stopping is handled; showLoading leaves the dialog alone.
        LoadingDialog.dismiss();
    }


    @Override
    public void showErrorTip(String msg) {

    }

    @OnClick({R.id.ll_back, R.id.ll_class})
    @SingleClick //防止短时间内重复点击同一控件
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_class:
                // The popup is shown first and its list is bound right after, so each opening
                // reflects the latest class data.
                mChooseClassWindow.showAsDropDown(llClass);
                initPop(mChooseClassWindow);
                break;
        }
    }

    @Override
    public void returnReciteTask(ReciteTask reciteTask) {

    }

    @Override
    public void returnRemoveHomework(BaseResponse baseResponse) {

    }

    @Override
    public void returnAllClass(AllClass allClass) {
        // Replaces the list reference with the server's list; if the popup opens before this runs,
        // initPop binds the initial empty list.
        LogUtils.logFormat("所有班级-allClass = " + allClass);
        classNames.clear();
        mClassInfoDtoList = allClass.data.classInfoDtoList;
        // Names and ids are appended in list order, so an id's index in ids matches its row in
        // mClassInfoDtoList.
        for (int i = 0; i < allClass.data.classInfoDtoList.size(); i++) {
            classNames.add(allClass.data.classInfoDtoList.get(i).className);
            ids.add(allClass.data.classInfoDtoList.get(i).classId);
        }
    }

    /**
     * Inner class, so getView reads the activity's selectPosition directly to mark one row.
     */
    public class ChooseClassAdapter extends BaseAdapter {
        Context context;
        LayoutInflater mInflater;
        List<AllClass.ClassInfoDtoList> list;//要显示的数据列表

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
            // The row id is just its position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Inflates a row only when there is no view to reuse, storing the holder in the tag so
            // reused rows skip the lookups.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_class_choose, parent, false);
                viewHolder = new ViewHolder();
                //文字
                viewHolder.name = convertView.findViewById(R.id.tv_class);
                //选择框
                viewHolder.select = convertView.findViewById(R.id.ra_select);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // 填充数据
            viewHolder.name.setText(list.get(position).className);
            // Clears the radio button's default indicator drawable before its checked state is
            // set.
            viewHolder.select.setButtonDrawable(null);
            // Both branches are needed because a reused row keeps the checked state of the row it
            // last showed.
            if (selectPosition == position) {
                viewHolder.select.setChecked(true);
            } else {
                viewHolder.select.setChecked(false);
            }

            return convertView;
        }

        public class ViewHolder {
            TextView name;
            RadioButton select;
        }
    }
}
