/*
 * Exercises the home-school tab and the screens its class rows open, checking both what the app
 * shows and what it wrote into StandInServer's shared state. openHomeSchool signs in, taps the tab
 * and waits for a laid-out class list. openFromFirstClass then clicks one control of the first row
 * and returns the screen that came up, which most tests start from. Tests cover class counts with
 * a refresh, deleting students one at a time and all at once, the parent grids, the invite page's
 * share report, and class transfer to a known and an unknown account.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.click;
import static com.torletia.teacher.AppTestSupport.clickText;
import static com.torletia.teacher.AppTestSupport.dialogShowing;
import static com.torletia.teacher.AppTestSupport.field;
import static com.torletia.teacher.AppTestSupport.popup;
import static com.torletia.teacher.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.teacher.ui.feature.classmanage.ParentDataActivity;
import com.torletia.teacher.ui.feature.classmanage_new.ClassManageActivity;
import com.torletia.teacher.ui.html5.invite.InviteParentActivity;
import com.torletia.teacher.ui.newversion.activity.MainActivity_new;
import com.torletia.teacher.ui.newversion.fragment.homeschool.transfer.ClassTransferActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/** The home-school tab: classes, students, parents, invitations, transfer. */
@RunWith(RobolectricTestRunner.class)
public class HomeSchoolTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** Signs in, opens the 家校 tab and waits for its class list. */
    private RecyclerView openHomeSchool() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // The tab bar's first child holds the tab views, and the second of those is the
        // home-school tab.
        CommonTabLayout tabs = main.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        RecyclerView list = main.findViewById(R.id.rv_schoolList);
        // Both the adapter count and laid-out children are awaited, because callers read
        // list.getChildAt(0) right after this returns.
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    /** Opens the home-school tab and clicks the given view of the first class's row. */
    private Activity openFromFirstClass(int viewId) {
        RecyclerView list = openHomeSchool();
        list.getChildAt(0).findViewById(viewId).performClick();
        return driver.run(Duration.ZERO);
    }

    /**
     * Students whose classId matches. A deleted student keeps its record with classId 0, so it
     * drops out of this list.
     */
    private static List<JsonObject> studentsIn(int classId) {
        return StandInServer.state().where("students", s -> s.get("classId").getAsInt() == classId);
    }

    @Test
    public void tabListsMyClassesWithCounts() {
        RecyclerView list = openHomeSchool();
        // The first row is class 101, with four students, three of whom have a bound parent.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("三年级1班", text(row, R.id.tv_class));
        assertEquals("学生: 4人", text(row, R.id.tv_student_count));
        assertEquals("家长: 3人", text(row, R.id.tv_parentNum));

        // a parent binds meanwhile; pulling down shows the new count
        StandInServer.state().find("students", "studentId", "1003").addProperty("mobileNo", "13900001003");
        ((SmartRefreshLayout) list.getParent()).autoRefresh();
        // Giving student 1003 a mobileNo binds a parent, so after autoRefresh on the
        // SmartRefreshLayout parent reloads the list, the count goes from 3 to 4.
        AppTestSupport.waitFor(() -> "家长: 4人".equals(text(list.getChildAt(0), R.id.tv_parentNum)));
    }

    @Test
    public void deleteOneStudentThenAllSelected() {
        Activity manage = openFromFirstClass(R.id.ll_class_manage);
        assertEquals(ClassManageActivity.class, manage.getClass());
        RecyclerView students = manage.findViewById(R.id.rv_list);
        // Class 101 starts with four students. The wait includes a laid-out child because the
        // first row is read next.
        AppTestSupport.waitFor(() -> students.getAdapter().getItemCount() == 4 && students.getChildCount() > 0);
        assertEquals("姓名:张小明", text(students.getChildAt(0), R.id.tv_name));

        click(students.getChildAt(0).findViewById(R.id.tv_delete));
        // Confirming deletes the first student. The server sets its classId to 0, so the class
        // drops from 4 to 3.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        AppTestSupport.waitFor(() -> students.getAdapter().getItemCount() == 3);
        assertEquals(3, studentsIn(101).size());
        assertEquals(0, StandInServer.state().find("students", "studentId", "1001").get("classId").getAsInt());

        // The toolbar's right button puts the list into the mode that select-all and the delete
        // button act on.
        click(manage.findViewById(R.id.tv_toolbar_right));
        click(manage.findViewById(R.id.ll_select_all));
        click(manage.findViewById(R.id.btn_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirmation names the number selected: 3, left after the single delete.
        assertEquals("您确定要删除这3个学生？", text(confirm.getWindow().getDecorView(), R.id.tv_msg));
        click(confirm.findViewById(R.id.btn_sure));
        // With no students left, the rl_empty placeholder shows, and the server holds none for
        // class 101.
        AppTestSupport.waitFor(() -> manage.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);
        assertTrue(studentsIn(101).isEmpty());
    }

    @Test
    public void parentDataShowsBoundAndUnboundStudents() {
        Activity parents = openFromFirstClass(R.id.ll_parent_data);
        assertEquals(ParentDataActivity.class, parents.getClass());
        GridView bound = parents.findViewById(R.id.gridView);
        AppTestSupport.waitFor(() -> bound.getAdapter() != null);
        GridView unbound = parents.findViewById(R.id.gridView1);
        // Three bound students fill the first grid and the single unbound one fills the second.
        // The unbound adapter's items are plain name strings.
        assertEquals(3, bound.getAdapter().getCount());
        assertEquals("陈一凡", unbound.getAdapter().getItem(0));
        assertEquals(1, unbound.getAdapter().getCount());
    }

    @Test
    public void invitePageLoadsAndQqShareIsReported() {
        Activity invite = openFromFirstClass(R.id.ll_invite_parent);
        assertEquals(InviteParentActivity.class, invite.getClass());
        assertEquals("https://www.reading-app.example/teacher-app/share/1/invite_page", AppTestSupport.loadedUrl(invite));
        // the share data comes on its own answer
        AppTestSupport.waitFor(() -> field(invite, "shareUrl") != null);
        // The share data must be in place, as the wait above on shareUrl ensures, before the
        // recommend button opens the share popup.
        click(invite.findViewById(R.id.bt_recommend));
        PopupWindow share = popup();
        assertTrue(share.isShowing());
        clickText(share.getContentView(), "QQ");
        // Picking the QQ text sends an ACTION_SEND intent whose text ends with the invite link for
        // teacher 1.
        Intent sent = shadowOf(AppTestSupport.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("share/invite_page?teacher=1"));
        // The JsonArray is the server's live list, so its size can be awaited while the app's
        // share report arrives.
        JsonArray shares = StandInServer.state().list("shareRecords");
        AppTestSupport.waitFor(() -> shares.size() == 1);
        assertEquals("share/invite_page?teacher=1", shares.get(0).getAsJsonObject().get("shareUrl").getAsString());
    }

    @Test
    public void transferRefusesEmptyReceiverThenHandsTheClassOver() {
        Activity transfer = openFromFirstClass(R.id.tv_class_transfer);
        assertEquals(ClassTransferActivity.class, transfer.getClass());
        click(transfer.findViewById(R.id.btn_receiver));
        // With no receiver entered, the app refuses with a toast before any dialog opens.
        assertEquals("请输入接收人手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) transfer.findViewById(R.id.et_receiver)).setText("13800000002");
        click(transfer.findViewById(R.id.btn_receiver));
        Dialog ask = ShadowDialog.getLatestDialog();
        // Confirming the question dialog makes the transfer. A dialog containing 成功 follows, and
        // its 确定 returns to MainActivity_new.
        clickText(ask.getWindow().getDecorView(), "确定");
        AppTestSupport.waitFor(() -> dialogShowing("成功") != null);
        clickText(dialogShowing("成功"), "确定");
        Activity main = driver.run(Duration.ZERO);
        assertEquals(MainActivity_new.class, main.getClass());
        JsonObject receiver = StandInServer.state().find("teachers", "loginNo", "13800000002");
        // The receiver's classIds now include 101, and the sender's list shrinks to its other
        // class.
        assertTrue(receiver.getAsJsonArray("classIds").toString().contains("101"));
        RecyclerView list = main.findViewById(R.id.rv_schoolList);
        AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("三年级2班", text(list.getChildAt(0), R.id.tv_class));
    }

    @Test
    public void transferToUnknownAccountIsRefusedAndStays() {
        Activity transfer = openFromFirstClass(R.id.tv_class_transfer);
        ((EditText) transfer.findViewById(R.id.et_receiver)).setText("13899999999");
        click(transfer.findViewById(R.id.btn_receiver));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // An unknown number gets the 接收老师不存在 dialog. Closing it leaves the transfer screen in
        // front, and the signed-in teacher still holds class 101.
        AppTestSupport.waitFor(() -> dialogShowing("接收老师不存在") != null);
        clickText(dialogShowing("接收老师不存在"), "确定");
        assertEquals(ClassTransferActivity.class, driver.run(Duration.ZERO).getClass());
        assertTrue(StandInServer.state().find("teachers", "loginNo", AppTestSupport.TEACHER).getAsJsonArray("classIds").toString().contains("101"));
    }
}
