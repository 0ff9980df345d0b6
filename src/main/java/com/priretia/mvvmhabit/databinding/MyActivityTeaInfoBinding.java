/*
 * Extends ToolbarPageBinding with the views of a TeaInfo page: an avatar and six SuperTextView
 * rows for name, phone, sex, school, banji and desc. Each view is found through the id table and
 * cast from its slot after the superclass has taken the full array.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.priretia.mvvmhabit.R;

public abstract class MyActivityTeaInfoBinding extends ToolbarPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.st_name, 3);
        sViewsWithIds.put(R.id.st_phone, 4);
        sViewsWithIds.put(R.id.st_sex, 5);
        sViewsWithIds.put(R.id.st_school, 6);
        sViewsWithIds.put(R.id.st_banji, 7);
        sViewsWithIds.put(R.id.st_desc, 8);
    }
    public final CircleImageView ivHead;
    public final SuperTextView stName;
    public final SuperTextView stPhone;
    public final SuperTextView stSex;
    public final SuperTextView stSchool;
    public final SuperTextView stBanji;
    public final SuperTextView stDesc;

    protected MyActivityTeaInfoBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private MyActivityTeaInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // super must come first, so the parent's fields are assigned before these casts run.
        super(component, root, bindings);
        ivHead = (CircleImageView) bindings[2];
        stName = (SuperTextView) bindings[3];
        stPhone = (SuperTextView) bindings[4];
        stSex = (SuperTextView) bindings[5];
        stSchool = (SuperTextView) bindings[6];
        stBanji = (SuperTextView) bindings[7];
        stDesc = (SuperTextView) bindings[8];
    }
}
