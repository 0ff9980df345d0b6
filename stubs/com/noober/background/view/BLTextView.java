// Stands in for BLTextView (BackgroundLibrary): a TextView whose background is a rounded solid shape from its attributes.
package com.noober.background.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;
import com.zenderio.teacher.R;

public class BLTextView extends TextView {
    public BLTextView(Context context) {
        this(context, null);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BLTextView);
        // Reads only solid color and corner radius; BackgroundLibrary also draws strokes,
        // gradients and state colors.
        if (a.hasValue(R.styleable.BLTextView_bl_solid_color)) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(a.getColor(R.styleable.BLTextView_bl_solid_color, 0));
            shape.setCornerRadius(a.getDimension(R.styleable.BLTextView_bl_corners_radius, 0));
            setBackground(shape);
        }
        a.recycle();
    }
}
