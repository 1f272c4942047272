/*
 * Shows a web page in a WebView under a title bar, taking the URL and title from the intent extras
 * pageurl and title. With a non-empty URL it turns on JavaScript, keeps link navigation inside the
 * same WebView, and installs a chrome client that injects HostJsScope under the name HostApp
 * before loading the URL. An empty title leaves the title bar as the layout gives it.
 */
package com.sollaro.kt56.module.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.sollaro.kt56.app.BaseActivity;
import com.sollaro.kt56.utils.HostJsScope;
import com.sollaro.kt56.utils.ToolString;
import com.sollaro.kt56.widget.MyTitleLayout;
import com.sollaro.kt56.widget.webview.InjectedChromeClient;
import com.sollaro.kt56hf.R;

public class UiOpenUrl extends BaseActivity
{
    private MyTitleLayout mtitle;
    private String pageurl;
    private String title;
    private WebView webView;
    private ProgressBar mypProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_openurl);
        pageurl = getIntent().getStringExtra("pageurl");
        title=getIntent().getStringExtra("title");
        init();
    }

    private void init() {
        mtitle = (MyTitleLayout) findViewById(R.id.aci_mytitle);
        webView = (WebView) findViewById(R.id.webView1);
        if (!ToolString.isEmpty(title)) {
            mtitle.setTitle(title);
        }
        // With an empty or missing URL nothing is configured or loaded, leaving a blank WebView.
        if (!ToolString.isEmpty(pageurl)) {
            webView.setWebViewClient(new WebViewClientCustom());// 防止WebView弹出
            // 第三方浏览器
            WebSettings webSettings = webView.getSettings();
            // 设置webview支持javascript
            webSettings.setJavaScriptEnabled(true);
            // 和页面的javascript交互，并接受页面的消息
            webView.setWebChromeClient(new CustomChromeClient("HostApp",
                    HostJsScope.class));
            webView.loadUrl(pageurl);
        }
    }

    // 注入HostApp接口并显示页面加载进度
    public class CustomChromeClient extends InjectedChromeClient {

        public CustomChromeClient(String interfaceName, Class<?> injectedCls) {
            // The interface name and injected class go straight to InjectedChromeClient, which
            // does the injection.
            super(interfaceName, injectedCls);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 final JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                                  String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Progress only drives a bar when one is set; without it the callback stops after the
            // base class call.
            if (mypProgressBar==null){
                return;
            }

            mypProgressBar.setProgress(newProgress);
            // The bar is hidden once loading reaches 75 percent: 80 hides it, 60 only updates its
            // value.
            if (newProgress >= 75) {
                mypProgressBar.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 防止WebView弹出 第三方浏览器.
     */
    private class WebViewClientCustom extends WebViewClient {
        /**
         * Loading url into the same view and returning true means the WebView handles every link
         * itself instead of handing it to the system.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

}
