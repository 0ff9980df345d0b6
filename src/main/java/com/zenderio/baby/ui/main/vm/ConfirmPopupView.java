/*
 * Subclasses the XPopup confirm dialog so that links in its content text respond to taps.
 * asConfirm builds the dialog from the given title, content, button texts, listeners and
 * cancel-visibility flag. It binds the custom dialog_center_impl_confirm layout before returning
 * the dialog for the caller to show. initPopupContent runs the parent's setup first and then gives
 * tv_content a LinkMovementMethod; without that, ClickableSpans would display but would not react
 * to taps.
 */
package com.zenderio.baby.ui.main.vm;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenderio.teacher.R;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A confirm dialog whose content may carry clickable spans (e.g. the agreement titles).
 */
public class ConfirmPopupView extends com.lxj.xpopup.impl.ConfirmPopupView {

    public static ConfirmPopupView asConfirm(Context context, String title, CharSequence content, String cancelText, String confirmText,
                                             OnConfirmListener confirmListener, OnCancelListener cancelListener, boolean isHideCancel) {
        ConfirmPopupView popupView = new ConfirmPopupView(context, title, content, cancelText, confirmText,
                confirmListener, cancelListener, isHideCancel);
        popupView.bindLayout(R.layout.dialog_center_impl_confirm);
        return popupView;
    }

    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(context, title, content, cancelText, confirmText, confirmListener, cancelListener, isHideCancel);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // The bound layout must contain a TextView with id tv_content; otherwise findViewById
        // returns null here.
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
