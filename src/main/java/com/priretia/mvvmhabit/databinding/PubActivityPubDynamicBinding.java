/*
 * Abstract binding for a form with two EditTexts, a TextView, an ImageView, a RecyclerView and
 * three SuperTextView rows under an included toolbar, plus a PubDynamicVModel slot. A subclass
 * finds the views and hands them to the constructor, which stores each as a public final field.
 * setViewModel is left to the subclass.
 */
package com.priretia.mvvmhabit.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.SuperTextView;
import com.zenderio.baby.ui.publish.vm.PubDynamicVModel;

public abstract class PubActivityPubDynamicBinding extends ViewDataBinding {
    public final EditText etContent;
    public final EditText etTitle;
    public final LayoutToolbarBinding include;
    public final ImageView ivVideo;
    public final RecyclerView rvPic;
    public final SuperTextView stAuth;
    public final SuperTextView stDate;
    public final SuperTextView stLocation;
    public final TextView tvContentNum;
    /**
     * Protected so the subclass's binding pass can read it; the subclass assigns it in its
     * setViewModel.
     */
    protected PubDynamicVModel mViewModel;

    protected PubActivityPubDynamicBinding(DataBindingComponent component, View root, int localFieldCount, EditText etContent, EditText etTitle, LayoutToolbarBinding include, ImageView ivVideo, RecyclerView rvPic, SuperTextView stAuth, SuperTextView stDate, SuperTextView stLocation, TextView tvContentNum) {
        super(component, root, localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.include = include;
        // Registers the included toolbar binding as a child of this one, right after the field is
        // stored, so the exposed and registered instances are the same.
        setContainedBinding(include);
        this.ivVideo = ivVideo;
        this.rvPic = rvPic;
        this.stAuth = stAuth;
        this.stDate = stDate;
        this.stLocation = stLocation;
        this.tvContentNum = tvContentNum;
    }

    public abstract void setViewModel(PubDynamicVModel viewModel);
}
