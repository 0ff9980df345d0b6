/*
 * Binds the login layout to a LoginViewNewModel in both directions. setViewModel, or a change to
 * the model's userName or password field, sets a dirty bit and requests a rebind. executeBindings
 * then pushes click commands, text and the role listener onto the views and re-registers both
 * fields as local fields 0 and 1. Typed text flows back into those fields through the two
 * InverseBindingListeners.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zenderio.baby.ui.login.vm.LoginViewNewModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import com.priretia.mvvmhabit.BR;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {
    /**
     * Bound views with no field in the parent, each taken from its fixed slot (3, 6, 7, 9, 10) and
     * given a click command.
     */
    private final ImageView mboundView3;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView9;
    private final TextView mboundView10;
    /**
     * Copies the user-name EditText's text into vm.userName. It reads mViewModel at call time, so
     * it follows later setViewModel calls, and it does nothing while the model or field is null.
     */
    private final InverseBindingListener etUserNameAttr = () -> {
        LoginViewNewModel vm = mViewModel;
        if (vm != null && vm.userName != null) vm.userName.set(TextViewBindingAdapter.getTextString(etUserName));
    };
    private final InverseBindingListener etPasswordAttr = () -> {
        LoginViewNewModel vm = mViewModel;
        if (vm != null && vm.password != null) vm.password.set(TextViewBindingAdapter.getTextString(etPassword));
    };
    /**
     * Value 1 means model data needs rebinding and value 2 means text watchers need attaching; -1
     * has both set.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginNewBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 11, null, null));
    }

    private ActivityLoginNewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Two local fields cover the userName and password registrations. Arguments follow the
        // parent's order, not slot order, e.g. etPassword is slot 4 and etUserName slot 2.
        super(component, root, 2, (EditText) bindings[4], (EditText) bindings[2], (ImageView) bindings[5], (RadioGroup) bindings[1], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        mboundView3 = (ImageView) bindings[3];
        mboundView3.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView9 = (TextView) bindings[9];
        mboundView9.setTag(null);
        mboundView10 = (TextView) bindings[10];
        mboundView10.setTag(null);
        rgRole.setTag(null);
        etUserName.setTag(null);
        etPassword.setTag(null);
        ivSwichPasswrod.setTag(null);
        tvAgree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewNewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewNewModel viewModel) {
        // Stored before flagging and requesting the rebind so that pass reads the new model; null
        // is allowed and binds null commands, text and listener.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // A change to either field sets value 1 only, so the whole data block reruns and both
            // fields are re-read; returning true makes the caller request a rebind.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock so flags raised during this pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewNewModel vm = mViewModel;
        if (dirtyFlags != 0) {
            ViewAdapter.onClickCommand(mboundView3, vm != null ? vm.clearUserNameOnClickCommand : null, false);
            ViewAdapter.onClickCommand(ivSwichPasswrod, vm != null ? vm.passwordShowSwitchOnClickCommand : null, false);
            ViewAdapter.onClickCommand(mboundView6, vm != null ? vm.loginOnClickCommand : null, false);
            ViewAdapter.onClickCommand(mboundView7, vm != null ? vm.wxOnclickCommond : null, false);
            ViewAdapter.onClickCommand(tvAgree, vm != null ? vm.clickAgree : null, false);
            ViewAdapter.onClickCommand(mboundView9, vm != null ? vm.clickUserRule : null, false);
            ViewAdapter.onClickCommand(mboundView10, vm != null ? vm.clickPrivacy : null, false);
            ObservableField<String> userName = vm != null ? vm.userName : null;
            // Moves local field 0 onto the current userName, or drops it when null, so later set
            // calls reach onFieldChange.
            updateRegistration(0, userName);
            // setText skips text equal to what is shown, so values the inverse listener has just
            // written back are not pushed again.
            TextViewBindingAdapter.setText(etUserName, userName != null ? userName.get() : null);
            ObservableField<String> password = vm != null ? vm.password : null;
            updateRegistration(1, password);
            TextViewBindingAdapter.setText(etPassword, password != null ? password.get() : null);
            // Reads the checked RadioButton's label and passes it to clickGroupRole; the listener
            // is removed when the model or the command is null.
            rgRole.setOnCheckedChangeListener(vm == null || vm.clickGroupRole == null ? null
                    : (group, checkedId) -> vm.clickGroupRole.execute(((RadioButton) group.findViewById(checkedId)).getText().toString()));
        }
        // Value 2 is set only by the initial -1 and by invalidateAll, so watchers are not added
        // again on ordinary data changes.
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etUserName, null, null, null, etUserNameAttr);
            TextViewBindingAdapter.setTextWatcher(etPassword, null, null, null, etPasswordAttr);
        }
    }
}
