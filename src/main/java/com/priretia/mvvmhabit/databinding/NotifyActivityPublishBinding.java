/*
 * Extends ToolbarPageBinding with a title EditText and a body EditText for a publish page. Both
 * are located through the id table and cast from slots 2 and 3.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.priretia.mvvmhabit.R;

public abstract class NotifyActivityPublishBinding extends ToolbarPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_title, 2);
        sViewsWithIds.put(R.id.et_input, 3);
    }
    public final EditText etTitle;
    public final EditText etInput;

    protected NotifyActivityPublishBinding(DataBindingComponent component, View root) {
        // Array size 4 is slot 3 plus one. The superclass receives the same array.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private NotifyActivityPublishBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        etTitle = (EditText) bindings[2];
        etInput = (EditText) bindings[3];
    }
}
