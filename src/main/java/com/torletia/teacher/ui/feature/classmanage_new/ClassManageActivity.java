/*
 * Shows one class's students in a paged list and lets the teacher remove students, either one at a
 * time or in batches. initView reads the class name and id from the intent, sets up the adapter
 * and asks the presenter for page 1. The presenter answers through returnClassData, which replaces
 * the list on refresh or appends to it on load-more. The toolbar's right text switches edit mode
 * on and off. In edit mode, row taps flip each row's isSelect flag, and selectNum, studentIdLists
 * and isSelectAll are kept in step with those flags to drive the delete button. Removal results
 * arrive in returnRemoveResult, which drops the selected rows, resets the selection and reloads
 * page 1; alertDialog is shared with ItemChildClickListener so either dialog can be dismissed
 * there.
 */
package com.torletia.teacher.ui.feature.classmanage_new;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.classmanage.ClassData;
import com.torletia.teacher.bean.classmanage.GetClassDataBean;
import com.torletia.teacher.bean.classmanage.GetRemoveStudentBean;
import com.torletia.teacher.ui.adapter.class_manage.ClassManageDelegateMultiAdapter;
import com.torletia.teacher.ui.mvp.contract.ClassManageContract;
import com.torletia.teacher.ui.mvp.model.ClassManageModel;
import com.torletia.teacher.ui.mvp.persenter.ClassManagePresenter;

import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ClassManageActivity extends BaseActivity<ClassManagePresenter, ClassManageModel> implements ClassManageContract.View{
    @BindView(R.id.iv_select_all)
    ImageView ivSelectAll;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_select_all)
    LinearLayout llSelectAll;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btn_delete)
    Button btnDelete;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_bottom_dialog)
    LinearLayout llBottomDialog;
    @BindView(R.id.tv_toolbar_right)
    TextView tvRight;
    @BindView(R.id.tv_select_all)
    TextView tvSelectAll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private ClassManageDelegateMultiAdapter classManageAdapter;
    /**
     * One-based page number sent to the server; set back to 1 on refresh and after a removal, and
     * raised by one on each load-more.
     */
    private int currentPage = 1;
    /**
     * Rows asked for per request.
     */
    private int pageSize = 100;
    /**
     * Package-visible so ItemChildClickListener can store its dialog here too; returnRemoveResult
     * dismisses whichever dialog was stored last.
     */
    AlertDialog alertDialog;
    /**
     * Rows behind the adapter; a refresh replaces this reference with the server's list and hands
     * the same list to the adapter.
     */
    List<ClassData.DataMultiEntity> dataLists = new ArrayList<>();
    /**
     * 0 or 1, matching MODE_CHECK and MODE_EDIT; updateEditMode toggles it and passes it to the
     * adapter.
     */
    private int mEditMode = 0;
    private final static int MODE_CHECK = 0;
    private final static int MODE_EDIT = 1;
    /**
     * Row taps change the selection only while this is true.
     */
    private boolean editorStatus = false;
    private boolean isSelectAll = false;
    private boolean isLoadMore = false;
    /**
     * Number of rows whose isSelect is set; it is compared with dataLists.size() to decide the
     * select-all state, and ItemChildClickListener reads it for its dialog text.
     */
    int selectNum = 0;
    /**
     * Student ids sent in a batch removal, added and removed together with each row's isSelect
     * flag.
     */
    private List<String> studentIdLists = new ArrayList<>();
    String classId;
    String mToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classmanage;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("className"));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText(getString(R.string.str_batch_removal));
        // getIntExtra falls back to 0 when the extra is absent, so classId then becomes "0".
        classId = getIntent().getIntExtra("classId",0)+"";
        mToken = PrefsHelper.getToken();
        initAdapter();
        getData();
        // isLoadMore is set before each getData so that returnClassData knows whether to replace
        // the list or append to it.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                isLoadMore = false;
                currentPage = 1;
                getData();
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                isLoadMore = true;
                // For example, after pages 1 and 2 are shown, the next load-more requests page 3.
                currentPage = currentPage + 1;
                getData();
            }
        });
    }

    private void getData() {
        // The request is asynchronous; its result comes back through returnClassData.
        mPresenter.getClassList(new GetClassDataBean(mToken, classId, currentPage, pageSize));
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(this));
        classManageAdapter = new ClassManageDelegateMultiAdapter(dataLists);
        rvList.setHasFixedSize(true);
        rvList.setAdapter(classManageAdapter);
        // Only taps on the row's tv_delete view reach ItemChildClickListener, which removes that
        // single student.
        classManageAdapter.addChildClickViewIds(R.id.tv_delete);
        classManageAdapter.setOnItemChildClickListener(new ItemChildClickListener(ClassManageActivity.this));
        classManageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps are ignored in check mode.
                if (editorStatus) {
                    ClassData.DataMultiEntity entity = dataLists.get(position);
                    LogUtils.logInfo("选中的position data : === " + position + entity.userName);
                    // This loop and the one after the toggle only log; they change no state.
                    for (int i = 0; i < dataLists.size(); i++) {
                        if (dataLists.get(i).isSelect) {
                            LogUtils.logInfo("选中的item项及下标 ====>前 " + dataLists.get(i).isSelect + " ,下标i= " + i + "\n");
                        }
                    }
                    // Selecting raises the count and records the id. With 3 rows and 2 already
                    // selected, tapping the third makes selectNum 3, which equals the size, so the
                    // select-all state turns on.
                    if (!entity.isSelect) {
                        selectNum++;
                        entity.isSelect = true;
                        studentIdLists.add(entity.studentId);
                        if (selectNum == dataLists.size()) {
                            isSelectAll = true;
                            tvSelectAll.setText("取消全选");
                            ivSelectAll.setImageResource(R.mipmap.icon_check);
                        }
                    } else {
                        // Deselecting always clears select-all, because at least one row is now
                        // unselected; remove(Object) drops the first matching id.
                        selectNum--;
                        entity.isSelect = false;
                        studentIdLists.remove(entity.studentId);
                        isSelectAll = false;
                        tvSelectAll.setText("全选");
                        ivSelectAll.setImageResource(R.mipmap.icon_uncheck);
                    }
                    setBtnBackground(selectNum);
                    adapter.notifyDataSetChanged();
                    LogUtils.logInfo("选中的item项index" + selectNum);
                    for (int i = 0; i < dataLists.size(); i++) {
                        if (dataLists.get(i).isSelect) {
                            LogUtils.logInfo("选中的item项及下标 ====>后 " + dataLists.get(i).isSelect + " ,下标i= " + i + "\n");
                        }
                    }
                }
            }
        });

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

    @SingleClick
    @OnClick({R.id.ll_back, R.id.ll_select_all, R.id.btn_delete, R.id.tv_toolbar_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_select_all:
                selectAll();
                break;
            case R.id.btn_delete:
                delete();
                break;
            case R.id.tv_toolbar_right:
                updateEditMode();
                break;
            default:
                break;
        }
    }

    @Override
    public void returnClassData(BaseResponse response) {
        LogUtils.logInfo("返回的班级列表数据: " + response.data);
        // The generic payload is serialised back to JSON and parsed again to map it onto
        // ClassData.
        ClassData data = GsonUtils.fromJson(GsonUtils.toJson(response.data), ClassData.class);

        String className = getIntent().getStringExtra("className");
        // totalData is parsed as a double and truncated for display, so 25.0 shows as "(25)".
        tvTitle.setText(className+"(" + Double.valueOf(data.totalData).intValue() +")");
        List<ClassData.DataMultiEntity> dataList = data.dataList;
        if (!isLoadMore) {
            if (dataList != null && dataList.size() > 0) {
                for (ClassData.DataMultiEntity dataMultiEntity : dataList) {
                    // toPlainString rewrites numeric ids without exponent notation, so "1.5E3"
                    // becomes "1500" before the id is used in removal requests.
                    dataMultiEntity.setStudentId(new BigDecimal(dataMultiEntity.studentId).toPlainString());
                }
                rlEmpty.setVisibility(View.GONE);
                rvList.setVisibility(View.VISIBLE);
                dataLists = dataList;
                classManageAdapter.setNewInstance(dataList);
                refreshLayout.finishRefresh();
                // A refresh brings new row objects, so the previous selection counters and labels
                // no longer apply.
                resetData();
            } else {
                // An empty first page shows the empty view and leaves dataLists as it was.
                rlEmpty.setVisibility(View.VISIBLE);
                rvList.setVisibility(View.GONE);
                refreshLayout.finishRefresh();
            }
        } else {
            if (dataList != null && dataList.size() > 0) {
                // New rows are inserted after all the rows already shown.
                int mIndex = dataLists.size();
                for (ClassData.DataMultiEntity dataMultiEntity : dataList) {
                    dataMultiEntity.setStudentId(new BigDecimal(dataMultiEntity.studentId).toPlainString());
                }
                classManageAdapter.addData(mIndex, dataList);
                refreshLayout.finishLoadMore();
            } else {
                // An empty later page stops further load-more.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void returnRemoveResult(BaseResponse response) {
        LogUtils.logInfo("移除学生返回数据: " + response.data);
        if (response.isSuccess()) {
            DialogUtils.showConfirmDialog(mContext, response.rspMsg);
            //刷新list集合
            for (int i = dataLists.size(); i > 0; i--) {
                ClassData.DataMultiEntity entity = dataLists.get(i - 1);
                if (entity.isSelect()) {
                    dataLists.remove(entity);
                    // The count goes down once per removed row; resetData then zeros it anyway.
                    selectNum--;
                }
            }
            resetData();
            //删除之后当前页面数据为空  底部删除等控件隐藏
            if (dataLists.size() == 0) {
                llBottomDialog.setVisibility(View.GONE);
            }
            classManageAdapter.setNewInstance(dataLists);
            classManageAdapter.notifyDataSetChanged();
        } else {
            DialogUtils.showConfirmDialog(mContext, response.rspMsg);
        }
        alertDialog.dismiss();
        // Page 1 is reloaded whether or not the removal succeeded, so the list again matches the
        // server.
        isLoadMore = false;
        currentPage = 1;
        getData();
    }

    //重置数据
    @SuppressLint("NotifyDataSetChanged")
    private void resetData() {
        // Clears the counters, the collected ids and the select-all UI, but not the rows' own
        // isSelect flags.
        selectNum = 0;
        studentIdLists.clear();
        isSelectAll = false;
        setBtnBackground(selectNum);
        tvSelectAll.setText("全选");
        ivSelectAll.setImageResource(R.mipmap.icon_uncheck);
    }

    //弹框 以及删除数据
    private void delete() {
        // With nothing selected, no dialog is shown.
        if (selectNum == 0) {
            btnDelete.setEnabled(false);
            return;
        }
        // The dialog must be shown before its window is available; only then can setContentView
        // and findViewById return the pop_user views.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        if (alertDialog.getWindow() == null) {
            return;
        }
        alertDialog.getWindow().setContentView(R.layout.pop_user);
        TextView tvMsg = alertDialog.findViewById(R.id.tv_msg);
        Button cancelBtn = alertDialog.findViewById(R.id.btn_cancle);
        Button sureBtn = alertDialog.findViewById(R.id.btn_sure);
        // If any view is missing, the method returns without wiring the buttons.
        if (tvMsg == null || cancelBtn == null || sureBtn == null) {
            return;
        }
        // One selected student gets a plain confirmation; more than one gets a message that
        // includes the count.
        if (selectNum == 1) {
            tvMsg.setText("您是否确认移除？");
        } else {
            tvMsg.setText("您确定要删除这" + selectNum + "个学生？");
        }
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.logInfo("移除学生的的信息: " + studentIdLists + " , classId: " + classId);
                // The dialog stays open until returnRemoveResult dismisses it.
                mPresenter.removeClassStudent(new GetRemoveStudentBean(mToken, studentIdLists, classId));
            }
        });
    }

    //选择按钮 全选操作
    @SuppressLint("NotifyDataSetChanged")
    private void selectAll() {
        if (classManageAdapter == null) return;
        // The same control toggles between selecting every row and clearing the selection.
        if (!isSelectAll) {
            // Clearing first keeps ids of rows that were already selected from being added twice.
            studentIdLists.clear();
            for (ClassData.DataMultiEntity entity : dataLists) {
                entity.isSelect = true;
                studentIdLists.add(entity.studentId);
            }
            // Setting the count to the row count keeps the per-row tap logic consistent, since the
            // next deselect will drop it below the size.
            selectNum = dataLists.size();
            btnDelete.setEnabled(true);
            tvSelectAll.setText("取消全选");
            isSelectAll = true;
            ivSelectAll.setImageResource(R.mipmap.icon_check);
        } else {
            for (ClassData.DataMultiEntity entity : dataLists) {
                entity.isSelect = false;
                studentIdLists.remove(entity.studentId);
                studentIdLists.clear();
            }
            selectNum = 0;
            btnDelete.setEnabled(false);
            tvSelectAll.setText("全选");
            isSelectAll = false;
            ivSelectAll.setImageResource(R.mipmap.icon_uncheck);
        }
        // Redraws every row so the check state matches the flags.
        classManageAdapter.notifyDataSetChanged();
        setBtnBackground(selectNum);
    }

    //底部按钮 选择数据之后另保存删除按钮背景色改变操作
    private void setBtnBackground(int num) {
        // A nonzero count gives an enabled orange button; zero gives a disabled grey one.
        if (num != 0) {
            btnDelete.setBackgroundResource(R.drawable.shape_default_orange_style);
            btnDelete.setEnabled(true);
            btnDelete.setTextColor(Color.WHITE);
        } else {
            btnDelete.setEnabled(false);
            btnDelete.setBackgroundResource(R.drawable.shape_default_gray_style);
            btnDelete.setTextColor(getResources().getColor(R.color.white));
        }
    }

    //批量移除Edit转化
    private void updateEditMode() {
        //1为编辑模式 0为查询模式
        mEditMode = mEditMode == 0 ? 1 : 0;
        // Entering edit mode shows the bottom bar; leaving it hides the bar and drops any
        // selection through clearAll.
        if (mEditMode == ClassManageActivity.MODE_EDIT) {
            tvRight.setText(getString(R.string.str_cancel));
            llBottomDialog.setVisibility(View.VISIBLE);
            editorStatus = true;
        } else {
            tvRight.setText(getString(R.string.str_batch_removal));
            llBottomDialog.setVisibility(View.GONE);
            editorStatus = false;
            clearAll();
        }
        // The adapter receives the mode so its rows can render for it.
        classManageAdapter.setEditMode(mEditMode);
    }

    //点击之后 复项按钮操作
    @SuppressLint("NotifyDataSetChanged")
    private void clearAll() {
        // Unlike resetData, this also clears each row's isSelect flag.
        for (int i = 0; i < dataLists.size(); i++) {
            ClassData.DataMultiEntity entity = dataLists.get(i);
            if (entity.isSelect) {
                entity.isSelect = false;
            }
        }
        selectNum = 0;
        studentIdLists.clear();
        isSelectAll = false;
        tvSelectAll.setText("全选");
        setBtnBackground(0);
    }
}
