/*
 * Feeds the banner widget with ad entries, showing each entry's content string as an image that
 * fills the banner page.
 */
package com.zenderio.baby.ui.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.entity.AdInfo;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class AdImageAdapter extends BannerAdapter<AdInfo, AdImageAdapter.BannerViewHolder> {
    public AdImageAdapter(List<AdInfo> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout is inflated without a parent, so its root layout params are not applied.
        // Match-parent params are therefore set by hand on the next line to make the item fill the
        // banner.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.school_item_ad, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, AdInfo data, int position, int size) {
        // The ad's content field is used directly as the image source.
        ImageLoader.loadHead(holder.imageView, data.getContent());
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_logo);
        }
    }

}
