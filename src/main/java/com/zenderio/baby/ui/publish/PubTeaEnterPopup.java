/*
 * Reuses the publish chooser, showing the topic entry and hiding the growth-record entry.
 */
package com.zenderio.baby.ui.publish;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenderio.teacher.R;

/**
 * The teacher's publish chooser: a post or a topic.
 */
public class PubTeaEnterPopup extends PubEnterPopup {

    public PubTeaEnterPopup(@NonNull Context context, Bitmap bgBitmap) {
        super(context, bgBitmap);
    }

    @Override
    protected void initPopupContent() {
        // super must run first: it inflates the layout and hides the topic entry, which the next
        // line reverses.
        super.initPopupContent();
        findViewById(R.id.tv_pub_topic).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_grow_record).setVisibility(View.GONE);
    }
}
