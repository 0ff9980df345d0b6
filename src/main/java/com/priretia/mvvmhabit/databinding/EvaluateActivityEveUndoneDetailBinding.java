/*
 * Abstract binding that holds a next button, an included toolbar binding, a subject list and two
 * text views. It also holds a ToolbarViewModel variable. The constructor stores the views handed
 * in by a subclass, which must implement setViewModel.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.priretia.mvvmhabit.ui.base.viewmodel.ToolbarViewModel;

public abstract class EvaluateActivityEveUndoneDetailBinding extends ViewDataBinding {
    public final TextView btnNext;
    public final LayoutToolbarBinding include;
    public final RecyclerView rvSubject;
    public final TextView tvTernName;
    public final TextView tvViewRecord;
    /**
     * Last model passed to setViewModel; null until set, and may be set back to null.
     */
    protected ToolbarViewModel mViewModel;

    protected EvaluateActivityEveUndoneDetailBinding(DataBindingComponent component, View root, int localFieldCount, TextView btnNext, LayoutToolbarBinding include, RecyclerView rvSubject, TextView tvTernName, TextView tvViewRecord) {
        super(component, root, localFieldCount);
        this.btnNext = btnNext;
        this.include = include;
        // Makes this binding the container of the toolbar include, so the include's rebind
        // requests go through this binding.
        setContainedBinding(include);
        this.rvSubject = rvSubject;
        this.tvTernName = tvTernName;
        this.tvViewRecord = tvViewRecord;
    }

    public abstract void setViewModel(ToolbarViewModel viewModel);
}
