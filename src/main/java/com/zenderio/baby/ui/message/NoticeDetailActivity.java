/*
 * Shows one notice by the id passed in its extras, fetched through MsgService.getNotifyDetail and
 * drawn into the same layout as the message detail screen. createBundle writes the id under the
 * "id" key that initData reads back; NoticeListActivity passes the tapped item's noticeId this
 * way. When the request returns, setData puts image or text content, the subject, the author and
 * the creation time into the views. The activity registers with EventBus in initData and
 * unregisters in onDestroy.
 */
package com.zenderio.baby.ui.message;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.entity.msg.NotifyItem;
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

public class NoticeDetailActivity extends BaseActivity<MsgActivityNoticeDetailBinding, MoreTopicsVModel> {

    /**
     * Counterpart of getStringExtra("id") in initData; both must use the "id" key.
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
        // Paired with unRegister in onDestroy so delivery stops once the activity is gone.
        EventBusUtil.register(this);
        viewModel.setTitleText("通知详情");
        String id=getIntent().getStringExtra("id");
        // Nothing is drawn until this result arrives; setData is the only writer of the views.
        MsgService.getInstance().getNotifyDetail(id).subscribeWith(new ApiObserver<BaseResponse<NotifyItem>>() {
            @Override
            public void onResult(BaseResponse<NotifyItem> baseResponse) {
                setData(baseResponse.getResult());
            }
        });
    }

    private void setData(NotifyItem item) {
        // Content beginning with "http", which also covers "https", is loaded into ivLogo and made
        // visible; tvContent then stays unset. Other content, empty included, goes to tvContent as
        // text.
        if (!TextUtils.isEmpty(item.getContent()) && item.getContent().startsWith("http")){
            binding.ivLogo.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.ivLogo,item.getContent());
        }else {
            binding.tvContent.setText(item.getContent());
        }
        binding.tvSubTitle.setText(item.getSubject());
        // Author comes from the notice's creator name; if that name is empty or null, only the
        // label prefix is shown.
        binding.tvAuthor.setText("发布人：" + (TextUtils.isEmpty(item.getCreatedUserName()) ? "" : item.getCreatedUserName()));
        // Shows the notice's creation time.
        binding.tvTime.setText(item.getCreateTime());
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
