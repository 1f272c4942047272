/*
 * Login flows through LoginActivity and SplashActivity against the class's server process.
 * loginWith opens the login screen as if from splash, types the credentials and clicks, then
 * returns without waiting, so each test picks its own wait. The tests check the user held by
 * BaseApp, the saved credentials and push settings, failure toasts, the fallback to login when the
 * server is stopped, the wait dialog's back key, and a log write that cannot succeed.
 */
package com.sollaro.kt56;

import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.module.main.MainActivity;
import com.sollaro.kt56.module.main.SplashActivity;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56hf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J1 with stored credentials and J2 login, through the app's screens against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class UserTest extends ServerTest {

    private static LoginActivity loginWith(String phone, String password) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("from", "splash");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        // Server.click idles the main looper, so checks that fail before any request are already
        // done on return.
        Server.click(login.findViewById(R.id.btn_login));
        return login;
    }

    @Test
    public void loginFromSplashHoldsUserSavesCredentialsAndOpensMain() throws Exception {
        LoginActivity login = loginWith("13800000001", "123456");
        // peek leaves the intent in place, so it can still be taken below for the assertion.
        Server.await(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("U001", BaseApp.gainContext().getUserInfo().getCode());
        assertEquals("S001", BaseApp.gainContext().getUserInfo().getLoginSitesInfo().get("sitesCode"));
        // Code U001, site S001 and two business employees are what the server returns for this
        // user.
        assertEquals(2, BaseApp.gainContext().getUserInfo().getBusinessEmpList().size());
        assertEquals("123456", login.getSharedPreferences("user", Context.MODE_PRIVATE).getString("passWord", null));
        // the push service gets the phone as alias and the site's tag
        assertEquals("13800000001", login.getSharedPreferences("push", Context.MODE_PRIVATE).getString("alias", null));
        // The tag set must hold exactly the one entry built from the site code.
        assertEquals(java.util.Collections.singleton("site_S001"), login.getSharedPreferences("push", Context.MODE_PRIVATE).getStringSet("tags", null));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = loginWith("13800000001", "bad");
        // The toast shows the server's own error text; no user is set and no screen is started.
        Server.await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(BaseApp.gainContext().getUserInfo());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneOrPasswordSendsNoRequest() {
        LoginActivity login = loginWith("", "123456");
        assertEquals(login.getString(R.string.login_check_account), ShadowToast.getTextOfLatestToast());
        loginWith("13800000001", "");
        assertEquals(login.getString(R.string.login_check_pass), ShadowToast.getTextOfLatestToast());
        assertNull(BaseApp.gainContext().getUserInfo());
    }

    @Test
    public void splashWithStoredCredentialsLogsInAndOpensMain() throws Exception {
        // commit() writes synchronously before SplashActivity is built, so the splash finds the
        // credentials.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("userName", "13800000002").putString("passWord", "654321").commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Server.await(() -> shadowOf(splash).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("U002", BaseApp.gainContext().getUserInfo().getCode());
    }

    @Test
    public void splashWhenTheServerCannotBeReachedOpensLoginOnce() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("userName", "13800000002").putString("passWord", "654321").commit();
        // The server is stopped so the splash's login request fails; finally starts it again for
        // the rest of the class and for the @AfterClass stop.
        Server.stop();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Server.await(() -> shadowOf(splash).peekNextStartedActivity() != null);

            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("splash", next.getStringExtra("from"));
            // A second taken intent must be null, so the failure opens the login screen once only.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            Server.start();
        }
    }

    @Test
    public void backOnAnEarlierScreensWaitDialogClosesThatScreenAndAFailedLogWriteReturns() throws Exception {
        // Each login screen shows its own wait dialog. The first one is captured before the second
        // appears, and back on it closes that dialog and finishes only the first screen.
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        first.loading(true);
        Dialog wait = ShadowDialog.getLatestDialog();
        LoginActivity second = Robolectric.buildActivity(LoginActivity.class).setup().get();
        second.loading(true);
        wait.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(wait.isShowing());
        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());

        // today's exception log cannot be written (a folder stands in its place)
        java.io.File dir = java.nio.file.Files.createTempDirectory("res").toFile();
        com.sollaro.kt56.utils.MobileCRM.szResPath = dir.getPath();
        new java.io.File(dir, "log/" + com.sollaro.kt56.utils.LogUtil.getTimeString(false) + ".log").mkdirs();
        com.sollaro.kt56.utils.LogUtil.writeExceptionLog("disk full");
    }
}
