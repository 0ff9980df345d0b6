/*
 * Shows a centered popup with two ways to add to the album: publish a new post, or pick from
 * existing school posts. Each choice starts its activity and then dismisses the popup, and the
 * close icon only dismisses.
 */
package com.zenderio.baby.ui.grow_album.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderio.baby.ui.grow_album.SelSchoolDynamicListActivity;
import com.zenderio.baby.ui.publish.PubDynamicActivity;
import com.zenderio.teacher.R;
import com.lxj.xpopup.core.CenterPopupView;

public class CustAlbumAddPopupView extends CenterPopupView implements View.OnClickListener {


    public CustAlbumAddPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // set if darkTheme
        if (bindItemLayoutId == 0 && popupInfo.isDarkTheme) {
            applyDarkTheme();
        }
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_select_dynamic).setOnClickListener(this);
        findViewById(R.id.tv_add_dynamic).setOnClickListener(this);
    }

    @Override
    protected void applyDarkTheme() {
        super.applyDarkTheme();
    }

    @Override
    public void onClick(View v) {
        // Handlers are matched by view id, and a click from any other view does nothing.
        if(v.getId()==R.id.iv_close){
            dismiss();
        }else if (v.getId()==R.id.tv_add_dynamic){//新添加动态
            Bundle bundle = PubDynamicActivity.gePubGrowDataBundle(5,0,"");
            PubDynamicActivity.start(getContext(),bundle);
            dismiss();
        }else if (v.getId()==R.id.tv_select_dynamic){//精选
            SelSchoolDynamicListActivity.start(getContext(),null);
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.album_layout_add_chooser;
    }
}
