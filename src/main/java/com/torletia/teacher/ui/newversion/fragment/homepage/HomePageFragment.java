/*
 * Drives the teacher home screen: it asks the presenter for banners, hot recommended books, share
 * and school magazine data, award info, the teacher's classes and the class feed, and each return
 * callback fills the matching views. The class list is the hub: returnTeacherClass settles the
 * current class id, saves it and only then requests the feed, and the class popup changes the same
 * id, saves it, posts refresh_classData and re-requests the feed. The token is read once in
 * initView and reused by every later request. Pull-to-refresh repeats the banner, hot book, feed
 * and class requests, and RxBus events can reload the class list or restore the saved class.
 */
package com.torletia.teacher.ui.newversion.fragment.homepage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.jude.rollviewpager.hintview.ColorPointHintView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torletia.base.base.BaseFragment;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.LogUtils;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.Dynamic;
import com.torletia.teacher.bean.GetDynamicBean;
import com.torletia.teacher.bean.HomePageBanner;
import com.torletia.teacher.bean.HotBookList;
import com.torletia.teacher.bean.MyShare;
import com.torletia.teacher.bean.SchoolMagazine;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.ui.adapter.DynamicAdapter;
import com.torletia.teacher.ui.adapter.ExchangeRecordAdapter;
import com.torletia.teacher.ui.adapter.SystemNewProductsAdapter;
import com.torletia.teacher.ui.adapter.SystemTaskAdapter;
import com.torletia.teacher.ui.feature.checkhomework.ReciteTaskActivity;
import com.torletia.teacher.ui.feature.checkreadhomework.testscore.CheckReadingActivity;
import com.torletia.teacher.ui.feature.classdata.finalversion.DataReportActivity;
import com.torletia.teacher.ui.feature.classdata.finalversion.NewReadCountActivity;
import com.torletia.teacher.ui.feature.gradingbook.GradingBookActivity;
import com.torletia.teacher.ui.feature.gradingbook.bookdetailnew.BookDetailActivity;
import com.torletia.teacher.ui.feature.publishhomework.publish.NewPublishWorkActivity;
import com.torletia.teacher.ui.feature.readingcontest.ReadingContestActivity;
import com.torletia.teacher.ui.feature.studentlogin.CheckInActivity;
import com.torletia.teacher.ui.html5.ActivityNewActivity;
import com.torletia.teacher.ui.newversion.activity.MainActivity_new;
import com.torletia.teacher.ui.workmanage.activity.MessageActivity;
import com.torletia.teacher.widget.share.ClassChoosePopup;
import com.torletia.teacher.widget.share.GuidePopup;

import app.media.service.DownloadManager;
import app.media.service.PrefsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomePageFragment extends BaseFragment<HomePagePresenter, HomePageModel> implements HomePageContract.View {


    @BindView(R.id.ll_aloudprogress)
    LinearLayout llAloudprogress;
    @BindView(R.id.ll_readingContest)
    LinearLayout llReadingContest;
    @BindView(R.id.rl_student_login)
    LinearLayout rlStudentLogin;
    @BindView(R.id.ll_readingprogress)
    LinearLayout llReadingprogress;
    @BindView(R.id.ll_readshare)
    LinearLayout llReadshare;
    @BindView(R.id.ll_reviewscore)
    LinearLayout llReviewscore;
    @BindView(R.id.ll_wrongtopic)
    LinearLayout llWrongtopic;
    @BindView(R.id.ll_bangdan)
    LinearLayout llBangdan;
    @BindView(R.id.tv_list_1)
    TextView tvList01;
    @BindView(R.id.tv_list_2)
    TextView tvList02;
    @BindView(R.id.tv_list_3)
    TextView tvList03;
    @BindView(R.id.rl_header)
    RelativeLayout rlHeader;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.roll_viewpager)
    RollPagerView mRollPagerView;
    @BindView(R.id.rpv_hot_recommend)
    RollPagerView rpvHotRecommend;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Replaced wholesale by returnBanner; the banner click listener reads this field by position,
     * so it must stay the same list the current RollPagerAdapter was built from.
     */
    List<HomePageBanner> bannerList = new ArrayList<>();
    private ClassChoosePopup mChooseClassWindow;
    private ChooseClassAdapter mChooseClassAdapter;
    /**
     * Row of the class popup shown as checked, read directly by ChooseClassAdapter.getView; it is
     * -1 when the current class id is not in ids, which leaves every row unchecked.
     */
    private int selectPosition = 0;
    /**
     * Classes from the last class reply that carried data; initPopu's adapter, the popup click
     * handler and the reading-progress intent all read it.
     */
    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    /**
     * Class ids in the same order as mClassInfoDtoList, so an index found here (for example
     * ids.indexOf("b") == 1) addresses the same class in that list.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Read in initView from AppApplication before the first request; every request helper sends
     * whatever this holds at call time.
     */
    private String mToken;
    private String mDefaultName;
    /**
     * Current class; starts null and is set by returnTeacherClass, the class popup or
     * restoreSavedClass, then sent with every feed request.
     */
    private String mDefaultClassId;
    private GuidePopup mUserGuideWindow; //用户指引
    /**
     * Posts the delayed guide popup; its pending callbacks are cleared in onDestroyView.
     */
    private Handler mHandler = new Handler();
    @BindView(R.id.iv_message)
    ImageView ivMessage;


    @BindView(R.id.rv_teachertask)
    RecyclerView rvTeachertask;
    @BindView(R.id.rv_systemtask)
    RecyclerView rvSystemtask;
    @BindView(R.id.rv_systemnewproducts)
    RecyclerView rvSystemnewproducts;
    @BindView(R.id.rv_exchangerecord)
    RecyclerView rvExchangerecord;

    //分享的数据
    String shareContent;
    /**
     * These share fields are filled together by returnShare and keep their earlier values when a
     * reply carries no data.
     */
    String shareTitle;
    String shareUrl;
    //学校杂志
    String school_shareUrl;
    /**
     * Filled together by returnSchoolMagazine, which returns early and keeps these values when the
     * reply has no data.
     */
    String school_shareContent;
    String school_shareTitle;

    /**
     * Each of these four adapters is rebuilt on every returnDynamic reply rather than updated in
     * place.
     */
    DynamicAdapter dynamicAdapter;
    SystemTaskAdapter systemTaskAdapter;
    SystemNewProductsAdapter systemNewProductsAdapter;
    ExchangeRecordAdapter exchangeRecordAdapter;
    @BindView(R.id.rl_arrangealoud)
    RelativeLayout rlArrangealoud;
    @BindView(R.id.rl_gradingLibrary)
    LinearLayout rlGradingLibrary;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.tv_star1)
    TextView tvStar1;
    @BindView(R.id.tv_star2)
    TextView tvStar2;
    @BindView(R.id.ll_read_star)
    LinearLayout llReadStar;
    @BindView(R.id.rl_publishreadtask)
    RelativeLayout rlPublishreadtask;

    /**
     * Feed request for the current token and class; the class id is whatever mDefaultClassId holds
     * at call time, so a call before returnTeacherClass has run sends the previous or a null id.
     */
    private void getDongTai(){
        mPresenter.getDynamic(new GetDynamicBean(mToken, mDefaultClassId));
    }

    /*获取热门推荐书籍*/
    private void getHotPush(){
        mPresenter.getHotPushBookList(mToken);
    }
    /*获取Roll*/
    private void getRoll() {
        mPresenter.banner(new TokenBean(mToken));
    }

    /**
     * Uses the top edge of the window's visible display frame as the status bar height; for
     * example a frame top of 72 px returns 72, which initView passes as the guide popup's y offset
     * so it opens below the status bar.
     */
    public static int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        return statusBarHeight;
    }

    /*获取老师课程列表*/
    private void getTeacherClass() {
        mPresenter.teacheClassRequest(new TokenBean(mToken));
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; the return* overrides below are this
        // fragment's side of HomePageContract.View.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onInvisible() {
    }

    private List<HotBookList.DataList> dataLists=new ArrayList<>();

    @Override
    protected void initView() {
        // Refresh sets the activity's isShow flag and runs its update check, then re-sends four
        // requests; finishRefresh is called right away, so the spinner closes before any reply
        // arrives and the replies fill the views afterwards. Share, magazine and award data are
        // not re-requested here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                ((MainActivity_new) requireActivity()).isShow = true;
                ((MainActivity_new) requireActivity()).checkUpdate();
                getHotPush();
                getRoll();
                getDongTai();
                getTeacherClass();
                refreshLayout.finishRefresh();
            }
        });
        // The guide is shown only while the FIRST_ENTER preference is false; this fragment reads
        // that key but never writes it.
        if (!PrefsHelper.getBoolean(requireActivity(), "FIRST_ENTER")) {
            mUserGuideWindow = new GuidePopup(requireActivity());
            // The popup is anchored to rlHeader half a second after initView; onDestroyView
            // removes this callback if the view is torn down first.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mUserGuideWindow.showAtLocation(rlHeader, Gravity.NO_GRAVITY, 0, getStatusBarHeight(requireActivity()));
                }
            }, 500);
        }
        mChooseClassWindow = new ClassChoosePopup(requireActivity());

        // Must come before the requests below, all of which send mToken.
        mToken = AppApplication.getToken();
        //轮播图相关
        getRoll();
        // Share and school magazine data are requested only here, once per view creation.
        mPresenter.shareRequest(new TokenBean(mToken));
        getTeacherClass();

        mPresenter.schoolMagazine(mToken);

        // The banner rotates every 6.3 s with a 5.3 s fade; the hot book pager below uses 8.5 s
        // and 6.5 s.
        mRollPagerView.setPlayDelay(6300);     //设置播放间隔
        mRollPagerView.setAnimationDurtion(5300);       //设置透明度渐变动画效果时间
        mRollPagerView.setHintView(new ColorPointHintView(requireActivity(), R.color.main_color, R.color.white));
        mRollPagerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only banners with link type 1 open a page, passing their link URL as bannerUrl;
                // other link types do nothing on click.
                if (bannerList.get(position).getLinkType() == 1) {
                    startActivity(new Intent(requireActivity(), ActivityNewActivity.class).putExtra("bannerUrl", bannerList.get(position).getLinkUrl()));
                }
            }
        });


        rpvHotRecommend.setPlayDelay(8500);
        rpvHotRecommend.setAnimationDurtion(6500);
        rpvHotRecommend.setHintView(new ColorPointHintView(requireActivity(), R.color.main_color, R.color.white));
        rpvHotRecommend.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) { //点击跳转书籍详情页
                    // Reads the book from dataLists, the same list the current HotRecommendAdapter
                    // holds, and opens its detail with CLASS_ID "0" in a new task.
                    Intent intent = new Intent(getContext(), BookDetailActivity.class);
                    intent.putExtra("BOOKID", dataLists.get(position).bookId);
                    intent.putExtra("CLASS_ID", "0");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                    startActivity(intent);

            }
        });
        // The reply is only logged by returnAwardInfo.
        mPresenter.awardInfoRequest(AppApplication.getToken());

        getHotPush();  //获取热门推荐书籍


        /*下载书籍*/
        mRxManager.on("download_book", (String bookId) -> {
            // Each download_book event passes its book id straight to the shared DownloadManager.
            DownloadManager.getInstance().startDownload(bookId);
        });
        //阅读Reading
        mRxManager.on("read_book", (String chapterId) -> {
        });
        /*更新首页数据*/
        mRxManager.on("refresh_classData", this::restoreSavedClass);
        // refresh_classData is also posted by this fragment's own class popup, so a class change
        // here comes back through restoreSavedClass; refresh_teacher_class reloads the class list
        // only when the posted value is true.
        mRxManager.on("refresh_teacher_class", this::requestTeacherClass);
    }

    /**
     * Restores the class from preferences, the id through PrefsHelper.getClassId and the name from
     * CLASS_NAME; the boolean payload is ignored and the feed is not re-requested here.
     */
    private void restoreSavedClass(Boolean aBoolean) {
        mDefaultClassId = PrefsHelper.getClassId();
        String className = PrefsHelper.getString(requireActivity(), "CLASS_NAME");
        tvClass.setText(className);

    }

    /**
     * Called each time the class chip is tapped, after the popup is shown: builds a fresh adapter
     * over the current class list and checks the row whose id matches mDefaultClassId.
     */
    private void initPopu(ClassChoosePopup window) {
        ListView listview = window.listView;
        mChooseClassAdapter = new ChooseClassAdapter(requireActivity(), mClassInfoDtoList);
        listview.setAdapter(mChooseClassAdapter);
        selectPosition = ids.indexOf(mDefaultClassId);
        mChooseClassAdapter.notifyDataSetChanged();
        // A tap switches the class, saves its id and name, tells listeners through
        // refresh_classData, re-requests the feed for the new id and closes the popup.
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                //1.更新选中状态
                selectPosition = position;
                mChooseClassAdapter.notifyDataSetChanged();
                //2.切换班级
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                String className = mClassInfoDtoList.get(position).className;
                tvClass.setText(className);
                // Saved before the event is posted so that restoreSavedClass, which reads these
                // keys on refresh_classData, sees the new class rather than the old one.
                PrefsHelper.putString2(requireActivity(), "CLASS_ID", mDefaultClassId);
                PrefsHelper.putString2(requireActivity(), "CLASS_NAME", className);
                //3.通知班级数据刷新
                RxBus.getInstance().post("refresh_classData", true);
                getDongTai();

                mChooseClassWindow.dismiss();


            }

        });
    }

    /**
     * Only a true payload triggers a new class list request.
     */
    private void requestTeacherClass(Boolean aBoolean) {
        if (aBoolean) {
            getTeacherClass();
        }
    }

    /**
     * ListView adapter for the class popup; it holds the list it was given, so a later
     * returnTeacherClass that swaps mClassInfoDtoList shows up only when initPopu builds the next
     * adapter.
     */
    private class ChooseClassAdapter extends BaseAdapter {
        Context context;
        List<TeacherClassBean.ClassInfoDtoList> list;
        LayoutInflater mInflater;

        public ChooseClassAdapter(Context context, List<TeacherClassBean.ClassInfoDtoList> list) {
            this.context = context;
            this.list = list;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder = null;
            // Reuses recycled row views through the ViewHolder stored as the view's tag, inflating
            // only when no view is offered.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.item_class_choose, parent, false);
                holder = new ViewHolder();
                holder.name = convertView.findViewById(R.id.tv_class);
                holder.select = convertView.findViewById(R.id.ra_select);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.name.setText(list.get(position).className);
            holder.select.setButtonDrawable(null);
            // Both branches set the check state so a recycled row never keeps the check of the row
            // it showed before.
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

    /*广告滚动Adapter*/
    private class RollPagerAdapter extends LoopPagerAdapter {
        /**
         * Takes bannerList as it is when the adapter is built, which is why returnBanner assigns
         * the new list before creating the adapter.
         */
        private List<HomePageBanner> rolls = bannerList;

        public RollPagerAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public int getRealCount() {
            return rolls == null ? 0 : rolls.size();
        }

        @Override
        public View getView(ViewGroup container, int position) {
            // A new ImageView per page, stretched with FIT_XY to fill it and loaded from the
            // banner's image URL.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            GlideImageLoader.load(imageView, rolls.get(position).getNavImageUrl());
            return imageView;
        }
    }

    private class HotRecommendAdapter extends LoopPagerAdapter {
        /**
         * Captures dataLists at construction, so returnHotPushBook must assign the new list before
         * building this adapter.
         */
        private List<HotBookList.DataList> data = dataLists;


        public HotRecommendAdapter(RollPagerView viewPager) {
            super(viewPager);
        }

        @Override
        public int getRealCount() {
            return data == null ? 0 : data.size();
        }

        @Override
        public View getView(ViewGroup container, int position) {
            // Inflates a fresh item_hotpush_new page on each call; the cover loads with a corner
            // radius of 8, and the author and publisher texts get fixed labels in front.
            View view = LayoutInflater.from(requireContext()).inflate(R.layout.item_hotpush_new, container, false);
            ImageView iv_cover = view.findViewById(R.id.iv_cover);
            TextView tv_introduce = view.findViewById(R.id.tv_introduce);
            TextView tv_author = view.findViewById(R.id.tv_author);
            TextView tv_publishName = view.findViewById(R.id.tv_publishName);
            GlideImageLoader.loadRounded(iv_cover, 8, data.get(position).imageUrl);
            tv_introduce.setText(data.get(position).recommendContent);
            tv_author.setText("作者: "+data.get(position).bookAuthor);
            tv_publishName.setText("出版社: "+data.get(position).publishName);



            return view;
        }
    }




    /**
     * One handler for all listed views, switching on the view id; rl_publishreadtask and
     * rl_gradingLibrary both open the grading book screen.
     */
    @OnClick({R.id.ll_data_report, R.id.rl_publishreadtask, R.id.ll_classdata, R.id.ll_aloudprogress, R.id.rl_student_login, R.id.rl_gradingLibrary, R.id.ll_class, R.id.ll_readingContest, R.id.ll_readingprogress, R.id.ll_readshare, R.id.ll_reviewscore, R.id.ll_wrongtopic, R.id.rl_arrangealoud, R.id.iv_message})
    @SingleClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //登录
            case R.id.rl_student_login:
                startActivity(CheckInActivity.class);
                break;
            //批阅书目
            case R.id.rl_publishreadtask:
            case R.id.rl_gradingLibrary:
                startActivity(GradingBookActivity.class);
                break;
            //数据报告
            case R.id.ll_data_report:
                startActivity(DataReportActivity.class);
                break;
            //班级数据
            case R.id.ll_classdata:
                startActivity(NewReadCountActivity.class);
                break;
            //切换班级
            case R.id.ll_class:
                // The popup is shown first and filled by initPopu afterwards, so each opening
                // rebuilds its adapter and checked row from the latest class data.
                mChooseClassWindow.showAsDropDown(rlHeader);
                initPopu(mChooseClassWindow);
                break;
            case R.id.ll_aloudprogress:
                startActivity(ReciteTaskActivity.class);
                break;
            case R.id.ll_readingContest:
                // The reading contest gets the current class id, which is still null before any
                // class reply has set it.
                startActivity(new Intent(requireActivity(), ReadingContestActivity.class).putExtra("classId", mDefaultClassId));
                break;
            case R.id.ll_readingprogress: //进度
                // CheckReadingActivity takes a type extra: 0 here with the class list attached as
                // a Serializable extra, then 3, 1 and 2 for the share, review score and wrong
                // topic entries below.
                startActivity(new Intent(requireActivity(), CheckReadingActivity.class).putExtra("type", 0).putExtra("mClassInfoDtoList", (Serializable) mClassInfoDtoList));
                break;
            case R.id.ll_readshare: //分享
                startActivity(new Intent(requireActivity(), CheckReadingActivity.class).putExtra("type", 3));
                break;
            case R.id.ll_reviewscore:
                startActivity(new Intent(requireActivity(), CheckReadingActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_wrongtopic:
                startActivity(new Intent(requireActivity(), CheckReadingActivity.class).putExtra("type", 2));
                break;
            case R.id.rl_arrangealoud:
                startActivity(NewPublishWorkActivity.class);
                break;
            case R.id.iv_message:  //跳转消息页面
                startActivity(MessageActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Drops the pending guide popup callback so it cannot run against a destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void returnBanner(BaseResponse banner) {
        // Converts the untyped data by writing it to JSON and reading it back as a List of
        // HomePageBanner; a response that is not a success keeps the old list and adapter.
        if (banner.isSuccess()) {
            Gson gson = new Gson();
            String json = gson.toJson(banner.data);
            bannerList = gson.fromJson(json, new TypeToken<List<HomePageBanner>>() {
            }.getType());
            RollPagerAdapter rollPagerAdapter = new RollPagerAdapter(mRollPagerView);
            mRollPagerView.setAdapter(rollPagerAdapter);
        }
    }

    @Override
    public void returnAwardInfo(BaseResponse<List<String>> baseResponse) {
        // Only logs the reply; nothing on screen uses it.
        LogUtils.logFormat("滚屏数据为" + baseResponse.toString());
    }


    /* 分享相关*/
    @Override
    public void returnShare(MyShare myShare) {
        // An error answer (an expired session, say) has no data and keeps the fields as they were.
        if (myShare.getData() == null) {
            return;
        }
        shareContent = myShare.getData().getShareContent();
        shareTitle = myShare.getData().getShareTitle();
        shareUrl = myShare.getData().getShareUrl();
    }

    /* 校刊相关*/
    @Override
    public void returnSchoolMagazine(SchoolMagazine schoolMagazine) {
        LogUtils.logFormat("获取校刊 = " + schoolMagazine);
        SchoolMagazine.Data data = schoolMagazine.data;
        if (data == null) {
            return;
        }
        school_shareUrl = data.shareUrl;
        school_shareContent = data.shareContent;
        school_shareTitle = data.shareTitle;
    }

    @Override
    public void returnTeacherClass(TeacherClassBean teacherClassBean) {
        LogUtils.logFormat("返回的老师班级" + teacherClassBean);
        // A reply without data changes nothing: the label, class list, saved preferences and feed
        // all stay as they were.
        if (teacherClassBean.data == null) {
            return;
        }
        // Placeholder for an empty class list; replaced below when there is at least one class.
        tvClass.setText("暂无班级");
        mClassInfoDtoList = teacherClassBean.data.classInfoDtoList;
        ids.clear();
        for (TeacherClassBean.ClassInfoDtoList classInfoDtoList : mClassInfoDtoList) {
            ids.add(classInfoDtoList.classId);
        }
        // A class picked earlier in the popup is kept while it is still in the list; otherwise
        // the first class becomes the default.
        if (!mClassInfoDtoList.isEmpty()) {
            // Example: ids [a, b, c] with mDefaultClassId "b" keeps index 1; a null or removed id
            // gives indexOf -1, clamped to 0, so class a is chosen.
            int index = Math.max(ids.indexOf(mDefaultClassId), 0);
            mDefaultClassId = mClassInfoDtoList.get(index).classId;
            mDefaultName = mClassInfoDtoList.get(index).className;
            tvClass.setText(mDefaultName);
        }
        // With an empty list the previous id and name are written back unchanged.
        PrefsHelper.putString2(requireActivity(),"CLASS_ID",mDefaultClassId);
        PrefsHelper.putString2(requireActivity(),"CLASS_NAME",mDefaultName);
        // The feed is requested only now, after the class id is settled, so it matches the class
        // named in the label.
        getDongTai();
    }

    /*返回热门推荐书籍结果*/
    @Override
    public void returnHotPushBook(HotBookList hotBookList) {
        LogUtils.logInfo("返回的热门推荐结果: "+hotBookList.data);
        if (hotBookList.data == null) {
            return;
        }
        // Assigned before the adapter is created because the adapter captures dataLists at
        // construction, and the click listener reads this field too.
        dataLists=hotBookList.data;
        HotRecommendAdapter hotRecommendAdapter = new HotRecommendAdapter(rpvHotRecommend);
        rpvHotRecommend.setAdapter(hotRecommendAdapter);
        if (dataLists.size()==1){
            //只有一张推荐书籍图片时
            rpvHotRecommend.pause();
        }
    }


    /*返回系统数据动态*/
    @Override
    public void returnDynamic(Dynamic getInfo) {
        // Each section is shown only when its part of the reply is present; a reply with null data
        // leaves every section as it was and only logs.
        if (getInfo.data != null) {
            if (getInfo.data.readingKing != null) {
                llReadStar.setVisibility(View.VISIBLE);
                if (getInfo.data.readingKing.weekKing != null) {
                    tvStar1.setText(getInfo.data.readingKing.weekKing);
                }
                if (getInfo.data.readingKing.monthKing != null) {
                    tvStar2.setText(getInfo.data.readingKing.monthKing);
                }
                // Hidden only when both names are null; the row was made visible above first, and
                // a name that is null keeps its view's old text.
                if (getInfo.data.readingKing.weekKing == null && getInfo.data.readingKing.monthKing == null) {
                    llReadStar.setVisibility(View.GONE);
                }
            } else {
                llReadStar.setVisibility(View.GONE);
            }
            //dynamicAdapter
            if (getInfo.data.teacherTaskList != null) {
                rvTeachertask.setVisibility(View.VISIBLE);
                dynamicAdapter = new DynamicAdapter(requireActivity(), getInfo.data.teacherTaskList);
                // Vertical scrolling is switched off in this manager so the list cannot scroll on
                // its own; the three lists below use the same setup.
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvTeachertask.setLayoutManager(layoutManager);
                rvTeachertask.setAdapter(dynamicAdapter);
            } else {
                rvTeachertask.setVisibility(View.GONE);
            }
            //systemTaskAdapter
            if (getInfo.data.systemTaskList != null) {
                rvSystemtask.setVisibility(View.VISIBLE);
                systemTaskAdapter = new SystemTaskAdapter(requireActivity(), getInfo.data.systemTaskList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvSystemtask.setLayoutManager(layoutManager);
                rvSystemtask.setFocusable(false);
                rvSystemtask.setAdapter(systemTaskAdapter);
            } else {
                rvSystemtask.setVisibility(View.GONE);
            }
            //systemNewProductsAdapter
            if (getInfo.data.systemNewProductsList != null) {
                rvSystemnewproducts.setVisibility(View.VISIBLE);
                systemNewProductsAdapter = new SystemNewProductsAdapter(requireActivity(), getInfo.data.systemNewProductsList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvSystemnewproducts.setLayoutManager(layoutManager);
                rvSystemnewproducts.setFocusable(false);
                rvSystemnewproducts.setAdapter(systemNewProductsAdapter);
            } else {
                rvSystemnewproducts.setVisibility(View.GONE);
            }
            //exchangeRecordAdapter
            if (getInfo.data.exchangeRecordList != null) {
                rvExchangerecord.setVisibility(View.VISIBLE);
                exchangeRecordAdapter = new ExchangeRecordAdapter(requireActivity(), getInfo.data.exchangeRecordList);
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                rvExchangerecord.setLayoutManager(layoutManager);
                rvExchangerecord.setFocusable(false);
                rvExchangerecord.setAdapter(exchangeRecordAdapter);
            } else {
                rvExchangerecord.setVisibility(View.GONE);
            }
            //榜单
            if (getInfo.data.rankChange != null) {
                llBangdan.setVisibility(View.VISIBLE);
                // Each ranking text is set only when non-empty, so an empty string keeps the
                // view's previous text.
                if (!TextUtils.isEmpty(getInfo.data.rankChange.supportToOther)) {
                    tvList01.setText(getInfo.data.rankChange.supportToOther);
                }
                if (!TextUtils.isEmpty(getInfo.data.rankChange.readingRegister)) {
                    tvList02.setText(getInfo.data.rankChange.readingRegister);
                }
                if (!TextUtils.isEmpty(getInfo.data.rankChange.aiDou)) {
                    tvList03.setText(getInfo.data.rankChange.aiDou);
                }
                // Hidden only when all three are null; empty strings keep the section visible with
                // its older texts.
                if (getInfo.data.rankChange.supportToOther == null && getInfo.data.rankChange.readingRegister == null && getInfo.data.rankChange.aiDou == null) {
                    llBangdan.setVisibility(View.GONE);
                }
            } else {
                llBangdan.setVisibility(View.GONE);
            }
        } else {
            LogUtils.logInfo("暂无动态");
        }
    }




    /**
     * The loading and error callbacks do nothing, so a failed request shows no message on this
     * screen.
     */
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
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 and only the first permission's result are checked; a denial shows a
        // toast.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(requireActivity(), "拒绝权限无法使用程序", Toast.LENGTH_SHORT).show();
        }
    }
}
