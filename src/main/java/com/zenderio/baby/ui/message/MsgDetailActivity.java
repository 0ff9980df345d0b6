/*
 * Shows one message by the id passed in its extras, fetched through MsgService and drawn into the
 * shared notice-detail layout. createBundle writes the id under the "id" key that initData reads
 * back. When the request returns, setData fills the views: content starting with "http" is loaded
 * as an image, and any other content is shown as text. The activity registers with EventBus in
 * initData and unregisters in onDestroy.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.msg.MsgItem;
import com.zenderio.baby.event.EventBean;
import com.zenderio.baby.event.EventBusUtil;
import com.zenderio.baby.ui.topic.vm.MoreTopicsVModel;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.teacher.R;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.databinding.MsgActivityNoticeDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.http.BaseResponse;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgDetailActivity extends BaseActivity<MsgActivityNoticeDetailBinding, MoreTopicsVModel> {

    /**
     * Counterpart of the getStringExtra("id") call in initData; both sides must use the same key.
     */
    public static Bundle createBundle(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        return bundle;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recevieEvent(EventBean eventBean) {
        switch (eventBean.getCode()) {

        }
    }

    @Override
    public void initData() {
        super.initData();
        // Registration pairs with unRegister in onDestroy, so the screen receives events only
        // while it exists.
        EventBusUtil.register(this);
        viewModel.setTitleText("消息详情");
        String id=getIntent().getStringExtra("id");
        // The view stays empty until the detail result arrives, because setData is the only place
        // that fills it.
        MsgService.getInstance().getMsgDetail(id).subscribeWith(new ApiObserver<BaseResponse<MsgItem>>() {
            @Override
            public void onResult(BaseResponse<MsgItem> baseResponse) {
                setData(baseResponse.getResult());
            }
        });
    }

    private void setData(MsgItem item) {
        // Any content beginning with "http" is treated as an image address, including one
        // beginning with "https"; the image view is made visible only in this branch, and
        // tvContent is left unset.
        if (!TextUtils.isEmpty(item.getContent()) && item.getContent().startsWith("http")){
            binding.ivLogo.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.ivLogo,item.getContent());
        }else {
            binding.tvContent.setText(item.getContent());
        }
        binding.tvSubTitle.setText(item.getSubject());
        // The label prefix is always shown; an empty or null user name yields the prefix alone.
        binding.tvAuthor.setText("发布人：" + (TextUtils.isEmpty(item.getUserName()) ? "" : item.getUserName()));
        // Shows the message's read time, not a creation time.
        binding.tvTime.setText(item.getReadTime());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.msg_activity_notice_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unRegister(this);
    }
}
