/*
 * Shows the user's delivery addresses in a pull-to-refresh, load-more list and lets them add,
 * edit, delete or set a default address. Row taps in AddressListAdapter are posted on RxBus under
 * "delete" and "set_defaultaddress", and this activity handles them by name, asking
 * AddressListPresenter to send the request. Answers come back through returnAllAddress,
 * returnDeleteAddress and returnDefaultAddress. The page bean's refresh flag, set before each list
 * request, tells returnAllAddress whether to replace the rows or append them. A successful delete
 * or default change, and every onResume, reloads from page 1.
 */
package com.torletia.teacher.ui.feature.paybook.address.addresslist;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.ToastUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.AllAddress;
import com.torletia.teacher.bean.DefaultAddressBean;
import com.torletia.teacher.bean.DeleteAddress;
import com.torletia.teacher.bean.GetAddressListBean;
import com.torletia.teacher.bean.GetDeleteAddressBean;
import com.torletia.teacher.ui.feature.paybook.address.addaddress.AddAddressActivity;

import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：地址管理
 */
public class AddressListActivity extends BaseActivity<AddressListPresenter, AddressListModel> implements AddressListContract.View, com.aspsine.irecyclerview.OnRefreshListener, com.aspsine.irecyclerview.OnLoadMoreListener {

    private static final String TAG = "AddressListActivity";

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.irecyclerView)
    IRecyclerView irecyclerView;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.bt_add_address)
    Button btAddAddress;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read once in initView and put into every request bean: list, delete and set-default.
     */
    private String mToken;
    /**
     * onRefresh resets this to 1; onLoadMore moves it to the next page.
     */
    private int currentPage = 1;//当前页数

    /*是否第一次加载页面*/
    boolean isFirstLoad = true;
    /**
     * Backing list handed to the adapter when it is built in initView.
     */
    List<AllAddress.AddressList> datas = new ArrayList<>();

    AddressListAdapter addressListAdapter;
    /**
     * Written only by handleSetDefault before its request; confirmDeleteAddress uses a local
     * variable of the same name instead.
     */
    int addressId;

    //region<editor-fold desc="重写">

    @Override
    public int getLayoutId() {
        return R.layout.activity_addresslist;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the @OnClick handler through
        // AddressListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter, which calls back into the return methods
        // below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void stopLoading() {
        // The presenter calls this on both success and error, before the matching return method.
        LoadingDialog.dismiss();
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void initView() {
        tvTitle.setText("收货地址");
        // Empty if nothing is stored under the key; requests then carry that value unchanged.
        mToken = PrefsHelper.getString(this, "TOKEN");
        irecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter and the recycler share datas, so replaceAll and addAll change what is shown.
        addressListAdapter = new AddressListAdapter(this, datas);
        //设置adapter
        irecyclerView.setAdapter(addressListAdapter);
        irecyclerView.setOnRefreshListener(this);
        irecyclerView.setOnLoadMoreListener(this);

        // The handler names match the adapter's RxBus posts: the full address item for delete, its
        // Integer id for set-default.
        mRxManager.on("delete", (AllAddress.AddressList addressList) -> showDeleteDialog(addressList));
        mRxManager.on("set_defaultaddress", (Integer id) -> handleSetDefault(id));
        // Also fired by returnDefaultAddress itself, so a successful default change redraws the
        // list. The posted payload is ignored.
        mRxManager.on("success_address", object -> reloadAddresses(object));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen returns, so addresses added in AddAddressActivity or edited
        // in ModifyAddressActivity appear without a manual pull.
        reloadAddresses(null);
    }

    //endregion

    //region<editor-fold desc="按钮点击的实现">

    @SingleClick
    @OnClick({R.id.ll_back, R.id.bt_add_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.bt_add_address:
                // No result is read back; the onResume reload picks up the new address.
                startActivity(AddAddressActivity.class);
                break;
        }
    }

//endregion

    @Override
    public void returnAllAddress(AllAddress allAddress) {
        Log.e(TAG, "收货地址-allAddress = " + allAddress);
        // The first response shows the empty view when the list is empty. A later refreshed response
        // shows it when its list is empty; otherwise it hides it and shows the list.
        if (isFirstLoad) {
            isFirstLoad = false;
            // An empty first page only swaps in the empty view; the adapter and footer are left as
            // they were.
            if (allAddress.data.addressList.size() == 0) {
                rlEmpty.setVisibility(View.VISIBLE);
                irecyclerView.setVisibility(View.GONE);
            } else {
                //填充数据并展示
                List<AllAddress.AddressList> lists = allAddress.data.addressList;

                // When isRefresh() is true, the page replaces the adapter contents and the refresh spinner
                // stops. Otherwise the page is appended, and an empty page sets the footer to
                // THE_END instead.
                if (addressListAdapter.getPageBean().isRefresh()) {
                    irecyclerView.setRefreshing(false);
                    addressListAdapter.replaceAll(lists);
                } else {
                    // For example, a load-more page with 4 rows is appended after the 20 already
                    // shown and the footer is hidden.
                    if (lists.size() > 0) {
                        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                        addressListAdapter.addAll(lists);
                    } else {
                        //显示没有更多数据
                        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                    }
                }
            }
        } else {
            // Example: a refresh that returns 0 rows shows the empty view. A load-more that
            // returns 0 rows keeps the list visible and falls through to THE_END below.
            boolean showEmpty = allAddress.data.addressList.size() == 0 && addressListAdapter.getPageBean().isRefresh();
            rlEmpty.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            irecyclerView.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
            List<AllAddress.AddressList> lists = allAddress.data.addressList;

            if (addressListAdapter.getPageBean().isRefresh()) {
                irecyclerView.setRefreshing(false);
                addressListAdapter.replaceAll(lists);
            } else {
                if (lists.size() > 0) {
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    addressListAdapter.addAll(lists);
                } else {
                    //显示没有更多数据
                    irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        }
    }

    @Override
    public void returnDeleteAddress(DeleteAddress deleteAddress) {
        Log.e(TAG, "删除地址-deleteAddress = " + deleteAddress);
        // The response code is compared as the string "200". The server message is toasted either
        // way, and only success reloads.
        if (deleteAddress.rspCode.equals("200")) {
            ToastUtils.showShort(deleteAddress.rspMsg);
            reloadAddresses(null);
        } else {
            ToastUtils.showShort(deleteAddress.rspMsg);
        }
    }

    @Override
    public void returnDefaultAddress(BaseResponse<String> defaultAddress) {
        Log.e(TAG, "设置默认地址-defaultAddress = " + defaultAddress);
        if (defaultAddress.rspCode.equals("200")) {
            ToastUtils.showShort(defaultAddress.rspMsg);
            // The activity's own "success_address" handler turns this into reloadAddresses, so the
            // checked mark moves to the new default.
            RxBus.getInstance().post("success_address", true);
        } else {
            ToastUtils.showShort(defaultAddress.rspMsg);
        }
    }

    //region<editor-fold desc="下拉刷新方法的实现">

    @Override
    public void onRefresh() {
        // Resets to page 1 and shows the spinner before requesting. returnAllAddress stops the
        // spinner in the branch where isRefresh() is true.
        addressListAdapter.getPageBean().setRefresh(true);
        currentPage = 1;
        irecyclerView.setRefreshing(true);
        getAllAddress();
    }

    //endregion

    //region<editor-fold desc="上拉加载方法的实现">

    @Override
    public void onLoadMore(View view) {
        // Clearing the flag makes returnAllAddress append the page rather than replace the rows.
        addressListAdapter.getPageBean().setRefresh(false);
        irecyclerView.setLoadMoreStatus(LoadMoreFooterView.Status.LOADING);
        // The page number is raised before the request, e.g. 1 becomes 2 on the first load-more,
        // so the server returns rows 11–20.
        currentPage++;
        getAllAddress();
    }

    //endregion

    //region<editor-fold desc="获取所有地址">

    /**
     * 功能：获取所有地址
     */
    private void getAllAddress() {
        // Asks for page currentPage with a fixed page size of 10.
        mPresenter.getAllAddress(new GetAddressListBean(mToken, currentPage, Integer.parseInt("10")));
    }

    //endregion

    //region<editor-fold desc="删除对话框">

    /**
     * 功能：删除对话框
     */
    private void showDeleteDialog(AllAddress.AddressList addressList) {
        // Only the positive button sends a request; the negative button just closes the dialog.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setTitle("确定要删除该地址么？")
                .setPositiveButton("确定", (dialog, which) -> confirmDeleteAddress(addressList, dialog, which))
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .create()
                .show();
    }

    //endregion

    //region<editor-fold desc="确定删除">

    /**
     * 功能：确定删除
     */
    private void confirmDeleteAddress(AllAddress.AddressList addressList, DialogInterface dialog, int which) {
        // The reply arrives in returnDeleteAddress, which reloads page 1 on success.
        int addressId = addressList.addressId;
        mPresenter.deleteAddress(new GetDeleteAddressBean(mToken, addressId));
    }

    //endregion

    //region<editor-fold desc="设置默认地址">

    /**
     * 功能：设置默认地址
     */
    private void handleSetDefault(Integer id) {
        // The adapter posts this only for rows whose isDefault is not 1.
        addressId = id;
        mPresenter.setDefaultAddress(new DefaultAddressBean(mToken, addressId));
    }

    //endregion

    //region<editor-fold desc="刷新地址">

    /**
     * 功能：刷新地址
     */
    private void reloadAddresses(Object object) {
        // Like onRefresh but without the spinner: sets the refresh flag and page 1 so the answer
        // replaces all rows. The argument is ignored.
        addressListAdapter.getPageBean().setRefresh(true);
        currentPage = 1;
        getAllAddress();
    }

    //endregion

}
