/*
 * Abstract binding exposing an included toolbar binding, three LinearLayouts and three TextViews
 * as public final fields, with a ToolbarViewModel kept for subclasses. The constructor takes the
 * views a subclass has found, stores each one and registers the include as a child binding;
 * setViewModel is left abstract.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class SchoolActTodayDataBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final LinearLayout layoutDaka;
    public final LinearLayout layoutDynamic;
    public final LinearLayout layoutNotice;
    public final TextView tvDakaNum;
    public final TextView tvDynamicNum;
    public final TextView tvNoticeNum;
    /**
     * Protected so the subclass's binding pass can read the current model.
     */
    protected ToolbarViewModel mViewModel;

    protected SchoolActTodayDataBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, LinearLayout layoutDaka, LinearLayout layoutDynamic, LinearLayout layoutNotice, TextView tvDakaNum, TextView tvDynamicNum, TextView tvNoticeNum) {
        super(component, root, localFieldCount);
        this.include = include;
        // Registered as a child right after being stored, so the exposed and registered toolbar
        // bindings are the same instance.
        setContainedBinding(include);
        this.layoutDaka = layoutDaka;
        this.layoutDynamic = layoutDynamic;
        this.layoutNotice = layoutNotice;
        this.tvDakaNum = tvDakaNum;
        this.tvDynamicNum = tvDynamicNum;
        this.tvNoticeNum = tvNoticeNum;
    }

    public abstract void setViewModel(ToolbarViewModel viewModel);
}
