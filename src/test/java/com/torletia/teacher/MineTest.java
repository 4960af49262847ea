/*
 * Robolectric tests that drive the signed-in app through its 我的 tab and the screens reached from
 * it, checking what each screen shows and what StandInServer stores afterwards. Each test begins
 * with openMine, openFromMine or openSetting, which sign in through AppTestSupport, switch to the
 * third bottom tab and wait for the profile before any view is touched. The fields main and mine
 * are set there and reused by later clicks. Server-side effects are read back through teacher()
 * and StandInServer.state(), and driver.run(Duration.ZERO) hands back the activity a click has
 * opened. Popups and dialogs are reached through AppTestSupport helpers, not through the
 * activity's views.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.click;
import static com.torletia.teacher.AppTestSupport.clickText;
import static com.torletia.teacher.AppTestSupport.containing;
import static com.torletia.teacher.AppTestSupport.dialogContaining;
import static com.torletia.teacher.AppTestSupport.field;
import static com.torletia.teacher.AppTestSupport.latestVersion;
import static com.torletia.teacher.AppTestSupport.popup;
import static com.torletia.teacher.AppTestSupport.shownTexts;
import static com.torletia.teacher.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;
import com.torletia.teacher.ui.activity.AboutActivity;
import com.torletia.teacher.ui.activity.ChangePwdActivity;
import com.torletia.teacher.ui.feature.login.LoginActivity;
import com.torletia.teacher.ui.feature.mine.SettingActivity;
import com.torletia.teacher.ui.feature.mine.myclass.MyClassActivity;
import com.torletia.teacher.ui.feature.mine.personinfo.PersonInfoActivity;
import com.torletia.teacher.ui.feature.mine.serviceforyou.ServiceForYouActivity;
import com.torletia.teacher.ui.feature.setting.FeedBackActivity;
import com.torletia.teacher.ui.html5.HelpCenterActivity;
import com.torletia.teacher.ui.html5.UserPrivacyActivity;
import com.torletia.teacher.ui.workmanage.activity.UserAgreementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.media.service.PrefsHelper;
import app.network.ApiConfig;
import server.StandInServer;

/** The 我的 tab: profile, person info, my classes, service, feedback, help; settings. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * JUnit creates this rule for each test; its run, back and recreate calls move between screens
     * in the tests below.
     */
    @Rule
    public final AppDriver driver = new AppDriver();
    /**
     * Set by openMine and null until then, so any test that uses main or mine must open the tab
     * first.
     */
    private Activity main;
    /** The 我的 tab's view (the home tab's views share some of its ids). */
    private View mine;

    /** Signs in, opens the 我的 tab and waits for the profile from the stand-in. */
    private Activity openMine() {
        main = AppTestSupport.launchSignedIn(driver);
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        // The tab layout's first child holds the tab views, and index 2 is the third tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        // The fragment is looked up by tag after the click; if it is absent, findFragmentByTag
        // returns null and getView throws, failing the test here.
        mine = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mineFragment").getView();
        // The user name filling in is taken as the sign that the profile answer has been applied
        // to the tab.
        AppTestSupport.waitFor(() -> "王芳".equals(text(mine, R.id.tv_user_name)));
        return main;
    }

    /** Opens the 我的 tab and clicks the view with the id there. */
    private Activity openFromMine(int id) {
        openMine();
        click(mine.findViewById(id));
        // Duration.ZERO lets no extra time pass; the call only returns the activity the click
        // started.
        return driver.run(Duration.ZERO);
    }

    /** The content of the popup shown last, which is showing. */
    private static View popupView() {
        // Fails the test if the last popup was already dismissed, so a stale popup is never
        // searched.
        assertTrue(popup().isShowing());
        return popup().getContentView();
    }

    private static JsonObject teacher() {
        // Finds the signed-in teacher's record in the teachers collection by login number; tests
        // read it to see what the app sent.
        return StandInServer.state().find("teachers", "loginNo", AppTestSupport.TEACHER);
    }

    @Test
    public void mineTabShowsProfileAndCopiesAccount() {
        openMine();
        assertEquals("13800000001", text(mine, R.id.tv_account));
        assertEquals("1280", text(mine, R.id.tv_aidou_num));
        assertEquals("2", text(mine, R.id.tv_my_class));
        click(mine.findViewById(R.id.tv_copy));
        // The copy view must put exactly the shown account text on the system clipboard as the
        // first clip item.
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void personInfoChangesGenderAndDuty() {
        Activity info = openFromMine(R.id.iv_person_info);
        assertEquals(PersonInfoActivity.class, info.getClass());
        AppTestSupport.waitFor(() -> "语文老师".equals(text(info, R.id.tv_duty)));
        assertEquals("阳光实验小学", text(info, R.id.tv_school));

        // The gender choice is sent to the server. The wait ends once the teacher record holds it,
        // and only then is the screen text checked.
        click(info.findViewById(R.id.ll_gender));
        clickText(popupView(), "男");
        AppTestSupport.waitFor(() -> "男".equals(teacher().get("gender").getAsString()));
        assertEquals("男", text(info, R.id.tv_gender));

        // the duty list arrives on its own request; the row opens its popup once it has
        AppTestSupport.waitFor(() -> {
            // The click is repeated on every poll: until the duty list arrives, the click shows no
            // popup or one without the wanted entry.
            click(info.findViewById(R.id.ll_duty));
            PopupWindow duties = popup();
            return duties != null && duties.isShowing() && containing(duties.getContentView(), "班主任") != null;
        });
        clickText(popupView(), "班主任");
        // The stored duty id must become 2 after picking this entry; the wait ends when it is
        // stored.
        AppTestSupport.waitFor(() -> teacher().get("dutiesId").getAsInt() == 2);
        assertEquals("班主任", text(info, R.id.tv_duty));
    }

    @Test
    public void personInfoListsTheClassesOnceAfterRefresh() {
        Activity info = openFromMine(R.id.iv_person_info);
        View root = info.getWindow().getDecorView();
        AppTestSupport.waitFor(() -> !shownTexts(root, R.id.tv_class).isEmpty());
        // Order matters: the rows must appear once each, in this order, before the refresh.
        assertEquals(Arrays.asList("三年级1班", "三年级2班"), shownTexts(root, R.id.tv_class));
        // a class renamed meanwhile: the refresh shows the new answer's rows instead of the old ones
        StandInServer.state().find("classes", "classId", 102).addProperty("className", "三年级二班");
        // Reuses CheckHomeworkTest's pull helper, given the refresh layout and the name of its
        // listener field, to start a pull-to-refresh.
        CheckHomeworkTest.pull(info.findViewById(R.id.refreshLayout), "mRefreshListener");
        AppTestSupport.waitFor(() -> shownTexts(root, R.id.tv_class).contains("三年级二班"));
        // The full list is compared so old rows left beside the new ones would fail. It must be
        // two rows: the first unchanged, the second renamed.
        assertEquals(Arrays.asList("三年级1班", "三年级二班"), shownTexts(root, R.id.tv_class));
    }

    @Test
    public void avatarFromAlbumIsUploadedAndStored() throws Exception {
        // Resets the uploader kept by AppTestSupport before the screen opens, so an earlier upload
        // does not count.
        AppTestSupport.resetUploader();
        Activity info = openFromMine(R.id.iv_person_info);
        AppTestSupport.waitFor(() -> "语文老师".equals(text(info, R.id.tv_duty)));
        PrefsHelper.putString2(info, "MD5", teacher().get("md5").getAsString()); // as login stores it
        // Storage permissions are granted before the click, so the album choice goes on to start
        // the picker.
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info.findViewById(R.id.rl_header));
        click(popupView().findViewById(R.id.tv_local));
        // The album choice must start a content picker; its intent is kept so it can be answered
        // below.
        Intent pick = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        // the album hands back a picture
        java.io.File picture = new java.io.File(info.getCacheDir(), "album.png");
        try (java.io.OutputStream out = new java.io.FileOutputStream(picture)) {
            // Writes a real 400x300 PNG at quality 100 into the cache dir, so the app reads an
            // actual image from the returned file URI.
            android.graphics.Bitmap.createBitmap(400, 300, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers the picker with RESULT_OK and the file's URI as data, as a gallery would.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
        // The object key expected for the upload; the same key must end up in the teacher's
        // imageUrl.
        String key = "header/teacher/t1/avatar.png";
        // The wait needs both the stored object under the bucket-prefixed key and the updated
        // record before it passes.
        AppTestSupport.waitFor(() -> StandInServer.state().objects.containsKey("oss-bucket/" + key) && key.equals(teacher().get("imageUrl").getAsString()));
        assertTrue(StandInServer.state().objects.get("oss-bucket/" + key).length > 0);
        // opened again, the screen shows the new head from the stand-in
        driver.back();
        click(mine.findViewById(R.id.iv_person_info));
        Activity again = driver.run(Duration.ZERO);
        // The new screen's image view must have asked Glide for the bucket address joined with the
        // stored key.
        AppTestSupport.waitFor(() -> ("https://oss-bucket.example/" + key).equals(shownImage(again.findViewById(R.id.iv_image))));
    }

    /** The address of the picture Glide was last asked to show in the view. */
    private static String shownImage(View view) {
        try {
            // Glide keeps the request on the view under its custom view target tag; null means
            // nothing was asked to load.
            Object request = view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
            if (request == null) {
                return null;
            }
            // The request's model field, read by reflection, holds what was passed to load, here
            // an address string.
            java.lang.reflect.Field model = request.getClass().getDeclaredField("model");
            model.setAccessible(true);
            return String.valueOf(model.get(request));
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access fails the test instead of returning null.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void myClassesListStudentCounts() {
        Activity classes = openFromMine(R.id.ll_class);
        assertEquals(MyClassActivity.class, classes.getClass());
        View root = classes.getWindow().getDecorView();
        // Waits on the second class, then checks the first class and both student counts, 4 and 3.
        AppTestSupport.waitFor(() -> containing(root, "三年级2班") != null);
        assertNotNull(containing(root, "三年级1班"));
        assertNotNull(containing(root, "班级人数: 4"));
        assertNotNull(containing(root, "班级人数: 3"));
    }

    @Test
    public void serviceShowsPhoneAndCallAsksTheDialer() {
        Activity service = openFromMine(R.id.tv_service);
        assertEquals(ServiceForYouActivity.class, service.getClass());
        String phone = text(service, R.id.tv_service_phone);
        assertEquals("400-000-0000", phone);
        click(service.findViewById(R.id.tv_call));
        // Without call permission, the first click must request it; the first requested permission
        // is checked.
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(service).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // After granting, the same click must start a call intent whose data is tel: followed by
        // the shown number.
        click(service.findViewById(R.id.tv_call));
        Intent call = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + phone, call.getDataString());
    }

    @Test
    public void complaintContactsAndInviteStudentsShare() {
        openMine();
        click(mine.findViewById(R.id.ll_tousu));
        // The complaint dialog must show the complaint number; its 关闭 button closes it before the
        // share steps.
        AppTestSupport.waitFor(() -> dialogContaining("投诉电话：400-000-0001") != null);
        clickText(dialogContaining("投诉电话"), "关闭");

        // the share link comes on its own answer, not the profile's
        AppTestSupport.waitFor(() -> field(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("mineFragment"), "shareUrl") != null);
        // The invite click is made only once the fragment's shareUrl field, read by name through
        // field, is set.
        click(mine.findViewById(R.id.tv_register));
        // Picks one share target from the popup; the started send intent must carry the invitation
        // path for teacher 1.
        clickText(popupView(), "QQ");
        Intent sent = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("invitation/student?teacher=1"));
    }

    @Test
    public void feedbackRefusesEmptyTextThenIsStored() {
        Activity feedback = openFromMine(R.id.tv_opinion);
        assertEquals(FeedBackActivity.class, feedback.getClass());
        // With empty content, submit must be refused with this toast.
        click(feedback.findViewById(R.id.bt_submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("希望增加朗读评分");
        click(feedback.findViewById(R.id.bt_submit));
        // The screen finishes once the answer comes. Then the toast and the first stored
        // suggestion's content are checked.
        AppTestSupport.waitFor(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加朗读评分", StandInServer.state().list("suggestions").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void helpAgreementPrivacyAndAboutPages() {
        Activity help = openFromMine(R.id.tv_help);
        assertEquals(HelpCenterActivity.class, help.getClass());
        // loadedUrl gives the address the page loaded, which must equal the configured help-center
        // address.
        assertEquals(ApiConfig.Urls.helpCenterUrl, AppTestSupport.loadedUrl(help));
        // Each page is left with back so the next click lands on the settings screen, whose
        // activity is kept in setting.
        driver.back();
        click(mine.findViewById(R.id.tv_setting));
        Activity setting = driver.run(Duration.ZERO);
        click(setting.findViewById(R.id.ll_user_agreement));
        Activity agreement = driver.run(Duration.ZERO);
        assertEquals(UserAgreementActivity.class, agreement.getClass());
        assertEquals(ApiConfig.Urls.protocolUrl, AppTestSupport.loadedUrl(agreement));
        driver.back();
        click(setting.findViewById(R.id.ll_user_privacy));
        Activity privacy = driver.run(Duration.ZERO);
        assertEquals(UserPrivacyActivity.class, privacy.getClass());
        assertEquals(ApiConfig.Urls.privacyProtocolUrl, AppTestSupport.loadedUrl(privacy));
        driver.back();
        click(setting.findViewById(R.id.ll_about));
        Activity about = driver.run(Duration.ZERO);
        assertEquals(AboutActivity.class, about.getClass());
        // About must show V followed by the app's version name.
        assertNotNull(containing(about.getWindow().getDecorView(), "V" + com.torletia.teacher.app.AppApplication.getVersionName()));
    }

    private Activity openSetting() {
        Activity setting = openFromMine(R.id.tv_setting);
        assertEquals(SettingActivity.class, setting.getClass());
        return setting;
    }

    @Test
    public void changePasswordChecksThenUpdates() {
        Activity setting = openSetting();
        click(setting.findViewById(R.id.ll_change_pwd));
        Activity pwd = driver.run(Duration.ZERO);
        assertEquals(ChangePwdActivity.class, pwd.getClass());
        ((EditText) pwd.findViewById(R.id.et_pwd1)).setText("123456");
        ((EditText) pwd.findViewById(R.id.et_pwd2)).setText("abc12");
        ((EditText) pwd.findViewById(R.id.et_pwd3)).setText("abc123");
        // New passwords differ (abc12 vs abc123), so the mismatch message comes before any length
        // check.
        click(pwd.findViewById(R.id.bt_submit));
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.et_pwd2)).setText("abc12");
        ((EditText) pwd.findViewById(R.id.et_pwd3)).setText("abc12");
        // Both now match but have 5 characters, under the 6-16 range, so the length message comes.
        click(pwd.findViewById(R.id.bt_submit));
        assertEquals("请输入长度在6-16位的密码", ShadowToast.getTextOfLatestToast());
        ((EditText) pwd.findViewById(R.id.et_pwd2)).setText("abc123");
        ((EditText) pwd.findViewById(R.id.et_pwd3)).setText("abc123");
        // Six matching characters are accepted: the screen finishes and the teacher record gains a
        // password field.
        click(pwd.findViewById(R.id.bt_submit));
        AppTestSupport.waitFor(pwd::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        assertTrue(teacher().has("password"));
    }

    @Test
    public void clearCacheAndCheckVersion() {
        Activity setting = openSetting();
        click(setting.findViewById(R.id.ll_clear_cache));
        // Confirming the clear dialog must leave the shown size at 0MB.
        clickText(dialogContaining("确定要清除所有缓存吗?"), "确定");
        assertEquals("0MB", text(setting, R.id.tv_cacheSize));

        click(setting.findViewById(R.id.ll_version_update));
        // getTextOfLatestToast gives a CharSequence; String.valueOf makes it a String for equals,
        // and no toast becomes "null".
        AppTestSupport.waitFor(() -> "已是最新版本".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // a newer version is published; with storage allowed the update dialog offers it
        latestVersion().addProperty("version", "99.0");
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(setting.findViewById(R.id.ll_version_update));
        AppTestSupport.waitFor(() -> dialogContaining("发现新版本 99.0") != null);
        // The update dialog must also list the release note text from the version record.
        assertNotNull(containing(dialogContaining("发现新版本 99.0"), "阅读数据页面优化"));
    }

    @Test
    public void updateDialogComesAgainAfterTheSettingsScreenIsRecreatedUnderIt() {
        Activity setting = openSetting();
        latestVersion().addProperty("version", "99.0");
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(setting.findViewById(R.id.ll_version_update));
        AppTestSupport.waitFor(() -> dialogContaining("发现新版本 99.0") != null);
        // The first dialog's view is kept so the wait below can tell a new dialog from it.
        View first = dialogContaining("发现新版本 99.0");
        // the screen turns while the dialog is open: it closes under the dialog, which is never dismissed
        Activity again = driver.recreate();
        // The click goes to the recreated activity's row, not the old one.
        click(again.findViewById(R.id.ll_version_update));
        // Passes only for a showing dialog, other than the first, that offers the same version.
        AppTestSupport.waitFor(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && d.getWindow().getDecorView() != first && containing(d.getWindow().getDecorView(), "发现新版本 99.0") != null));
    }

    @Test
    public void logoutClearsTokenAndOpensLogin() {
        Activity setting = openSetting();
        // Logout must clear the TOKEN preference to an empty string and bring the login screen to
        // the front; the wait polls the front activity.
        click(setting.findViewById(R.id.bt_loginOut));
        clickText(dialogContaining("确定要退出登录吗?"), "确定");
        AppTestSupport.waitFor(() -> driver.run(Duration.ZERO) instanceof LoginActivity);
        assertEquals("", PrefsHelper.getString(AppTestSupport.app(), "TOKEN"));
    }
}
