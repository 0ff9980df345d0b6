/*
 * Exposes the views of a baby profile editing screen: an avatar, a LinearLayout named stHead and
 * ten SuperTextView rows, together with an included toolbar binding and the view model. The
 * constructor only copies the views it is handed and registers the toolbar as a contained binding.
 * setViewModel is left to a concrete subclass.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.my.vm.BabyEditVModel;

public abstract class MyActivityBabyEditBinding extends ViewDataBinding {
    public final LayoutToolbarBinding include;
    public final CircleImageView ivHead;
    public final SuperTextView stAddress;
    public final SuperTextView stBanji;
    public final SuperTextView stBirth;
    public final SuperTextView stDesc;
    /**
     * Unlike the neighbouring st fields, this one is a LinearLayout, so only LinearLayout and View
     * methods are available on it.
     */
    public final LinearLayout stHead;
    public final SuperTextView stHeight;
    public final SuperTextView stJoinSchoolDate;
    public final SuperTextView stName;
    public final SuperTextView stRelation;
    public final SuperTextView stSex;
    public final SuperTextView stWeight;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    protected BabyEditVModel mViewModel;

    protected MyActivityBabyEditBinding(DataBindingComponent component, View root, int localFieldCount, LayoutToolbarBinding include, CircleImageView ivHead, SuperTextView stAddress, SuperTextView stBanji, SuperTextView stBirth, SuperTextView stDesc, LinearLayout stHead, SuperTextView stHeight, SuperTextView stJoinSchoolDate, SuperTextView stName, SuperTextView stRelation, SuperTextView stSex, SuperTextView stWeight) {
        super(component, root, localFieldCount);
        this.include = include;
        // Registers this binding as the container of the toolbar binding, so rebind requests from
        // the toolbar come through here.
        setContainedBinding(include);
        this.ivHead = ivHead;
        this.stAddress = stAddress;
        this.stBanji = stBanji;
        this.stBirth = stBirth;
        this.stDesc = stDesc;
        this.stHead = stHead;
        this.stHeight = stHeight;
        this.stJoinSchoolDate = stJoinSchoolDate;
        this.stName = stName;
        this.stRelation = stRelation;
        this.stSex = stSex;
        this.stWeight = stWeight;
    }

    public abstract void setViewModel(BabyEditVModel viewModel);
}
