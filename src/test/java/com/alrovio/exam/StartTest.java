package com.alrovio.exam;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    /** The launcher activity opens at the login screen with its name and password fields and login button. */
    @Test
    public void launcherOpensLoginScreen() throws Exception {
        Activity login = launch();
        // The title must match exactly. isShown also requires each field to be visible, not just
        // present in the layout.
        assertEquals("用户登录", ((TextView) login.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(login.findViewById(R.id.login_user_name).isShown());
        assertTrue(login.findViewById(R.id.login_user_password).isShown());
        assertTrue(login.findViewById(R.id.login_button).isShown());
    }
}
