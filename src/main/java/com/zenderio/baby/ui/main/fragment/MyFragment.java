/*
 * Shows the profile tab: a header for the signed-in teacher or for the parent's selected baby, the
 * app version, and the size of the image and file caches with a confirm-then-clear action. The
 * header is rebuilt from UserCache on every resume. It is rebuilt again after an EventBus event
 * with code 5 reloads the user info from the server. The fragment registers on EventBus in
 * initData and unregisters in onDestroy, so it receives events for the whole span between those
 * calls.
 */
package com.zenderio.baby.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.UserService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.banji.BanjiInfo;
import com.zenderio.baby.entity.user.BabyInfo;
import com.zenderio.baby.entity.user.UserInfo;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.main.vm.HomeMyVModel;
import com.zenderio.baby.util.FilePathManager;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.blankj.utilcode.constant.MemoryConstants;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MyFragmentHomeTabBinding;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends BaseFragment<MyFragmentHomeTabBinding, HomeMyVModel> {

    @Override
    public void initData() {
        super.initData();
        EventBusUtil.register(this);
        binding.tvVersion.setRightString("V " + AppUtils.getAppVersionName());
        // Teachers get the password entry. Parents get the add-baby and switch-baby controls, and
        // refreshInfo later hides the switch button when fewer than two babies exist.
        if (UserCache.getInstance().isTeacher()) {
            binding.tvUpdatePwd.setVisibility(View.VISIBLE);
        } else {
            binding.ivAddBaby.setVisibility(View.VISIBLE);
            binding.btnBabyChange.setVisibility(View.VISIBLE);
        }
        // The cache size is the summed length of Glide's photo cache directory and the app's file
        // cache directory. It is formatted here once and again after each clear.
        long cacheSize = FileUtils.getLength(Glide.getPhotoCacheDir(getContext())) + FileUtils.getLength(new FilePathManager().getFileCacheDirectory());
        binding.tvCache.setRightString(byte2FitMemorySize(cacheSize));
        // The Boolean sent by the view model is not read: any emission opens the confirm dialog.
        // Only confirming deletes both directories and recomputes the size.
        viewModel.eventCache.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isClear) {
                new XPopup.Builder(getActivity())
                        .asConfirm("确认清除缓存", "", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        FileUtils.delete(Glide.getPhotoCacheDir(getContext()));
                                        FileUtils.delete(new FilePathManager().getFileCacheDirectory());
                                        long cacheSize = FileUtils.getLength(Glide.getPhotoCacheDir(getContext())) + FileUtils.getLength(new FilePathManager().getFileCacheDirectory());
                                        binding.tvCache.setRightString(byte2FitMemorySize(cacheSize));
                                    }
                                }, null, false)
                        .show();
            }
        });
    }

    /**
     * Picks the largest unit the value reaches, divides by it and prints one decimal. For 1536
     * bytes with a 1024-byte KB: 1536 / 1024 = 1.5, plus 0.0005 gives 1.5005, printed as "1.5KB".
     * Negative input returns a message text instead of a size. String.format without a Locale uses
     * the device default, so the decimal separator follows it.
     */
    private static String byte2FitMemorySize(long byteNum) {
        if (byteNum < 0) {
            return "shouldn't be less than zero!";
        } else if (byteNum < MemoryConstants.KB) {
            return String.format("%.1fB", (double) byteNum + 0.0005);
        } else if (byteNum < MemoryConstants.MB) {
            return String.format("%.1fKB", (double) byteNum / MemoryConstants.KB + 0.0005);
        } else if (byteNum < MemoryConstants.GB) {
            return String.format("%.1fMB", (double) byteNum / MemoryConstants.MB + 0.0005);
        } else {
            return String.format("%.1fGB", (double) byteNum / MemoryConstants.GB + 0.0005);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.my_fragment_home_tab;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Running on every resume lets header data changed elsewhere in UserCache show up when
        // this tab comes back.
        refreshInfo();
    }

    private void refreshInfo() {
        if (UserCache.getInstance().isTeacher()) {
            ImageLoader.loadHead(binding.ivHead, UserCache.getInstance().getUserInfo().getImgUrl());
            binding.tvUserName.setText(UserCache.getInstance().getUserInfo().getUserName());
            // Teachers have no birthday line, so the field is cleared.
            binding.tvPubTime.setText("");
        } else {
            // A parent with fewer than two babies has nothing to switch to; the button shows again
            // once a second baby is there.
            if (UserCache.getInstance().getUserInfo().getUserBabyListResDto() == null || UserCache.getInstance().getUserInfo().getUserBabyListResDto().size() < 2) {
                binding.btnBabyChange.setVisibility(View.GONE);
            } else {
                binding.btnBabyChange.setVisibility(View.VISIBLE);
            }
            BabyInfo babyInfo = UserCache.getInstance().getSelectBabyInfo();
            BanjiInfo banjiInfo = UserCache.getInstance().getTeaBJInfo();
            // Without a selected baby, the three header texts are cleared so nothing from an
            // earlier selection remains; the avatar is left as it was.
            if (babyInfo != null) {
                binding.tvId.setText("贝依号：" + babyInfo.getBabyId());
                ImageLoader.loadHead(binding.ivHead, babyInfo.getImgUrl());
                // The class name is joined with a middle dot only when class info exists, giving
                // "Name·Class"; otherwise the baby's name is shown alone.
                binding.tvUserName.setText(babyInfo.getName() + (banjiInfo != null ? "·" + banjiInfo.getClassName() : ""));
                binding.tvPubTime.setText(babyInfo.getBirthday());
            } else {
                binding.tvUserName.setText("");
                binding.tvPubTime.setText("");
                binding.tvId.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean event) {
        // Only event code 5 is handled; every other code is ignored. ThreadMode.MAIN delivers the
        // event on the main thread, so the callback can touch views.
        if (event.getCode() == 5) {
            // Reload the user info from the server, then refresh the header
            UserService.getInstance().getUserInfo()
                    .subscribe(new ApiObserver<BaseResponse<UserInfo>>() {
                        @Override
                        public void onResult(BaseResponse<UserInfo> result) {
                            // The cache is written before refreshInfo runs, because refreshInfo
                            // reads everything from UserCache.
                            UserCache.getInstance().setUserInfo(result.getResult());
                            refreshInfo();
                        }
                    });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so EventBus keeps no reference to a destroyed
        // fragment.
        EventBusUtil.unRegister(this);
    }
}
