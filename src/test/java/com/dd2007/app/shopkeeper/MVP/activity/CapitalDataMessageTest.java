/*
 * Drives the capital, data-analysis and message-centre screens as a logged-in user would and
 * checks them against the test server's data. Most tests log in, tap a main-screen entry, take the
 * opened activity with next, and compare the page's texts with '|'-separated expectations. The
 * helpers at the bottom find capital tabs by their type argument, count list rows minus the
 * load-more footer, and bring a row into view so its holder exists. They also pick options from
 * the data screen's list dialogs, and message reads the server's stored messages to confirm what
 * the app wrote back.
 */
package com.dd2007.app.shopkeeper.MVP.activity;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dd2007.app.shopkeeper.MVP.activity.capital.capitalHome.CapitalHomeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.capital.tixian.TiXianActivity;
import com.dd2007.app.shopkeeper.MVP.activity.data.dataAnalyze.DataAnalyzeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.main.MainActivity;
import com.dd2007.app.shopkeeper.MVP.activity.message_centre.MessageCentreActivity;
import com.dd2007.app.shopkeeper.MVP.activity.order.order_info.OrderInfoActivity;
import com.dd2007.app.shopkeeper.MVP.activity.shop.productInfo.ProductInfoActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.ScreenCase;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs E1-E7: capital settlement and withdrawal tabs, data analysis, message centre, push click. */
public class CapitalDataMessageTest extends ScreenCase {

    @Test
    public void settlementTabsShowSumsAndPageToTheEnd() {
        MainActivity main = login();
        click(main, R.id.tv_capital);
        CapitalHomeActivity capital = next(main);
        View pending = tab(capital, "0");
        // The pending tab opens with its total, 231.0 over 3 orders, then the first day row:
        // today, with 111.0 over 2 orders. startsWith lets the rest of the page vary.
        assertTrue(texts(pending), texts(pending).startsWith("待结算金额：|231.0|订单数：|3|提现|" + day(0) + "|金额：111.0|订单：2|"));
        assertEquals(2, rows(pending));
        View settled = tab(capital, "1");
        assertTrue(texts(settled), texts(settled).startsWith("已结算金额：|1570.0|订单数：|12|"));
        assertEquals(10, rows(settled));
        // A first page holds 10 rows. Reaching row 10, the footer, asks for page two, which adds
        // one row. The count becomes 11 and the footer moves to position 11, showing that nothing
        // more exists.
        row(settled, 10);
        assertEquals(11, rows(settled));
        assertTrue(texts(row(settled, 11)), texts(row(settled, 11)).contains("没有更多数据"));
    }

    @Test
    public void settlementDayExpandsToItsOrdersAndCollapses() {
        MainActivity main = login();
        click(main, R.id.tv_capital);
        View today = row(tab(next(main), "0"), 0);
        View orders = today.findViewById(R.id.item_recyclerView);
        // The first tap expands the day to its 2 orders, and the second collapses it.
        click(today);
        assertEquals(View.VISIBLE, orders.getVisibility());
        assertEquals(2, ((RecyclerView) orders).getAdapter().getItemCount());
        click(today);
        assertEquals(View.GONE, orders.getVisibility());
        // Expand once more, then rebind this same holder to day 1. The rebinding must reset the
        // expanded state: the orders stay hidden, the background returns to white and the arrow
        // points down, rather than carrying over from today.
        click(today);
        RecyclerView days = (RecyclerView) today.getParent();
        days.getAdapter().bindViewHolder(days.getChildViewHolder(today), 1);
        assertEquals(View.GONE, orders.getVisibility());
        assertEquals(today.getResources().getColor(R.color.white), ((ColorDrawable) today.getBackground()).getColor());
        ImageView arrow = today.findViewById(R.id.iv_arrows);
        assertEquals(R.mipmap.arrows_below_black, shadowOf(arrow.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withdrawalTabShowsBalanceAndRecordsAndOpensTiXian() {
        MainActivity main = login();
        click(main, R.id.tv_capital);
        CapitalHomeActivity capital = next(main);
        ((ViewPager) capital.findViewById(R.id.vp_view)).setCurrentItem(2);
        settle();
        View withdrawals = tab(capital, "2");
        assertTrue(texts(withdrawals), texts(withdrawals).startsWith("余额：|640.00|提现|6222 **** **** 1234|50.00|"));
        assertEquals(10, rows(withdrawals));
        row(withdrawals, 10);
        // The footer fetched a second page with 2 records, so the count goes from 10 to 12.
        assertEquals(12, rows(withdrawals));
        // The withdraw button on this tab opens TiXianActivity.
        click(withdrawals.findViewById(R.id.tv_drawmoney));
        TiXianActivity tixian = next(capital);
        assertTrue(texts(tixian).contains("提现"));
    }

    @Test
    public void tabsShowTheirFirstPageAgainAfterBeingRecreated() {
        MainActivity main = login();
        click(main, R.id.tv_capital);
        CapitalHomeActivity capital = next(main);
        ViewPager pager = capital.findViewById(R.id.vp_view);
        pager.setCurrentItem(2);
        settle();
        // Going from page 2 back to 0, and then to 2 again, makes the tabs build their views anew.
        // Each tab must reload and show its first page: 2 pending rows and the 640.00 balance.
        pager.setCurrentItem(0);
        settle();
        assertEquals(2, rows(tab(capital, "0")));
        pager.setCurrentItem(2);
        settle();
        assertTrue(texts(tab(capital, "2")).startsWith("余额：|640.00|"));
    }

    @Test
    public void dataAnalysisShowsChartTotalsAndRanking() {
        MainActivity main = login();
        click(main, R.id.tv_data);
        DataAnalyzeActivity data = next(main);
        LineChart chart = data.findViewById(R.id.lineChart);
        // Seven labels, one per day, ending with today. substring(5) drops the yyyy- part of
        // day(0), leaving MM-dd.
        assertEquals(7, chart.getXLabels().size());
        assertEquals(day(0).substring(5), chart.getXLabels().get(6));
        assertEquals(3, chart.getSeries().size());
        assertEquals(Arrays.asList(1f, 1f, 1f, 2f, 5f, 5f, 2f), chart.getSeries().get(0));
        // The totals block for the whole period shows 26 orders worth 3219.00, 828 visitors and
        // 1038 page views. The (?) marks are the tappable hints tested below.
        assertTrue(texts(data), texts(data).contains("全部|订单量|26|交易额|3219.00|访客数|(?)|828|浏览量|(?)|1038|"));
        assertTrue(texts(data), texts(data).contains("产品销量排行表|全部|衬衫干洗|16|日常保洁2小时|8|"));
        RecyclerView ranking = data.findViewById(R.id.recycler_view);
        // Ranking bars scale with the count. The leader, with 16 sales, spans half the screen
        // width, and the runner-up with 8 gets half of that: on a 1080 px screen, 540 and 270.
        int longest = ranking.getChildAt(0).findViewById(R.id.iv_rank).getLayoutParams().width;
        assertEquals(data.getResources().getDisplayMetrics().widthPixels / 2, longest);
        assertEquals(longest / 2, ranking.getChildAt(1).findViewById(R.id.iv_rank).getLayoutParams().width);
    }

    @Test
    public void pickersChangeTotalsPeriodAndRankingTypeAndPeriod() {
        MainActivity main = login();
        click(main, R.id.tv_data);
        DataAnalyzeActivity data = next(main);
        // Option 0 of the totals period picker is today, which narrows the totals to 1 order of
        // 390.00.
        pick(data, R.id.ll_data_time, 0);
        assertTrue(texts(data), texts(data).contains("今日|订单量|1|交易额|390.00|"));
        // Ranking type option 3 switches the table to bad reviews. endsWith works because the
        // ranking is the last thing on the page.
        pick(data, R.id.ll_ranking_type, 3);
        assertTrue(texts(data), texts(data).endsWith("产品差评排行表|全部|油烟机清洗|2|羽绒服清洗|1|"));
        // Ranking period option 0 then keeps only today's single entry.
        pick(data, R.id.ll_ranking_time, 0);
        assertTrue(texts(data), texts(data).endsWith("产品差评排行表|今日|羽绒服清洗|1|"));
    }

    @Test
    public void questionMarksExplainVisitorsAndPageViews() {
        MainActivity main = login();
        click(main, R.id.tv_data);
        DataAnalyzeActivity data = next(main);
        click(data, R.id.ll_shopNum);
        // Tapping the visitor hint opens a popup and dims the window to 0.5. Dismissing it must
        // bring the alpha back to 1.
        PopupWindow popup = shadowOf(data.getApplication()).getLatestPopupWindow();
        assertTrue(texts(popup.getContentView()).startsWith("访客数就是"));
        assertEquals(0.5f, data.getWindow().getAttributes().alpha, 0);
        popup.dismiss();
        assertEquals(1f, data.getWindow().getAttributes().alpha, 0);
        click(data, R.id.ll_productNum);
        assertTrue(texts(shadowOf(data.getApplication()).getLatestPopupWindow().getContentView()).startsWith("浏览量就是"));
    }

    @Test
    public void messageCentreListsPagesWithUnreadDots() {
        MainActivity main = login();
        click(main, R.id.btnRight);
        MessageCentreActivity messages = next(main);
        View list = messages.findViewById(R.id.recycler_view);
        // The first page holds 10 messages. Row 0 is a new-order message that names two products
        // and adds a count line for the rest.
        assertEquals(10, rows(list));
        assertTrue(texts(row(list, 0)), texts(row(list, 0)).contains("您有新的订单|" + day(0) + " 10:05:10|深度保洁4小时|x1|油烟机清洗|x1|等2件商品|"));
        assertTrue(texts(row(list, 1)).startsWith("客户张三丰下单了日常保洁|"));
        assertTrue(texts(row(list, 3)), texts(row(list, 3)).contains("库存剩余：|3|"));
        assertTrue(texts(row(list, 4)), texts(row(list, 4)).contains("买单收款：88.0元"));
        // Exactly 4 of the first 10 messages are unread and show the dot.
        int unread = 0;
        for (int i = 0; i < 10; i++) {
            unread += row(list, i).findViewById(R.id.iv_noread_dot).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(4, unread);
        // Scrolling to the footer at position 10 loads a second page of 2 messages.
        row(list, 10);
        assertEquals(12, rows(list));
    }

    @Test
    public void openingMessagesMarksThemReadAndOpensOrderOrProduct() {
        MainActivity main = login();
        click(main, R.id.btnRight);
        MessageCentreActivity messages = next(main);
        View list = messages.findViewById(R.id.recycler_view);
        // Opening MSG01 must record readState 1 on the server, hide its dot and open the order it
        // refers to. MSG03 opens a product instead.
        click(row(list, 0));
        assertEquals(1, message("MSG01").getAsJsonObject().get("readState").getAsInt());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_noread_dot).getVisibility());
        OrderInfoActivity order = next(messages);
        assertTrue(texts(order), texts(order).contains("DD10102"));
        click(row(list, 3));
        assertEquals(1, message("MSG03").getAsJsonObject().get("readState").getAsInt());
        ProductInfoActivity product = next(messages);
        assertTrue(texts(product), texts(product).contains("油烟机清洗"));
    }

    @Test
    public void markAllReadClearsEveryDot() {
        MainActivity main = login();
        click(main, R.id.btnRight);
        MessageCentreActivity messages = next(main);
        // The mark-all button must set readState 1 on every message of user U001 on the server.
        // The reloaded first page must then show no dot.
        click(messages, R.id.tvRight);
        for (JsonElement message : server.data().getAsJsonArray("messages")) {
            if ("U001".equals(message.getAsJsonObject().get("userId").getAsString())) {
                assertEquals(1, message.getAsJsonObject().get("readState").getAsInt());
            }
        }
        View list = messages.findViewById(R.id.recycler_view);
        assertEquals(10, rows(list));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.iv_noread_dot).getVisibility());
    }

    @Test
    public void pushClickActivityOpens() throws Exception {
        // The push target must launch on its own without finishing at once. It must also be
        // exported in the manifest so it can be started from outside the app.
        UMpushTransmitActivity push = launch(UMpushTransmitActivity.class);
        assertFalse(push.isFinishing());
        assertTrue(push.getPackageManager().getActivityInfo(push.getComponentName(), 0).exported);
    }

    /**
     * A linear search of the server's messages by messageId. An absent id fails the test with that
     * id as the message.
     */
    private static JsonElement message(String id) {
        for (JsonElement message : server.data().getAsJsonArray("messages")) {
            if (id.equals(message.getAsJsonObject().get("messageId").getAsString())) return message;
        }
        throw new AssertionError(id);
    }

    /**
     * Formats today shifted by offset whole days of 86400000 ms, in the default time zone, to
     * match the yyyy-MM-dd dates the app shows. The L suffix keeps the multiplication in long.
     */
    private static String day(int offset) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    /**
     * Finds the tab by its type argument (0 pending, 1 settled, 2 withdrawals, as these tests use
     * them) and returns its root view. If the tab's fragment does not exist yet, it fails with "no
     * tab".
     */
    private static View tab(CapitalHomeActivity capital, String type) {
        for (Fragment fragment : capital.getSupportFragmentManager().getFragments()) {
            if (type.equals(fragment.getArguments().getString("type"))) return fragment.getView();
        }
        throw new AssertionError("no tab " + type);
    }

    /** Rows of the page's list, without the load-more footer. */
    private static int rows(View page) {
        // Accepts either the list itself or a page containing it. An adapter count of 11 means 10
        // rows, so the result is only right while a footer is present.
        RecyclerView list = page instanceof RecyclerView ? (RecyclerView) page : page.findViewById(R.id.recycler_view);
        return list.getAdapter().getItemCount() - 1;
    }

    /** Scrolls the page's list to a row, lays it out and settles (the footer's row asks for the next page). */
    private static View row(View page, int position) {
        RecyclerView list = page instanceof RecyclerView ? (RecyclerView) page : page.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        // Measuring at the list's exact current size before layout makes it bind the target row.
        // Without this, findViewHolderForAdapterPosition returns null and the last line throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pick(DataAnalyzeActivity data, int id, int option) {
        click(data, id);
        // The picker is a dialog whose content's first child is the option list. performItemClick
        // with a null view picks the option by position, and settle lets the reload finish.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ListView) content.getChildAt(0)).performItemClick(null, option, 0);
        settle();
    }
}
