/*
 * Runs the compose screen for posts, topics and homework. initParam reads pageType and
 * dynamicTypeSelect from the intent. initData shows or hides rows by pageType and sets up a
 * picture grid whose last cell is an add button. Pictures, a single video, a viewing range and a
 * location are gathered through PictureSelector and two chooser activities, all answering in
 * onActivityResult, which hands the results to PubDynamicVModel. When the view model signals the
 * toolbar action, the current picture paths are pushed to it just before clickPublish.
 */
package com.zenderio.baby.ui.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zenderio.baby.entity.CustAddMedia;
import com.zenderio.baby.entity.dynamic.AdressItem;
import com.zenderio.baby.entity.msg.ConfigItem;
import com.zenderio.baby.ui.homework.adapter.PhotoItemApater;
import com.zenderio.baby.ui.publish.vm.PubDynamicVModel;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.PubActivityPubDynamicBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Hosts PubDynamicVModel. pageType: 2 teacher homework, 3 homework submission (extras
 * "homeworkId", "babyId"), 4 topic, anything else (or no bundle) a post.
 */
public class PubDynamicActivity extends BaseActivity<PubActivityPubDynamicBinding, PubDynamicVModel> {
    /**
     * Request codes keep the four result sources apart in onActivityResult. They only need to
     * differ from each other.
     */
    private static final int REQ_RANGE = 11;
    private static final int REQ_LOCATION = 12;
    private static final int REQ_PIC = 13;
    private static final int REQ_VIDEO = 14;
    /**
     * Limit on pictures across all picks. Each gallery opening is capped at the number still left.
     */
    private static final int MAX_PIC = 9;

    /**
     * Stays 1, a post, when the intent has no pageType.
     */
    int pageType = 1;
    /** 1 = video, 0 = pictures */
    int dynamicTypeSelect = 0;
    /**
     * Grid of picked pictures. Its last item is always the CustAddMedia cell that acts as the add
     * button.
     */
    PhotoItemApater mPicAdapter;

    public static void start(Context context, Bundle bundle) {
        Intent intent = new Intent(context, PubDynamicActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or the platform
        // refuses the start.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static Bundle getBundle(int pageType, int dynamicTypeSelect) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageType", pageType);
        bundle.putInt("dynamicTypeSelect", dynamicTypeSelect);
        return bundle;
    }

    /** The growth-record entry; the string argument is not used by this screen. */
    public static Bundle gePubGrowDataBundle(int pageType, int dynamicTypeSelect, String param) {
        return getBundle(pageType, dynamicTypeSelect);
    }

    @Override
    public void initParam() {
        super.initParam();
        // Missing extras fall back to a post (1) with pictures (0).
        pageType = getIntent().getIntExtra("pageType", 1);
        dynamicTypeSelect = getIntent().getIntExtra("dynamicTypeSelect", 0);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.initToolbar(this, pageType);
        // Only a homework submission passes homeworkId and babyId on. For other types these extras
        // are not read.
        if (pageType == 3) {
            viewModel.setSubmitHomeworkParams(getIntent().getStringExtra("homeworkId"), getIntent().getStringExtra("babyId"));
        }
        // Homework types (2 and 3) hide the video, range, location and date rows. The title row
        // shows only for homework and topics (4).
        boolean homework = pageType == 2 || pageType == 3;
        binding.etTitle.setVisibility(homework || pageType == 4 ? View.VISIBLE : View.GONE);
        binding.ivVideo.setVisibility(homework ? View.GONE : View.VISIBLE);
        binding.stAuth.setVisibility(homework ? View.GONE : View.VISIBLE);
        binding.stLocation.setVisibility(homework ? View.GONE : View.VISIBLE);
        binding.stDate.setVisibility(homework ? View.GONE : View.VISIBLE);

        mPicAdapter = new PhotoItemApater();
        // The add cell is added first and new pictures are inserted before it, so it stays last.
        mPicAdapter.addData(new CustAddMedia());
        binding.rvPic.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvPic.setAdapter(mPicAdapter);
        mPicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the add cell reacts. Tapping a picture does nothing here.
                if (mPicAdapter.getItem(position) instanceof CustAddMedia) {
                    // For example, with 7 pictures the gallery allows 2 more. With 9, left is 0
                    // and nothing opens.
                    int left = MAX_PIC - getPicPaths().size();
                    if (left > 0) {
                        PictureSelector.create(PubDynamicActivity.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(new GlideEngine())
                                .maxSelectNum(left)
                                .selectionMode(PictureConfig.MULTIPLE)
                                .forResult(REQ_PIC);
                    }
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.recodeDateLD.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.stDate.setRightString(s);
            }
        });
        // Each signal from the view model opens the gallery for exactly one video.
        viewModel.videoPathSelect.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                PictureSelector.create(PubDynamicActivity.this)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(new GlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .forResult(REQ_VIDEO);
            }
        });
        viewModel.rightClickObserable.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // setLocalPicList is called only here, so the view model gets the grid as it is at
                // publish time.
                viewModel.setLocalPicList(getPicPaths());
                if (pageType == 4) {
                    // Topics ask whether to publish or keep a draft. Choosing position 1, "存草稿",
                    // passes true as the first argument.
                    new XPopup.Builder(PubDynamicActivity.this).asCenterList("", new String[]{"发布", "存草稿"}, new OnSelectListener() {
                        @Override
                        public void onSelect(int position, String text) {
                            viewModel.clickPublish(position == 1, dynamicTypeSelect);
                        }
                    }).show();
                } else {
                    // Every other type publishes directly and passes false.
                    viewModel.clickPublish(false, dynamicTypeSelect);
                }
            }
        });
    }

    /** The range and location choosers answer through onActivityResult. */
    @Override
    public void startActivity(Class<?> clz, Bundle bundle) {
        // Compares classes by identity. The bundle is copied onto the intent as extras, just as
        // for other starts.
        if (clz == PubRangeActivity.class || clz == LocationNearActivity.class) {
            Intent intent = new Intent(this, clz);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivityForResult(intent, clz == PubRangeActivity.class ? REQ_RANGE : REQ_LOCATION);
        } else {
            super.startActivity(clz, bundle);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQ_RANGE) {
            // The range chooser returns its choice under "configItem", and the row shows its
            // kname.
            ConfigItem item = (ConfigItem) data.getSerializableExtra("configItem");
            viewModel.setViewRange(item);
            binding.stAuth.setRightString(item.getKname());
        } else if (requestCode == REQ_LOCATION) {
            AdressItem item = (AdressItem) data.getSerializableExtra("adressItem");
            viewModel.setAdressItem(item);
            // Type 0 is the "不显示位置" choice, so the row is left blank instead of showing a place.
            binding.stLocation.setRightString(item.getType() == 0 ? "" : item.getShowLocation());
        } else if (requestCode == REQ_PIC) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : list) {
                // The chosen local path is stored as compressPath, which is where getPicPaths
                // reads it back.
                media.setCompressPath(localPath(media));
                // Inserted at size - 1, just before the add cell. For example, with [a, b, add], a
                // new c goes to index 2, giving [a, b, c, add].
                mPicAdapter.addData(mPicAdapter.getData().size() - 1, media);
            }
        } else if (requestCode == REQ_VIDEO) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list.isEmpty()) {
                return;
            }
            String path = localPath(list.get(0));
            String thumb = createThumb(path);
            viewModel.setVideoInfo(path, thumb);
            // From here on, clickPublish receives 1, the video type.
            dynamicTypeSelect = 1;
            binding.rvPic.setVisibility(View.GONE);
            // Without a thumbnail, the video row keeps its previous image.
            if (thumb != null) {
                binding.ivVideo.setImageURI(android.net.Uri.fromFile(new File(thumb)));
            }
        }
    }

    private static String localPath(LocalMedia media) {
        // Uses the first non-empty path in this order: the real path, the Android Q copy path,
        // then the raw path.
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        return media.getPath();
    }

    private List<String> getPicPaths() {
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : mPicAdapter.getData()) {
            // Skips the add cell, so the list holds only picked pictures, in grid order.
            if (!(media instanceof CustAddMedia)) {
                paths.add(media.getCompressPath());
            }
        }
        return paths;
    }

    /** A cover frame of the video saved as a JPEG in the cache dir, or null when none can be read. */
    private String createThumb(String videoPath) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        // Each call gets a new file name from the current time, so a later pick does not overwrite
        // an earlier thumbnail.
        File file = new File(getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Saved as JPEG at quality 85. try-with-resources closes the stream on success and on
            // failure, and a write error returns null the same way an unreadable video does.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.pub_activity_pub_dynamic;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
