package com.sollaro.kt56;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;

import com.sollaro.kt56.module.main.MainActivity;
import com.sollaro.kt56.module.main.UiOpenUrl;
import com.sollaro.kt56.module.ordermanagment.OrderEditActivity;
import com.sollaro.kt56.module.record.QRCodeActivity;
import com.sollaro.kt56.module.transit.TransitRecordActivity;
import com.sollaro.kt56.module.record.RecordActivity;
import com.sollaro.kt56.module.user.LoginActivity;
import com.sollaro.kt56hf.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J3: the banner from the server, the tiles gated by login, back twice to exit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest extends ServerTest {

    @Test
    public void bannerComesFromTheServerAndALinkedPictureOpensThePage() throws Exception {
        Server.login("13800000001", "123456");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.pager);
        Server.await(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
        assertEquals(2, pager.getAdapter().getCount());

        Server.click(pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.image));
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(UiOpenUrl.class.getName(), page.getComponent().getClassName());
        assertEquals("http://m.example/page/promo.html", page.getStringExtra("pageurl"));

        Server.click(main.findViewById(R.id.llt_record));
        assertEquals(RecordActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tilesSendAVisitorToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int id : new int[]{R.id.llt_record, R.id.llt_online_order, R.id.llt_order_management,
                R.id.llt_transfer_order, R.id.llt_personal_center, R.id.llt_service}) {
            Server.click(main.findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // a screen opened with no one logged in goes to login
        for (Class<? extends android.app.Activity> screen : List.of(OrderEditActivity.class, QRCodeActivity.class, TransitRecordActivity.class)) {
            android.app.Activity edit = Robolectric.buildActivity(screen).setup().get();
            assertTrue(edit.isFinishing());
            assertEquals(LoginActivity.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
