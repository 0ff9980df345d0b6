/*
 * Hosts a growth-album web page in an AgentWeb view and lets the page drive native screens through
 * a JavaScript bridge named babyCallNative. initData reads the growId extra, builds the address
 * from page 0, that id and the cached user token, and loads it. The page sends postMessage a JSON
 * string whose jumpUrl picks a native screen and whose jumpParam carries what that screen needs,
 * or calls clickBack to close. Key presses and the pause, resume and destroy callbacks are passed
 * to the AgentWeb instance, which initData must have built first.
 */
package com.zenderio.baby.ui.grow_album;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.ui.grow_album.dialog.ShareWechatPopupView;
import com.zenderio.baby.ui.my.NormalWebLayout;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.baby.util.GsonUtil;
import com.zenderio.teacher.R;
import com.blankj.utilcode.util.LogUtils;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.AlbumActivityWebBinding;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

public class AlbumWebActivity extends BaseActivity<AlbumActivityWebBinding, BaseViewModel> {
    protected AgentWeb mAgentWeb;
    /**
     * Only a starting value; initData overwrites it with getPageUrl(0) before the page loads.
     */
    protected String mUrl = "https://photos.example/photoalbum/photoalbum?currentPage=0";
    protected String growId;

    public static Bundle getBundle(String growId) {
        Bundle bundle = new Bundle();
        bundle.putString("growId", growId);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        growId = getIntent().getStringExtra("growId");
        // Must follow reading growId, which getPageUrl puts in the query; a missing extra would
        // appear there as the text null.
        mUrl = getPageUrl(0);
        getIntent().getStringExtra("title");
        // Registering this activity as babyCallNative exposes its @JavascriptInterface methods to
        // page scripts; go loads getUrl(), the address built just above.
        mAgentWeb = AgentWeb.with(this)//传入Activity
                .setAgentWebParent(binding.layoutContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件
                .useDefaultIndicator()
                .addJavascriptInterface("babyCallNative", this)
                .setMainFrameErrorView(R.layout.agentweb_error_page, View.NO_ID)
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setWebLayout(new NormalWebLayout(this))
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .createAgentWeb()
                .ready()
                .go(getUrl());
    }

    /**
     * Page scripts call this on a background thread, so parsing happens here and the switch is
     * posted to the UI thread. For example {"jumpUrl":"toDelContent","jumpParam":{"id":"7"}} opens
     * StuAlbumAddDelActivity for id 7; a jumpUrl that matches no case does nothing.
     */
    @JavascriptInterface
    public void postMessage(String data) {
        LogUtils.e(data);
        JSBean bean = GsonUtil.toBean(data, JSBean.class);

        runOnUiThread(() -> {
        switch (bean.jumpUrl) {

            case "toEditContent":
                startActivity(StuEditAlbumContentActivity.class, StuEditAlbumContentActivity.getBundle(bean.jumpParam.growthDataId));
                break;
            case "toDelContent":
                startActivity(StuAlbumAddDelActivity.class, StuAlbumAddDelActivity.getBundle(bean.jumpParam.id));
                break;

            case "toSelTeaPic":
                SelSchoolDynamicListActivity.start(this, null);
                break;
            case "toAddGrowth": {
                // No jumpParam is read here; the publish screen gets a grow-data bundle built by
                // gePubGrowDataBundle.
                PubDynamicActivity.start(AlbumWebActivity.this, PubDynamicActivity.gePubGrowDataBundle(5, 0, ""));
            }
            break;
            case "shareWechat": {
                new XPopup.Builder(this)
                        .hasStatusBarShadow(true)
                        .asCustom(new ShareWechatPopupView(this, bean.jumpParam.shareUrl)).show();
            }
            break;
        }
        });
    }

    /**
     * Also reached from page scripts off the UI thread, so finish is posted to it.
     */
    @JavascriptInterface
    public void clickBack() {
        runOnUiThread(this::finish);
    }

    /**
     * With growId g1 and page 0 this gives the album address ending in currentPage=0&id=g1&token=
     * followed by the cached token.
     */
    private String getPageUrl(int pageNo) {
        return "https://photos.example/photoalbum/photoalbum?currentPage=" + pageNo + "&id=" + growId + "&token=" + UserCache.getInstance().getToken();
    }
    /**
     * toEditContent reads growthDataId, toDelContent reads id and shareWechat reads shareUrl; the
     * other actions read none of these.
     */
    class JumpParam {
        public String growthDataId;
        public String shareUrl;
        public String id;

    }


    class JSBean implements Serializable {
        public String jumpUrl;
        public JumpParam jumpParam;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example Back while the page has history to go back to;
        // only keys it declines reach the activity.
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
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i("Info", "onResult:" + requestCode + " onResult:" + resultCode);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.album_activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    /**
     * Leaves URL loading to the default behaviour and only logs when a page starts.
     */
    private WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.i("Info", "BaseWebActivity onPageStarted");

        }
    };

    private WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
    };

}
