/*
 * Runs checkout for a book order. On start it creates an order for the book id passed in the
 * intent; the reply stores orderNo and triggers loading of the order's books and prices. Each
 * resume reloads the default address, which sets hasAddress and switches the address layouts. The
 * pay button sends a WeChat or Alipay request for orderNo according to the saved pay type. An
 * Alipay success, or an out_trade_no event on the Rx bus, triggers an order check, and its reply
 * opens the success screen.
 */
package com.torletia.teacher.ui.feature.paybook;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.commonwidget.LoadingDialog;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.AddOrder;
import com.torletia.teacher.bean.AddOrderBean;
import com.torletia.teacher.bean.AlipayOrder;
import com.torletia.teacher.bean.BookOrder;
import com.torletia.teacher.bean.CheckAliPayBean;
import com.torletia.teacher.bean.DefaultAddress;
import com.torletia.teacher.bean.GetAlipayBean;
import com.torletia.teacher.bean.TokenBean;
import com.torletia.teacher.bean.WxpayOrder;
import com.torletia.teacher.ui.feature.paybook.address.addresslist.AddressListActivity;
import com.torletia.teacher.ui.feature.paybook.paysuccess.PaySuccessActivity;

import app.lib.common.pay.AlipayUtils;
import app.lib.common.pay.PayCallback;
import app.lib.common.pay.PayResult;
import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结算页面
 **/
public class SettlementActivity extends BaseActivity<SettlementPresenter, SettlementModel>
        implements SettlementContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.bt_repay)
    Button btRepay;

    @BindView(R.id.bt_pay)
    Button btPay;

    /**
     * 上方有地址的布局
     */
    @BindView(R.id.rl_msg)
    LinearLayout rlMsg;
    private static final String TAG = "SettlementActivity";
    /**
     * 上方没有地址的布局
     */
    @BindView(R.id.rl_address_no)
    RelativeLayout rlAddressNo;

    /**
     * 价格相关
     */
    @BindView(R.id.tv_book_price)
    TextView tvBookPrice;
    @BindView(R.id.tv_deliver_price)
    TextView tvDeliverPrice;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.ll_wechat_pay)
    LinearLayout llWechatPay;//微信布局

    @BindView(R.id.ll_aliPay)
    LinearLayout llAliPay;//支付宝布局

    @BindView(R.id.iv_wetchat_pay)
    ImageView iv_wetchat_pay;//微信

    @BindView(R.id.iv_ali_pay)
    ImageView iv_ali_pay;//支付宝

    /**
     * 收货人
     */
    @BindView(R.id.tv_name)
    TextView tvName;

    /**
     * 收货人电话
     */
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * 详细地址
     */
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private IWXAPI mWXAPI;
    /**
     * Handed to the adapter once; later updates go through the adapter's setData rather than
     * through this list.
     */
    List<BookOrder.BookList> bookOrderList = new ArrayList<>();
    SettlementAdapter bookOrderAdapter;//适配器

    /**
     * Read once in initView from the TOKEN preference and attached to every request.
     */
    String mToken;
    String bookId;//书籍id
    /**
     * Set only in returnAddOrder and read by the pay and bus-triggered check requests, so it is
     * null until the add-order reply arrives.
     */
    String orderNo;//订单编号

    /**
     * Mirrors the PAYTYPE preference; only "wxpay" and "alipay" make the pay button do anything.
     */
    private String type;//支付方式

    /**
     * Updated by returnDefaultAddress; payment is refused while it is false.
     */
    boolean hasAddress = false;//是否有地址

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, which every mPresenter call in this class
        // relies on.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settlement;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("结算");

        mToken = PrefsHelper.getString(this, "TOKEN");

        // Without a bookId no order is created, so orderNo stays null and no book list is loaded.
        bookId = getIntent().getStringExtra("bookId");

        //添加订单
        if (bookId != null) {
            // Starts the chain addOrder, then returnAddOrder, then getBookList, then
            // returnBookOrder.
            mPresenter.addOrder(new AddOrderBean(mToken, bookId));
        }

        // 微信支付是通过微信提供的 IWXAPI API 接口来实现的
        mWXAPI = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);

        // 将该 app_id 注册到微信
        mWXAPI.registerApp("YOUR_WECHAT_APP_ID");

        // type must be non-null here, because switching on a null String throws. Any value other
        // than the two cases leaves the icons as the layout draws them.
        type = PrefsHelper.getPayMethod(mContext, "PAYTYPE");

        switch (type) {
            case "wxpay":
                iv_ali_pay.setImageResource(R.drawable.settlement_mode_unchecked);
                iv_wetchat_pay.setImageResource(R.drawable.settlement_mode_select);
                break;

            case "alipay":
                iv_ali_pay.setImageResource(R.drawable.settlement_mode_select);
                iv_wetchat_pay.setImageResource(R.drawable.settlement_mode_unchecked);
                break;

            default:
                break;
        }

        // Bus events under this key lead to an order check for the current order.
        mRxManager.on("out_trade_no", (rxbusBean) -> {
            checkOrderByTradeNo(rxbusBean);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bookOrderAdapter = new SettlementAdapter(this, bookOrderList);
        recyclerView.setAdapter(bookOrderAdapter);
    }

    /**
     * The event payload is ignored; the check always uses the orderNo stored from the add-order
     * reply.
     */
    private void checkOrderByTradeNo(Object aliPay) {

        mPresenter.checkOrderRequest(new CheckAliPayBean(mToken, orderNo));

    }

    @Override
    protected void onPause() {
        // Passing zero for both animations removes the transition when the screen is left.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume lets an address picked in AddressListActivity appear when the
        // user comes back.
        super.onResume();
        //获取默认地址
        mPresenter.getAddress(mToken);
    }

    @SingleClick
    @OnClick({R.id.ll_back, R.id.bt_repay, R.id.bt_pay, R.id.ll_wechat_pay, R.id.ll_aliPay
            , R.id.rl_msg, R.id.rl_address_no})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;

            case R.id.rl_address_no:
                startActivity(AddressListActivity.class);
                break;

            case R.id.rl_msg:
                startActivity(AddressListActivity.class);
                break;

            case R.id.bt_pay:

                // Both branches need an address first, and the request carries the chosen type and
                // the current orderNo.
                switch (type) {
                    case "wxpay":
                        if (hasAddress) {
                            mPresenter.wxpayRequest(new GetAlipayBean(mToken, type, orderNo));
                        } else {
                            DialogUtils.showConfirmDialog(mContext, "地址不能为空，请先添加地址");
                        }
                        break;

                    case "alipay":
                        if (hasAddress) {
                            mPresenter.alipayRequest(new GetAlipayBean(mToken, type, orderNo));
                        } else {
                            DialogUtils.showConfirmDialog(mContext, "地址不能为空，请先添加地址");
                        }
                        break;

                    default:
                        break;
                }
                break;

            case R.id.bt_repay:
                finish();
                break;

            // The choice is saved under PAYTYPE so the next checkout starts with it selected.
            case R.id.ll_wechat_pay:
                type = "wxpay";
                iv_ali_pay.setImageResource(R.drawable.settlement_mode_unchecked);
                iv_wetchat_pay.setImageResource(R.drawable.settlement_mode_select);
                PrefsHelper.putString2(mContext, "PAYTYPE", type);
                break;

            case R.id.ll_aliPay:
                type = "alipay";
                iv_ali_pay.setImageResource(R.drawable.settlement_mode_select);
                iv_wetchat_pay.setImageResource(R.drawable.settlement_mode_unchecked);
                PrefsHelper.putString2(mContext, "PAYTYPE", type);
                break;

            default:
                break;

        }
    }

    /**
     * 支付宝支付结果处理
     */
    private void proceedPay(PayResult aliPay) {

        // Only the success status leads further; every other status leaves the switch with no
        // feedback to the user.
        String resultStatus = aliPay.getResultStatus();

        switch (resultStatus) {
            // 判断resultStatus 为9000则代表支付成功
            case "9000":

                try {
                    // The number sent for checking is read from
                    // alipay_trade_app_pay_response.out_trade_no in the result JSON, not from
                    // orderNo. A malformed result is only printed.
                    JSONObject jsonObject = new JSONObject(aliPay.getResult());
                    String rspCode = (String) jsonObject.getJSONObject("alipay_trade_app_pay_response").get("out_trade_no");//外部订单号
                    LogUtils.logFormat("交易单号" + rspCode);
                    mPresenter.checkOrderRequest(new CheckAliPayBean(mToken, rspCode));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void stopLoading() {
        // Closes the shared loading dialog, whatever showed it.
        LoadingDialog.dismiss();
    }

    //点击购买-添加订单
    @Override
    public void returnAddOrder(AddOrder addOrder) {
        Log.e(TAG, "添加订单-addOrder = " + addOrder);

        // Stores the order number that the later pay and check requests send, then requests the
        // order's book list.
        orderNo = addOrder.data.orderNo;

        mPresenter.getBookList(new TokenBean(mToken));
    }

    //支付宝支付
    public void returnAlipayOrder(AlipayOrder alipayOrder) {
        LogUtils.logFormat("返回的支付宝订单信息为" + alipayOrder.data);

        // Only rspCode "200" starts Alipay with the order string in data; any other code shows
        // rspMsg in a dialog.
        if (alipayOrder.rspCode.equals("200")) {
            AlipayUtils.pay(SettlementActivity.this, alipayOrder.data, new PayCallback() {
                @Override
                public void payResult(String result) {
                    // 支付返回值
                    PayResult payResult = new PayResult(result);
                    // The SDK result string is wrapped in PayResult so proceedPay can read its
                    // status and JSON body.
                    LogUtils.logFormat("支付返回结果" + payResult.toString());
                    proceedPay(payResult);
                }
            });
        } else {
            DialogUtils.showConfirmDialog(mContext, alipayOrder.rspMsg);
        }
    }

    public void returnWxpayOrder(WxpayOrder wxpayOrder) {
        Log.e(TAG, "返回的微信订单信息为 wxpayOrder = " + wxpayOrder);
        LogUtils.logFormat("返回的微信订单信息为" + wxpayOrder.toString());

        // A rspCode other than "200" shows rspMsg in a dialog.
        if (!wxpayOrder.rspCode.equals("200")) {
            DialogUtils.showConfirmDialog(mContext, wxpayOrder.rspMsg);
        }

    }

    public void returnBookOrder(BookOrder bookOrder) {
        Log.e(TAG, "订单列表-bookOrder = " + bookOrder);

        // The book list and the prices update independently, and a reply without data leaves the
        // previous values shown.
        if (bookOrder.data != null && bookOrder.data.bookList != null) {
            bookOrderAdapter.setData(bookOrder.data.bookList);
        }

        if (bookOrder.data != null) {
            // Amounts are shown as the server sends them and the total is not computed here: a
            // bookPrice of 30 shows "￥: 30元".
            tvBookPrice.setText("￥: " + bookOrder.data.bookPrice + "元");
            tvDeliverPrice.setText("￥: " + bookOrder.data.deliverPrice + "元");
            tvTotalPrice.setText("应付金额: " + bookOrder.data.totalPrice + "元");
        }
    }

    public void returnDefaultAddress(DefaultAddress defaultAddress) {
        Log.e(TAG, "获取地址-defaultAddress" + defaultAddress);
        // A null data leaves both layouts and hasAddress unchanged.
        if (defaultAddress.data != null) {
            hasAddress = defaultAddress.data.hasAddress;
            if (hasAddress) {
                DefaultAddress.AddressInfo address = defaultAddress.data.getAddressInfo();
                // Exactly one of the two top layouts is visible at a time; tapping either opens
                // the address list.
                rlMsg.setVisibility(View.VISIBLE);
                rlAddressNo.setVisibility(View.GONE);

                Log.e(TAG, "获取地址-address = " + address.getUserAddress());
                tvName.setText(address.getUserName());
                tvAddress.setText(address.getUserAddress());
                tvPhone.setText(address.getUserPhone());
            } else {
                rlAddressNo.setVisibility(View.VISIBLE);
                rlMsg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Any check reply, whatever its content, closes this screen and opens the success screen.
     */
    public void returnCheckOrder(BaseResponse checkResultn) {
        Log.e(TAG, "支付校验结果 response = " + checkResultn.toString());
        LogUtils.logFormat("支付校验结果" + checkResultn.toString());
        finish();
        startActivity(new Intent(mContext, PaySuccessActivity.class));
    }
}
