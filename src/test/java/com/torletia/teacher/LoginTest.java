package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torletia.teacher.ui.feature.login.LoginActivity;
import com.torletia.teacher.ui.newversion.activity.MainActivity_new;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import app.media.service.PrefsHelper;

/** Login: sign in, the empty and unknown account answers, 联系客服, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** A later launch without a token: the splash opens the login screen. */
    private Activity openLogin() {
        AppTestSupport.startBackend();
        PrefsHelper.putBoolean2(AppTestSupport.app(), "FIRST_ENTER", true);
        driver.launch();
        Activity login = driver.run(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class, login.getClass());
        return login;
    }

    private static void signIn(Activity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.bt_login).performClick();
    }

    @Test
    public void signInStoresTokenAndClassAndOpensMain() {
        Activity login = openLogin();
        signIn(login, AppTestSupport.TEACHER, "secret1");
        AppTestSupport.waitFor(() -> driver.run(Duration.ZERO) instanceof MainActivity_new);
        String token = PrefsHelper.getString(AppTestSupport.app(), "TOKEN");
        assertTrue(token, token.startsWith("tk"));
        assertEquals(AppTestSupport.TEACHER_CLASS, PrefsHelper.getString(AppTestSupport.app(), "CLASS_ID"));
    }

    @Test
    public void emptyPasswordIsRefusedOnTheScreen() {
        Activity login = openLogin();
        signIn(login, AppTestSupport.TEACHER, "");
        AppDriver.idle(Duration.ZERO);
        assertTrue(dialogText(), dialogText().contains("账号或者密码不能为空"));
        assertEquals(LoginActivity.class, driver.run(Duration.ZERO).getClass());
    }

    @Test
    public void unknownAccountShowsTheBackendsMessage() {
        Activity login = openLogin();
        signIn(login, "13999999999", "secret1");
        AppTestSupport.waitFor(() -> dialogText().contains("账号不存在或密码错误"));
        assertEquals(LoginActivity.class, driver.run(Duration.ZERO).getClass());
    }

    @Test
    public void contactServiceListsTheContacts() {
        Activity login = openLogin();
        login.findViewById(R.id.tv_kefu).performClick();
        AppTestSupport.waitFor(() -> dialogText().contains("联系客服"));
        View dialog = AppTestSupport.dialogShowing("联系客服");
        // a row shows the contact's shown value alone; the clickable one copies its value
        assertEquals(Arrays.asList("客服电话：400-000-0000", "服务时间：工作日 9:00-18:00"), AppTestSupport.shownTexts(dialog, R.id.tv_item));
        assertEquals(Arrays.asList("复制"), AppTestSupport.shownTexts(dialog, R.id.tv_copy));
        AppTestSupport.clickText(dialog, "复制");
        ClipboardManager clipboard = (ClipboardManager) AppTestSupport.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("4000000000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void sessionThatExpiredBeforeTheStartLeadsToLogin() {
        AppTestSupport.startBackend();
        AppTestSupport.storeSignedInTeacher();
        // the backend restarts before the app does: the stored session is gone
        AppTestSupport.startBackend();
        assertEquals(java.util.List.of(), AppTestSupport.crashesDuring(() -> {
            driver.launch();
            AppTestSupport.waitFor(() -> driver.run(Duration.ofMillis(100)) instanceof LoginActivity
                    && AppTestSupport.callsInFlight() == 0);
            AppTestSupport.drain();
        }));
    }

    @Test
    public void expiredSessionReturnsToLoginWithTheBackendsMessage() {
        Activity login = openLogin();
        signIn(login, AppTestSupport.TEACHER, "secret1");
        AppTestSupport.waitFor(() -> driver.run(Duration.ZERO) instanceof MainActivity_new);
        Activity main = driver.front();
        // the backend restarts: the session is gone
        AppTestSupport.startBackend();
        main.findViewById(R.id.iv_message).performClick();
        // the expired answer starts login from the network thread and then finishes the login screens
        // there are; a device's start takes longer than that, so the new screen comes after it
        driver.start(shadowOf(AppTestSupport.app()).getNextStartedActivity());
        AppTestSupport.waitFor(() -> shadowOf(AppTestSupport.app()).peekNextStartedActivity() != null
                && AppTestSupport.callsInFlight() == 0);
        // each expired answer starts login and posts its message; the login screen shows it on resume
        AppTestSupport.waitFor(() -> driver.run(Duration.ZERO) instanceof LoginActivity
                && ((TextView) driver.front().findViewById(R.id.tv_message)).getText().toString().equals("登录已过期，请重新登录"));
        assertEquals(View.VISIBLE, driver.front().findViewById(R.id.ll_dialog).getVisibility());
    }
}
