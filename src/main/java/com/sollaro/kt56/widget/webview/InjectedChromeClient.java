package com.sollaro.kt56.widget.webview;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 把一个类的 public static 方法以给定的名字注入网页：页面调用 name.method(...) 时，经 prompt 传到
 * onJsPrompt，再用反射调用该方法（第一个参数是 WebView），返回值作为 prompt 的结果。
 */
public class InjectedChromeClient extends WebChromeClient {

	private final String mName;
	private final Class<?> mScope;
	private final String mInjectJs;
	private boolean mInjected;

	public InjectedChromeClient(String name, Class<?> scope) {
		mName = name;
		mScope = scope;
		StringBuilder js = new StringBuilder("javascript:(function(){window.").append(name).append("={};");
		for (Method method : scope.getDeclaredMethods()) {
			if (Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())) {
				js.append("window.").append(name).append('.').append(method.getName())
						.append("=function(){return prompt('").append(name).append(":'+JSON.stringify({method:'")
						.append(method.getName()).append("',args:Array.prototype.slice.call(arguments)}));};");
			}
		}
		mInjectJs = js.append("})()").toString();
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		if (newProgress <= 25) {
			mInjected = false;
		} else if (!mInjected) {
			view.loadUrl(mInjectJs);
			mInjected = true;
		}
		super.onProgressChanged(view, newProgress);
	}

	@Override
	public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
		if (message == null || !message.startsWith(mName + ":")) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		}
		try {
			JSONObject call = new JSONObject(message.substring(mName.length() + 1));
			JSONArray args = call.getJSONArray("args");
			for (Method method : mScope.getDeclaredMethods()) {
				if (method.getName().equals(call.getString("method"))
						&& method.getParameterTypes().length == args.length() + 1) {
					Object[] values = new Object[args.length() + 1];
					values[0] = view;
					for (int i = 0; i < args.length(); i++) {
						values[i + 1] = args.get(i);
					}
					result.confirm(String.valueOf(method.invoke(null, values)));
					return true;
				}
			}
			result.confirm("no such method: " + call.getString("method"));
		} catch (Exception e) {
			result.confirm("error: " + e.getMessage());
		}
		return true;
	}
}
