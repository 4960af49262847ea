/*
 * Drives the hot-push book screens and the book purchase flow against StandInServer's shared
 * state. open signs in and starts a screen with a bookId extra, and tests then check both the UI
 * and the server's readTasks, orders and addresses lists. publishEndingOnThe15th and
 * publishedTasks serve both publish tests: one follows the normal path, the other removes the
 * teacher between publishing and the share request. lastRow scrolls a list to its end so late rows
 * join its shown text, which the address and paging tests rely on. The settlement tests cover the
 * default address, prices, a missing address, editing addresses and switching the pay option.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.field;
import static com.torletia.teacher.AppTestSupport.shownText;
import static com.torletia.teacher.AppTestSupport.text;
import static com.torletia.teacher.AppTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torletia.teacher.ui.feature.hotpush.publishbook.PublishBookNewActivity;
import com.torletia.teacher.ui.feature.login.LoginActivity;
import com.torletia.teacher.ui.feature.paybook.SettlementActivity;
import com.torletia.teacher.ui.feature.paybook.address.addaddress.AddAddressActivity;
import com.torletia.teacher.ui.feature.paybook.address.addresslist.AddressListActivity;
import com.torletia.teacher.ui.feature.paybook.address.modify.ModifyAddressActivity;
import com.torletia.teacher.ui.feature.paybook.paysuccess.PaySuccessActivity;
import com.torletia.teacher.widget.share.SharePopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import server.StandInServer;

/** Hot-push book detail and publish; buying books: settlement, addresses, order and payment. */
@RunWith(RobolectricTestRunner.class)
public class HotPushTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /**
     * Starts the screen from the main activity with the book id as a string extra, then asserts
     * that screen came to the front.
     */
    private Activity open(Class<? extends Activity> screen, String bookId) {
        Activity main = AppTestSupport.launchSignedIn(driver);
        main.startActivity(new Intent(main, screen).putExtra("bookId", bookId));
        Activity a = driver.run(Duration.ZERO);
        assertEquals(screen, a.getClass());
        return a;
    }

    /** Scrolls the list to its last row and gives the list's shown text. */
    private static String lastRow(View list) {
        RecyclerView rv = (RecyclerView) list;
        // Only laid-out rows are part of the shown text. The list is therefore scrolled to its
        // last row and idled so that row is bound before the text is read.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        AppDriver.idle(Duration.ZERO);
        return shownText(rv);
    }

    private static List<JsonObject> addresses() {
        // Addresses of teacher 1, the signed-in teacher.
        return StandInServer.state().where("addresses", x -> x.get("teacherId").getAsInt() == 1);
    }

    @Test
    public void hotPushBookPublishesWithChosenEndDate() {
        Activity a = open(PublishBookNewActivity.class, "2");
        AppTestSupport.waitFor(() -> "昆虫记".equals(text(a, R.id.tv_bookName)));
        assertEquals("法布尔", text(a, R.id.tv_author));
        // the introduction, which has no image, is shown
        WebView intro = a.findViewById(R.id.webView);
        // The introduction is loaded as HTML data, so its text is read from the last
        // loadDataWithBaseURL call.
        AppTestSupport.waitFor(() -> shadowOf(intro).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(intro).getLastLoadDataWithBaseURL().data.contains("科普经典"));
        // no end date yet: publishing is refused
        a.findViewById(R.id.bt_publish).performClick();
        AppDriver.idle(Duration.ZERO);
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择开始时间与结束时间"));
        ShadowDialog.getLatestDialog().dismiss();

        publishEndingOnThe15th(a);
        // Publishing writes a readTask for book 2 in class 101. Its endDate ends in -15, the day
        // that was picked.
        AppTestSupport.waitFor(() -> !publishedTasks().isEmpty());
        assertTrue(publishedTasks().get(0).get("endDate").getAsString().endsWith("-15"));
        // published: the dates are fixed, and the share panel offers the book's share
        AppTestSupport.waitFor(() -> field(a, "mShareWindow") != null);
        assertTrue(((SharePopup) field(a, "mShareWindow")).isShowing());
        // After publishing, the publish button is no longer clickable.
        assertFalse(a.findViewById(R.id.bt_publish).isClickable());
    }

    @Test
    public void sessionEndingRightAfterPublishingLeadsToLoginWithoutSharePanel() throws Exception {
        Activity a = open(PublishBookNewActivity.class, "2");
        AppTestSupport.waitFor(() -> "昆虫记".equals(text(a, R.id.tv_bookName)));
        publishEndingOnThe15th(a);
        // the book is published, then the session ends before the app asks for its share
        // (the main looper, which sends that request, does not run meanwhile)
        for (int i = 0; i < 1000 && publishedTasks().isEmpty(); i++) {
            Thread.sleep(10);
        }
        // Removing teacher 1 from the server state is what ends the session. The app's next
        // request then brings LoginActivity to the front.
        StandInServer.state().list("teachers").remove(StandInServer.state().find("teachers", "teacherId", 1));
        // crashesDuring collects any crash raised while the looper runs to the login screen and
        // drains, and the list must be empty. mShareWindow staying null shows that no share panel
        // was built.
        assertEquals(List.of(), AppTestSupport.crashesDuring(() -> {
            AppTestSupport.waitFor(() -> driver.run(Duration.ZERO) instanceof LoginActivity);
            AppTestSupport.drain();
        }));
        assertNull(field(a, "mShareWindow"));
    }

    /** Picks the 15th of next month as the end date and taps publish. */
    private static void publishEndingOnThe15th(Activity a) {
        // Opens the date picker popup, which is read from the private mDatePickerWindow field.
        a.findViewById(R.id.tv_endtime).performClick();
        AppDriver.idle(Duration.ZERO);
        PopupWindow picker = (PopupWindow) field(a, "mDatePickerWindow");
        assertTrue(picker.isShowing());
        View panel = picker.getContentView();
        // > moves the calendar forward a month before 15 is tapped. The picked date is therefore
        // after today on whatever day the test runs.
        withText(panel, ">").performClick();
        withText(panel, "15").performClick();
        panel.findViewById(R.id.tv_confirm).performClick();
        AppDriver.idle(Duration.ZERO);
        assertTrue(text(a, R.id.tv_endtime).contains("-15"));
        a.findViewById(R.id.bt_publish).performClick();
    }

    private static List<JsonObject> publishedTasks() {
        // Read tasks for book 2 in class 101, the book and class the publish tests use.
        return StandInServer.state().where("readTasks", t -> t.get("bookId").getAsInt() == 2 && t.get("classId").getAsInt() == 101);
    }

    @Test
    public void settlementShowsDefaultAddress() {
        Activity a = open(SettlementActivity.class, "1");
        // The settlement header shows teacher 1's default address.
        AppTestSupport.waitFor(() -> "王芳".equals(text(a, R.id.tv_name)));
        assertEquals("阳光路1号阳光实验小学", text(a, R.id.tv_address));
    }

    @Test
    public void settlementListsTheOrderedBookAtItsPrice() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // Book 2's price is set to 30.5 before the screen asks for it. The awaited total of 38.50
        // is 8.00 above that 30.50.
        StandInServer.state().find("books", "bookId", 2).addProperty("price", 30.5);
        main.startActivity(new Intent(main, SettlementActivity.class).putExtra("bookId", "2"));
        Activity a = driver.run(Duration.ZERO);
        AppTestSupport.waitFor(() -> text(a, R.id.tv_totalPrice).contains("38.50"));
        String rows = shownText(a.findViewById(R.id.recyclerView));
        assertTrue(rows.contains("昆虫记") && rows.contains("30.50元"));
        assertFalse(rows.contains("小王子"));
        // Opening settlement has placed exactly one order on the server.
        assertEquals(1, StandInServer.state().list("orders").size());
    }

    @Test
    public void settlementWithoutAddressAsksForOne() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // Moving every address to teacher 2 leaves teacher 1 with none. The screen then shows
        // rl_address_no and hides rl_msg.
        StandInServer.state().list("addresses").forEach(x -> x.getAsJsonObject().addProperty("teacherId", 2));
        main.startActivity(new Intent(main, SettlementActivity.class).putExtra("bookId", "1"));
        Activity a = driver.run(Duration.ZERO);
        AppTestSupport.waitFor(() -> a.findViewById(R.id.rl_address_no).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.rl_msg).getVisibility());
        // Paying without an address is refused with a dialog. After that, the placeholder row
        // opens the address list.
        a.findViewById(R.id.bt_pay).performClick();
        AppDriver.idle(Duration.ZERO);
        assertTrue(shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先添加地址"));
        ShadowDialog.getLatestDialog().dismiss();
        a.findViewById(R.id.rl_address_no).performClick();
        assertEquals(AddressListActivity.class, driver.run(Duration.ZERO).getClass());
    }

    @Test
    public void addressesAddModifyDeleteAndSetDefault() {
        Activity settlement = open(SettlementActivity.class, "1");
        AppTestSupport.waitFor(() -> "王芳".equals(text(settlement, R.id.tv_name)));
        settlement.findViewById(R.id.rl_msg).performClick();
        Activity list = driver.run(Duration.ZERO);
        assertEquals(AddressListActivity.class, list.getClass());
        View rows = list.findViewById(R.id.irecyclerView);
        AppTestSupport.waitFor(() -> shownText(rows).contains("幸福小区3栋201"));

        // add: an empty form is refused, a full one is stored and listed
        list.findViewById(R.id.bt_add_address).performClick();
        Activity add = driver.run(Duration.ZERO);
        assertEquals(AddAddressActivity.class, add.getClass());
        // Saving an empty form only gives a toast.
        add.findViewById(R.id.bt_ok).performClick();
        assertEquals("请填写完整的收货信息", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("李老师");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) add.findViewById(R.id.et_address)).setText("书香路8号");
        add.findViewById(R.id.bt_ok).performClick();
        // Saving finishes the add screen and returns to the same list instance. Teacher 1 goes
        // from 2 addresses to 3.
        AppTestSupport.waitFor(() -> driver.run(Duration.ZERO) == list);
        assertEquals(3, addresses().size());
        // The new address is the last row, so lastRow scrolls to it before checking.
        AppTestSupport.waitFor(() -> lastRow(rows).contains("书香路8号"));

        // modify the added one
        View row = (View) withText(rows, "书香路8号").getParent();
        // The row is the address text's parent. Its ll_edit control opens ModifyAddressActivity
        // for that address.
        row.findViewById(R.id.ll_edit).performClick();
        Activity modify = driver.run(Duration.ZERO);
        assertEquals(ModifyAddressActivity.class, modify.getClass());
        ((EditText) modify.findViewById(R.id.et_address)).setText("书香路9号");
        modify.findViewById(R.id.bt_ok).performClick();
        AppTestSupport.waitFor(() -> driver.run(Duration.ZERO) == list);
        AppTestSupport.waitFor(() -> lastRow(rows).contains("书香路9号"));
        // The server record now holds the edited userAddress.
        assertTrue(addresses().stream().anyMatch(x -> x.get("userAddress").getAsString().equals("书香路9号")));

        // set it as default
        row = (View) withText(rows, "书香路9号").getParent();
        // The row was looked up again by its text, because after the list reloads a held row view
        // may be showing another address. Tapping iv_select makes it the default, with isDefault 1
        // on the server.
        row.findViewById(R.id.iv_select).performClick();
        AppTestSupport.waitFor(() -> addresses().stream().anyMatch(x -> x.get("userAddress").getAsString().equals("书香路9号")
                && x.get("isDefault").getAsInt() == 1));

        // delete it after confirming
        row = (View) withText(rows, "书香路9号").getParent();
        row.findViewById(R.id.ll_delete).performClick();
        AppDriver.idle(Duration.ZERO);
        // The last AlertDialog still showing is the delete confirmation. reduce keeps the last
        // element of the stream.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog && d.isShowing())
                .reduce((x, y) -> y).get();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting brings teacher 1 back to 2 addresses, and the row leaves the list.
        AppTestSupport.waitFor(() -> addresses().size() == 2);
        AppTestSupport.waitFor(() -> !lastRow(rows).contains("书香路9号"));
    }

    /** A valid mobile number starting with 19 is taken: the address is stored. */
    @Test
    public void addressWithA19MobileNumberIsStored() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        main.startActivity(new Intent(main, AddAddressActivity.class));
        Activity add = driver.run(Duration.ZERO);
        ((EditText) add.findViewById(R.id.et_name)).setText("李老师");
        ((EditText) add.findViewById(R.id.et_phone)).setText("19912345678");
        ((EditText) add.findViewById(R.id.et_address)).setText("书香路8号");
        add.findViewById(R.id.bt_ok).performClick();
        AppTestSupport.waitFor(() -> addresses().stream().anyMatch(x -> x.get("userPhone").getAsString().equals("19912345678")));
    }

    @Test
    public void addressListLoadsTheNextPageAtTheEnd() {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // Adds addresses 3 to 12 for teacher 1. With the 2 seeded, that is 12: the first page
        // shows 10 and the next page the other 2.
        for (int i = 3; i <= 12; i++) {
            JsonObject x = new JsonObject();
            x.addProperty("addressId", i);
            x.addProperty("teacherId", 1);
            x.addProperty("userName", "王芳");
            x.addProperty("userPhone", "13800000001");
            x.addProperty("userAddress", "书香路" + i + "号");
            x.addProperty("isDefault", 0);
            StandInServer.state().list("addresses").add(x);
        }
        main.startActivity(new Intent(main, AddressListActivity.class));
        Activity list = driver.run(Duration.ZERO);
        RecyclerView rows = list.findViewById(R.id.irecyclerView);
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 10);
        // every resume asks for page 1 again: let those answers land first
        AppTestSupport.drain();
        // Scrolling past the end triggers load-more for the second page.
        rows.scrollBy(0, 100_000);
        // the loading dialog the request opens is laid out before the answer closes it
        AppDriver.idle(Duration.ZERO);
        // 10 + 2 = 12 rows after the second page, with address 12 last.
        AppTestSupport.waitFor(() -> rows.getAdapter().getItemCount() == 12);
        assertTrue(lastRow(rows).contains("书香路12号"));
    }

    @Test
    public void payingStaysOnSettlementWhileUnpaid() {
        Activity a = open(SettlementActivity.class, "1");
        AppTestSupport.waitFor(() -> "王芳".equals(text(a, R.id.tv_name)));
        // the screen places the order; its answer gives the screen the number that paying sends
        AppTestSupport.drain();
        // The one order the settlement screen placed. The test holds the server's live record, so
        // its fields can be awaited as payments arrive.
        JsonObject order = StandInServer.state().list("orders").get(0).getAsJsonObject();

        // Choosing the first pay option and paying records its payType on the order. The order
        // stays unpaid and SettlementActivity stays in front.
        a.findViewById(R.id.ll_aliPay).performClick();
        AppDriver.idle(Duration.ZERO);
        a.findViewById(R.id.bt_pay).performClick();
        AppTestSupport.waitFor(() -> order.has("payType") && "alipay".equals(order.get("payType").getAsString()));
        AppTestSupport.drain();
        assertEquals(SettlementActivity.class, driver.run(Duration.ZERO).getClass());
        // Switching to the other option and paying again overwrites payType on the same order, not
        // a new one.
        a.findViewById(R.id.ll_wechat_pay).performClick();
        AppDriver.idle(Duration.ZERO);
        a.findViewById(R.id.bt_pay).performClick();
        AppTestSupport.waitFor(() -> "wxpay".equals(order.get("payType").getAsString()));
        AppTestSupport.drain();
        assertEquals(SettlementActivity.class, driver.run(Duration.ZERO).getClass());
        assertFalse(a.isFinishing());
        assertFalse(order.get("paid").getAsBoolean());

        // the pay-success screen, opened by its intent, closes the settlement with it
        a.startActivity(new Intent(a, PaySuccessActivity.class));
        Activity success = driver.run(Duration.ZERO);
        assertEquals(PaySuccessActivity.class, success.getClass());
        // bt_back finishes PaySuccessActivity together with the settlement beneath it.
        success.findViewById(R.id.bt_back).performClick();
        assertTrue(success.isFinishing());
        assertTrue(a.isFinishing());
    }
}
