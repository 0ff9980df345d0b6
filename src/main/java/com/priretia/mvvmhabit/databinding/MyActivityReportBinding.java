/*
 * Adds the views of a report page to ToolbarPageBinding: a RecyclerView of types, a remark
 * EditText and a commit Button. Each one is cast from its mapped slot.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.R;

public abstract class MyActivityReportBinding extends ToolbarPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_type, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
        sViewsWithIds.put(R.id.btn_commit, 4);
    }
    public final RecyclerView rvType;
    public final EditText etRemark;
    public final Button btnCommit;

    protected MyActivityReportBinding(DataBindingComponent component, View root) {
        // Size 5 is one more than the highest slot, 4, which the commit button uses. If an id is
        // added to the table with a higher slot, this count must grow with it.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private MyActivityReportBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        rvType = (RecyclerView) bindings[2];
        etRemark = (EditText) bindings[3];
        btnCommit = (Button) bindings[4];
    }
}
