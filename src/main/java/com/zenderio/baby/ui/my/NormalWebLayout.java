/*
 * Supplies AgentWeb with a layout from my_view_web. The constructor inflates the layout and looks
 * up its web_view WebView once. The getters return those same two instances on every call.
 */
package com.zenderio.baby.ui.my;

import android.app.Activity;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.zenderio.teacher.R;
import com.just.agentweb.IWebLayout;

/**
 * The plain web layout for AgentWeb: a WebView filling a FrameLayout (my_view_web).
 */
public class NormalWebLayout implements IWebLayout<WebView, FrameLayout> {
    private final FrameLayout mLayout;
    private final WebView mWebView;

    public NormalWebLayout(Activity activity) {
        // Inflated with a null parent, so the root's XML layout params are not applied until a
        // container adds it.
        mLayout = (FrameLayout) LayoutInflater.from(activity).inflate(R.layout.my_view_web, null);
        mWebView = mLayout.findViewById(R.id.web_view);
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
