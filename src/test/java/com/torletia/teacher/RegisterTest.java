/*
 * Robolectric tests for teacher registration and for the H5 pages the app opens. The registration
 * tests start RegisterActivity directly, with a signed-in main screen behind it or the login
 * screen in one test. They ask for an SMS code, read the issued code back from the server state,
 * and fill the fields and pickers through the helpers. Results are checked on the button states,
 * the dialogs, and the teachers and classes records. The H5 tests either start a page with the URL
 * extra its caller would pass, or navigate to it through the mine tab, and compare the URL the
 * page loaded with the expected one.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.inLatestDialog;
import static com.torletia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.Gson;
import com.torletia.base.basebean.BaseResponse;
import com.torletia.teacher.bean.LoginBean;
import com.torletia.teacher.ui.feature.login.LoginActivity;
import com.torletia.teacher.ui.feature.login.LoginModel;
import com.torletia.teacher.ui.feature.mine.SettingActivity;
import com.torletia.teacher.ui.feature.mine.myaidou.MyHoneyActivity;
import com.torletia.teacher.ui.feature.register.RegisterActivity;
import com.torletia.teacher.ui.html5.ActivityNewActivity;
import com.torletia.teacher.ui.html5.AidouRuleActivity;
import com.torletia.teacher.ui.html5.HelpCenterActivity;
import com.torletia.teacher.ui.html5.UserPrivacyActivity;
import com.torletia.teacher.ui.html5.schoolmagazine.SchoolMagazineActivity;
import com.torletia.teacher.ui.newversion.activity.MainActivity_new;
import com.torletia.teacher.ui.newversion.fragment.homepage.HomePageFragment;
import com.torletia.teacher.ui.workmanage.activity.UserAgreementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.media.service.PrefsHelper;
import app.network.ApiClient;
import app.network.ApiConfig;
import server.StandInServer;

/** Registration (phone, SMS code, school/grade/class pickers, password) and the H5 pages. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * A well-formed phone number with no account, so a failed registration leaves no teacher
     * record for it.
     */
    private static final String PHONE = "13900000009";

    @Rule
    public final AppDriver driver = new AppDriver();

    private Activity openRegister() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // Starts the registration screen directly with an explicit intent, rather than through the
        // app's own navigation.
        return driver.start(new Intent(main, RegisterActivity.class));
    }

    /**
     * setText fires the field's text watchers, so button states that depend on the input update at
     * once.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Waits for a dialog showing the text (a message or a sheet item); returns that text view. */
    private static TextView waitForDialogText(String text) {
        // The lookup is repeated after the wait so the caller gets the view itself to click or
        // read.
        waitFor(() -> inLatestDialog(text) != null);
        return inLatestDialog(text);
    }

    /** Picks the item from the sheet the picker view opens. */
    private static void pick(Activity screen, int picker, String item) {
        // Idling before the click lets earlier input settle; idling after it lets the chosen item
        // apply before the next picker.
        AppDriver.idle(Duration.ZERO);
        screen.findViewById(picker).performClick();
        waitForDialogText(item).performClick();
        AppDriver.idle(Duration.ZERO);
    }

    /** Asks for the SMS code; returns the code the stand-in issued. */
    private static String requestCode(Activity screen) {
        // The phone is typed first because the code is requested for whatever number the field
        // holds.
        type(screen, R.id.et_username, PHONE);
        screen.findViewById(R.id.bt_code).performClick();
        // Waiting for the sent message ensures the server has issued the code before it is read by
        // phone number.
        waitForDialogText("验证码已发送");
        return StandInServer.state().find("smsCodes", "phoneNum", PHONE).get("code").getAsString();
    }

    private static void fillAllButCode(Activity screen) {
        type(screen, R.id.et_name, "赵敏");
        type(screen, R.id.et_password, "abc123");
        pick(screen, R.id.down_school, "明德小学");
        pick(screen, R.id.down_grade, "三年级");
        pick(screen, R.id.down_class, "2班");
    }

    @Test
    public void registerCreatesAnAccountThatSignsIn() {
        Activity screen = openRegister();
        String code = requestCode(screen);
        TextView codeButton = screen.findViewById(R.id.bt_code);
        // Once a code is sent, the button is disabled and shows a countdown until it may send
        // again.
        assertFalse(codeButton.isEnabled());
        assertTrue(codeButton.getText().toString().endsWith("秒后重发"));
        type(screen, R.id.et_code, code);
        fillAllButCode(screen);
        assertEquals("明德小学", ((TextView) screen.findViewById(R.id.tv_school)).getText().toString());
        screen.findViewById(R.id.bt_register).performClick();
        waitFor(screen::isFinishing);
        JsonObject teacher = StandInServer.state().find("teachers", "loginNo", PHONE);
        assertEquals("赵敏", teacher.get("userName").getAsString());
        assertEquals("明德小学", teacher.get("schoolName").getAsString());
        // The teacher's defaultClassId leads to a class whose name joins the picked grade and
        // class.
        JsonObject cls = StandInServer.state().find("classes", "classId", teacher.get("defaultClassId").getAsString());
        assertEquals("三年级2班", cls.get("className").getAsString());

        // the new account signs in through the login screen's model (the screen's own key
        // encryption needs the real key)
        List<BaseResponse> answer = new ArrayList<>();
        new LoginModel().userLogin(new LoginBean(PHONE, "abc123")).subscribe(answer::add);
        waitFor(() -> !answer.isEmpty());
        assertTrue(answer.get(0).isSuccess());
        // The response data is serialized to JSON so the new account's name can be searched for in
        // it.
        assertTrue(new Gson().toJson(answer.get(0).data).contains("赵敏"));
    }

    @Test
    public void codeIsSentBeforeSignInAndButtonCountsDown() {
        // a new teacher registers from the login screen, with no token yet
        AppTestSupport.startBackend();
        PrefsHelper.putBoolean2(AppTestSupport.app(), "FIRST_ENTER", true);
        driver.launch();
        // Running for one second lets the launch reach the login screen.
        Activity login = driver.run(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class, login.getClass());
        Activity screen = driver.start(new Intent(login, RegisterActivity.class));
        requestCode(screen);
        TextView codeButton = screen.findViewById(R.id.bt_code);
        AppDriver.idle(Duration.ofSeconds(30));
        // After 30 seconds the label must show a remaining time from 10 to 39 seconds, matching
        // the digit pattern.
        assertTrue(codeButton.getText().toString().matches("[1-3]\\d秒后重发"));
        assertFalse(codeButton.isEnabled());
        // After 61 seconds in all, the countdown has ended: the label returns to its first text
        // and the button works again.
        AppDriver.idle(Duration.ofSeconds(31));
        assertEquals("获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());
    }

    @Test
    public void wrongCodeIsRefusedAndNoAccountMade() {
        Activity screen = openRegister();
        String code = requestCode(screen);
        // Whatever code was issued, this picks a different one: "111111" if the code is "000000",
        // otherwise "000000".
        type(screen, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        fillAllButCode(screen);
        screen.findViewById(R.id.bt_register).performClick();
        waitForDialogText("验证码错误");
        assertFalse(screen.isFinishing());
        assertEquals(null, StandInServer.state().find("teachers", "loginNo", PHONE));
    }

    @Test
    public void invalidPhoneOrEmptyFieldIsRefused() {
        Activity screen = openRegister();
        type(screen, R.id.et_username, "12345");
        screen.findViewById(R.id.bt_code).performClick();
        waitForDialogText("请输入有效的手机号");
        // An always-true filter over smsCodes shows that no code was issued for any phone.
        assertTrue(StandInServer.state().where("smsCodes", x -> true).isEmpty());
        // everything but the password: the register button stays off
        type(screen, R.id.et_username, PHONE);
        type(screen, R.id.et_code, "123456");
        type(screen, R.id.et_name, "赵敏");
        pick(screen, R.id.down_school, "明德小学");
        pick(screen, R.id.down_grade, "三年级");
        pick(screen, R.id.down_class, "2班");
        // With every field filled but the password, registering stays disabled; typing the
        // password enables it.
        assertFalse(screen.findViewById(R.id.bt_register).isEnabled());
        type(screen, R.id.et_password, "abc123");
        assertTrue(screen.findViewById(R.id.bt_register).isEnabled());
    }

    @Test
    public void schoolMagazinePageLoadsTheMagazineUrl() throws Exception {
        Activity main = AppTestSupport.launchSignedIn(driver);
        HomePageFragment home = (HomePageFragment) ((MainActivity_new) main).getSupportFragmentManager()
                .findFragmentByTag("homePageFragment");
        // The home fragment's private field school_shareUrl is read by reflection once the home
        // page has filled it in.
        java.lang.reflect.Field urlField = HomePageFragment.class.getDeclaredField("school_shareUrl");
        urlField.setAccessible(true);
        waitFor(() -> {
            try {
                return urlField.get(home) != null;
            } catch (IllegalAccessException e) {
                // The checked exception is rethrown unchecked because the lambda passed to waitFor
                // cannot throw it.
                throw new IllegalStateException(e);
            }
        });
        String url = (String) urlField.get(home);
        Activity magazine = driver.start(new Intent(main, SchoolMagazineActivity.class).putExtra("shareUrl", url)
                .putExtra("shareTitle", "校园杂志"));
        // The magazine URL is the API base URL followed by magazine/1.
        assertEquals(ApiClient.getBaseUrl() + "magazine/1", url);
        assertEquals(url, AppTestSupport.loadedUrl(magazine));
    }

    @Test
    public void h5PagesLoadTheUrlsTheirCallersGive() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // the home banner's page, with the link of the stand-in's first banner
        Activity activityPage = driver.start(new Intent(main, ActivityNewActivity.class).putExtra("bannerUrl",
                StandInServer.state().find("banners", "linkType", 1).get("linkUrl").getAsString()));
        // The page loads the link exactly as given, with no base URL added in front of it.
        assertEquals("activity/1", AppTestSupport.loadedUrl(activityPage));
        driver.back();

        // the mine tab: help centre, settings (agreement, privacy), honey rules
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        AppDriver.idle(Duration.ZERO);
        main.findViewById(R.id.tv_help).performClick();
        Activity help = driver.run(Duration.ZERO);
        assertEquals(HelpCenterActivity.class, help.getClass());
        assertEquals(ApiConfig.Urls.helpCenterUrl, AppTestSupport.loadedUrl(help));
        driver.back();

        main.findViewById(R.id.tv_setting).performClick();
        Activity settings = driver.run(Duration.ZERO);
        assertEquals(SettingActivity.class, settings.getClass());
        settings.findViewById(R.id.ll_user_agreement).performClick();
        Activity agreement = driver.run(Duration.ZERO);
        assertEquals(UserAgreementActivity.class, agreement.getClass());
        assertEquals(ApiConfig.Urls.protocolUrl, AppTestSupport.loadedUrl(agreement));
        driver.back();
        AppDriver.idle(Duration.ofSeconds(1));
        settings.findViewById(R.id.ll_user_privacy).performClick();
        Activity privacy = driver.run(Duration.ZERO);
        assertEquals(UserPrivacyActivity.class, privacy.getClass());
        assertEquals(ApiConfig.Urls.privacyProtocolUrl, AppTestSupport.loadedUrl(privacy));
        driver.back();
        // Two backs close the privacy page and then settings, returning to the main screen.
        driver.back();

        AppDriver.idle(Duration.ofSeconds(1));
        main.findViewById(R.id.ll_aidou).performClick();
        Activity honey = driver.run(Duration.ZERO);
        assertEquals(MyHoneyActivity.class, honey.getClass());
        // The toolbar's right-hand text on the honey screen opens the rules page.
        honey.findViewById(R.id.tv_toolbar_right).performClick();
        Activity rules = driver.run(Duration.ZERO);
        assertEquals(AidouRuleActivity.class, rules.getClass());
        assertEquals(ApiConfig.Urls.aidouRuleUrl, AppTestSupport.loadedUrl(rules));
    }
}
