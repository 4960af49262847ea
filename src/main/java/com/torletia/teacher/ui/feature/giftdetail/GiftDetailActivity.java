/*
 * Shows one gift's details and lets the user exchange a chosen quantity of it against a honey
 * balance. initView reads the balance and token from preferences and the goods id from the intent,
 * then getData asks the presenter for the details. returnGoodsDetail fills the views and stores
 * the price in costnum, which the plus button needs. An exchange is confirmed in a dialog before
 * exchange sends the count. returnExchangeGift then posts a refresh event on success and finishes
 * the screen once the result dialog is confirmed.
 */
package com.torletia.teacher.ui.feature.giftdetail;

import android.graphics.Typeface;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.base.base.BaseActivity;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.base.baserx.RxBus;
import com.torletia.base.log.ImageLoader;
import com.torletia.base.log.LogUtils;
import com.torletia.teacher.R;
import com.torletia.teacher.aop.SingleClick;
import com.torletia.teacher.bean.GetgoodsDetialBean;
import com.torletia.teacher.bean.GoodsDetail;
import com.torletia.teacher.widget.dialog.ConfirmDialog;
import com.torletia.teacher.widget.dialog.ConfirmDialogListener;

import app.media.service.DialogUtils;
import app.media.service.PrefsHelper;
import com.blankj.utilcode.util.StringUtils;
import app.support.dialog.BaseDialog;

/**
 * 商品详情
 */
public class GiftDetailActivity extends BaseActivity<GoodsDetailPresenter, GoodsDetailModel> implements GoodsDetailContract.View {

    private static final String TAG = "GiftDetailActivity";

    @BindView(R.id.iv_gift)
    ImageView ivGift;
    @BindView(R.id.tv_giftName)
    TextView tvGiftName;
    @BindView(R.id.tv_aidou_num)
    TextView tvAidouNum;
    @BindView(R.id.iv_decrease)
    ImageView ivDecrease;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.iv_plus)
    ImageView ivPlus;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Defaults to 0 when the intent carries no goodsId extra.
     */
    int goodsId;

    private int num = 1;//修改后的数量
    private int mAidounum;//蜂蜜数量
    private String mToken;
    /**
     * Stays 0 until returnGoodsDetail stores the price, so until then the plus button only logs.
     */
    private int costnum;

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter so its requests can use the model and
        // report back here.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        tvTitle.setText("商品详情");

        // Read only here, so the plus limit keeps using this balance even after an exchange on
        // this screen.
        mAidounum = PrefsHelper.getInt(mContext, "aidounum");
        Log.e(TAG, "商品详情_蜂蜜数量 =" + mAidounum);
        mToken = PrefsHelper.getString(mContext, "TOKEN");

        goodsId = getIntent().getIntExtra("goodsId", 0);

        getData();

    }

    private void getData() {
        // The two-argument bean carries only token and id; exchange uses a three-argument form
        // that adds the count.
        GetgoodsDetialBean bean = new GetgoodsDetialBean(mToken, goodsId);
        mPresenter.getGoodsDetialRequest(bean);
    }

    @SingleClick
    @OnClick({R.id.iv_decrease, R.id.iv_plus, R.id.tv_exchange, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_decrease:
                // Never goes below 1: at 1 a press keeps 1 and rewrites the field.
                if (num > 1) {
                    num = num - 1;
                } else {
                    num = 1;
                }
                etNum.setText(num + "");
                break;
            case R.id.iv_plus:
                if (costnum != 0) {
                    // Integer division gives the most units the balance covers: balance 250 and
                    // price 100 give 2, so num can reach 2 and a third press shows the dialog.
                    if (num < mAidounum / costnum) { //当前数量 小于 （蜂蜜数量 / 兑换所需）才能增加兑换数量
                        num = num + 1;
                        etNum.setText(num + "");
                    } else {
                        DialogUtils.showConfirmDialog(mContext, "您还没有这么多的蜂蜜哦!");
                    }
                } else {
                    Log.e("test", "判断除数不要为0");
                }

                break;
            case R.id.tv_exchange:
                // Reads the field rather than num, so typed text is what gets exchanged. getCount
                // turns empty or non-numeric text into 0, and 0 or a negative such as -3 fails the
                // check below.
                String countStr = etNum.getText().toString();
                int count = getCount(countStr);
                if (!StringUtils.isEmpty(countStr) && count >= 1) {
                    ConfirmDialog confirmDialog = new ConfirmDialog(mContext);
                    confirmDialog.setMessage("确定要兑换吗?")
                            .setConfirm(mContext.getString(R.string.common_confirm))//确定按钮
                            .setCancel(mContext.getString(R.string.common_cancel))//取消按钮
                            //点击空白处不允许取消
                            .setCancelable(false)
                            .setListener(new ConfirmDialogListener() {
                                @Override
                                public void onConfirm(BaseDialog dialog) {
                                    // Passes the same text the check accepted; exchange parses it
                                    // again.
                                    exchange(countStr);
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(BaseDialog dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    DialogUtils.showConfirmDialog(mContext, "请输入兑换数量");
                }
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    /**
     * Only reached from the confirm dialog, after the count was checked to be at least 1.
     */
    final void exchange(String countStr) {
        int count = getCount(countStr);
        GetgoodsDetialBean bean = new GetgoodsDetialBean(mToken, goodsId, count);
        mPresenter.exchangeRequest(bean);
    }

    /**
     * Returns 0 when the text is not a plain integer: "12" gives 12, but "1.5" or "" give 0, which
     * callers treat as no quantity.
     */
    private int getCount(String countStr) {
        int count = 0;
        try {
            count = Integer.parseInt(countStr);
            Log.e(TAG, "count = " + count);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return count;
    }

    @Override
    public void showLoading(String bar) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goodsdetail;
    }

    @Override
    public void returnExchangeGift(BaseResponse bean) {
        LogUtils.logFormat("兑换返回结果" + bean);
        // Compares the code as a string. On "200" a refresh_gift event goes out on RxBus so the
        // gift list can reload, and confirming the result dialog closes this screen.
        if (bean.rspCode.equals("200")) {
            //发送标志，通知列表刷新
            RxBus.getInstance().post("refresh_gift", true);

            DialogUtils.showConfirmDialog(mContext, bean.rspMsg, new ConfirmFinishListener(this));
        } else {
            DialogUtils.showConfirmDialog(mContext, bean.rspMsg);
        }
    }

    @Override
    public void returnGoodsDetail(GoodsDetail goodsDetail) {
        Log.e(TAG, "商品详情_goodsDetail =" + goodsDetail);
        costnum = goodsDetail.data.integralPrice;
        // The image address is a fixed base prefixed to avatarUrl.
        ImageLoader.loadImage(mContext, ivGift, "https://images.example/" + goodsDetail.data.avatarUrl);
        tvGiftName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvGiftName.setText(goodsDetail.data.giftName);
        tvAidouNum.setText(String.valueOf(costnum));
        // The introduction is HTML and is shown as styled text.
        tvIntroduce.setText(Html.fromHtml(goodsDetail.data.introduce));

        // Writes "1" only when the balance is at least the price. Otherwise the field
        // keeps its layout text.
        if (mAidounum >= costnum) {
            etNum.setText("1"); //初始化为1
        }

    }

    private void dismissAndFinish(BaseDialog baseDialog) {
        baseDialog.dismiss();
        finish();
    }

    /**
     * Public entry for ConfirmFinishListener, which cannot call the private dismissAndFinish.
     */
    public void closeDialogAndFinish(BaseDialog dialog) {
        dismissAndFinish(dialog);
    }

}
