/*
 * Shows a class ranking screen: a podium with the first three students and a paged list of the
 * rest, ranked by a metric the teacher picks from a bubble dialog. Every reload goes through
 * getData, which sends the token, current page, class id and metric code to the presenter. The
 * presenter answers in returnClassData, which fills the podium on page one and passes the
 * remaining rows to setData. The fields currentPage, type and mDefaultClassId hold the shared
 * query state, so each trigger (resume, pull to refresh, scroll to end, metric change, class
 * change) sets them before calling getData. The class list arrives separately through
 * returnTeacherClass and feeds the class picker popup, whose choice is posted on the RxBus and
 * handled by the subscription made in initView.
 */
package com.torletia.teacher.ui.feature.classdata.finalversion;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xujiaji.happybubble.BubbleDialog;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.utils.glide.GlideImageLoader;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.app.AppApplication;
import com.torletia.teacher.bean.ReadCount;
import com.torletia.teacher.bean.ReadCountDataBean;
import com.torletia.teacher.bean.TeacherClassBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.ui.activity.ExplainActivity;
import com.torletia.teacher.ui.adapter.ChooseClassAdapter;
import com.torletia.teacher.ui.feature.classdata.finalversion.adapter.ClassDataAdapter;
import com.torletia.teacher.ui.feature.classdata.newstyle.ReadCountContractNew;
import com.torletia.teacher.ui.feature.classdata.newstyle.ReadCountModelNew;
import com.torletia.teacher.ui.feature.classdata.newstyle.ReadCountPresenterNew;
import com.torletia.teacher.widget.share.ClassChoosePopup;

import app.media.service.PrefsHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 新版本阅读量统计
 */
public class NewReadCountActivity extends BaseActivity<ReadCountPresenterNew, ReadCountModelNew> implements ReadCountContractNew.View, OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = "NewReadCountActivity";
    @BindView(R.id.tvClass)
    TextView tvClass;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.img_list_shows)
    ImageView iv;
    @BindView(R.id.tv_gold)
    TextView tv_gold;
    @BindView(R.id.tv_gold_num)
    TextView tv_gold_num;
    @BindView(R.id.img_header_gold)
    CircleImageView img_header_gold;
    @BindView(R.id.tv_silver)
    TextView tv_silver;
    @BindView(R.id.tv_silver_num)
    TextView tv_silver_num;
    @BindView(R.id.img_header_silver)
    CircleImageView img_header_silver;
    @BindView(R.id.tv_copper)
    TextView tv_copper;
    @BindView(R.id.tv_copper_num)
    TextView tv_copper_num;
    @BindView(R.id.img_header_copper)
    CircleImageView img_header_copper;

    @BindView(R.id.tv_total)
    TextView tv_total; //班级人数
    @BindView(R.id.irecyclerview)
    IRecyclerView irecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.tv_choose)
    TextView tv_choose; //筛选按钮

    public static final int MOVABLE_COUNT = 4;
    private ClassDataAdapter classDataAdapter;

    /**
     * Read from preferences in initView and sent with every ranking request; the class-list
     * request takes its token from AppApplication.getToken() instead.
     */
    String token;
    //默认的班级id
    String mDefaultClassId;
    /**
     * 弹出的班级选择列表
     */
    private ClassChoosePopup mChooseClassWindow;
    /**
     * Filled by returnTeacherClass in the same order as mClassInfoDtoList, so a class id's index
     * here is also its row in the picker; initPopu relies on this to preselect the current class.
     */
    private List<String> ids = new ArrayList<>();
    private List<String> classNames = new ArrayList<>();
    private List<TeacherClassBean.ClassInfoDtoList> mClassInfoDtoList = new ArrayList<>();
    /**
     * One-based page index. Every action that starts a new query sets it back to 1, and only
     * onLoadMore increments it. A value of 1 is also what makes returnClassData refill the podium.
     */
    int currentPage = 1;
    /**
     * Metric code sent to the server, numbered as in the comment inside the filter dialog. The
     * default 5 belongs to the first dialog row, so that row's check mark shows until another row
     * is picked.
     */
    int type = 5;
    /**
     * Backing list given to ClassDataAdapter when it is built; later changes go through the
     * adapter's replaceAll, addAll and clear.
     */
    private List<ReadCount.Data> data = new ArrayList<>();

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model, so its answers come back through
        // returnClassData and returnTeacherClass.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_read_count;
    }

    @Override
    public void initView() {
        tvTitle.setText("班级榜单");

        // Token, class id and class name come from preferences, so the screen opens on the class
        // that initPopu saved last.
        token = PrefsHelper.getString(this, "TOKEN");
        mDefaultClassId = PrefsHelper.getClassId();

        // A missing or empty saved name shows the no-class label instead.
        String className = PrefsHelper.getString(mContext, "CLASS_NAME");
        if (TextUtils.isEmpty(className)) {
            tvClass.setText("暂无班级");
        } else {
            tvClass.setText(className);
        }
        /*初始化 班级选择popupWindow */
        mChooseClassWindow = new ClassChoosePopup(this);
         /*调接口获取班级*/
        mPresenter.teacherClassRequest(new TokenBean(AppApplication.getToken()));

        // The adapter wraps the data field, and this activity receives both the pull-to-refresh
        // and the load-more callbacks.
        irecyclerView.setLayoutManager(new LinearLayoutManager(this));
        classDataAdapter = new ClassDataAdapter(this, data);
        irecyclerView.setAdapter(classDataAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

        //接收 切换班级 eventBus
        mRxManager.on("refresh_ReadCount", o -> {
            // Runs after a class is picked in initPopu, which saves the id before posting. The id
            // is re-read through PrefsHelper, and the ranking restarts from page 1.
            mDefaultClassId = PrefsHelper.getClassId();
            currentPage = 1;
            getData();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The ranking is first loaded here, not in initView, which only requests the class list.
        // Every return to the front reloads from page 1.
        currentPage = 1;
        getData();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {
        // Ends the pull-to-refresh spinner and also dismisses any loading dialog.
        irecyclerView.setRefreshing(false);
        LoadingDialog.dismissLoading();
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @SingleClick
    @OnClick({R.id.img_list_shows, R.id.tv_class, R.id.ll_back, R.id.tv_choose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_class:
                //班级点击
                mChooseClassWindow.showAsDropDown(llClass);
                // The popup is shown first, and its list then gets a fresh adapter on each
                // opening, so classes that arrived after the screen opened are included.
                initPopu(mChooseClassWindow);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_choose:
                // The filter dialog is inflated again on every tap, so its check marks are set
                // from the current type below rather than remembered.
                View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_new_read_count, null);
                LinearLayout ll_type1 = view1.findViewById(R.id.ll_type1);
                LinearLayout ll_type2 = view1.findViewById(R.id.ll_type2);
                LinearLayout ll_type3 = view1.findViewById(R.id.ll_type3);
                LinearLayout ll_type4 = view1.findViewById(R.id.ll_type4);
                LinearLayout ll_type5 = view1.findViewById(R.id.ll_type5);

                ImageView img_type1 = view1.findViewById(R.id.img_type1);
                ImageView img_type2 = view1.findViewById(R.id.img_type2);
                ImageView img_type3 = view1.findViewById(R.id.img_type3);
                ImageView img_type4 = view1.findViewById(R.id.img_type4);
                ImageView img_type5 = view1.findViewById(R.id.img_type5);

                // Dialog rows are not in metric-code order: row 1 is code 5, row 2 is code 4, row
                // 3 is code 1, row 4 is code 2 and row 5 is code 3. For example, type 1 shows
                // img_type3, the third row's mark.
                switch (type){
                    case 1:
                        img_type1.setVisibility(View.INVISIBLE);
                        img_type2.setVisibility(View.INVISIBLE);
                        img_type3.setVisibility(View.VISIBLE);
                        img_type4.setVisibility(View.INVISIBLE);
                        img_type5.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        img_type1.setVisibility(View.INVISIBLE);
                        img_type2.setVisibility(View.INVISIBLE);
                        img_type3.setVisibility(View.INVISIBLE);
                        img_type4.setVisibility(View.VISIBLE);
                        img_type5.setVisibility(View.INVISIBLE);
                        break;
                    case 3:
                        img_type1.setVisibility(View.INVISIBLE);
                        img_type2.setVisibility(View.INVISIBLE);
                        img_type3.setVisibility(View.INVISIBLE);
                        img_type4.setVisibility(View.INVISIBLE);
                        img_type5.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        img_type1.setVisibility(View.INVISIBLE);
                        img_type2.setVisibility(View.VISIBLE);
                        img_type3.setVisibility(View.INVISIBLE);
                        img_type4.setVisibility(View.INVISIBLE);
                        img_type5.setVisibility(View.INVISIBLE);
                        break;
                    case 5:
                        img_type1.setVisibility(View.VISIBLE);
                        img_type2.setVisibility(View.INVISIBLE);
                        img_type3.setVisibility(View.INVISIBLE);
                        img_type4.setVisibility(View.INVISIBLE);
                        img_type5.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        break;
                }

                // The bubble is anchored to the filter button and opens below it.
                BubbleDialog dialog = new BubbleDialog(mContext);
                dialog.addContentView(view1);
                dialog.setClickedView(tv_choose);
                dialog.setPosition(BubbleDialog.Position.BOTTOM);
                dialog.m(8);
                dialog.show();

                ll_type1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
//                        1-阅读字数、2-阅读本书、3-测评分数、4-笔记篇数、5-笔记字数
                        img_type1.setVisibility(View.VISIBLE);
                        img_type2.setVisibility(View.INVISIBLE);
                        img_type3.setVisibility(View.INVISIBLE);
                        img_type4.setVisibility(View.INVISIBLE);
                        img_type5.setVisibility(View.INVISIBLE);
                        // Each row handler marks its own row, stores its code in type, relabels
                        // the filter button and restarts from page 1; this first row selects code
                        // 5.
                        type = 5;
                        dialog.dismiss();
                        tv_choose.setText("笔记字数");
                        currentPage = 1;
                        getData();
                    }
                });

                ll_type2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_type1.setVisibility(View.INVISIBLE);
                        img_type2.setVisibility(View.VISIBLE);
                        img_type3.setVisibility(View.INVISIBLE);
                        img_type4.setVisibility(View.INVISIBLE);
                        img_type5.setVisibility(View.INVISIBLE);
                        // Second row selects code 4.
                        type = 4;
                        dialog.dismiss();
                        tv_choose.setText("笔记篇数");
                        currentPage = 1;
                        getData();
                    }
                });

                ll_type3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_type1.setVisibility(View.INVISIBLE);
                        img_type2.setVisibility(View.INVISIBLE);
                        img_type3.setVisibility(View.VISIBLE);
                        img_type4.setVisibility(View.INVISIBLE);
                        img_type5.setVisibility(View.INVISIBLE);
                        // Third row selects code 1, so the row order and the code order differ
                        // here.
                        type = 1;
                        dialog.dismiss();
                        tv_choose.setText("阅读字数");
                        currentPage = 1;
                        getData();
                    }
                });

                ll_type4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_type1.setVisibility(View.INVISIBLE);
                        img_type2.setVisibility(View.INVISIBLE);
                        img_type3.setVisibility(View.INVISIBLE);
                        img_type4.setVisibility(View.VISIBLE);
                        img_type5.setVisibility(View.INVISIBLE);
                        // Fourth row selects code 2.
                        type = 2;
                        dialog.dismiss();
                        tv_choose.setText("阅读本书");
                        currentPage = 1;
                        getData();
                    }
                });

                ll_type5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        img_type1.setVisibility(View.INVISIBLE);
                        img_type2.setVisibility(View.INVISIBLE);
                        img_type3.setVisibility(View.INVISIBLE);
                        img_type4.setVisibility(View.INVISIBLE);
                        img_type5.setVisibility(View.VISIBLE);
                        // Fifth row selects code 3.
                        type = 3;
                        dialog.dismiss();
                        tv_choose.setText("测评分数");
                        currentPage = 1;
                        getData();
                    }
                });

                break;
            case R.id.img_list_shows:
                startActivity(new Intent(mContext, ExplainActivity.class));
                break;
            default:
                break;
        }
    }


    /**
     * Attaches a new ChooseClassAdapter over the current class list and preselects the row whose
     * id equals mDefaultClassId. The selection is kept in a static field of the adapter; indexOf
     * gives -1 when the id is not in ids, for instance before returnTeacherClass has run, and then
     * no row matches.
     */
    private void initPopu(final ClassChoosePopup classChoosePopup) {
        ListView listView = classChoosePopup.listView;
        final ChooseClassAdapter mChooseClassAdapter = new ChooseClassAdapter(this, mClassInfoDtoList);
        listView.setAdapter(mChooseClassAdapter);
        ChooseClassAdapter.selectPosition = ids.indexOf(mDefaultClassId);
        mChooseClassAdapter.notifyDataSetChanged();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Both the static selection and the adapter's own position are updated before the
                // list is redrawn.
                ChooseClassAdapter.selectPosition = position;
                mChooseClassAdapter.setPosition(position);
                mChooseClassAdapter.notifyDataSetChanged();
                mDefaultClassId = mClassInfoDtoList.get(position).classId;
                String name = mClassInfoDtoList.get(position).className;
                tvClass.setText(name);
                // Id and name are saved before the events are posted, because the
                // refresh_ReadCount handler in initView reloads its class id through PrefsHelper
                // rather than taking it from this field.
                PrefsHelper.putString(mContext, "CLASS_ID", mDefaultClassId);
                //存入name
                PrefsHelper.putString(mContext, "CLASS_NAME", name);
                //eventbus
                RxBus.getInstance().post("refresh_classData", true);
                // Reaches this activity's own subscription in initView; refresh_classData has no
                // subscriber in this file.
                RxBus.getInstance().post("refresh_ReadCount", true);
                mChooseClassWindow.dismiss();
            }
        });
    }

    @Override
    public void returnClassData(ReadCount classData) {
        // Only rspCode "200" counts as success. Any other code hides the list and shows the empty
        // view, leaving the podium as it was.
        if ("200".equals(classData.rspCode)) {
            tv_total.setText("班级人数（" + classData.total + "）");
            // A null data field clears the rows but, unlike the empty-list case below, does not
            // reset the podium.
            if (classData.data == null) {
                classDataAdapter.clear();
                irecyclerView.setVisibility(View.GONE);
                rlEmpty.setVisibility(View.VISIBLE);
            } else {
                // Serializes data back to JSON and parses it as List<ReadCount.Data>, which gives
                // a typed list whatever form Gson first read it into. The local type variable
                // shadows the metric field only inside this block.
                String jsonString = new Gson().toJson((classData.data));
                Gson gson = new Gson();
                Type type = new TypeToken<List<ReadCount.Data>>() {
                }.getType();
                List<ReadCount.Data> list = gson.fromJson(jsonString, type);
                // An empty first page means nobody is ranked: the rows are cleared, and all three
                // podium slots show dashes and the default avatar.
                if (currentPage == 1 && (list == null || list.size() == 0)) {
                    classDataAdapter.clear();
                    irecyclerView.setVisibility(View.GONE);
                    rlEmpty.setVisibility(View.VISIBLE);
                    tv_gold.setText("---");
                    tv_gold_num.setText("---");
                    img_header_gold.setImageResource(R.mipmap.icon_default_avatar);

                    tv_silver.setText("---");
                    tv_silver_num.setText("---");
                    img_header_silver.setImageResource(R.mipmap.icon_default_avatar);

                    tv_copper.setText("---");
                    tv_copper_num.setText("---");
                    img_header_copper.setImageResource(R.mipmap.icon_default_avatar);
                } else {
                    // On page 1 the first three entries fill gold, silver and copper, and only the
                    // rest reach the list. Example: 5 entries put entries 0 to 2 on the podium and
                    // subList(3, 5), two rows, in the list; with 2 entries, copper shows dashes
                    // and the empty view appears.
                    if (currentPage == 1) {
                        //第一名数据
                        if (list.size() > 0) {
                            tv_gold.setText(list.get(0).getStudentName());
                            tv_gold_num.setText(list.get(0).getValue());
                            // The avatar value is a relative path appended to a fixed asset host.
                            GlideImageLoader.load(img_header_gold, "https://reading-assets.example/" +
                                    list.get(0).getAvatar());
                        } else {
                            tv_gold.setText("---");
                            tv_gold_num.setText("---");
                            img_header_gold.setImageResource(R.mipmap.icon_default_avatar);
                        }

                        //第二名数据
                        if (list.size() > 1) {
                            tv_silver.setText(list.get(1).getStudentName());
                            tv_silver_num.setText(list.get(1).getValue());
                            GlideImageLoader.load(img_header_silver, "https://reading-assets.example/" +
                                    list.get(1).getAvatar());
                        } else {
                            tv_silver.setText("---");
                            tv_silver_num.setText("---");
                            img_header_silver.setImageResource(R.mipmap.icon_default_avatar);
                        }

                        //第三名数据
                        if (list.size() > 2) {
                            tv_copper.setText(list.get(2).getStudentName());
                            tv_copper_num.setText(list.get(2).getValue());
                            GlideImageLoader.load(img_header_copper, "https://reading-assets.example/" +
                                    list.get(2).getAvatar());
                        } else {
                            tv_copper.setText("---");
                            tv_copper_num.setText("---");
                            img_header_copper.setImageResource(R.mipmap.icon_default_avatar);
                        }

                        // With three or fewer entries everyone fits on the podium, so the list
                        // area shows the empty view instead.
                        if (list.size() > 3) {
                            irecyclerView.setVisibility(View.VISIBLE);
                            rlEmpty.setVisibility(View.GONE);
                            setData(list.subList(3, list.size()));
                        } else {
                            irecyclerView.setVisibility(View.GONE);
                            rlEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Later pages have no podium part, so they are passed whole to setData to
                        // be appended.
                        setData(list);
                    }
                }
            }
        } else {
            irecyclerView.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chooses between replacing and appending using two pieces of state: the adapter's refresh
     * flag, which onRefresh sets true and onLoadMore sets false, and currentPage. In refresh mode
     * the list is always replaced. Otherwise page 1 replaces, later non-empty pages append, and an
     * empty page switches the footer to THE_END, which makes onLoadMore ignore further scrolls.
     */
    private void setData(List<ReadCount.Data> list) {
        if (classDataAdapter.getPageBean().isRefresh()) {
            irecyclerView.setRefreshing(false);
            classDataAdapter.replaceAll(list);
        } else {
            if (list.size() > 0) {
                if (currentPage == 1) {
                    // Setting the footer back to GONE after LOADING is what lets onLoadMore accept
                    // the next page.
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    classDataAdapter.replaceAll(list);
                } else {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    classDataAdapter.addAll(list);
                }
            } else {
                irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        }
    }

    @Override
    public void returnTeacherClass(TeacherClassBean teacherClassBean) {
        // Replaces the class list but appends to ids and classNames, index by index alongside it,
        // so ids.indexOf maps an id to its picker row.
        mClassInfoDtoList = teacherClassBean.data.classInfoDtoList;
        for (int i = 0; i < mClassInfoDtoList.size(); i++) {
            classNames.add(mClassInfoDtoList.get(i).className);
            ids.add(teacherClassBean.data.classInfoDtoList.get(i).classId);
        }
    }

    @Override
    public void onRefresh() {
        if (irecyclerView == null) {
        } else {
            // Marks the next setData call as a refresh so it replaces the rows, goes back to page
            // 1 and hides any end footer so that loading more is possible again.
            classDataAdapter.getPageBean().setRefresh(true);
            currentPage = 1;
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
            irecyclerView.setRefreshing(true);
            getData();
        }
    }

    @Override
    public void onLoadMore(View loadMoreView) {
        if (irecyclerView == null) {
        } else if (!((LoadMoreFooterView) irecyclerView.getLoadMoreFooterView()).canLoadMore()) {
            // A page is already loading, or the end footer is shown.
        } else {
            // LOADING is set before the request, so canLoadMore stays false until setData changes
            // the footer, and repeated scroll events do not ask for the same page twice. Example:
            // from page 1 this asks for page 2.
            classDataAdapter.getPageBean().setRefresh(false);
            irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
            currentPage++;
            getData();
        }
    }

    final void getData() {
        // Every list load goes through here and reads currentPage, mDefaultClassId and type at
        // call time, so callers must update those fields first; the answer arrives in
        // returnClassData.
        mPresenter.getClassData(new ReadCountDataBean(token, currentPage, mDefaultClassId, type, "60"));
    }

}
