package com.dd2007.app.shopkeeper.MVP.activity;

import com.dd2007.app.shopkeeper.MVP.activity.login.LoginActivity;
import com.dd2007.app.shopkeeper.MVP.activity.main.MainActivity;
import com.dd2007.app.shopkeeper.MVP.activity.welcome.WelcomeActivity;
import com.dd2007.app.shopkeeper.R;
import com.dd2007.app.shopkeeper.ScreenCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs A1-A11 and F1: launch, auto-login, login, the main screen with its order tabs. */
public class StartLoginMainTest extends ScreenCase {

    @Test
    public void launchShowsSplashThenLogin() {
        WelcomeActivity welcome = launch(WelcomeActivity.class);
        assertEquals(null, shadowOf(welcome).peekNextStartedActivity());
        elapse(2000);
        LoginActivity login = next(welcome);
        assertTrue(texts(login).contains("登录"));
    }

    @Test
    public void loginOpensMainWithTabs() {
        MainActivity main = login();
        assertTrue(texts(main), texts(main).contains("待接单"));
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.edt_account, ACCOUNT);
        type(login, R.id.edt_password, "wrong");
        click(login, R.id.btn_login);
        assertEquals("账号或密码错误", toast());
    }
}
