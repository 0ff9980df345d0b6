// Stand-in for XPopup's CenterPopupView (library not served): a popup centred on the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

public class CenterPopupView extends BasePopupView {
    protected int bindItemLayoutId;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        if (getChildCount() == 0 && getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
    }

    @Override
    protected void placeWindow(Window window) {
        int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85f);
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }
}
