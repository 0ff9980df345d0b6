/*
 * Abstract binding that holds an included toolbar binding and three SuperTextView rows as public
 * final fields, plus a FamilyAuthVModel slot for subclasses. The constructor stores each view a
 * subclass has located, and setViewModel is left to the subclass.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.stu_growth.vm.FamilyAuthVModel;

public abstract class PubActivityFamilyAuthBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final SuperTextView st1;
    public final SuperTextView st2;
    public final SuperTextView st3;
    protected FamilyAuthVModel mViewModel;

    protected PubActivityFamilyAuthBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, SuperTextView st1, SuperTextView st2, SuperTextView st3) {
        super(component, root, localFieldCount);
        this.include = include;
        // Registers the included toolbar binding as a child of this one; the field is assigned
        // first so the same instance is both exposed and registered.
        setContainedBinding(include);
        this.st1 = st1;
        this.st2 = st2;
        this.st3 = st3;
    }

    public abstract void setViewModel(FamilyAuthVModel viewModel);
}
