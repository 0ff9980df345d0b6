// Stand-in for XPopup's CenterListPopupView (library not served): a centred list; a tap picks an item.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final String title;
    private final String[] items;
    private final int[] iconIds;
    private final OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context, String title, String[] items, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.title = title;
        this.items = items;
        this.iconIds = iconIds;
        this.selectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        // The rows sit in a plain LinearLayout that cannot scroll, so a list taller than the
        // window is cut off, whereas XPopup's list scrolls.
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        if (!TextUtils.isEmpty(title)) list.addView(row(title, pad));
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView row = row(items[i], pad);
            if (iconIds != null && i < iconIds.length) row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            row.setOnClickListener(v -> {
                dismiss();
                if (selectListener != null) selectListener.onSelect(position, items[position]);
            });
            list.addView(row);
        }
        addView(list);
    }

    private TextView row(String text, int pad) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(0xFF222222);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        return view;
    }
}
