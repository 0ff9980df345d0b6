/*
 * Reserves space to the right of and below every item and paints a light grey rectangle into that
 * space.
 */
package com.zenderio.baby.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider line between rows: (0, h) draws a line of height h under each row, (w, 0) a line of
 * width w after each item.
 */
public class DivideDecoration extends RecyclerView.ItemDecoration {
    private final int mWidth;
    private final int mHeight;
    /**
     * Fully opaque light grey, set once in the constructor and used for every rectangle.
     */
    private final Paint mPaint = new Paint();

    public DivideDecoration(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
        mPaint.setColor(0xFFEEEEEE);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The same offsets go to every item, the last one included, so the list also gets a gap
        // after its final row.
        outRect.set(0, 0, mWidth, mHeight);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mHeight > 0) {
                // With (0, 2), a child ending at y=100 gets a rectangle from y=100 to y=102 across
                // its full width.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mHeight, mPaint);
            }
            // When both sizes are above zero, each child gets both a bottom line and a right line.
            if (mWidth > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mWidth, child.getBottom(), mPaint);
            }
        }
    }
}
