/*
 * Shows students' login status for today and yesterday in two tabs and lets the user switch the
 * current class from a drop-down. initView reads the saved token, class id and class name from
 * PrefsHelper and asks the presenter for all classes. It then builds a ViewPager holding a today
 * fragment and a yesterday fragment, tied to a TabLayout. returnAllClass fills the class and id
 * lists that initPop later uses to show the classes and mark the chosen one. Choosing a class
 * saves its id and name and posts two RxBus refresh events.
 */
package com.torletia.teacher.ui.feature.studentlogin;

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

import com.google.android.material.tabs.TabLayout;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.FragmentTabAdapter;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.StudentLogin;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.ui.feature.studentlogin.fragment.TodayLoginFragment;
import com.torletia.teacher.ui.feature.studentlogin.fragment.YesterdayLoginFragment;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生登录状态界面
 */
@Deprecated
public class StudentLoginActivity extends BaseActivity<StudentLoginPresenter, StudentLoginModel> implements StudentLoginContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Read once in initView and sent inside a TokenBean for the class-list request.
     */
    String mToken;
    /**
     * The current class id. It is looked up in ids to pick the checked row and is replaced when a
     * row is tapped.
     */
    String mDefaultClassId;
    private ClassChoosePopup mChooseClassWindow;
    private ChooseClassAdapter mChooseClassAdapter;

    private List<String> names = new ArrayList<>();
    private FragmentPagerAdapter fragmentPagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Replaced by the response's list in returnAllClass and empty until then, so a popup opened
     * before the response arrives shows no rows.
     */
    private List<AllClass.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    List<String> classNames = new ArrayList<>();
    /**
     * Index of the checked row in the popup, read by ChooseClassAdapter.getView. It becomes -1
     * when mDefaultClassId is not in ids, which leaves every row unchecked.
     */
    int selectPosition = 0;
    /**
     * Class ids, appended in the same order as classNames so that an index from indexOf matches a
     * list row.
     */
    private List<String> ids = new ArrayList<>();
    YesterdayLoginFragment yesterdayLoginFragment;
    TodayLoginFragment todayLoginFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    /**
     * Builds the yesterday-tab fragment, passes the type in its TYPE argument and keeps a
     * reference in yesterdayLoginFragment.
     */
    private Fragment createFragment(int type) {
        yesterdayLoginFragment = new YesterdayLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        yesterdayLoginFragment.setArguments(bundle);
        return yesterdayLoginFragment;
    }

    /**
     * Works like createFragment, but for the today tab, keeping the reference in
     * todayLoginFragment.
     */
    private Fragment createFragment1(int type) {
        todayLoginFragment = new TodayLoginFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        todayLoginFragment.setArguments(bundle);
        return todayLoginFragment;
    }

    @Override
    public void initView() {

        tvTitle.setText("学生登录");
        mChooseClassWindow = new ClassChoosePopup(StudentLoginActivity.this);
        mToken = PrefsHelper.getString(mContext, "TOKEN");
        mDefaultClassId = PrefsHelper.getClassId();
        String className = PrefsHelper.getString(mContext, "CLASS_NAME");
        // When no class name is saved, the label shows a placeholder instead.
        if (TextUtils.isEmpty(className)) {
            tvClass.setText("暂无班级");
        } else {
            tvClass.setText(className);
        }
        getAllClass();

        names.add("今日登录");
        names.add("昨日登录");
        tabLayout.addTab(tabLayout.newTab().setText("今日登录"));
        tabLayout.addTab(tabLayout.newTab().setText("昨日登录"));
        // Order matters here. Index 0 is today (type 1) and index 1 is yesterday (type 2), which
        // matches the order of names and of the tabs added above.
        fragments.add(createFragment1(1));
        fragments.add(createFragment(2));
        fragmentPagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, names);
        //给ViewPager设置适配器
        viewpager.setAdapter(fragmentPagerAdapter);
        //将TabLayout和ViewPager关联起来。
        tabLayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentPageIndex starts at 0, the today page, so the first switch pauses that
                // fragment. The incoming fragment's onResume is called only if the fragment is
                // already added to the activity.
                fragments.get(currentPageIndex).onPause(); // 调用切换前Fragment的onPause()
                if (fragments.get(position).isAdded()) {
                    fragments.get(position).onResume(); // 调用切换后Fragment的onResume()
                }
                currentPageIndex = position;
            }

        });
    }

    private void getAllClass() {
        TokenBean bean = new TokenBean(mToken);
        mPresenter.getAllClass(bean);
    }

    /**
     * Index of the page shown before the latest page change, used to pause that page's fragment.
     */
    int currentPageIndex;

    @Override
    protected void onStart() {
        super.onStart();

    }

    @OnClick({R.id.ll_back, R.id.ll_class})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The popup is shown first. initPop then gives its list a new adapter and click
            // listener on every open.
            case R.id.ll_class:
                mChooseClassWindow.showAsDropDown(llClass);
                initPop(mChooseClassWindow);
                break;
            default:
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

    }

    @Override
    public void returnAllClass(AllClass allClass) {
        LogUtils.logFormat("所有班级-allClass = " + allClass);

        classNames.clear();

        // The response's list object itself is kept, and the adapter built in initPop reads that
        // same list.
        mClassInfoDtoList = allClass.data.classInfoDtoList;
        for (int i = 0; i < mClassInfoDtoList.size(); i++) {
            classNames.add(mClassInfoDtoList.get(i).className);
            ids.add(mClassInfoDtoList.get(i).classId);
        }

    }


    private void initPop(ClassChoosePopup popupWindow) {
        ListView listView = popupWindow.listView;
        mChooseClassAdapter = new ChooseClassAdapter(this, mClassInfoDtoList);
        listView.setAdapter(mChooseClassAdapter);
        // For example, with ids [a, b, c] and a saved id of b, selectPosition becomes 1. An id not
        // in the list gives -1.
        selectPosition = ids.indexOf(mDefaultClassId);
        mChooseClassAdapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                selectPosition = i;
                mDefaultClassId = mClassInfoDtoList.get(i).classId;
                String className = mClassInfoDtoList.get(i).className;
                tvClass.setText(className);
                // The name is saved under CLASS_NAME, the key initView reads for the label. The
                // two RxBus posts let subscribers to refresh_classData and refresh_StudentLogin
                // reload for the new class.
                PrefsHelper.putString2(mContext, "CLASS_ID", mDefaultClassId);
                PrefsHelper.putString2(mContext, "CLASS_NAME", className);
                RxBus.getInstance().post("refresh_classData", true);
                RxBus.getInstance().post("refresh_StudentLogin", true);


                mChooseClassWindow.dismiss();
            }
        });
    }

    @Override
    public void returnStudentLogin(StudentLogin studentLogin) {
    }


    /**
     * List adapter for the class popup: one row per class, with the radio button checked only on
     * the row at selectPosition.
     */
    public class ChooseClassAdapter extends BaseAdapter {

        List<AllClass.ClassInfoDtoList> list;
        Context context;
        LayoutInflater mInflater;

        public ChooseClassAdapter(Context context, List<AllClass.ClassInfoDtoList> mClassInfoDtoList) {
            this.context = context;
            this.list = mClassInfoDtoList;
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


        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Row views are reused. A new row is inflated only when none is passed in, and its
            // child views are cached in a ViewHolder set as the tag.
            if (convertView == null) {
                //2.实例化一个布局Item的对象
                convertView = mInflater.inflate(R.layout.item_class_choose, parent, false);
                //3.实例化一个ViewHolder
                holder = new ViewHolder();
                holder.name = convertView.findViewById(R.id.tv_class);
                holder.select = convertView.findViewById(R.id.ra_select);
                //4.将ViewHolder和View进行绑定
                convertView.setTag(holder);
            } else {
                //5.如果convertView不为空，则直接复用
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).className);
            // Removes the radio button's default indicator drawable.
            holder.select.setButtonDrawable(null);
            // Every row, reused or new, is set to checked or unchecked explicitly, so it cannot
            // keep the state of the row it showed before.
            if (selectPosition == position) {
                holder.select.setChecked(true);
            } else {
                holder.select.setChecked(false);
            }
            return convertView;
        }

        public class ViewHolder {
            TextView name;
            RadioButton select;
        }

    }
}
