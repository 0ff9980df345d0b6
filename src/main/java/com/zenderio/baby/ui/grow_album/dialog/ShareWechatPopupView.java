/*
 * Shows a centered popup that shares the URL given at construction to WeChat through ShareUtil and
 * then closes. The close icon only dismisses.
 */
package com.zenderio.baby.ui.grow_album.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderio.baby.wxapi.ShareUtil;
import com.zenderio.teacher.R;
import com.lxj.xpopup.core.CenterPopupView;

import me.goldze.mvvmhabit.utils.Utils;

public class ShareWechatPopupView extends CenterPopupView implements View.OnClickListener{

    String mUrl;
    public ShareWechatPopupView(@NonNull Context context,String url) {
        super(context);
        mUrl =url;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // set if darkTheme
        if (bindItemLayoutId == 0 && popupInfo.isDarkTheme) {
            applyDarkTheme();
        }
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.layout_share).setOnClickListener(this);
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.iv_close){
            dismiss();
        }else if (v.getId()==R.id.layout_share){
            ShareUtil shareUtil=new ShareUtil();
            // Besides the URL, ShareUtil receives the app_baobei string resolved through the
            // app-wide context rather than the popup's, plus the launcher icon resource.
            shareUtil.shareToWechat(mUrl, Utils.getContext().getResources().getString(R.string.app_baobei),R.mipmap.ic_launcher);
            dismiss();
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.album_layout_share_wechat;
    }

}
