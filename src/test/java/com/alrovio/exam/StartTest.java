package com.alrovio.exam;

import android.view.View;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    /** The launcher activity opens at the login screen with its name and password fields and login button. */
    @Test
    public void launcherOpensLoginScreen() {
        LoginActivity login = start(LoginActivity.class, null);
        assertEquals("用户登录", ((android.widget.TextView) login.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(login.findViewById(R.id.login_user_name).getVisibility() == View.VISIBLE);
        assertTrue(login.findViewById(R.id.login_user_password).isShown());
        assertTrue(login.findViewById(R.id.login_button).isShown());
    }
}
