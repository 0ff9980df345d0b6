// Stand-in for XPopup's AttachListPopupView (library not served): a list shown just below the view it is attached to.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends CenterListPopupView {
    public AttachListPopupView(@NonNull Context context, String[] items, int[] iconIds, OnSelectListener selectListener) {
        super(context, null, items, iconIds, selectListener);
    }

    @Override
    protected void placeWindow(Window window) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            super.placeWindow(window);
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = window.getAttributes();
        boolean right = at[0] + anchor.getWidth() / 2 > screenWidth / 2;
        lp.gravity = Gravity.TOP | (right ? Gravity.END : Gravity.START);
        lp.x = right ? screenWidth - at[0] - anchor.getWidth() : at[0];
        // The list always opens just below the anchor, even near the bottom of the screen, whereas
        // XPopup's attach popups open above the view when there is not enough room below.
        lp.y = at[1] + anchor.getHeight();
        window.setAttributes(lp);
    }
}
