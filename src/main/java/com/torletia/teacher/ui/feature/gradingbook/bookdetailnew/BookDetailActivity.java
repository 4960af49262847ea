/*
 * Shows one book's details to a teacher and lets them publish it as a reading task to a class.
 * initView reads the book and class ids from the launching Intent, asks the presenter for the book
 * details and the teacher's classes, and listens on the RxBus for end-time picks. The presenter
 * calls back into the return methods: returnAllClass stores the class list, and
 * returnBookDetailNew fills the header, enables or greys the exam and publish buttons, and builds
 * the two-tab pager. Publishing goes through a bottom sheet that collects a class and an end time,
 * then publishBook, then returnPublishTimeNew, which shows the result dialog.
 */
package com.torletia.teacher.ui.feature.gradingbook.bookdetailnew;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.base.FragmentTabAdapter;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.DateUtils;
import com.torletia.base.log.ImageLoader;
import com.torletia.base.log.LogUtils;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.bean.AllClass;
import com.torletia.teacher.bean.BookDetailBean;
import com.torletia.teacher.bean.GetBookDetialBean;
import com.torletia.teacher.bean.PublishBean;
import com.torletia.teacher.bean.PublishTime;
import com.torletia.teacher.bean.ShareListBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.TranBean;
import com.torletia.teacher.ui.adapter.SelectClassAdapter;
import com.torletia.teacher.ui.feature.gradingbook.ReadShareFragmentNew;
import com.torletia.teacher.ui.feature.gradingbook.hasexam.HasExamNewActivity;
import com.torletia.teacher.ui.fragment.BookBriefFragment;
import com.torletia.teacher.widget.MyGridView;
import com.torletia.teacher.widget.SingleChoiceDialog;
import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.dialog.ConfirmDialogListener;
import com.torletia.teacher.widget.share.ClassChoosePopup;
import com.torletia.teacher.widget.share.DatePickerPopup;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * The presenter and model types are wired by BaseActivity, and the refresh, load-more and focus
 * callbacks are implemented as empty methods. Much of the state below is shared between the bottom
 * publish sheet, the RxBus handlers and the presenter callbacks, so the order in which they run
 * decides what is sent.
 */
public class BookDetailActivity extends BaseActivity<BookDetailPresenter, BookDetailModel> implements BookDetailContract.View, com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener, View.OnFocusChangeListener {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    /**
     * Adapter for the class popup list; built only in initPop.
     */
    private ChooseClassAdapter mChooseClassAdapter;
    private String mBookId;
    private String mClassId;
    /**
     * Tab titles, meaning content summary and reading share; their order must match the order
     * fragments are added in returnBookDetailNew.
     */
    private static final String[] mTitles = new String[]{"内容简介", "阅读分享"};
    /**
     * Arrays.asList gives a fixed-size view of mTitles, so titles can be read but not added or
     * removed.
     */
    private List<String> mDataList = Arrays.asList(mTitles);
    private ClassChoosePopup mChooseClassWindow;
    private List<String> classNames = new ArrayList<>();
    /**
     * Id of the class last chosen in the popup or the publish grid, or else the first class from
     * returnAllClass.
     */
    String mDefaultClassId;
    private BookDetailBean.BookDetail mBookDetail;
    /**
     * Replaced wholesale by returnAllClass; adapters built before that callback keep pointing at
     * this initial empty list.
     */
    private List<AllClass.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    @BindView(R.id.iv_book)
    ImageView iv_book;

    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.tv_hasExam)
    TextView tvHasExam;
    @BindView(R.id.tv_book_name)
    TextView tv_book_name;
    /**
     * Set from the detail response and passed to the exam screen and to both tab fragments.
     */
    private String bookName;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    private SelectClassAdapter selectClassAdapter;
    private SingleChoiceDialog singleDialog;
    /**
     * Points at the end-time field of the most recently opened bottom sheet; it is null until
     * showBottomDialog runs, and the RxBus handlers write into it.
     */
    private TextView tv_end_time;
    /**
     * Class ids gathered from returnAllClass, in the same order as the class names.
     */
    private List<String> ids = new ArrayList<>();
    /**
     * Row index checked in the class popup; the popup's click handler writes it and
     * ChooseClassAdapter.getView reads it.
     */
    int selectPosition = 0;
    private Dialog bottomDialog;
    /**
     * End date in epoch milliseconds, sent with the publish request; stays 0 until a changeTime
     * event arrives.
     */
    private long datelongMills;
    /**
     * Raw end-time text as it arrives on the RxBus, before it is normalised for display.
     */
    private String endTime;
    /**
     * Display form of the end time, reused by the publish result dialogs.
     */
    private String str_endTime;
    /**
     * Class ids sent with the detail and publish requests. Every shown update clears it first, so
     * it holds at most one id.
     */
    private List<Integer> classIds = new ArrayList<>();
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * 1 means the book has an exam; any other value disables the exam button.
     */
    private int hasExam;
    private FragmentTabAdapter fragmentAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model so its requests can call back into the
        // return methods.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // A single catch covers the whole set-up. A non-numeric CLASS_ID, or a missing or
        // non-numeric BOOKID, throws NumberFormatException before the requests are sent and before
        // the RxBus listeners are registered, so the screen stays empty.
        try {
            tvTitle.setText("图书详情");
            // The result dialog is built once and reused by every publish callback; dialog_sure is
            // the id of its confirm button.
            singleDialog = new SingleChoiceDialog(BookDetailActivity.this, R.layout.dialog_publish, R.id.dialog_sure);
            mChooseClassWindow = new ClassChoosePopup(this);
            mClassId = getIntent().getStringExtra("CLASS_ID");
            classIds.clear();
            // With no class passed in, "0" is used as the class id, so the detail request still
            // carries a one-element list.
            if (TextUtils.isEmpty(mClassId)) {
                mClassId = "0";
                classIds.add(0);
            } else {
                classIds.add(Integer.parseInt(mClassId));
            }
            mBookId = getIntent().getStringExtra("BOOKID");
            // The detail answer arrives in returnBookDetailNew, which also builds the tabs, so the
            // pager stays empty until this request succeeds.
            mPresenter.bookDetailNewRequest(new GetBookDetialBean(AppApplication.getToken(), Integer.parseInt(mBookId), classIds));
            mPresenter.AllClassRequest(new TokenBean(AppApplication.getToken()));
            // changeTime both shows the end time and sets datelongMills, so only this event
            // changes the value that publishBook sends.
            mRxManager.on(EventKeys.changeTime, (String string) -> {
                updateEndTimeMillis(string);
            });
            // choose_time only updates the displayed end time; datelongMills keeps its previous
            // value.
            mRxManager.on("choose_time", (String string) -> {
                showEndTime(string);
            });
        } catch (NumberFormatException e) {
            LogUtils.logFormat(e.getMessage());
        }
    }

    /**
     * Parses only the text before the first "/" as the end date: for input "X/Y", only "X" is
     * turned into milliseconds, while the whole string is normalised for display. It writes into
     * tv_end_time, so a bottom sheet must have been opened first.
     */
    private void updateEndTimeMillis(String string) throws ParseException {
        endTime = string;
        String endDate = endTime.split("/")[0];
        datelongMills = DateUtils.parseMillis(DateUtils.dateFormat, endDate);
        str_endTime = DateUtils.normalizeDate(endTime, DateUtils.dateFormat);
        tv_end_time.setText(str_endTime);
    }

    /**
     * Like updateEndTimeMillis, but it leaves datelongMills untouched and only logs and displays
     * the new end time.
     */
    private void showEndTime(String string) throws ParseException {
        endTime = string;
        LogUtils.logFormat("结束时间" + endTime);
        str_endTime = DateUtils.normalizeDate(endTime, DateUtils.dateFormat);
        tv_end_time.setText(str_endTime);
    }

    /**
     * Builds the tab strip over mDataList and links it to the pager. It must run after the pager
     * has its adapter, which is why returnBookDetailNew calls it last.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the two titles evenly across the strip width instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(getResources().getColor(R.color.main_color));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each colour-changing title is wrapped in a badge view; no badge is set here, so
                // only the inner title shows.
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setText(mDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(18);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.color_deep01));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.main_color));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager; ViewPagerHelper.bind below keeps the
                        // strip in step when the user swipes instead.
                        viewpager.setCurrentItem(index);
                    }
                });
                badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
                return badgePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page-selection events to the indicator so its line and
        // colours follow the swipe.
        ViewPagerHelper.bind(magicIndicator, viewpager);
    }


    @SingleClick
    @OnClick({R.id.ll_back, R.id.tv_hasExam,R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_hasExam:
                // The exam screen gets the book id from the Intent and the name from the last
                // detail response; bookName is null if no detail has arrived yet.
                startActivity(new Intent(this, HasExamNewActivity.class).putExtra("bookId", mBookId).putExtra("bookName", bookName));
                break;
            case R.id.tv_publish:
                // Publishing does not send a request straight away; it first opens the bottom
                // sheet to collect a class and an end time.
                showBottomDialog();
                break;
        }
    }

    /**
     * Attaches a ChooseClassAdapter over the current mClassInfoDtoList to the popup's ListView and
     * handles a row tap.
     */
    private void initPop(ClassChoosePopup classChoosePopup) {
        ListView lv = classChoosePopup.listView;
        mChooseClassAdapter = new ChooseClassAdapter(BookDetailActivity.this, mClassInfoDtoList);
        lv.setAdapter(mChooseClassAdapter);
        mChooseClassAdapter.notifyDataSetChanged();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // selectPosition is updated before notifyDataSetChanged, so the redraw moves the
                // check mark to the tapped row.
                selectPosition = i;
                mChooseClassAdapter.notifyDataSetChanged();
                mDefaultClassId = mClassInfoDtoList.get(selectPosition).classId;
                // The chosen class id is saved in preferences under "CLASS_ID".
                app.media.service.PrefsHelper.putString(mContext, "CLASS_ID", mDefaultClassId);
                mChooseClassWindow.dismiss();
                // classIds is replaced only when it already holds an id; an empty list stays
                // empty.
                if (classIds.size() > 0) {
                    classIds.clear();
                    classIds.add(Integer.valueOf(mDefaultClassId));
                }
            }
        });
    }

    @Override
    public void returnAllClass(AllClass allClass) {
        classNames.clear();
        mClassInfoDtoList = allClass.data.classInfoDtoList;
        for (int i = 0; i < allClass.data.classInfoDtoList.size(); i++) {
            classNames.add(allClass.data.classInfoDtoList.get(i).className);
            mDefaultClassId = allClass.data.classInfoDtoList.get(0).classId;
            ids.add(allClass.data.classInfoDtoList.get(i).classId);
        }
    }

    @Override
    public void returnShareSuccess(BaseResponse obj) {

    }

    @Override
    public void returnShareList(ShareListBean shareListBean) {

    }

    @Override
    public void returnSetUp(BaseResponse obj) {

    }

    @Override
    public void returnSupportResult(BaseResponse comResult) {

    }

    @Override
    public void returnSetRecommend(BaseResponse comResult) {

    }

    @Override
    public void returnCommentResult(BaseResponse comResult) {

    }

    @Override
    public void returnBookDetail(BookDetailBean bookDetailBean) {
        LogUtils.logFormat("返回的图书详情数据" + bookDetailBean.toString());
        hasExam = bookDetailBean.data.hasExam;
        // Orange with white text and clickable when an exam exists; grey hint styling and not
        // clickable for any other value.
        if (hasExam == 1) {
            tvHasExam.setBackgroundResource(R.drawable.shape_default_orange_style);
            tvHasExam.setTextColor(getResources().getColor(R.color.white));
            tvHasExam.setClickable(true);
        } else {
            tvHasExam.setBackgroundResource(R.drawable.shape_bg_histask1);
            tvHasExam.setTextColor(getResources().getColor(R.color.color_hint));
            tvHasExam.setClickable(false);
        }
        mBookDetail = bookDetailBean.data;
        // The cover is loaded by joining a fixed image host with the relative coverUrl from the
        // response.
        ImageLoader.loadImage(mContext, iv_book, "https://images.example/" + mBookDetail.coverUrl);
        bookName = mBookDetail.bookName;
        tv_book_name.setText("书籍名称: " + bookName);
        tvAuthor.setText("作者: " + mBookDetail.author);
        // A book that already has one or more tasks cannot be published again, so the publish
        // button is greyed and disabled; a count of 0 or less leaves it active.
        if (mBookDetail.taskCount > 0) {
            tv_publish.setBackgroundResource(R.drawable.shape_bg_histask1);
            tv_publish.setTextColor(getResources().getColor(R.color.color_hint));
            tv_publish.setEnabled(false);
            tv_publish.setClickable(false);
        } else {
            tv_publish.setBackgroundResource(R.drawable.shape_default_orange_style);
            tv_publish.setTextColor(getResources().getColor(R.color.white));
            tv_publish.setEnabled(true);
            tv_publish.setClickable(true);
        }
    }

    @Override
    public void returnBookDetailNew(BookDetailBean bookDetailBean) {
        hasExam = bookDetailBean.data.hasExam;
        if (hasExam == 1) {
            tvHasExam.setBackgroundResource(R.drawable.shape_default_orange_style);
            tvHasExam.setTextColor(getResources().getColor(R.color.white));
            // Here the exam button is enabled or disabled rather than made clickable or not, so it
            // also stops reacting to clicks while hasExam is not 1.
            tvHasExam.setEnabled(true);
        } else {
            tvHasExam.setBackgroundResource(R.drawable.shape_bg_histask1);
            tvHasExam.setTextColor(getResources().getColor(R.color.color_hint));
            tvHasExam.setEnabled(false);
        }
        mBookDetail = bookDetailBean.data;
        ImageLoader.loadImage(mContext, iv_book, "https://images.example/" + mBookDetail.coverUrl);
        bookName = mBookDetail.bookName;
        tv_book_name.setText("书籍名称: " + bookName);
        bookName = mBookDetail.bookName;
        tvAuthor.setText("作者: " + mBookDetail.author);
        // Same rule as in returnBookDetail: one or more tasks greys and locks the publish button.
        if (mBookDetail.taskCount > 0) {
            tv_publish.setBackgroundResource(R.drawable.shape_bg_histask1);
            tv_publish.setTextColor(getResources().getColor(R.color.color_hint));
            tv_publish.setEnabled(false);
            tv_publish.setClickable(false);
        } else {
            tv_publish.setBackgroundResource(R.drawable.shape_default_orange_style);
            tv_publish.setTextColor(getResources().getColor(R.color.white));
            tv_publish.setEnabled(true);
            tv_publish.setClickable(true);
        }
        BookBriefFragment bookBriefFragment = new BookBriefFragment();
        ReadShareFragmentNew readShareFragmentNew = new ReadShareFragmentNew();
        // Both fragments share one Bundle carrying the book detail, book id, class id and book
        // name.
        Bundle bundle = new Bundle();
        bundle.putSerializable("BookDetail", mBookDetail);
        bundle.putString("BOOKID", mBookId);
        bundle.putString("CLASS_ID", mClassId);
        bundle.putString("BOOKNAME", bookName);
        bookBriefFragment.setArguments(bundle);
        readShareFragmentNew.setArguments(bundle);
        // Insertion order must match mTitles: the brief first, the reading share second.
        fragments.add(bookBriefFragment);
        fragments.add(readShareFragmentNew);
        fragmentAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, mDataList);
        viewpager.setAdapter(fragmentAdapter);
        // A limit of 2 keeps both pages alive as the user switches between the two tabs.
        viewpager.setOffscreenPageLimit(2);
        // The indicator is bound only after the pager has its adapter.
        initMagicIndicator();
    }

    @Override
    public void stopLoading() {
        // Closes the shared loading dialog when the presenter finishes a request.
        LoadingDialog.dismiss();
    }

    @Override
    public void returnPublish(PublishBean publishBean) {
        LogUtils.logFormat("返回的发布结果" + publishBean.toString());
        String str = "开始时间:" + DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(publishBean.data.startDate)) + "\n"
                + "结束时间:" + str_endTime;
        String startTime = DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(publishBean.data.startDate));//开始时间
        ToastUtils.showShort(str);
        singleDialog.show();
        // The text views are looked up after show() so the dialog's layout is inflated before they
        // are used.
        TextView tv_startTime = (TextView) singleDialog.findViewById(R.id.tv_startTime);
        TextView tv_endTime = (TextView) singleDialog.findViewById(R.id.tv_endTime);
        tv_startTime.setText("开始时间:" + startTime);
        tv_endTime.setText("结束时间:" + str_endTime);
        // Confirm closes the dialog and greys and disables the publish button without posting any
        // event.
        singleDialog.setOnSingleItemClickListener(new SingleChoiceDialog.OnSingleItemClickListener() {
            @Override
            public void OnSingleItemClick(SingleChoiceDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.dialog_sure:
                        singleDialog.dismiss();
                        tv_publish.setBackgroundResource(R.drawable.shape_bg_histask1);
                        tv_publish.setTextColor(getResources().getColor(R.color.color_hint));
                        tv_publish.setEnabled(false);
                        break;
                }
            }
        });
    }

    @Override
    public void returnPublishNew(BaseResponse baseResponse) {
        LogUtils.logFormat("返回的发布结果" + baseResponse.toString());
        if (baseResponse.isSuccess()) {
            Gson gson = new Gson();
            String json = gson.toJson(baseResponse.data);
            PublishTime publishTime = gson.fromJson(json, PublishTime.class);
            showPublishSuccessDialog(publishTime);
        } else {
            ToastUtils.showShort(baseResponse.rspMsg);
        }
    }

    @Override
    public void returnPublishWithTime(PublishBean publishBean) {
        LogUtils.logFormat("返回的带时间发布结果" + publishBean.toString());
        String str = "开始时间:" + DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(publishBean.data.startDate)) + "\n"
                + "结束时间:" + DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(publishBean.data.endDate));
        new ConfirmDialog(mContext).setTitle("图书发布成功").setMessage(str).setConfirm("查看发布").setCancel("我知道了").setCanceledOnTouchOutside(false).setListener(new ConfirmDialogListener() {
            @Override
            public void onConfirm(app.support.dialog.BaseDialog dialog) {
                RxBus.getInstance().post("check_publish", Boolean.TRUE);
                dialog.dismiss();
                finish();
            }

            @Override
            public void onCancel(app.support.dialog.BaseDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void returnPublishTimeNew(BaseResponse baseResponse) {
        LogUtils.logFormat("返回的带时间发布结果" + baseResponse.toString());
        if (baseResponse.isSuccess()) {
            Gson gson = new Gson();
            String json = gson.toJson(baseResponse.data);
            PublishTime publishTime = gson.fromJson(json, PublishTime.class);
            // The numeric startDate is rounded to a whole number before formatting, e.g. 12345.6
            // rounds to 12346; the round trip through a String and Long.parseLong yields the same
            // long.
            String str = "开始时间:" + DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(publishTime.startDate.doubleValue()) + "")) + "\n"
                    + "结束时间:" + str_endTime;
            String startTime = DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(publishTime.startDate.doubleValue()) + ""));//开始时间
            singleDialog.show();
            TextView tv_startTime = (TextView) singleDialog.findViewById(R.id.tv_startTime);
            TextView tv_endTime = (TextView) singleDialog.findViewById(R.id.tv_endTime);
            tv_startTime.setText("开始时间:" + startTime);
            tv_endTime.setText("结束时间:" + str_endTime);
            // Confirm posts "publish_succeed" on the RxBus and greys and disables the publish
            // button.
            singleDialog.setOnSingleItemClickListener(new SingleChoiceDialog.OnSingleItemClickListener() {
                @Override
                public void OnSingleItemClick(SingleChoiceDialog dialog, View view) {
                    switch (view.getId()) {
                        case R.id.dialog_sure:
                            singleDialog.dismiss();
                            RxBus.getInstance().post("publish_succeed", Boolean.TRUE);
                            tv_publish.setBackgroundResource(R.drawable.shape_bg_histask1);
                            tv_publish.setTextColor(getResources().getColor(R.color.color_hint));
                            tv_publish.setEnabled(false);
                            break;
                    }
                }
            });
        } else {
            ToastUtils.showShort(baseResponse.rspMsg);
        }
        // The bottom sheet is closed on success and on failure alike; bottomDialog is always set
        // here because publishBook is only reached from that sheet.
        bottomDialog.dismiss();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bookdetail;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onLoadMore(View view) {

    }

    private void publishBook() {
        // Sends the book id, the single-class classIds and the end date in milliseconds as a
        // string, e.g. "0" if no changeTime event has arrived. A non-numeric book id is logged and
        // no request is sent.
        try {
            mPresenter.PublishWithTimeNewRequest(new GetBookDetialBean(AppApplication.getToken(), Integer.parseInt(mBookId), classIds, datelongMills + ""));
        } catch (NumberFormatException e) {
            LogUtils.logFormat(e.getMessage());
        }
    }

    /**
     * Each call builds a new sheet and replaces bottomDialog and tv_end_time. The class grid uses
     * whatever mClassInfoDtoList holds at this moment, so it is empty if returnAllClass has not
     * yet run.
     */
    private void showBottomDialog() {
        //1、使用Dialog、设置style
        bottomDialog = new Dialog(this, R.style.BottomDialog);
        //2、设置布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_publish, null);
        bottomDialog.setContentView(contentView);
        // The layout params exist only after setContentView has attached the view; they are set to
        // full screen width with an 8dp bottom margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        layoutParams.bottomMargin = com.torletia.base.log.DimenUtils.dpToPx(8);
        contentView.setLayoutParams(layoutParams);
        //3、设置弹出框位置
        bottomDialog.setCanceledOnTouchOutside(true);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        //4、设置弹出
        bottomDialog.show();
        final MyGridView gridView = (MyGridView) contentView.findViewById(R.id.gridView);//班级多列表gridview
        RelativeLayout rl_layout = (RelativeLayout) contentView.findViewById(R.id.rl_layout);//关闭页面
        Button bt_cancel = (Button) contentView.findViewById(R.id.bt_cancel);//取消按钮
        Button bt_publish = (Button) contentView.findViewById(R.id.bt_publish);//立即发布
        RelativeLayout rl_start_time = (RelativeLayout) contentView.findViewById(R.id.rl_start_time);//选择开始时间
        TextView tv_start_time = (TextView) contentView.findViewById(R.id.tv_start_time);//开始时间
        // Start time is always the current moment and is shown read-only; only the end time can be
        // picked.
        long currentTimeMillis = System.currentTimeMillis();
        tv_start_time.setText(DateUtils.formatTime(DateUtils.dateFormat, currentTimeMillis));
        tv_start_time.setEnabled(false);
        rl_start_time.setEnabled(false);
        RelativeLayout rl_end_time = (RelativeLayout) contentView.findViewById(R.id.rl_end_time);//选择结束时间
        tv_end_time = (TextView) contentView.findViewById(R.id.tv_end_time);//结束时间
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.blankj.utilcode.util.ToastUtils.showShort("开始时间");
            }
        });
        bt_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Publishing needs a class picked, as tracked by SelectClassAdapter's static
                // isSelect flag, and non-empty end-time text; otherwise a toast asks for the
                // missing one.
                if (SelectClassAdapter.isSelect) {
                    if (StringUtils.isEmpty(tv_end_time.getText().toString())) {
                        com.blankj.utilcode.util.ToastUtils.showShort("请选择结束时间");
                    } else {
                        publishBook();
                    }
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("请选择班级");
                }


            }
        });
        rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        rl_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                // The date picker is shown over the sheet; the chosen time comes back through the
                // changeTime and choose_time listeners set up in initView.
                new DatePickerPopup(BookDetailActivity.this.mContext, new TranBean()).showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
            }
        });
        selectClassAdapter = new SelectClassAdapter(BookDetailActivity.this, mClassInfoDtoList);
        gridView.setAdapter(selectClassAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A grid tap marks the cell and replaces classIds with that single class id. If
                // the id is not numeric, classIds is left empty and the error is only logged.
                selectClassAdapter.setPosition(position);
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                classIds.clear();
                try {
                    classIds.add(Integer.parseInt(mDefaultClassId));
                } catch (NumberFormatException e) {
                    LogUtils.logFormat(e.getMessage());
                }
            }
        });
    }

    private void showPublishSuccessDialog(PublishTime publishTime) {
        // Both times come from the server here, each rounded from its numeric value to whole
        // milliseconds before formatting.
        String startTime = DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(publishTime.startDate.doubleValue()) + ""));
        String endTime = DateUtils.formatTime(DateUtils.dateFormat, Long.parseLong(Math.round(publishTime.endDate.doubleValue()) + ""));
        singleDialog.show();
        TextView tv_startTime = (TextView) singleDialog.findViewById(R.id.tv_startTime);
        TextView tv_endTime = (TextView) singleDialog.findViewById(R.id.tv_endTime);
        tv_startTime.setText("开始时间:" + startTime);
        tv_endTime.setText("结束时间:" + endTime);
        // Confirm posts "publish_succeed" and greys and disables the publish button, the same as
        // in returnPublishTimeNew.
        singleDialog.setOnSingleItemClickListener(new SingleChoiceDialog.OnSingleItemClickListener() {
            @Override
            public void OnSingleItemClick(SingleChoiceDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.dialog_sure:
                        singleDialog.dismiss();
                        RxBus.getInstance().post("publish_succeed", Boolean.TRUE);
                        tv_publish.setBackgroundResource(R.drawable.shape_bg_histask1);
                        tv_publish.setTextColor(getResources().getColor(R.color.color_hint));
                        tv_publish.setEnabled(false);
                        break;
                }
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }

    /**
     * Single-choice list adapter for the class popup; the checked row is the outer selectPosition,
     * not state held by the adapter.
     */
    private class ChooseClassAdapter extends BaseAdapter {
        Context context;
        List<AllClass.ClassInfoDtoList> list;
        LayoutInflater mInflater;

        public ChooseClassAdapter(Context context, List<AllClass.ClassInfoDtoList> list) {
            this.context = context;
            // The list is kept by reference, so later changes to it show only after
            // notifyDataSetChanged.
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
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder;
            // Reused rows keep their ViewHolder in the view tag, so findViewById runs only when a
            // row is first inflated.
            if (view == null) {
                view = mInflater.inflate(R.layout.item_class_choose, viewGroup, false);
                holder = new ViewHolder();
                holder.name = (TextView) view.findViewById(R.id.tv_class);
                holder.select = (RadioButton) view.findViewById(R.id.ra_select);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.name.setText(list.get(i).className);
            // The radio button's default drawable is removed; its checked state is still set for
            // the row below.
            holder.select.setButtonDrawable(null);
            if (selectPosition == i) {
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

    /**
     * Plain pager adapter returning fragments by position from the list it is given.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;

        public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragmentList) {
            super(fm);
            fragments = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

    }
}
