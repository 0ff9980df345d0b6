/*
 * Binds HomeworkCmt entries to comment rows and gives each row a more button that opens an
 * attached menu. The menu offers delete only when the comment's userId matches the user id read
 * from UserCache, and always offers report, which opens ReportActivity for the comment id. Delete
 * goes through a confirm dialog and then StuService.delHomeworkCmt. The comment leaves the
 * adapter's data, and the list is redrawn, only once the request's onResult runs.
 */
package com.zenderio.baby.ui.homework.adapter;

import android.view.View;
import android.widget.ImageView;

import com.zenderio.baby.app.ApiObserver;
import com.zenderio.baby.app.http.StuService;
import com.zenderio.baby.data.UserCache;
import com.zenderio.baby.entity.homework.HomeworkCmt;
import com.zenderio.baby.ui.my.ReportActivity;
import com.zenderio.baby.widget.BaseImgHolder;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class HomeworkCmtApater extends BaseQuickAdapter<HomeworkCmt,BaseImgHolder> {

    /**
     * Read once when the adapter is built, so a later change of logged-in user is not seen by this
     * instance.
     */
    String curUserId = UserCache.getInstance().getUserId();

    public HomeworkCmtApater() {
        super(R.layout.task_item_homework_cmt, null);
    }

    @Override
    protected void convert(BaseImgHolder helper, HomeworkCmt item) {
        helper.loadHead(R.id.iv_head, item.getUserInfo().getImgUrl());
        helper.setText(R.id.tv_name, item.getUserInfo().getUserName());
        helper.setText(R.id.tv_task_content,item.getCentent());
        helper.setText(R.id.tv_date,item.getDateTime());
        // The reply label is hidden on every row.
        helper.setGone(R.id.tv_reply,false);
        // The icon is made visible and given a new listener on each bind, because recycled holders
        // would otherwise keep the listener of their previous item.
        ImageView view = helper.getView(R.id.iv_more);
        view.setVisibility(View.VISIBLE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than at bind time.
                showMoreDlg(v,item,helper.getAdapterPosition());
            }
        });
    }


    private void showMoreDlg(View v, HomeworkCmt item, int adapterPosition) {
        // Menu entries are rebuilt on every click; when the ids differ, the menu holds only the
        // report entry.
        List list = new ArrayList<String>();
        // only the author of the comment may delete it
        if(curUserId.equals(item.getUserId())){
            list.add("删除");
        }
        list.add("举报");

        String[] operatArr = new String[list.size()];
        list.toArray(operatArr);

        new XPopup.Builder(mContext)
                .atView(v)
                .hasShadowBg(false)
                .asAttachList(operatArr, null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int which, String title) {
                                // Entries are matched by title rather than by which, because the
                                // report entry's index shifts when delete is absent.
                                if("删除".equals(title)){
                                    showDelDlg(item,which);
                                }else if("举报".equals(title)){
                                    ReportActivity.start(mContext,item.getHomeworkSubmitCommentId(),"other");
                                }
                            }
                        }
                ).show();

    }

    private void showDelDlg(HomeworkCmt item,int which) {
        new XPopup.Builder(mContext)
                .asConfirm("确认删除评论", ""
                        , "取消"
                        , "确定",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                StuService.getInstance().delHomeworkCmt(item.getHomeworkSubmitCommentId())
                                        .subscribeWith(new ApiObserver<BaseResponse>() {
                                            @Override
                                            public void onResult(BaseResponse response) {
                                                // Removed by object rather than position, so moves
                                                // in the list since binding don't matter; the whole
                                                // list is then redrawn.
                                                getData().remove(item);
                                                notifyDataSetChanged();
                                            }
                                        });

                            }
                        }, null, false)
                .show();
    }
}
