/*
 * Shows a full-screen splash with transparent bars, then after one second picks the next screen
 * from the stored "FIRST_ENTER" flag. When the flag is true, it sets the agree key to false and
 * opens login if no token is stored, or the main screen if one is. When the flag is false, it sets
 * the agree key to true and opens WelcomeActivity. The pending runnable is kept in mRunnable so
 * that onDestroy can cancel it.
 */
package com.torletia.teacher.ui.feature.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.torletia.teacher.app.EventKeys;
import com.torletia.teacher.ui.feature.login.LoginActivity;
import com.torletia.teacher.ui.newversion.activity.MainActivity_new;

import app.media.service.PrefsHelper;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created while the activity is constructed on the main thread, so the delayed runnable runs
     * on the UI thread.
     */
    private Handler mHandler = new Handler();
    private Runnable mRunnable;

    /**
     * The flag is read once in isEnter and captured here, so the route is fixed when the runnable
     * is posted.
     */
    private Runnable openNextScreenRunnable(final boolean isFirstLanuch) {
        return () -> {
            if (isFirstLanuch){//启动页面
                PrefsHelper.putBoolean2(this, EventKeys.agree, false);
                //自动登录逻辑
                String token = PrefsHelper.getToken();
                // A null or empty token counts as logged out.
                if (TextUtils.isEmpty(token)) {//不自动登录
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    startActivity(new Intent(this, MainActivity_new.class));
                }
                // Finishing in both branches keeps the splash off the back stack.
                finish();

            } else {
                PrefsHelper.putBoolean2(this, EventKeys.agree, true);
                startActivity(new Intent(this, WelcomeActivity.class));
                finish();

            }
        };
    }

    private void isEnter() {
        // WelcomeActivity writes this key as true when the user confirms the agreement dialog.
        boolean isFirstLanuch = PrefsHelper.getBoolean(this, "FIRST_ENTER");
        mRunnable = openNextScreenRunnable(isFirstLanuch);
        mHandler.postDelayed(mRunnable, 1000L);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        final ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fullScreen(true);
        immersionBar.statusBarColorInt(0);
        immersionBar.navigationBarColorInt(0);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();

        isEnter();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before nulling the handler stops the runnable from starting a screen after
        // this activity is destroyed.
        mHandler.removeCallbacks(mRunnable);
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        super.onDestroy();
    }

}
