/*
 * Drives the splash, login and main screens under Robolectric against a stub merchant server whose
 * JSON records the tests read and edit through find, so a record changed here shows up in the
 * app's next answer. Each test arranges stored login data (DDSP) or server records, launches a
 * screen and acts through click, type, back presses or EventBus posts. It then checks toasts,
 * started intents, the order numbers each main-screen tab holds and the fields the app wrote back.
 * The ExitApp shadow turns the library's exit into a static flag the double-back test can read.
 */
package com.dd2007.app.shopkeeper.MVP.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dd2007.app.shopkeeper.MVP.activity.capital.capitalHome.CapitalHomeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.data.dataAnalyze.DataAnalyzeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.evaluate.evaluateHome.EvaluateHomeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.login.LoginActivity;
import com.dd2007.app.shopkeeper.MVP.activity.main.MainActivity;
import com.dd2007.app.shopkeeper.MVP.activity.shop.shopHome.ShopHomeActivity;
import com.dd2007.app.shopkeeper.MVP.activity.user.userInfo.UserInfoActivity;
import com.dd2007.app.shopkeeper.MVP.activity.welcome.WelcomeActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.ScreenCase;
import com.dd2007.app.shopkeeper.okhttp3.entity.bean.OrderInfoBean;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.CancelOrderEvent;
import com.dd2007.app.shopkeeper.okhttp3.entity.eventbus.FinishActivityEvent;
import com.dd2007.app.shopkeeper.utils.DDSP;
import com.dd2007.app.shopkeeper.utils.ORMUtils;
import com.dd2007.app.shopkeeper.view.dialog.CallPhoneDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.server.MerchantServer;

import static androidx.test.platform.app.InstrumentationRegistry.getInstrumentation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1-A11 and F1: launch, auto-login, login, the main screen with its order tabs. */
@Config(shadows = StartLoginMainTest.ExitApp.class, instrumentedPackages = "com.blankj.utilcode.util.AppUtils")
public class StartLoginMainTest extends ScreenCase {

    @Test
    public void launchShowsSplashThenLogin() {
        DDSP.saveIsLogin(true); // a login flag without a stored pair logs in by hand too
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // Right after launch the splash has started nothing, so the move to login waits on time
        // passing.
        assertEquals(null, shadowOf(welcome).peekNextStartedActivity());
        // Advancing the clock by 2000 ms lets the splash's delayed step run and start the login
        // screen.
        elapse(2000);
        LoginActivity login = next(welcome);
        assertTrue(texts(login).contains("登录"));
    }

    @Test
    public void storedPairLogsInAgain() {
        // The server record gets the stored password, so the splash's automatic login is accepted.
        user(ACCOUNT).addProperty("password", "ab-12345678");
        // The pair is stored as account and password joined by a dash, with a dash inside the
        // password as well.
        DDSP.savePhonePassword(ACCOUNT + "-ab-12345678");
        DDSP.saveIsLogin(true);
        Activity main = next(launch(WelcomeActivity.class));
        assertEquals(MainActivity.class, main.getClass());
    }

    @Test
    public void refusedStoredPairLandsOnLogin() {
        // login() leaves a stored pair and the login flag behind; changing the server password
        // afterwards makes the splash's automatic attempt fail.
        login();
        user(ACCOUNT).addProperty("password", "changed");
        Activity login = next(launch(WelcomeActivity.class));
        assertEquals(LoginActivity.class, login.getClass());
        // A refused pair also wipes the saved user and clears the login flag.
        assertNull(ORMUtils.getUserInfo());
        assertFalse(DDSP.getIsLogin());
    }

    @Test
    public void loginOpensMainWithTabs() {
        // Even with phone-state access denied, the login has to reach the main screen.
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        MainActivity main = login();
        // texts gives the screen's text as one string, so this needs the four tab titles side by
        // side in this order; that full text is the failure message.
        assertTrue(texts(main), texts(main).contains("待接单|待服务|已完成|退款"));
    }

    @Test
    public void emptyFieldsAreRefused() {
        LoginActivity login = launch(LoginActivity.class);
        // The account is checked before the password, so its message comes first.
        click(login, R.id.btn_login);
        assertEquals("请输入账号", toast());
        type(login, R.id.edt_account, ACCOUNT);
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        // Neither refusal starts a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edt_account, ACCOUNT);
        type(login, R.id.edt_password, "wrong");
        click(login, R.id.btn_login);
        // The toast carries the server's own refusal text.
        assertEquals("账号或密码错误", toast());
    }

    @Test
    public void savedPairIsFilledAndPasswordShowsAndHides() {
        // The password holds a dash, yet filling the fields keeps everything after the account as
        // the password, giving "ab-1".
        DDSP.savePhonePassword(ACCOUNT + "-ab-1");
        LoginActivity login = launch(LoginActivity.class);
        EditText password = login.findViewById(R.id.edt_password);
        assertEquals(ACCOUNT, ((EditText) login.findViewById(R.id.edt_account)).getText().toString());
        assertEquals("ab-1", password.getText().toString());
        // Each tap on the eye toggles the field between plain text and dots.
        click(login, R.id.iv_is_hide);
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login, R.id.iv_is_hide);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void permanentDenialOpensAppSettings() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.RECORD_AUDIO};
        shadowOf((Application) RuntimeEnvironment.getApplication()).denyPermissions(perms);
        LoginActivity login = launch(LoginActivity.class);
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        // Launch may already have started something; clearing keeps the later checks on what the
        // permission answers start.
        shadowOf(login).clearNextStartedActivities();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // While a rationale can still be shown, a denial is not final and the app stays put.
        for (String perm : perms) shadowOf(login.getPackageManager()).setShouldShowRequestPermissionRationale(perm, true);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        assertNull(shadowOf(login).getNextStartedActivity());
        // Once one of the three permissions can no longer be asked for, the same answer sends the
        // user to this app's details page in system settings.
        shadowOf(login.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        Intent settings = shadowOf(login).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + login.getPackageName(), settings.getDataString());
    }

    @Test
    public void doubleBackPressExits() {
        // The flag is static and outlives earlier tests, so it is reset first.
        ExitApp.exited = false;
        MainActivity main = login();
        main.onBackPressed();
        // The first press only warns; the shadowed exit must not have run yet.
        assertEquals("再按一次退出程序", toast());
        assertFalse(ExitApp.exited);
        main.onBackPressed();
        assertTrue(ExitApp.exited);
    }

    @Test
    public void tabsPageAndRefreshFromServer() {
        MainActivity main = login();
        // An account with several shops starts on 全部, every shop together.
        assertEquals("全部", title(main));
        // Tab 0 holds 4 orders, tab 1 holds 6, tab 3 the two refund orders and tab 2 a first page
        // of 10 completed orders.
        assertEquals(4, rows(main, 0).size());
        assertEquals(6, rows(main, 1).size());
        assertEquals(Arrays.asList("DD50101", "DD50102"), sorted(rows(main, 3)));
        assertEquals(10, rows(main, 2).size());
        RecyclerView list = tab(main, 2);
        // Binding the last row brings the list to its end, which asks for the next page: 10 rows
        // grow to 15.
        row(list, list.getAdapter().getItemCount() - 1);
        settle();
        assertEquals(15, rows(main, 2).size());
        List<String> done = rows(main, 2);
        // Pulling reloads the first page, back to 10 rows; only afterwards are five of them
        // removed on the server.
        pull(main, 2);
        // With 15 completed orders less these 5, the server has 10 left, so the next page asked
        // for comes back empty.
        for (String indentNo : done.subList(0, 5)) server.data().getAsJsonArray("orders").remove(order(indentNo));
        row(list, list.getAdapter().getItemCount() - 1);
        settle();
        assertEquals("an empty later page keeps the orders shown", 10, rows(main, 2).size());
        // Marking DD10102 accepted on the server moves it off tab 0, so a pull there shows 4 - 1 =
        // 3 rows.
        order("DD10102").addProperty("sjState", 1);
        pull(main, 0);
        assertEquals(3, rows(main, 0).size());
    }

    @Test
    public void emptyTabShowsEmptyView() {
        // This account has no orders at all.
        MainActivity main = login("13700000009", "12345678");
        assertTrue(rows(main, 0).isEmpty());
        // With no data, row 0 of the adapter is the empty view carrying 暂无数据.
        assertTrue(texts(row(tab(main, 0), 0)).contains("暂无数据"));
    }

    @Test
    public void oneShopUserSeesItsName() {
        // An account with a single shop sees that shop's name in place of 全部.
        MainActivity main = login("13900000002", "87654321");
        assertEquals("阳光家政旗舰店", title(main));
    }

    @Test
    public void shopFilterReloadsEveryTab() {
        MainActivity main = login();
        // Row 2 of the popup is the second shop; picking it filters every tab to that shop's
        // orders.
        pickShop(main, 2);
        assertEquals("阳光洗衣南门店", title(main));
        assertEquals(Arrays.asList("DD10103", "DD10104"), sorted(rows(main, 0)));
        assertEquals(Arrays.asList("DD20104", "DD20106"), sorted(rows(main, 1)));
        // Row 0 brings back all shops and the unfiltered counts.
        pickShop(main, 0);
        assertEquals("全部", title(main));
        assertEquals(4, rows(main, 0).size());
        assertEquals(6, rows(main, 1).size());
    }

    @Test
    public void unreadBadgeAndPushRegistration() {
        MainActivity main = login();
        TextView badge = main.findViewById(R.id.tv_unread_num);
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The badge counts the user's unread messages on the server, four here.
        assertEquals("4", badge.getText().toString());
        // After login the app registers for push, writing these fields onto the user's server
        // record.
        assertEquals("Android", user(ACCOUNT).get("phoneType").getAsString());
        assertEquals("ZXQSJ", user(ACCOUNT).get("appSJType").getAsString());
    }

    @Test
    public void drawerShowsUserAndOpensScreens() {
        MainActivity main = login();
        click(main, R.id.btnLeft);
        assertEquals("王老板", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        // links and screens are parallel arrays: tapping links[i] must start screens[i].
        int[] links = {R.id.ll_user_info, R.id.tv_shop, R.id.tv_data, R.id.tv_evaluate, R.id.tv_capital};
        Class<?>[] screens = {UserInfoActivity.class, ShopHomeActivity.class, DataAnalyzeActivity.class,
                EvaluateHomeActivity.class, CapitalHomeActivity.class};
        for (int i = 0; i < links.length; i++) {
            click(main, links[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The hotline opens a call dialog whose call button dials the number the dialog shows.
        click(main, R.id.tv_tel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_call));
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + ((TextView) dialog.findViewById(R.id.tv_phone)).getText(), dial.getDataString());
        // A dialog built with a given number dials exactly that number.
        Dialog numbered = new CallPhoneDialog.Builder(main).setPhone("13711110002").create();
        click(numbered.findViewById(R.id.tv_call));
        assertEquals("tel:13711110002", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void mainRefreshesOnReturnAndOrderChangeAndClosesOnFinish() {
        MainActivity main = login();
        // The order changes on the server first; the cancel event then makes the main screen
        // reload tab 0, from 4 rows to 3.
        order("DD10102").addProperty("sjState", 1);
        EventBus.getDefault().post(new CancelOrderEvent("DD10102"));
        settle();
        assertEquals(3, rows(main, 0).size());
        // One more accepted order and all messages read are picked up by the reload on pause and
        // resume: tab 0 drops to 2 and the badge hides.
        order("DD10103").addProperty("sjState", 1);
        for (JsonElement message : server.data().getAsJsonArray("messages")) {
            message.getAsJsonObject().addProperty("readState", 1);
        }
        getInstrumentation().callActivityOnPause(main);
        getInstrumentation().callActivityOnResume(main);
        settle();
        assertEquals(2, rows(main, 0).size());
        assertEquals(View.GONE, main.findViewById(R.id.tv_unread_num).getVisibility());
        // A new intent before the shop list has answered finds no tabs yet to reload.
        timeOut("selectShopId.dd");
        Robolectric.buildActivity(MainActivity.class).setup().newIntent(new Intent());
        // A finish event posted with true closes the main screen.
        EventBus.getDefault().post(new FinishActivityEvent(true));
        assertTrue(main.isFinishing());
    }

    @Test
    public void lostSessionSendsUserBackToLogin() {
        MainActivity main = login();
        // After the reset the server no longer accepts this login's session, as the checks below
        // show.
        server.reset();
        // This event makes the main screen reload its orders, which sends the refused requests.
        EventBus.getDefault().post(new CancelOrderEvent(""));
        settle();
        assertEquals("您的账号在别处登录，请重新登录", toast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity takes each intent off the queue, so a second intent here would
        // mean a second login screen.
        assertNull("one login screen for all the refused requests", shadowOf(main).getNextStartedActivity());
        assertTrue(main.isFinishing());
        // The saved user is wiped along with the redirect.
        assertNull(ORMUtils.getUserInfo());
    }

    @Test
    public void unreachableServerShowsNetworkMessage() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edt_account, ACCOUNT);
        type(login, R.id.edt_password, PASSWORD);
        server.stop();
        try {
            click(login, R.id.btn_login);
        } finally {
            // In finally, so it runs even if the click throws; the same port keeps the app's
            // server address reachable for what follows.
            server = MerchantServer.start(Uri.parse(server.baseUrl()).getPort());
        }
        assertEquals("网络未连接，请检查网络设置", toast());
        // A failed connection starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Stands in for the library's exit, which ends the process (and with it the test run). */
    @Implements(AppUtils.class)
    public static class ExitApp {
        /**
         * Set by the shadowed exit and read by the double-back test.
         */
        static boolean exited;

        /**
         * instrumentedPackages in the class's Config lets Robolectric shadow AppUtils, so this
         * method runs in place of the library's exit.
         */
        @Implementation
        protected static void exitApp() {
            exited = true;
        }
    }

    /**
     * find hands back the server's live record, so edits to it change later answers and reads see
     * what the app wrote.
     */
    private static JsonObject user(String mobile) {
        return find("users", "mobile", mobile);
    }

    private static JsonObject order(String indentNo) {
        return find("orders", "indentNo", indentNo);
    }

    /**
     * Shows 全部 or the picked shop's name.
     */
    private static String title(MainActivity main) {
        return ((TextView) main.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The order numbers the tab's list holds. */
    private static List<String> rows(MainActivity main, int tab) {
        List<String> rows = new ArrayList<>();
        // Order numbers come out in the adapter's order, which follows the server's answer.
        for (Object order : ((BaseQuickAdapter<?, ?>) tab(main, tab).getAdapter()).getData()) {
            rows.add(((OrderInfoBean) order).getIndentNo());
        }
        return rows;
    }

    private static List<String> sorted(List<String> list) {
        // Sorting in place by natural order lets tests compare rows without depending on the order
        // they arrived in.
        list.sort(null);
        return list;
    }

    /** Pulls the tab's list down, as the user does to refresh it. */
    private static void pull(MainActivity main, int tab) {
        // Each tab's list sits directly inside its SwipeRefreshLayout.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) tab(main, tab).getParent();
        try {
            // The widget gives no getter for the listener the app set, so reflection reads the
            // private field and calls it as a pull gesture would; a renamed field fails the test
            // with an AssertionError.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Lets the reload's request and answer finish before the caller checks rows.
        settle();
    }

    /** Taps the title and picks the popup's row at {@code position} (0 is 全部). */
    private static void pickShop(MainActivity main, int position) {
        click(main, R.id.tvTitle);
        // The title opens a popup window, taken as the application's latest one.
        View content = shadowOf((Application) RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView shops = content.findViewById(R.id.rv_popup_houses);
        // Three rows: 全部 plus the account's two shops.
        assertEquals(3, shops.getAdapter().getItemCount());
        click(row(shops, position));
    }
}
