/*
 * Binds each EvaSubject to a clearable star bar. The value survives row recycling because every
 * bind reads it back from the shared map, and the map is written only when the user changes the
 * rating.
 */
package com.zenderio.baby.ui.evaluate.adapter;

import com.zenderio.baby.ui.evaluate.bean.EvaSubject;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;

import java.util.HashMap;

/**
 * One rating bar per subject for the whole class; the ratings go into the given map as
 * <subject position, 3 - rating>.
 */
public class EvaBatchScoreAdapter extends BaseQuickAdapter<EvaSubject, BaseViewHolder> {

    /**
     * This is the map handed to the constructor, held by reference. The value is 3 minus stars, so
     * 0 means full marks, and a position with no key is displayed as full.
     */
    HashMap<Integer, Integer> mSubjectHm;

    public EvaBatchScoreAdapter(HashMap<Integer, Integer> subjectHm) {
        super(R.layout.evaluate_item_stu_score, null);
        mSubjectHm = subjectHm;
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaSubject item) {
        holder.setText(R.id.tv_desc, item.getContent());
        ScaleRatingBar rbScore = holder.getView(R.id.rb_score);
        rbScore.setClearRatingEnabled(true);
        rbScore.setOnRatingChangeListener(null);
        Integer stored = mSubjectHm.get(holder.getAdapterPosition());
        // A stored 1 shows 2 stars, and a position never rated shows 3.
        rbScore.setRating(stored == null ? 3 : 3 - stored);
        rbScore.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar baseRatingBar, float v, boolean fromUser) {
                if (fromUser) {
                    // The position is read when the tap happens, not at bind time. Clearing the
                    // bar stores 3 and three stars store 0; the (int) cast drops any fraction, so
                    // 2.5 stores 1.
                    mSubjectHm.put(holder.getAdapterPosition(), 3 - (int) v);
                }
            }
        });
    }
}
