/*
 * Abstract binding for the login form. It exposes the two EditTexts, the ivSwichPasswrod image,
 * the rgRole radio group and the tvAgree text, each stored once from views the subclass supplies.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zenderio.baby.ui.login.vm.LoginViewNewModel;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
    public final EditText etPassword;
    public final EditText etUserName;
    public final ImageView ivSwichPasswrod;
    public final RadioGroup rgRole;
    public final TextView tvAgree;
    /**
     * Set by the subclass's setViewModel and read during binding and by the text listeners; null
     * until then, which the subclass treats as having no model.
     */
    protected LoginViewNewModel mViewModel;

    protected ActivityLoginNewBinding(DataBindingComponent component, View root, int localFieldCount, EditText etPassword, EditText etUserName, ImageView ivSwichPasswrod, RadioGroup rgRole, TextView tvAgree) {
        super(component, root, localFieldCount);
        this.etPassword = etPassword;
        this.etUserName = etUserName;
        this.ivSwichPasswrod = ivSwichPasswrod;
        this.rgRole = rgRole;
        this.tvAgree = tvAgree;
    }

    public abstract void setViewModel(LoginViewNewModel viewModel);
}
