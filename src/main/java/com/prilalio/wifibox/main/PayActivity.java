/*
 * Shows a web page full screen in a WebView built in code, not from a layout.
 */
package com.prilalio.wifibox.main;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prilalio.wifibox.base.BaseActivity;

/**
 * 充值页面：加载 "url" 指定的网页
 */
public class PayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a plain WebViewClient, links open inside this view instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        // This uses the View overload of setContentView, which BaseActivity does not override, so
        // no ButterKnife binding happens here.
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
