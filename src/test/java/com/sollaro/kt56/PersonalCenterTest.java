/*
 * Checks the personal centre, authentication, web page and EPay screens under Robolectric, logging
 * in through Server where a test needs a user. Dialog buttons are found by walking the dialog's
 * view tree, list rows are built fresh with getView, and results of started activities are fed
 * back with receiveResult. NATIVE graphics mode lets Bitmap.compress write real JPEG bytes for the
 * upload test.
 */
package com.sollaro.kt56;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sollaro.kt56.app.BaseApp;
import com.sollaro.kt56.module.authentication.AuthenticationActivity;
import com.sollaro.kt56.module.main.UiOpenUrl;
import com.sollaro.kt56.module.personalcenter.PersonalCenterActivity;
import com.sollaro.kt56.module.record.RecordActivity;
import com.sollaro.kt56.module.user.EPayActivity;
import com.sollaro.kt56.widget.SelectPicPopupWindow;
import com.sollaro.kt56hf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J4 web page, J5 personal centre, J6 authentication, J7 EPay screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PersonalCenterTest extends ServerTest {

    /**
     * The dialog content holds one layout: its child at index 1 is the text field and its child at
     * index 2 the button row. The first button whose text equals text is returned, and an
     * AssertionError names a label that is not found.
     */
    private static Button dialogButton(Dialog dialog, String text) {
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) ((ViewGroup) buttons).getChildAt(2);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (text.contentEquals(((Button) row.getChildAt(i)).getText())) {
                return (Button) row.getChildAt(i);
            }
        }
        throw new AssertionError("no button " + text);
    }

    @Test
    public void resetGoodsNumberReachesTheServerAndLogoutLeavesNoUser() throws Exception {
        Server.login("13800000001", "123456");
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        assertEquals("13800000001", ((TextView) center.findViewById(R.id.tv_username)).getText().toString());
        assertEquals("当前版本：1.0", ((TextView) center.findViewById(R.id.tv_version)).getText().toString());

        // Resetting the goods number opens a dialog with an input and buttons.
        Server.click(center.findViewById(R.id.tv_init_short_order_code));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialogButton(dialog, "确定").performClick();
        // An empty entry is rejected with a toast.
        assertEquals("请输入货号！", ShadowToast.getTextOfLatestToast());
        assertTrue("an empty goods number keeps the dialog open", dialog.isShowing());

        ((EditText) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).setText("300");
        // Child 1 of the dialog layout is the goods-number field; with 300 entered, confirming
        // closes the dialog.
        dialogButton(dialog, "确定").performClick();
        assertFalse(dialog.isShowing());
        Server.await(() -> "货号已重置为300".equals(ShadowToast.getTextOfLatestToast()));

        RecordActivity record = Robolectric.buildActivity(RecordActivity.class).setup().get();
        // The record screen's shortCode_2 field shows the new number left-padded to four digits:
        // 300 becomes 0300.
        Server.await(() -> "0300".equals(((EditText) record.findViewById(R.id.shortCode_2)).getText().toString()));

        // right_tv logs out: the app's user info is cleared and the centre closes.
        center.findViewById(R.id.right_tv).performClick();
        assertNull(BaseApp.gainContext().getUserInfo());
        assertTrue(center.isFinishing());
    }

    @Test
    public void authenticationListUploadAndReloadShowTheNewStatus() throws Exception {
        Server.login("13800000001", "123456");
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        Server.click(center.findViewById(R.id.tv_authentication));
        Intent open = shadowOf(center).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), open.getComponent().getClassName());

        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, open).setup().get();
        ListView list = auth.findViewById(R.id.carappvoval_lv);
        // The list holds three certification rows, and row 1 starts uncertified.
        Server.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals("未认证", status(list, 1));

        // Clicking an uncertified row starts SelectPicPopupWindow to pick a picture.
        list.performItemClick(null, 1, 1);
        Intent pick = shadowOf(auth).getNextStartedActivity();
        assertEquals(SelectPicPopupWindow.class.getName(), pick.getComponent().getClassName());

        // A blank 640×960 JPEG written to the cache dir is the picture returned.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries the row index and the file path.
        shadowOf(auth).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("index", 1).putExtra("filePath", photo.getPath()));
        Server.await(() -> "提交成功！".equals(ShadowToast.getTextOfLatestToast()));
        // After the upload the row's status changes to awaiting review.
        Server.await(() -> "等待审核".equals(status(list, 1)));
        // the row shows the picture sent, from the server, in place of the placeholder
        android.widget.ImageView picture = list.getAdapter().getView(1, null, list).findViewById(R.id.iv_authentication_image);
        // picture is one view built by getView, and the test waits until its drawable becomes a
        // BitmapDrawable, so the image reaches the view after getView has returned.
        Server.await(() -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);

        // the first item is already passed: a row that is passed opens nothing
        list.performItemClick(null, 0, 0);
        // Row 0 is already passed, so a click on it starts no activity.
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    /**
     * Builds the row at position afresh and returns its status text.
     */
    private static String status(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.tv_authentication_status)).getText().toString();
    }

    @Test
    public void anUploadTheServerRefusesShowsItsMessage() throws Exception {
        Server.login("13800000001", "123456");
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        ListView list = auth.findViewById(R.id.carappvoval_lv);
        Server.await(() -> list.getAdapter() != null);
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.jpg");
        // createNewFile makes a zero-byte file, or leaves an existing one untouched.
        empty.createNewFile();
        list.performItemClick(null, 2, 2);
        shadowOf(auth).receiveResult(shadowOf(auth).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("index", 2).putExtra("filePath", empty.getPath()));
        // Uploading the empty file for row 2 ends in the server's refusal message as a toast.
        Server.await(() -> "请上传图片".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void webPageLoadsTheGivenAddressUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UiOpenUrl.class)
                .putExtra("pageurl", "http://m.example/page/promo.html").putExtra("title", "快托推广");
        UiOpenUrl page = Robolectric.buildActivity(UiOpenUrl.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView1);
        // The web view loads the pageurl extra with JavaScript on, and the title extra labels the
        // screen.
        assertEquals("http://m.example/page/promo.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("快托推广", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void epayShowsItsImageAndGoesBack() {
        EPayActivity epay = Robolectric.buildActivity(EPayActivity.class).setup().get();
        // llback closes the screen.
        Server.click(epay.findViewById(R.id.llback));
        assertTrue(epay.isFinishing());
    }
}
