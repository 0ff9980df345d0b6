// Stand-in for XPopup's OnConfirmListener (library not served): the confirm button was pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
