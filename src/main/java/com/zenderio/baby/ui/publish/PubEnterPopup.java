/*
 * Shows a full-screen chooser over a caller-supplied bitmap and opens PubDynamicActivity with a
 * bundle that depends on the tapped entry. The layout is inflated and wired in initPopupContent.
 * Subclasses can change which entries are visible by overriding that method after calling super.
 * Every tap, close included, dismisses the popup first.
 */
package com.zenderio.baby.ui.publish;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.zenderio.teacher.R;
import com.lxj.xpopup.core.BasePopupView;

/**
 * Full-screen publish chooser over a blurred snapshot of the screen: a post or a growth record.
 */
public class PubEnterPopup extends BasePopupView implements View.OnClickListener {
    /**
     * Drawn into iv_bg on each initPopupContent; this class never scales or recycles it.
     */
    Bitmap bgBitmap;

    public PubEnterPopup(@NonNull Context context, Bitmap bgBitmap) {
        super(context);
        this.bgBitmap = bgBitmap;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pub_popup_enter;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Inflates only while the popup has no children, so running init again does not add a
        // second copy of the layout.
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
        ((ImageView) findViewById(R.id.iv_bg)).setImageBitmap(bgBitmap);
        findViewById(R.id.iv_close).setOnClickListener(this);
        findViewById(R.id.tv_pub_dynamic).setOnClickListener(this);
        findViewById(R.id.tv_pub_topic).setOnClickListener(this);
        findViewById(R.id.tv_grow_record).setOnClickListener(this);
        // The topic entry is wired above but hidden here by default; PubTeaEnterPopup turns it
        // back on.
        findViewById(R.id.tv_pub_topic).setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes before the branch, so iv_close, which matches no branch, only closes the
        // popup.
        dismiss();
        if (v.getId() == R.id.tv_pub_dynamic) {
            // A null bundle starts the plain post editor; the other entries pass bundles built
            // from fixed numbers.
            PubDynamicActivity.start(getContext(), null);
        } else if (v.getId() == R.id.tv_pub_topic) {
            PubDynamicActivity.start(getContext(), PubDynamicActivity.getBundle(4, 0));
        } else if (v.getId() == R.id.tv_grow_record) {
            PubDynamicActivity.start(getContext(), PubDynamicActivity.gePubGrowDataBundle(5, 0, ""));
        }
    }
}
