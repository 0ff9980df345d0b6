/*
 * Binds a feedback page on top of ToolbarPageBinding, adding an EditText and a commit Button that
 * are found through the id table.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import com.priretia.mvvmhabit.R;

public abstract class MyActivityFeedbackBinding extends ToolbarPageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_input, 2);
        sViewsWithIds.put(R.id.btn_commit, 3);
    }
    public final EditText etInput;
    public final Button btnCommit;

    protected MyActivityFeedbackBinding(DataBindingComponent component, View root) {
        // Array size 4 covers slots 0 to 3. The input lands in slot 2 and the button in slot 3,
        // and the whole array also goes to the superclass constructor, which is handed slots 0 and
        // 1 along with the rest.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private MyActivityFeedbackBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, bindings);
        etInput = (EditText) bindings[2];
        btnCommit = (Button) bindings[3];
    }
}
