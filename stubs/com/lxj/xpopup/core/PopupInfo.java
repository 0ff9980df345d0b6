// Stand-in for XPopup's PopupInfo (library not served): the options a XPopup.Builder collects.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public boolean isDarkTheme;
    public boolean hasShadowBg = true;
    public boolean hasStatusBarShadow;
    public boolean dismissOnTouchOutside = true;
    public PopupAnimation popupAnimation;
    public View atView;
}
