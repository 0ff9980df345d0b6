/*
 * Binds a list of growth-album edit rows of three view types, each with its own layout: 0 is a
 * title row, 1 a dynamic row and 2 an evaluation row. The adapter starts with no data, and convert
 * dispatches each row by its item type.
 */
package com.zenderio.baby.ui.grow_album.adapter;

import com.zenderio.baby.ui.grow_album.bean.RemoveAndRestoreContent;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AlbumAddDelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public AlbumAddDelAdapter() {
        super(null);
        addItemType(0, R.layout.album_item_stu_edit_title);
        addItemType(2, R.layout.album_item_stu_edit_evalute);
        addItemType(1, R.layout.album_item_stu_edit_dynamic);
    }


    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        if (item.getItemType() == 0) {
            // Type 0 rows are cast to the content DTO, so any type-0 entity must be that class.
            convertTitleHolder(holder, (RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO) item);
        } else if (item.getItemType() == 2) {

        } else if (item.getItemType() == 1) {

        }

    }


    private void convertTitleHolder(BaseViewHolder holder, RemoveAndRestoreContent.GrowthFootprintsContentResDtoListDTO data) {
        holder.setText(R.id.tv_desc, data.getSubject());
        holder.setText(R.id.tv_num, "2/2");
    }


}
