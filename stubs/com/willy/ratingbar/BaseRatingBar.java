// Stands in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar): a row of star ImageViews; a tap sets the rating.
package com.willy.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.zenderio.teacher.R;

public class BaseRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private float rating;
    private boolean clearRatingEnabled = true;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        int numStars = a.getInt(R.styleable.BaseRatingBar_srb_numStars, 5);
        a.recycle();
        for (int i = 0; i < numStars; i++) {
            final int stars = i + 1;
            ImageView star = new ImageView(context);
            // Taps set whole stars only, whereas the library also rates by dragging and allows
            // partial stars through its step size.
            star.setOnClickListener(v -> {
                // tapping the current rating's last star clears the bar when clearing is enabled
                float next = clearRatingEnabled && rating == stars ? 0 : stars;
                update(next, true);
            });
            addView(star);
        }
        update(0, false);
    }

    public void setRating(float rating) {
        update(Math.max(0, Math.min(getChildCount(), rating)), false);
    }

    public float getRating() {
        return rating;
    }

    public void setClearRatingEnabled(boolean enabled) {
        clearRatingEnabled = enabled;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    private void update(float value, boolean fromUser) {
        rating = value;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < value
                ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
        if (listener != null) {
            listener.onRatingChange(this, value, fromUser);
        }
    }
}
