/*
 * Fills the evaluate_item_stu_score row for each Answer: the subject text goes on the left, and a
 * star bar is set from the answer string and then has its child views made unclickable.
 */
package com.zenderio.baby.ui.evaluate.adapter;

import com.zenderio.baby.ui.evaluate.bean.EvaDoneDetail;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * One baby's answers of a finished evaluation, read only (answer = stars).
 */
public class EvaAnswerAdapter extends BaseQuickAdapter<EvaDoneDetail.Answer, BaseViewHolder> {

    public EvaAnswerAdapter() {
        super(R.layout.evaluate_item_stu_score, null);
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaDoneDetail.Answer item) {
        holder.setText(R.id.tv_desc, item.getContent());
        ScaleRatingBar rbScore = holder.getView(R.id.rb_score);
        float stars = 0;
        try {
            // A null, empty or non-numeric answer throws and leaves stars at 0, so that row shows
            // an empty bar; for example "2" gives two stars and "abc" gives none.
            stars = Float.parseFloat(item.getAnswer());
        } catch (Exception e) {
            // no rating
        }
        rbScore.setRating(stars);
        for (int i = 0; i < rbScore.getChildCount(); i++) {
            rbScore.getChildAt(i).setClickable(false);
        }
    }
}
