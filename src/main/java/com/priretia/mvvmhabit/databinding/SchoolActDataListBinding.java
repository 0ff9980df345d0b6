/*
 * Abstract binding holding an included toolbar binding, a RecyclerView and three TextViews as
 * public final fields, plus a FoodsViewModel for subclasses. A subclass locates the views and
 * passes them to the constructor, which stores each one; setViewModel is left to the subclass.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenderio.baby.ui.food.vm.FoodsViewModel;

public abstract class SchoolActDataListBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final RecyclerView layoutContent;
    public final TextView tvDateCenter;
    public final TextView tvWeekNext;
    public final TextView tvWeekPre;
    /**
     * Protected so the subclass's binding pass can read the current model.
     */
    protected FoodsViewModel mViewModel;

    protected SchoolActDataListBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, RecyclerView layoutContent, TextView tvDateCenter, TextView tvWeekNext, TextView tvWeekPre) {
        super(component, root, localFieldCount);
        this.include = include;
        // Registers the include as a child binding right after storing it, so the exposed and
        // registered instances match.
        setContainedBinding(include);
        this.layoutContent = layoutContent;
        this.tvDateCenter = tvDateCenter;
        this.tvWeekNext = tvWeekNext;
        this.tvWeekPre = tvWeekPre;
    }

    public abstract void setViewModel(FoodsViewModel viewModel);
}
