/*
 * An activity that lets the user take a photo or pick one from the gallery, saves the image to a
 * new file in the app cache directory, and returns its path. Each button starts a child activity
 * with its own request code. onActivityResult writes the file, then returns RESULT_OK with the
 * caller's "index" extra echoed back. The cancel button finishes without a result; a cancelled
 * child or a failed read leaves this screen open.
 */
package com.sollaro.kt56.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.sollaro.kt56.utils.ToolAlert;
import com.sollaro.kt56hf.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 选择图片: 拍照或从相册选取，把图片存成文件，带回 "index"（调用方给的）和 "filePath"
 */
public class SelectPicPopupWindow extends Activity implements View.OnClickListener {

    /**
     * Request codes that tell the two child results apart in onActivityResult.
     */
    private static final int TAKE_PHOTO = 1;
    private static final int PICK_PHOTO = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_pic);
        findViewById(R.id.btn_take_photo).setOnClickListener(this);
        findViewById(R.id.btn_pick_photo).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_take_photo) {
            // The capture intent has no output uri, so the camera returns only a small thumbnail
            // bitmap in the "data" extra.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO);
        } else if (v.getId() == R.id.btn_pick_photo) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_PHOTO);
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both a cancelled child and a null result intent end here, with this screen still open.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        File file = new File(getCacheDir(), "pic_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == TAKE_PHOTO) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } else {
                // Gallery picks are copied byte for byte, so the file keeps the source format
                // despite its .jpg name.
                InputStream in = getContentResolver().openInputStream(data.getData());
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            ToolAlert.toastShort("读取图片失败");
            return;
        }
        Intent result = new Intent();
        result.putExtra("index", getIntent().getIntExtra("index", 0));
        result.putExtra("filePath", file.getAbsolutePath());
        setResult(RESULT_OK, result);
        finish();
    }
}
