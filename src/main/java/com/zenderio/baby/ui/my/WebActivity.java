/*
 * Opens the URL from the intent extras in an AgentWeb view added to this activity's root layout.
 * The toolbar shows either the given title or, when none was given, each title the page reports.
 * getBundle builds the url, title and isHideTitle extras that initData reads. Key presses and the
 * pause, resume and destroy calls are forwarded to AgentWeb, so the embedded page follows the
 * screen's lifecycle.
 */
package com.zenderio.baby.ui.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenderio.teacher.R;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.ActivityWebBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Shows a web page (agreement, privacy policy, ad links). Without a title the page's own title is
 * shown.
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, ToolbarViewModel> {
    /**
     * Created in initData. The key and lifecycle methods below assume it already exists.
     */
    private AgentWeb mAgentWeb;

    public static Bundle getBundle(String url, String title, boolean isHideTitle) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isHideTitle", isHideTitle);
        return bundle;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        String title = getIntent().getStringExtra("title");
        viewModel.setTitleText(title);
        // Hides the whole toolbar include, not just its text.
        if (getIntent().getBooleanExtra("isHideTitle", false)) {
            binding.include.getRoot().setVisibility(View.GONE);
        }
        // The root view is cast to LinearLayout, so the layout's root must be one. The web view is
        // appended after its existing children and fills the remaining space.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((LinearLayout) binding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String pageTitle) {
                        super.onReceivedTitle(view, pageTitle);
                        // A non-empty title from the caller always wins. A null or empty one is
                        // replaced by every title the page reports, including on later navigation
                        // inside the page.
                        if (TextUtils.isEmpty(title)) {
                            viewModel.setTitleText(pageTitle);
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When AgentWeb consumes the key, for example back while the page has history, the
        // activity never sees it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }
}
