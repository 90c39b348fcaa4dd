/*
 * WebView with JavaScript turned on and a plain WebViewClient set.
 */
package com.quabezo.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 协议网页，页面内的链接也在本控件中打开
 */
public class PWebView extends WebView {

    public PWebView(Context context) {
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public PWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // Setting any WebViewClient makes clicked links load in this view rather than being handed
        // to another app.
        setWebViewClient(new WebViewClient());
    }
}
