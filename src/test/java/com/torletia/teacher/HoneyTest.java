/*
 * Covers the honey balance and what it pays for: the paged history, the prize centre and gift
 * exchange, exchange and award records, honors and the welfare page. fromMine is the usual entry.
 * It signs in, lets the caller change the server state before the 我的 tab loads, waits until the
 * profile answer has filled the balance, then clicks a row and waits for the opened screen to show
 * a given text. The other tests start a screen directly by intent after signing in. Checks read
 * both the screens and StandInServer's state, and two tests stop the server to see how paging
 * reacts to a failed request.
 */
package com.torletia.teacher;

import static com.torletia.teacher.AppTestSupport.clickShownText;
import static com.torletia.teacher.AppTestSupport.dialogTexts;
import static com.torletia.teacher.AppTestSupport.screen;
import static com.torletia.teacher.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.JsonObject;
import com.torletia.teacher.ui.feature.exchange.ExchangeActivity;
import com.torletia.teacher.ui.feature.giftdetail.GiftDetailActivity;
import com.torletia.teacher.ui.feature.mine.WelfareActivity;
import com.torletia.teacher.ui.feature.mine.awardrecord.AwardRecordActivity;
import com.torletia.teacher.ui.feature.mine.myaidou.MyHoneyActivity;
import com.torletia.teacher.ui.feature.mine.myhonor.MyHonorActivity;
import com.torletia.teacher.ui.feature.mine.myhonor.preview.PreviewActivity;
import com.torletia.teacher.ui.feature.mine.prize.PrizeActivity;
import com.torletia.teacher.ui.html5.AidouRuleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.network.ApiConfig;
import server.StandInServer;

/** Honey, prize centre, gift exchange, exchange and award records, honors, welfare. */
@RunWith(RobolectricTestRunner.class)
public class HoneyTest {

    @Rule
    public final AppDriver driver = new AppDriver();

    /** Signed in, the 我的 tab, then the row with that id: the screen it opens once its data came. */
    private Activity fromMine(int rowId, Class<? extends Activity> expected, String shown) {
        // Seeds nothing.
        return fromMine(rowId, expected, shown, () -> { });
    }

    private Activity fromMine(int rowId, Class<? extends Activity> expected, String shown, Runnable seed) {
        Activity main = AppTestSupport.launchSignedIn(driver);
        // seed runs after sign-in but before the 我的 tab opens. Its changes to the server state are
        // therefore in place when the tab, and the screen behind the row, first ask for data.
        seed.run();
        clickShownText(main.findViewById(R.id.tab_layout), "我的");
        AppDriver.idle(Duration.ZERO);
        // Waits until the row is shown before the balance is checked and the row is clicked.
        waitFor(() -> main.findViewById(rowId).isShown());
        // the rows hand on the balance the tab's profile answer gave
        waitFor(() -> ((TextView) main.findViewById(R.id.tv_aidou_num)).length() > 0);
        main.findViewById(rowId).performClick();
        Activity screen = driver.run(Duration.ZERO);
        assertEquals(expected, screen.getClass());
        waitFor(() -> screen(screen).contains(shown));
        return screen;
    }

    /**
     * The signed-in teacher's record. Its experienceScore is the balance, 1280, that the exchange
     * tests check before and after.
     */
    private JsonObject teacher() {
        return StandInServer.state().find("teachers", "teacherId", "1");
    }

    /** 12 more honey records of the teacher. */
    private static void addHoneyRecords() {
        // Adds 12 records for teacher 1, each worth 5. With the 2 already seeded, that makes the
        // 14 the paging test expects.
        for (int i = 1; i <= 12; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("teacherId", 1);
            row.addProperty("content", "阅读奖励 " + i);
            row.addProperty("integralPrice", 5);
            row.addProperty("recordTime", "2026-12-15 08:00");
            StandInServer.state().list("integralHistory").add(row);
        }
    }

    /** 12 more records: the first page shows 10 of 14, scrolling to the end loads the other 4. */
    @Test
    public void honeyShowsBalanceAndPagedHistoryAndOpensRules() {
        Activity honey = fromMine(R.id.ll_aidou, MyHoneyActivity.class, "布置作业奖励", HoneyTest::addHoneyRecords);
        assertEquals("1280", ((TextView) honey.findViewById(R.id.tv_aidou_num)).getText().toString());
        RecyclerView list = honey.findViewById(R.id.irecyclerView);
        // The first page holds 10 rows.
        assertEquals(10, list.getAdapter().getItemCount());
        // Scrolling far past the end triggers load-more. The second page adds the remaining 4, so
        // the count reaches 10 + 4 = 14.
        list.scrollBy(0, 100_000);
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        // Scrolls to index 13, the last row, so 阅读奖励 12 is laid out and becomes part of the screen
        // text.
        list.scrollToPosition(13);
        AppDriver.idle(Duration.ZERO);
        assertTrue(screen(honey).toString(), screen(honey).contains("阅读奖励 12"));
        honey.findViewById(R.id.tv_toolbar_right).performClick();
        Activity rules = driver.run(Duration.ZERO);
        assertEquals(AidouRuleActivity.class, rules.getClass());
        // The rules screen loads ApiConfig.Urls.aidouRuleUrl unchanged.
        assertEquals(ApiConfig.Urls.aidouRuleUrl, AppTestSupport.loadedUrl(rules));
    }

    /** The network drops: scrolling to the end says so, and the next try asks for the same page. */
    @Test
    public void honeyLoadingMoreWithoutNetworkSaysSoAndKeepsItsPage() {
        Activity honey = fromMine(R.id.ll_aidou, MyHoneyActivity.class, "布置作业奖励", HoneyTest::addHoneyRecords);
        IRecyclerView list = honey.findViewById(R.id.irecyclerView);
        // Stopping the server after the first page makes the load-more request fail.
        StandInServer.stop();
        list.scrollBy(0, 100_000);
        waitFor(() -> "网络异常，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the footer goes back to GONE rather than staying in a loading state.
        // currentPage, read by reflection, stays at 1, so the failed page is not counted.
        assertEquals(LoadMoreFooterView.Status.GONE, ((LoadMoreFooterView) list.getLoadMoreFooterView()).getStatus());
        assertEquals(1, AppTestSupport.field(honey, "currentPage"));
    }

    /** Prize centre -> a gift -> quantity 2 -> confirm: the stand-in lowers the balance and records it. */
    @Test
    public void exchangeGiftLowersBalanceAndShowsInRecords() {
        Activity prize = fromMine(R.id.ll_prize, PrizeActivity.class, "保温杯");
        // The prize centre shows the same balance as the 我的 tab, 1280.
        assertEquals("1280", ((TextView) prize.findViewById(R.id.tv_aidou_num)).getText().toString());
        clickShownText(prize.findViewById(R.id.irecyclerView), "精装笔记本");
        Activity gift = driver.run(Duration.ZERO);
        assertEquals(GiftDetailActivity.class, gift.getClass());
        waitFor(() -> screen(gift).contains("A5 精装笔记本"));
        // One tap of plus raises the quantity from 1 to 2.
        gift.findViewById(R.id.iv_plus).performClick();
        AppDriver.idle(Duration.ZERO);
        assertEquals("2", ((TextView) gift.findViewById(R.id.et_num)).getText().toString());
        gift.findViewById(R.id.tv_exchange).performClick();
        AppDriver.idle(Duration.ZERO);
        // Exchanging first asks for confirmation.
        assertTrue(dialogTexts().contains("确定要兑换吗?"));
        clickShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> dialogTexts().contains("成功"));
        // Two notebooks cost 600 in all, so the server balance falls from 1280 to 680.
        assertEquals(1280 - 600, teacher().get("experienceScore").getAsInt());
        clickShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Closing the success dialog returns to PrizeActivity, which shows the new balance of 680
        // once it has reloaded.
        Activity back = driver.run(Duration.ZERO);
        assertEquals(PrizeActivity.class, back.getClass());
        waitFor(() -> "680".contentEquals(((TextView) back.findViewById(R.id.tv_aidou_num)).getText()));

        back.findViewById(R.id.ll_exchange).performClick();
        Activity records = driver.run(Duration.ZERO);
        assertEquals(ExchangeActivity.class, records.getClass());
        // The records list the new x2 exchange next to an x1 one that was already there.
        waitFor(() -> screen(records).contains("x2"));
        assertTrue(screen(records).contains("x1"));
    }

    /** More than the balance allows: the stand-in refuses and its message is shown; nothing is taken. */
    @Test
    public void exchangeBeyondBalanceShowsRefusal() {
        Activity prize = fromMine(R.id.ll_prize, PrizeActivity.class, "图书礼券");
        clickShownText(prize.findViewById(R.id.irecyclerView), "图书礼券");
        Activity gift = driver.run(Duration.ZERO);
        waitFor(() -> screen(gift).contains("可兑换任意图书一本"));
        ((TextView) gift.findViewById(R.id.et_num)).setText("1");
        // The quantity was set to 1 directly. Even one 图书礼券 costs more than the 1280 balance, so
        // the server answers with 爱豆不足.
        gift.findViewById(R.id.tv_exchange).performClick();
        AppDriver.idle(Duration.ZERO);
        clickShownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(() -> dialogTexts().contains("爱豆不足"));
        assertEquals(1280, teacher().get("experienceScore").getAsInt());
        // Only the one seeded exchange remains: the server recorded nothing for the refused
        // exchange, and the balance is unchanged.
        assertEquals(1, StandInServer.state().where("exchanges", x -> true).size());
    }

    /** The plus button stops at what the balance buys and says so. */
    @Test
    public void quantityCannotPassBalance() {
        Activity prize = fromMine(R.id.ll_prize, PrizeActivity.class, "保温杯");
        clickShownText(prize.findViewById(R.id.irecyclerView), "保温杯");
        Activity gift = driver.run(Duration.ZERO);
        waitFor(() -> screen(gift).contains("304 不锈钢保温杯"));
        // One 保温杯 costs more than 640, since two would pass the 1280 balance. Plus therefore stays
        // at 1 and shows a dialog instead.
        gift.findViewById(R.id.iv_plus).performClick();
        AppDriver.idle(Duration.ZERO);
        assertEquals("1", ((TextView) gift.findViewById(R.id.et_num)).getText().toString());
        assertTrue(dialogTexts().contains("您还没有这么多的蜂蜜哦!"));
    }

    @Test
    public void awardRecordsList() {
        AppTestSupport.launchSignedIn(driver);
        // driver.start launches the screen by intent, without going through the 我的 tab.
        Activity awards = driver.start(new Intent(AppTestSupport.app(), AwardRecordActivity.class));
        waitFor(() -> screen(awards).contains("优秀指导教师"));
    }

    /** No award records: the placeholder stands in for the list. */
    @Test
    public void awardRecordsEmptyShowsPlaceholder() {
        AppTestSupport.launchSignedIn(driver);
        // There is exactly one seeded award record (the honors paging test copies it 12 times to
        // reach 13), so removing it empties the list.
        StandInServer.state().list("awardRecords").remove(0);
        Activity awards = driver.start(new Intent(AppTestSupport.app(), AwardRecordActivity.class));
        waitFor(() -> screen(awards).contains("暂无记录"));
        assertFalse(awards.findViewById(R.id.irecyclerView).isShown());
    }

    @Test
    public void honorsListAndPreview() {
        AppTestSupport.launchSignedIn(driver);
        Activity honors = driver.start(new Intent(AppTestSupport.app(), MyHonorActivity.class));
        waitFor(() -> screen(honors).contains("秋季阅读挑战"));
        // The preview screen shows the same honor the list showed.
        honors.findViewById(R.id.bt_preview).performClick();
        Activity preview = driver.run(Duration.ZERO);
        assertEquals(PreviewActivity.class, preview.getClass());
        assertTrue(screen(preview).contains("秋季阅读挑战"));
    }

    /** The network drops: scrolling to the end of 13 honors says so, and the next try asks for the same page. */
    @Test
    public void honorsLoadingMoreWithoutNetworkSaysSoAndKeepsItsPage() {
        AppTestSupport.launchSignedIn(driver);
        for (int i = 1; i <= 12; i++) {
            StandInServer.state().list("awardRecords").add(StandInServer.state().list("awardRecords").get(0).deepCopy());
        }
        // The 12 deep copies plus the seeded record make 13 honors. The wait below needs all 13
        // listed before the server is stopped, so that the next-page request at the end fails.
        Activity honors = driver.start(new Intent(AppTestSupport.app(), MyHonorActivity.class));
        RecyclerView list = honors.findViewById(R.id.irecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 13);
        StandInServer.stop();
        list.scrollBy(0, 100_000);
        waitFor(() -> "网络异常，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, AppTestSupport.field(honors, "currentPage"));
    }

    @Test
    public void welfarePageShows() {
        AppTestSupport.launchSignedIn(driver);
        Activity welfare = driver.start(new Intent(AppTestSupport.app(), WelfareActivity.class));
        // driver.run confirms WelfareActivity is still in front.
        assertEquals(WelfareActivity.class, driver.run(Duration.ZERO).getClass());
        assertTrue(screen(welfare).contains("福利活动"));
    }
}
