/*
 * Shows a guide pager and reveals an entry button only on its last page. Tapping the button opens
 * login directly if the agreement flag is already stored. Otherwise it shows a dialog whose
 * message links to the user agreement and privacy pages. Confirming the dialog stores both the
 * agreement flag and "FIRST_ENTER", so SplashActivity skips this screen on later launches. It then
 * opens login and finishes. Pressing back exits the whole app.
 */
package com.torletia.teacher.ui.feature.splash;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.torletia.base.base.BaseActivity;
import com.torletia.base.baseapp.AppManager;
import com.torletia.base.baseapp.BaseApplication;
import com.torletia.teacher.R;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.ui.feature.login.LoginActivity;
import com.torletia.teacher.ui.html5.UserPrivacyActivity;
import com.torletia.teacher.ui.workmanage.activity.UserAgreementActivity;

import app.banner.GuideBannerAdapter;
import app.banner.GuidePage;
import app.media.service.PrefsHelper;
import app.support.dialog.BaseDialog;
import app.support.dialog.style.AnimStyle;

public class WelcomeActivity extends BaseActivity {

    /**
     * Both views are assigned by WelcomeActivity_ViewBinding and cleared on unbind.
     */
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bt_enter)
    Button bt_enter;

    /**
     * Only the length is read here: the last-page test compares the selected position with
     * imgs.length - 1, which is 2 for these three images. The banner's pages come from
     * GuidePage.getGuidePages(), so that list needs the same count for the button to appear on the
     * right page.
     */
    private int[] imgs = {R.mipmap.guide_one, R.mipmap.guide_two, R.mipmap.guide_three
    };

    /**
     * Storing agreeProtocol makes later button taps skip the dialog. Storing FIRST_ENTER as true
     * sends SplashActivity straight to login or main on the next launch.
     */
    private void onAgreeConfirmed(BaseDialog dialog, TextView view) {
        PrefsHelper.putBoolean2(mContext, EventKeys.agreeProtocol,true);
        dialog.dismiss();
        //进入登录界面
        PrefsHelper.putBoolean2(BaseApplication.getAppContext(), "FIRST_ENTER", true);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * The hard-coded ranges 69–75 and 76–82 are character offsets into this exact text. Any edit
     * to the wording must move them, or the links will cover the wrong characters or fall outside
     * the string.
     */
    private SpannableString getAgreement() {
        SpannableString spannableString = new SpannableString("感谢您选择晨星书苑教师端APP!  \n" +
                "我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，" +
                "请务必审慎阅读《用户协议》和《隐私政策》内的所有条款。  \n" +
                "如您同意，请点击“确定”开始接受我们的服务。");
        //设置点击事件
        spannableString.setSpan(new ClickableSpan() {
            // Replaces the default link look with the main colour and no underline.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文字颜色
                ds.setColor(getResources().getColor(R.color.main_color));
                //去除连接下划线
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(WelcomeActivity.this, UserAgreementActivity.class));
            }
        }, 69, 75, 0);
        // A second colour span over the same range keeps the text coloured apart from the
        // clickable span's drawing.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 69, 75, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.main_color));
                ds.setUnderlineText(false);

            }

            @Override
            public void onClick(@NonNull View widget) {
                // The second range opens the privacy page, the same way the first opens the user
                // agreement.
                startActivity(new Intent(WelcomeActivity.this, UserPrivacyActivity.class));
            }

        }, 76, 82, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 76, 82, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private void initBanner() {

        // Auto-looping is off, so the user reaches the last page only by swiping forward.
        banner.addBannerLifecycleObserver(this)
                .setAdapter(new GuideBannerAdapter(GuidePage.getGuidePages()), false)
                .isAutoLoop(false)
                .start();
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //最后一位添加按钮
                if (position == imgs.length - 1) {
                    // The listener is set again each time the last page is selected; each call
                    // replaces the previous one.
                    bt_enter.setVisibility(View.VISIBLE);
                    bt_enter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // With the agreement already stored, login opens without finishing
                            // this activity.
                            if (PrefsHelper.getBoolean(mContext, EventKeys.agreeProtocol)) {
                                    Log.e("TAG", "onCreate: 不显示协议");
                                    com.blankj.utilcode.util.ActivityUtils.startActivity(LoginActivity.class);
                                }else {
                                    showUserDialog();
                                }


                        }
                    });
                } else {
                    // Leaving the last page hides the button again.
                    bt_enter.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showUserDialog() {
        BaseDialog.Builder builder = new BaseDialog.Builder(this);
        builder.setContentView(R.layout.dialog_protocol);
        builder.setAnimStyle(AnimStyle.PROTOCOL_DIALOG);
        //设置View文本
        builder.setText(R.id.tv_title, "用户协议与隐私政策");
        builder.setText(R.id.tv_massage, getAgreement());
        // Without a link movement method, the clickable spans in the message do not respond to
        // taps.
        builder.setMovementMethod(R.id.tv_massage, LinkMovementMethod.getInstance());
        // Cancel only dismisses the dialog and stores nothing, so the next tap on the button shows
        // it again.
        builder.setOnClickListener(R.id.tv_cancel, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> dialog.dismiss());
        builder.setOnClickListener(R.id.tv_confirm, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> onAgreeConfirmed(dialog, view));
        builder.show();

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        initBanner();
    }


    private class RollPagerAdapter extends com.jude.rollviewpager.adapter.StaticPagerAdapter {

        private int[] imgs;

        public RollPagerAdapter(int[] imgs) {
            this.imgs = imgs;
        }

        @Override
        public int getCount() {
            return imgs.length;
        }

        @Override
        public View getView(ViewGroup container, int position) {
            // Builds one ImageView per position, stretched by FIT_XY to fill the whole container.
            ImageView view = new ImageView(container.getContext());
            view.setImageResource(imgs[position]);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return view;

        }
    }


    @Override
    public void onBackPressed() {
        // After the default back handling finishes this screen, the whole app is closed through
        // AppManager.
        super.onBackPressed();
        AppManager.getInstance().exitApp();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
       // Releases the banner when the activity is destroyed.
       banner.destroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the banner whenever the activity leaves the foreground.
        banner.stop();
    }
}
