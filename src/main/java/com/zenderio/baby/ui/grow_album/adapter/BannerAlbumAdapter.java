/*
 * Feeds a banner of baby albums, one full-size page per album showing its cover, its page count
 * and a lock overlay. Tapping the cover opens SysWebActivity with a bundle built from the album's
 * growth-footprints baby ID. Tapping the overlay of a locked album only shows a toast.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.ui.grow_album.bean.GrowAlbumInfo;
import com.zenderio.baby.ui.my.SysWebActivity;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.noober.background.view.BLTextView;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class BannerAlbumAdapter extends BannerAdapter<GrowAlbumInfo.BabyAlbum, BannerAlbumAdapter.BannerHolder> {

    public BannerAlbumAdapter(List<GrowAlbumInfo.BabyAlbum> datas) {
        super(datas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the root without layout params, so full-size params
        // are set explicitly afterwards.
        View bannerView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_item_banner, null);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return new BannerHolder(bannerView);
    }

    @Override
    public void onBindView(BannerHolder holder, GrowAlbumInfo.BabyAlbum data, int position, int size) {
        ImageLoader.load(holder.imageView,data.getBookCoverUrl(),R.drawable.album_cover2);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), SysWebActivity.class);
                intent.putExtras(SysWebActivity.getBundle(data.getGrowthFootprintsBabyId()));
                v.getContext().startActivity(intent);
            }
        });

        // Page count followed by the page character, e.g. 12 gives "12页".
        holder.tvNum.setText(data.getPageNum()+"页");

        // Only an isUnlock value of exactly "0" hides the overlay; any other value, null included,
        // shows it and installs the toast listener.
        if("0".equals(data.getIsUnlock())){
            holder.layout_lock.setVisibility(View.GONE);
        }else{
            holder.layout_lock.setVisibility(View.VISIBLE);
            holder.layout_lock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Term "0" maps to the first-semester label "上学期" and any other value to the
                    // second-semester label. The class name comes first, e.g. a class name
                    // followed by "上学期" when term is "0".
                    String title=data.getClassName()+("0".equals(data.getTerm())?"上学期":"下学期");
                    ToastUtils.showShort("宝贝还未读到"+title+"，期待宝贝在"+title+"的表现");
                }
            });
        }
    }


    /**
     * Caches the cover image, page-count text and lock overlay, looked up once when the holder is
     * created.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public BLTextView tvNum;

        public FrameLayout layout_lock;

        public BannerHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_pic);
            tvNum=view.findViewById(R.id.tv_num);

            layout_lock=view.findViewById(R.id.layout_lock);
        }
    }

}
