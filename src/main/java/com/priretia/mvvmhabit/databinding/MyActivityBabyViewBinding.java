/*
 * Binding for a baby profile page built on ToolbarPageBinding. It maps ten views by id into slots
 * 2 to 11 of the array produced by mapBindings, hands the whole array to the superclass, and then
 * casts each of those slots into a typed field. It declares no variables or expressions of its
 * own.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.priretia.mvvmhabit.R;

public abstract class MyActivityBabyViewBinding extends ToolbarPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.st_name, 3);
        sViewsWithIds.put(R.id.st_sex, 4);
        sViewsWithIds.put(R.id.st_birth, 5);
        sViewsWithIds.put(R.id.st_banji, 6);
        sViewsWithIds.put(R.id.st_join_school_date, 7);
        sViewsWithIds.put(R.id.st_desc, 8);
        sViewsWithIds.put(R.id.st_address, 9);
        sViewsWithIds.put(R.id.st_height, 10);
        sViewsWithIds.put(R.id.st_weight, 11);
    }
    public final CircleImageView ivHead;
    public final SuperTextView stName;
    public final SuperTextView stSex;
    public final SuperTextView stBirth;
    public final SuperTextView stBanji;
    public final SuperTextView stJoinSchoolDate;
    public final SuperTextView stDesc;
    public final SuperTextView stAddress;
    public final SuperTextView stHeight;
    public final SuperTextView stWeight;

    protected MyActivityBabyViewBinding(DataBindingComponent component, View root) {
        // The array size is 12 because the highest slot used is 11, so slots 0 through 11 exist.
        // The mapping runs inside this() because no statement may come before an explicit
        // constructor call.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private MyActivityBabyViewBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The parent receives the full array first, so its own fields are set before these casts
        // run.
        super(component, root, bindings);
        ivHead = (CircleImageView) bindings[2];
        stName = (SuperTextView) bindings[3];
        stSex = (SuperTextView) bindings[4];
        stBirth = (SuperTextView) bindings[5];
        stBanji = (SuperTextView) bindings[6];
        stJoinSchoolDate = (SuperTextView) bindings[7];
        stDesc = (SuperTextView) bindings[8];
        stAddress = (SuperTextView) bindings[9];
        stHeight = (SuperTextView) bindings[10];
        stWeight = (SuperTextView) bindings[11];
    }
}
