package com.zenderio.baby.ui.my;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.just.agentweb.IWebLayout;

/**
 * The plain web layout for AgentWeb: a WebView filling a FrameLayout.
 */
public class NormalWebLayout implements IWebLayout<WebView, FrameLayout> {
    private final FrameLayout mLayout;
    private final WebView mWebView;

    public NormalWebLayout(Activity activity) {
        mLayout = new FrameLayout(activity);
        mWebView = new WebView(activity);
        mLayout.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
    }

    @Override
    public FrameLayout getLayout() {
        return mLayout;
    }

    @Override
    public WebView getWebView() {
        return mWebView;
    }
}
