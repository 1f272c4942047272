/*
 * Wraps a root view together with a cursor view: find moves the cursor to a descendant, and tag,
 * clicked and image act on whichever view was found last, each returning this for chaining.
 */
package com.sollaro.kt56.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 简单的视图操作: 查找视图、设置标签和点击、从网址加载图片
 */
public class AQuery {

	private View root;
	private View view;

	/**
	 * The cursor starts at the root, so calls made before any find act on the root itself.
	 */
	public AQuery(View root) {
		this.root = root;
		this.view = root;
	}

	public AQuery find(int id) {
		// If the id is not found, the cursor becomes null and the next call on it throws.
		view = root.findViewById(id);
		return this;
	}

	public AQuery tag(Object tag) {
		view.setTag(tag);
		return this;
	}

	public AQuery clicked(View.OnClickListener listener) {
		view.setOnClickListener(listener);
		// Passing null removes the listener and also makes the view not clickable.
		view.setClickable(listener != null);
		return this;
	}

	/** 在后台线程下载图片，完成后在主线程显示 */
	public AQuery image(final String url) {
		// The cast runs on the calling thread, so the current view has to be an ImageView.
		final ImageView imageView = (ImageView) view;
		final Handler handler = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					InputStream in = conn.getInputStream();
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					handler.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
		return this;
	}
}
