/*
 * Shows a flat list of (item, option) pairs as radio rows, with the question title only above the
 * item's first option. The public answers map, keyed by item id, is the single record of choices.
 * Clicks write to it, binding reads it, and the owning activity seeds it and submits it.
 */
package com.zenderio.baby.ui.health.adapter;

import android.util.Pair;
import android.view.View;
import android.widget.RadioButton;

import com.zenderio.baby.entity.health.HealthInfoRsp;
import com.zenderio.teacher.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * The health daily's options, one row each, under their question; one choice per question, kept in
 * answers by item id.
 */
public class HealthChoiceAdapter extends BaseQuickAdapter<Pair<HealthInfoRsp.Item, String>, BaseViewHolder> {
    public Map<String, String> answers = new HashMap<>();

    public HealthChoiceAdapter() {
        super(R.layout.health_item_single_choice);
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Putting by item id replaces any earlier choice for that question, which keeps
                // each question single choice.
                answers.put(getItem(position).first.getItemId(), getItem(position).second);
                // Every row is redrawn so the radio of the old choice for that question unchecks
                // as well.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder helper, Pair<HealthInfoRsp.Item, String> item) {
        helper.setText(R.id.tv_title, item.first.getQuestion());
        helper.setGone(R.id.tv_title, item.second.equals(item.first.getOptions().get(0)));
        helper.setText(R.id.rb_option, item.second);
        ((RadioButton) helper.getView(R.id.rb_option)).setChecked(item.second.equals(answers.get(item.first.getItemId())));
        helper.addOnClickListener(R.id.rb_option);
    }
}
