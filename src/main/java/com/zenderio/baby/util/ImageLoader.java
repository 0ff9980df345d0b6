/*
 * Static helpers that pass image URLs to Glide, always bound to the application object from
 * BabyApp.getInstance() rather than to a screen. The ImageView overloads differ only in request
 * options: none, a caller-supplied fallback drawable, or the fixed default head drawable. The
 * AppCompatTextView overload sets the loaded drawable as a compound drawable on one side of the
 * text.
 */
package com.zenderio.baby.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenderio.baby.ui.base.BabyApp;
import com.zenderio.teacher.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader {

    public static void load(ImageView imageView, String url) {
        Glide.with(BabyApp.getInstance())
                .load(url)
                .into(imageView);
    }

    public static void load(ImageView imageView, String url, int defaultImageId) {
        // The same resource serves as placeholder and error image, so the view shows it while
        // loading and keeps it if the load fails.
        RequestOptions options = RequestOptions.errorOf(defaultImageId)
                .placeholder(defaultImageId);
        Glide.with(BabyApp.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadHead(ImageView imageView, String url) {
        // Same pattern as the overload above, with the default head drawable fixed.
        RequestOptions options = RequestOptions.errorOf(R.drawable.head_default)
                .placeholder(R.drawable.head_default);
        Glide.with(BabyApp.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * dir picks the side: 1 left, 3 top, 2 right, 4 bottom, matching the left, top, right, bottom
     * parameter order of setCompoundDrawablesWithIntrinsicBounds; for example, dir 2 puts the
     * image after the text. Any other value clears all four.
     */
    public static void load(final AppCompatTextView textView, String url, final int dir) {
        Glide.with(BabyApp.getInstance())
                .load(url)
                .into(new CustomViewTarget<AppCompatTextView, Drawable>(textView) {
                    // Failure and clearing are no-ops, so whatever compound drawables the view
                    // already had stay in place.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {

                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                                dir == 1 ? resource : null,
                                dir == 3 ? resource : null,
                                dir == 2 ? resource : null,
                                dir == 4 ? resource : null
                        );
                    }
                });
    }



}
