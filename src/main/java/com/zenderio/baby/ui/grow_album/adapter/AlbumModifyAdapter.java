/*
 * Lets a user mark growth-album pages and their child entries for deletion or for restoration. The
 * outer adapter picks one of two row layouts from the page type: a single thumbnail row, or a
 * titled row holding a nested list built with SubDyanmicAdapter or ChildThumbAdapter. All three
 * adapters read and toggle the same two ID lists held by the outer adapter, so a mark made in any
 * nested row shows up through getDelIdsList and getRestoreIdsList. Each click rebinds only the row
 * that was clicked, through the adapter that owns it.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.zenderio.baby.util.ImageLoader;
import com.zenderio.baby.util.ObjectUtils;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class AlbumModifyAdapter extends BaseQuickAdapter<RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO, BaseViewHolder> {
    /**
     * Content IDs of items that are not yet void and that the user marked for deletion; a second
     * click removes the ID, so each ID appears at most once.
     */
    private List<String> delIdsList = new ArrayList<>();
    /**
     * Content IDs of items already void (isVoid "1") that the user marked for restoring; toggled
     * the same way as delIdsList.
     */
    private List<String> restoreIdsList = new ArrayList<>();

    public AlbumModifyAdapter() {
        super(R.layout.album_item_remove_add, null);
    }

    /**
     * Returns the live list, not a copy, so it reflects every later toggle, and a caller that
     * changes it changes what the rows display.
     */
    public List<String> getDelIdsList() {
        return delIdsList;
    }

    public List<String> getRestoreIdsList() {
        return restoreIdsList;
    }

    @Override
    protected void convert(BaseViewHolder holder, RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO item) {
        // Page types accepted by isShowThumbTitle get the compact layout_2 with one thumbnail;
        // every other page type gets layout_1 with a title, a counter and a nested list.
        if (isShowThumbTitle(item)) {
            holder.setGone(R.id.layout_2, true);
            holder.setGone(R.id.layout_1, false);
            holder.setGone(R.id.rv_sub_items, false);
            converThumb(holder, item);
            TextView tvRemove2=holder.getView(R.id.tv_remove_2);
            ViewGroup layout2=holder.getView(R.id.layout_2);
            // Because && binds tighter than ||, a row shows as removed when it is void and not
            // queued for restoring, or when it is queued for deletion. Example: isVoid "1" with an
            // empty restore list shows the restore label "还原"; one click adds its ID to
            // restoreIdsList, and the rebind shows the delete label "删除".
            if("1".equals(item.getIsVoid())&&!restoreIdsList.contains(item.getContentId())||delIdsList.contains(item.getContentId())){
                layout2.setSelected(true);
                tvRemove2.setText("还原");
            }else{
                layout2.setSelected(false);
                tvRemove2.setText("删除");
            }
            tvRemove2.setOnClickListener(v -> {
                // The void flag decides which list is toggled: void items flip in restoreIdsList
                // and live items in delIdsList, so this listener never puts an item into both
                // lists.
                if ("1".equals(item.getIsVoid())) {
                    if (restoreIdsList.contains(item.getContentId())) {
                        restoreIdsList.remove(item.getContentId());
                    } else {
                        restoreIdsList.add(item.getContentId());
                    }
                } else {
                    if (delIdsList.contains(item.getContentId())) {
                        delIdsList.remove(item.getContentId());
                    } else {
                        delIdsList.add(item.getContentId());
                    }
                }
                // Rebinding this row re-runs the removed-state check above against the updated
                // lists.
                notifyItemChanged(holder.getAdapterPosition());
            });
        } else {
            holder.setGone(R.id.layout_1, true);
            holder.setGone(R.id.layout_2, false);
            holder.setGone(R.id.rv_sub_items, true);
            holder.setText(R.id.tv_desc, item.getSubject());
            holder.setText(R.id.tv_num, "2/2");
            RecyclerView recyclerView = holder.getView(R.id.rv_sub_items);
            // A new layout manager and nested adapter are set on every bind, so each row's child
            // list is rebuilt from its current data.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            if (ObjectUtils.isNotEmpty(item.getChildrenGrowthFootprintsContentResDtoList())) {
                // Page types "4" to "7" show children as dynamic entries with author, time and
                // pictures. Any other type with children shows them as thumbnail rows that share
                // the parent template's thumbnail.
                if (isShowDynamic(item)) {
                    SubDyanmicAdapter dyanmicAdapter = new SubDyanmicAdapter();
                    if (ObjectUtils.isNotEmpty(item.getChildrenGrowthFootprintsContentResDtoList())) {
                        dyanmicAdapter.addData(item.getChildrenGrowthFootprintsContentResDtoList());
                    }
                    recyclerView.setAdapter(dyanmicAdapter);
                } else {
                    // Without a template object the rows get no thumbnail, as converThumb does.
                    ChildThumbAdapter thumbAdapter = new ChildThumbAdapter(item.getGrowthFootprintsTemplateResDto() != null ? item.getGrowthFootprintsTemplateResDto().getThumbnailUrl() : null);
                    thumbAdapter.addData(item.getChildrenGrowthFootprintsContentResDtoList());
                    recyclerView.setAdapter(thumbAdapter);
                }
            } else {
                // With no children the nested list is hidden, overriding the visible state set at
                // the start of this branch.
                holder.setGone(R.id.rv_sub_items, false);
            }

            TextView tvRemove1 = holder.getView(R.id.tv_remove_1);
            // Same removed-state rule and toggle as the thumbnail row, but here the selected state
            // goes on the button itself rather than on the layout.
            if("1".equals(item.getIsVoid())&&!restoreIdsList.contains(item.getContentId())||delIdsList.contains(item.getContentId())){
                tvRemove1.setSelected(true);
                tvRemove1.setText("还原");
            }else{
                tvRemove1.setSelected(false);
                tvRemove1.setText("删除");
            }

            tvRemove1.setOnClickListener(v -> {
                if ("1".equals(item.getIsVoid())) {
                    if (restoreIdsList.contains(item.getContentId())) {
                        restoreIdsList.remove(item.getContentId());
                    } else {
                        restoreIdsList.add(item.getContentId());
                    }
                } else {
                    if (delIdsList.contains(item.getContentId())) {
                        delIdsList.remove(item.getContentId());
                    } else {
                        delIdsList.add(item.getContentId());
                    }
                }

                notifyItemChanged(holder.getAdapterPosition());
            });
        }
    }



    /**
     * Loads the template thumbnail only when the item has a template object; the sub-title is set
     * from the subject either way.
     */
    private void converThumb(BaseViewHolder holder, RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO item) {

        if (item.getGrowthFootprintsTemplateResDto() != null) {
            ImageView ivThumb1 = holder.getView(R.id.iv_thumb_1);

            ImageLoader.load(ivThumb1, item.getGrowthFootprintsTemplateResDto().getThumbnailUrl());
        }
        holder.setText(R.id.tv_sub_title, item.getSubject());

    }

    /**
     * Accepts page types "0", "1", "3", "11" to "14", "16" to "19" and "22". The comparison is on
     * strings, so a null or unlisted type returns false.
     */
    private boolean isShowThumbTitle(RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO item) {
        return "0".equals(item.getPageType()) || "1".equals(item.getPageType()) || "3".equals(item.getPageType()) || "11".equals(item.getPageType())
                || "12".equals(item.getPageType()) || "13".equals(item.getPageType()) || "14".equals(item.getPageType()) || "16".equals(item.getPageType())
                || "17".equals(item.getPageType()) || "18".equals(item.getPageType()) || "19".equals(item.getPageType()) || "22".equals(item.getPageType());
    }

    private boolean isShowDynamic(RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO item) {
        return "4".equals(item.getPageType()) || "5".equals(item.getPageType()) || "6".equals(item.getPageType()) || "7".equals(item.getPageType());
    }

    /**
     * Maps author codes "0" to "9", "100" and "101" to relationship labels, for example "0" to the
     * father's record label. Any other value, null included, is returned unchanged.
     */
    private String convertAuthorType(String authorType) {
        if ("0".equals(authorType)) {
            return "爸爸记录";
        } else if ("1".equals(authorType)) {
            return "妈妈记录";
        } else if ("2".equals(authorType)) {
            return "爷爷记录";
        } else if ("3".equals(authorType)) {
            return "奶奶记录";
        } else if ("4".equals(authorType)) {
            return "外公记录";
        } else if ("5".equals(authorType)) {
            return "外婆记录";
        } else if ("6".equals(authorType)) {
            return "叔伯记录";
        } else if ("7".equals(authorType)) {
            return "姑姑记录";
        } else if ("8".equals(authorType)) {
            return "舅舅记录";
        } else if ("9".equals(authorType)) {
            return "姨记录";
        } else if ("100".equals(authorType)) {
            return "老师记录";
        } else if ("101".equals(authorType)) {
            return "系统记录";
        } else {
            return authorType;
        }
    }


    /**
     * Non-static inner adapter for dynamic children; because it is inner, it shares the outer
     * adapter's two ID lists and its convertAuthorType.
     */
    class SubDyanmicAdapter extends BaseQuickAdapter<RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO.ChildrenGrowthFootprintsContentResDtoListDTO, BaseViewHolder> {

        public SubDyanmicAdapter() {
            super(R.layout.album_item_stu_edit_dynamic);
        }

        @Override
        protected void convert(BaseViewHolder holder, RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO.ChildrenGrowthFootprintsContentResDtoListDTO item) {
            holder.setText(R.id.tv_name, convertAuthorType(item.getAuthorType()));
            holder.setText(R.id.tv_sub_title_2, item.getSubject());
            holder.setText(R.id.tv_content_2, item.getContent());
            // Without a data-set object the submit time is left unset and the picture strip is
            // hidden. With one, the strip shows only when the image string is non-empty.
            if (item.getGrowthDataSetResDto() != null) {
                holder.setText(R.id.tv_time, item.getGrowthDataSetResDto().getSubmitTime());
                if (!TextUtils.isEmpty(item.getGrowthDataSetResDto().getImgUrlCheck())) {
                    holder.setGone(R.id.rv_pic, true);
                    RecyclerView rvPic = holder.getView(R.id.rv_pic);
                    rvPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    // Each bind builds a horizontal strip from the comma-separated image string
                    // via convertStrToImgList.
                    PicMaxAdapter picMaxAdapter = new PicMaxAdapter(convertStrToImgList(item.getGrowthDataSetResDto().getImgUrlCheck()));
                    rvPic.setAdapter(picMaxAdapter);
                } else {
                    holder.setGone(R.id.rv_pic, false);
                }

            } else {
                holder.setGone(R.id.rv_pic, false);
            }

            TextView tvRemove = holder.getView(R.id.tv_remove_3);
            ViewGroup layoutContent=holder.getView(R.id.layout_content);

            // Highlights both the content layout and the button when the child counts as removed,
            // using the same rule as the parent rows.
            if("1".equals(item.getIsVoid())&&!restoreIdsList.contains(item.getContentId())||delIdsList.contains(item.getContentId())){
                tvRemove.setSelected(true);
                layoutContent.setSelected(true);
                tvRemove.setText("还原");
            }else{
                layoutContent.setSelected(false);
                tvRemove.setSelected(false);
                tvRemove.setText("删除");
            }

            tvRemove.setOnClickListener(v -> {
                if ("1".equals(item.getIsVoid())) {
                    if (restoreIdsList.contains(item.getContentId())) {
                        restoreIdsList.remove(item.getContentId());
                    } else {
                        restoreIdsList.add(item.getContentId());
                    }
                } else {
                    if (delIdsList.contains(item.getContentId())) {
                        delIdsList.remove(item.getContentId());
                    } else {
                        delIdsList.add(item.getContentId());
                    }
                }

                // Inside this inner class, notifyItemChanged resolves to the nested adapter's own
                // method, so only the child row is rebound.
                notifyItemChanged(holder.getAdapterPosition());
            });

        }
    }


    class PicMaxAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        boolean hasPicChanged;

        /**
         * Holds the same list object that was passed to the superclass constructor.
         */
        List<String> dataList;

        public PicMaxAdapter(List<String> data) {
            super(R.layout.album_item_pic_one, data);
            dataList = data;
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ImageView ivPic = holder.getView(R.id.iv_image);
            ImageLoader.load(ivPic, item);
        }

    }



    /**
     * Splits a comma-separated URL string into a new list; null or empty input gives an empty
     * list. String.split drops trailing empty parts, so "a,b," gives [a, b], while ",a" gives ["",
     * a].
     */
    public static List<String> convertStrToImgList(String url) {
        List<String> urlList = new ArrayList<>();
        if (!TextUtils.isEmpty(url)) {
            String[] result = url.split(",");
            for (String pic : result) {
                urlList.add(pic);
            }
        }
        return urlList;

    }

    /**
     * Shows every child row with the single thumbnail URL passed in, which is null when the parent
     * has no template.
     */
    class ChildThumbAdapter extends BaseQuickAdapter<RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO.ChildrenGrowthFootprintsContentResDtoListDTO, BaseViewHolder> {
        String thumbUrl;

        public ChildThumbAdapter(String thumbUrl) {
            super(R.layout.album_item_stu_edit_evalute);
            this.thumbUrl = thumbUrl;
        }

        @Override
        protected void convert(BaseViewHolder holder, RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO.ChildrenGrowthFootprintsContentResDtoListDTO item) {
            ImageView ivLogo = holder.getView(R.id.iv_logo);
            ImageLoader.load(ivLogo, thumbUrl);
            holder.setText(R.id.tv_sub_title, item.getSubject());
            TextView tvDelete=holder.getView(R.id.tv_delete);
            ViewGroup layoutContent=holder.getView(R.id.layout_content);

            // Same removed-state rule and toggle as the other rows; the click rebinds only this
            // nested row.
            if("1".equals(item.getIsVoid())&&!restoreIdsList.contains(item.getContentId())||delIdsList.contains(item.getContentId())){
                layoutContent.setSelected(true);
                tvDelete.setSelected(true);
                tvDelete.setText("还原");
            }else{
                layoutContent.setSelected(false);
                tvDelete.setSelected(false);
                tvDelete.setText("删除");
            }
            tvDelete.setOnClickListener(v -> {
                if ("1".equals(item.getIsVoid())) {
                    if (restoreIdsList.contains(item.getContentId())) {
                        restoreIdsList.remove(item.getContentId());
                    } else {
                        restoreIdsList.add(item.getContentId());
                    }
                } else {
                    if (delIdsList.contains(item.getContentId())) {
                        delIdsList.remove(item.getContentId());
                    } else {
                        delIdsList.add(item.getContentId());
                    }
                }

                notifyItemChanged(holder.getAdapterPosition());
            });
        }
    }
}
