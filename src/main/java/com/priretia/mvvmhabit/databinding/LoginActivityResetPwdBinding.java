/*
 * Holds the reset password layout's two password EditTexts and included toolbar binding, with the
 * current UpdatePwdVModel and an abstract setter for it.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenderio.baby.ui.login.vm.UpdatePwdVModel;

public abstract class LoginActivityResetPwdBinding extends ViewDataBinding {
    public final EditText etNewPwd;
    public final EditText etOldPwd;
    public final LayoutToolbarBinding include;
    protected UpdatePwdVModel mViewModel;

    protected LoginActivityResetPwdBinding(DataBindingComponent component, View root, int localFieldCount, EditText etNewPwd, EditText etOldPwd, LayoutToolbarBinding include) {
        super(component, root, localFieldCount);
        this.etNewPwd = etNewPwd;
        this.etOldPwd = etOldPwd;
        this.include = include;
        // Links include to this binding so the toolbar's rebind requests go through this one.
        setContainedBinding(include);
    }

    public abstract void setViewModel(UpdatePwdVModel viewModel);
}
