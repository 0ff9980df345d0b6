// Stand-in for XPopup's OnCancelListener (library not served): the cancel button was pressed.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
