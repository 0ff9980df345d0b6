// Stands in for AgentWeb's IWebLayout: a layout that supplies the WebView and the view holding it.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

public interface IWebLayout<T extends WebView, V extends ViewGroup> {
    V getLayout();

    T getWebView();
}
