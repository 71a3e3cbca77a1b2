/*
 * Exercises the profile screens, the avatar upload, the nickname and sex edits, password change
 * and recovery by SMS code, and logout, checking the screens, the toasts and the server's user
 * records. Tests log in through ScreenCase, then either reach UserInfoActivity from the drawer or
 * launch it directly, and follow each screen it starts with next. Edit screens report back through
 * back, which replays their result code on the profile so it reloads. The SMS countdown is driven
 * by elapse, which moves the main looper's clock, and the code the server sent is read with
 * server.sentCode.
 */
package com.dd2007.app.shopkeeper.MVP.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dd2007.app.shopkeeper.MVP.activity.login.LoginActivity;
import com.dd2007.app.shopkeeper.MVP.activity.main.MainActivity;
import com.dd2007.app.shopkeeper.MVP.activity.user.getSMS.GetSMSActivity;
import com.dd2007.app.shopkeeper.MVP.activity.user.updatePsw.UpdatePswActivity;
import com.dd2007.app.shopkeeper.MVP.activity.user.updateUserInfo.UpdateUserInfoActivity;
import com.dd2007.app.shopkeeper.MVP.activity.user.userInfo.UserInfoActivity;
import com.dd2007.app.shopkeeper.MVP.activity.welcome.WelcomeActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.ScreenCase;
import com.dd2007.app.shopkeeper.base.BaseApplication;
import com.dd2007.app.shopkeeper.utils.DDSP;
import com.dd2007.app.shopkeeper.utils.ORMUtils;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs D1-D7: profile, avatar, nickname, sex, password change and recovery by SMS code, log out. */
public class UserTest extends ScreenCase {
    /** A 1x1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=";

    @Test
    public void drawerOpensProfileFromServer() {
        MainActivity main = login();
        click(main, R.id.ll_user_info);
        UserInfoActivity info = next(main);
        // texts joins the visible non-empty TextViews in view order with '|', so this checks the
        // labels, the values and their order at once; the first argument prints the whole text
        // when it fails.
        assertTrue(texts(info), texts(info).contains("个人资料|头像|手机号|13800000001|昵称|王老板|性别|男"));
    }

    @Test
    public void profileWithoutNicknameShowsMobileAndUnknownSex() {
        // The expected text at the next assert shows this account's number where the nickname
        // goes.
        login("13700000009", PASSWORD);
        // Launching the profile directly works because the logged-in user is kept from the login
        // step.
        UserInfoActivity info = launch(UserInfoActivity.class);
        assertTrue(texts(info), texts(info).contains("昵称|13700000009|性别|未知"));
    }

    @Test
    public void pickedAvatarIsUploadedAndProfileReloads() throws Exception {
        login();
        UserInfoActivity info = launch(UserInfoActivity.class);
        // The face row starts an ACTION_GET_CONTENT picker, which the test answers itself.
        click(info, R.id.ll_select_face);
        Intent picker = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File png = new File(info.getCacheDir(), "face.png");
        // The constant's decoded bytes are written as the picked picture.
        Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
        // Passing the picker's own intent lets Robolectric match the result to that request.
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        settle();
        // Both the server record and the app's cached user must hold the stored path, which shows
        // the profile reloaded after the upload.
        assertEquals("avatar/ATT1_1_face.png", user("U001").get("photoUrl").getAsString());
        assertEquals("avatar/ATT1_1_face.png", BaseApplication.getUserBean().getPhotoUrl());
        String sent = server.data().getAsJsonArray("attachments").get(0).getAsJsonObject().getAsJsonArray("paths")
                .get(0).getAsJsonObject().get("content").getAsString();
        // The content the app sent is Base64; its decoded length must equal the file's, so the
        // whole file was sent.
        assertEquals(png.length(), Base64.getDecoder().decode(sent).length);
    }

    @Test
    public void nicknameIsSavedAndShownEmptyOneRefused() {
        login();
        UserInfoActivity info = launch(UserInfoActivity.class);
        click(info, R.id.ll_nick_name);
        // The nickname row opens the edit screen filled with the current nickname.
        UpdateUserInfoActivity edit = next(info);
        assertTrue(texts(edit), texts(edit).contains("修改昵称|保存|王老板"));
        // Two spaces count as empty: the save is refused with a toast and the screen stays open.
        type(edit, R.id.edt_nick_name, "  ");
        click(edit, R.id.btnRight);
        assertEquals("请输入昵称", toast());
        type(edit, R.id.edt_nick_name, "老王");
        click(edit, R.id.btnRight);
        // back asserts the edit screen finished after the save, then replays its result on the
        // profile.
        back(info, edit);
        assertEquals("老王", user("U001").get("nickName").getAsString());
        assertTrue(texts(info), texts(info).contains("昵称|老王"));
    }

    @Test
    public void sexListChecksCurrentAndTapSaves() {
        login();
        UserInfoActivity info = launch(UserInfoActivity.class);
        click(info, R.id.ll_sex);
        UpdateUserInfoActivity edit = next(info);
        RecyclerView rows = edit.findViewById(R.id.recycler_view);
        // Without measure and layout the RecyclerView makes no child views and getChildAt returns
        // null; 480 by 800 gives room for all three rows.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // collect puts a '|' after each text, so the trailing one is stripped before the exact
        // compare.
        assertEquals("修改性别|男|女|保密", texts(edit).replaceAll("\\|$", ""));
        // Only the row of the current sex shows its check mark, here the first row, matching the
        // profile shown at login.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.iv_check).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.iv_check).getVisibility());
        // Tapping the second row saves at once and closes the screen; the server then holds gender
        // "2".
        click(rows.getChildAt(1));
        back(info, edit);
        assertEquals("2", user("U001").get("gender").getAsString());
        assertTrue(texts(info), texts(info).contains("性别|女"));
    }

    @Test
    public void passwordChangeBySmsLogsOutAndNewPasswordLogsIn() {
        MainActivity main = login();
        UserInfoActivity info = launch(UserInfoActivity.class);
        click(info, R.id.ll_update_psw);
        GetSMSActivity sms = next(info);
        assertTrue(texts(sms), texts(sms).contains("修改密码|" + ACCOUNT));
        // Requesting a code starts a countdown shown on the same button.
        click(sms, R.id.tv_get_authcode);
        assertEquals("发送成功 请注意查收", toast());
        assertTrue(texts(sms), texts(sms).contains("重新获取(60)"));
        // elapse moves app time by 1000 ms, so the label drops by one, from 60 to 59.
        elapse(1000);
        assertTrue(texts(sms), texts(sms).contains("重新获取(59)"));
        // Once the countdown is past, the label returns and the button is enabled again.
        elapse(60000);
        assertTrue(texts(sms).contains("获取验证码") && sms.findViewById(R.id.tv_get_authcode).isEnabled());
        // server.sentCode gives the code the server issued for this number, and typing it enables
        // the next button.
        type(sms, R.id.edt_authcode, server.sentCode(ACCOUNT));
        assertTrue(sms.findViewById(R.id.btn_next).isEnabled());
        click(sms, R.id.btn_next);
        UpdatePswActivity psw = next(sms);
        type(psw, R.id.edt_password, "abcd1234");
        type(psw, R.id.edt_password2, "abcd1234");
        click(psw, R.id.btn_confirm);
        assertEquals("密码修改成功", toast());
        // A successful change finishes the password, profile and main screens and clears the login
        // flag before the login screen opens.
        assertTrue(psw.isFinishing() && info.isFinishing() && main.isFinishing());
        assertFalse(DDSP.getIsLogin());
        LoginActivity login = next(psw);
        // texts on an EditText gives its text plus '|', or nothing when empty, so "13800000001|"
        // means the account is filled in and the password box is empty.
        assertEquals(ACCOUNT + "|", texts(login.findViewById(R.id.edt_account)) + texts(login.findViewById(R.id.edt_password)));
        type(login, R.id.edt_password, "abcd1234");
        // Reaching the main screen with the new password shows the server changed it.
        click(login, R.id.btn_login);
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void forgottenPasswordIsRecoveredFromLoginScreen() {
        // Launched with no login, as a user who forgot the password.
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_alter_password);
        GetSMSActivity sms = next(login);
        assertTrue(texts(sms), texts(sms).contains("找回密码"));
        type(sms, R.id.edt_phone_num, "13900000002");
        click(sms, R.id.tv_get_authcode);
        type(sms, R.id.edt_authcode, server.sentCode("13900000002"));
        click(sms, R.id.btn_next);
        UpdatePswActivity psw = next(sms);
        type(psw, R.id.edt_password, "newpass99");
        type(psw, R.id.edt_password2, "newpass99");
        click(psw, R.id.btn_confirm);
        assertEquals("密码修改成功", toast());
        assertTrue(psw.isFinishing());
        // Recovery only closes its screen and starts none, unlike the change flow, which opens the
        // login screen.
        assertNull(shadowOf(psw).getNextStartedActivity());
        assertEquals("newpass99", user("U002").get("password").getAsString());
    }

    @Test
    public void smsAndPasswordMistakesShowTheirMessages() {
        LoginActivity login = launch(LoginActivity.class);
        click(login, R.id.tv_alter_password);
        GetSMSActivity sms = next(login);
        // Seven digits is too short for a phone number and gets the first error toast.
        type(sms, R.id.edt_phone_num, "1380000");
        click(sms, R.id.tv_get_authcode);
        assertEquals("手机号错误 请重新输入", toast());
        type(sms, R.id.edt_phone_num, "13812345678");
        click(sms, R.id.tv_get_authcode);
        assertEquals("该手机号未注册", toast());
        // After the unregistered-number error the button stays enabled, so no countdown was
        // started.
        assertTrue(sms.findViewById(R.id.tv_get_authcode).isEnabled());
        click(sms, R.id.iv_edt_close);
        type(sms, R.id.edt_phone_num, ACCOUNT);
        click(sms, R.id.tv_get_authcode);
        String code = server.sentCode(ACCOUNT);
        // Whichever of the two codes differs from the sent one is typed, so the code is always
        // wrong: if "0000" was sent, "1111" is typed, otherwise "0000".
        type(sms, R.id.edt_authcode, code.equals("0000") ? "1111" : "0000");
        // The wrong code still reaches the password screen; per the assert message below it is
        // checked by the server at the final confirm.
        click(sms, R.id.btn_next);
        UpdatePswActivity psw = next(sms);
        type(psw, R.id.edt_password, "abcd1234");
        // The two boxes differ by one character, so the mismatch toast comes first.
        type(psw, R.id.edt_password2, "abcd12345");
        click(psw, R.id.btn_confirm);
        assertEquals("两次密码输入不一致 请重新输入", toast());
        // Seven characters match in both boxes but fail the length rule, giving the second toast.
        type(psw, R.id.edt_password, "abc1234");
        type(psw, R.id.edt_password2, "abc1234");
        click(psw, R.id.btn_confirm);
        assertEquals("请输入8到16位密码 不能包含特殊字符", toast());
        type(psw, R.id.edt_password, "abcd1234");
        type(psw, R.id.edt_password2, "abcd1234");
        click(psw, R.id.btn_confirm);
        assertEquals("the server checks the code", "验证码错误", toast());
        // After the refused code the server still holds the old password.
        assertEquals(PASSWORD, user("U001").get("password").getAsString());
    }

    @Test
    public void logoutClearsUserClosesMainAndNextLaunchShowsLogin() {
        MainActivity main = login();
        UserInfoActivity info = launch(UserInfoActivity.class);
        // Logout finishes the main and profile screens, starts the login screen and clears the
        // stored user, the cached user and the login flag.
        click(info, R.id.tv_logout);
        assertTrue(main.isFinishing() && info.isFinishing());
        assertTrue(next(info) instanceof LoginActivity);
        assertNull(ORMUtils.getUserInfo());
        assertNull(BaseApplication.getUserBean());
        assertFalse(DDSP.getIsLogin());
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        // With no login stored, after 2000 ms of app time the welcome screen starts the login
        // screen.
        elapse(2000);
        assertTrue(next(welcome) instanceof LoginActivity);
    }

    /** Hands the edit screen's result back to the profile, as Android does when it closes. */
    private static void back(UserInfoActivity info, UpdateUserInfoActivity edit) {
        assertTrue(edit.isFinishing());
        // The result data is passed as null, so the profile's reload rests on the result code
        // alone.
        shadowOf(info).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
        settle();
    }

    /**
     * Looks the record up by userId in the server's live users list, throwing an AssertionError if
     * none matches.
     */
    private static JsonObject user(String id) {
        return find("users", "userId", id);
    }
}
