/*
 * A centered popup for one comment that shows its text, loads its replies once when the content is
 * built, posts new replies and deletes the user's own. Sending and deleting both end in
 * notifyChanged, which copies the adapter's rows back into cmt and reports the new count to
 * callBack. The opener can therefore refresh its reply count without reloading. The first load
 * only fills the list and does not call notifyChanged.
 */
package com.zenderio.baby.ui.topic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.MsgService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.dynamic.DynamicCmt;
import com.zenderio.baby.ui.topic.adapter.DynamicCmtApater;
import com.zenderio.baby.util.ICallBack;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The replies of one comment: lists them, sends a reply, deletes one's own reply on long press.
 * After each change the comment's reply list is updated and the callback gets the reply count.
 */
public class ZhihuCommentPopup extends CenterPopupView {
    /**
     * The comment whose replies are shown; its reply list is overwritten after each send or
     * delete.
     */
    DynamicCmt cmt;
    /**
     * May be null; notifyChanged checks it before calling.
     */
    ICallBack<Integer> callBack;
    DynamicCmtApater mAdapter;
    EditText etInput;

    public ZhihuCommentPopup(@NonNull Context context, DynamicCmt cmt, ICallBack<Integer> callBack) {
        super(context);
        this.cmt = cmt;
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.topic_popup_reply;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ((TextView) findViewById(R.id.tv_content)).setText(cmt.getCentent());
        // Kept in a field because sendReply reads it and clears it.
        etInput = findViewById(R.id.et_input);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        mAdapter = new DynamicCmtApater();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicCmt reply = mAdapter.getItem(position);
                // Only the author's own replies offer deletion, and a long press on anyone else's
                // does nothing.
                if (UserCache.getInstance().getUserId().equals(reply.getUserId())) {
                    showDelDlg(reply);
                }
                // Returns false, so the long press is not reported as consumed.
                return false;
            }
        });
        findViewById(R.id.tv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendReply();
            }
        });
        // Loads as soon as the content is built, and the list stays empty until the answer
        // arrives.
        getReplyList();
    }

    private void getReplyList() {
        // Asks for page 1 only; no later pages are requested.
        MsgService.getInstance().getDynamicReplyList(cmt.getCommentInfoId(), 1).subscribeWith(new ApiObserver<BaseResponse<List<DynamicCmt>>>() {
            @Override
            public void onResult(BaseResponse<List<DynamicCmt>> response) {
                // Clears before adding so a reload never duplicates rows; a null result leaves the
                // list empty.
                mAdapter.getData().clear();
                if (response.getResult() != null) {
                    mAdapter.addData(response.getResult());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void sendReply() {
        String text = etInput.getText().toString();
        // Empty input is refused locally with a toast and sends no request; whitespace-only text
        // is not empty here and is sent.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort("回复不能为空");
            return;
        }
        MsgService.getInstance().replyCmt(cmt.getCommentInfoId(), text, "").subscribeWith(new ApiObserver<BaseResponse<DynamicCmt>>() {
            @Override
            public void onResult(BaseResponse<DynamicCmt> response) {
                // The input is cleared in the success callback, not before the request is made.
                etInput.setText("");
                // The new reply goes at the end; notifyChanged still runs, and still reports the
                // count, when the server returns no reply object.
                if (response.getResult() != null) {
                    mAdapter.addData(response.getResult());
                }
                notifyChanged();
            }
        });
    }

    private void showDelDlg(DynamicCmt reply) {
        new XPopup.Builder(getContext()).asConfirm("", "确定删除这条回复吗？", "取消", "确定", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Deletion uses the reply's own commentReplyInfoId, not the parent comment's id.
                MsgService.getInstance().delCmtReply(reply.getCommentReplyInfoId()).subscribeWith(new ApiObserver<BaseResponse>() {
                    @Override
                    public void onResult(BaseResponse response) {
                        // Removed by object; with 3 replies before, the callback then gets 2.
                        mAdapter.getData().remove(reply);
                        mAdapter.notifyDataSetChanged();
                        notifyChanged();
                    }
                });
            }
        }, null, false).show();
    }

    private void notifyChanged() {
        // A new list copy, so later changes to the adapter's data do not reach cmt's list, and
        // changes to cmt's list do not reach the adapter.
        cmt.setReplyList(new ArrayList<>(mAdapter.getData()));
        if (callBack != null) {
            callBack.call(mAdapter.getData().size());
        }
    }
}
