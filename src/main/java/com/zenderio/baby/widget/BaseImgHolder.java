package com.zenderio.baby.widget;

import android.view.View;
import android.widget.ImageView;

import com.zenderio.baby.util.ImageLoader;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * A row holder that can also load a head picture into one of its image views.
 */
public class BaseImgHolder extends BaseViewHolder {

    public BaseImgHolder(View view) {
        super(view);
    }

    public BaseImgHolder loadHead(int viewId, String url) {
        ImageView imageView = getView(viewId);
        ImageLoader.loadHead(imageView, url);
        return this;
    }
}
