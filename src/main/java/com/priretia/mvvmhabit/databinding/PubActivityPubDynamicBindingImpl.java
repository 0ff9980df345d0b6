/*
 * Binds a PubDynamicVModel to a publish form. One executeBindings pass hands the toolbar model to
 * the included toolbar, wires four click commands, and copies the titleContent, fieldContent and
 * contentNum ObservableFields into their TextViews. Title and content are two-way: text watchers,
 * installed only on a full invalidation, push edits back into the same fields, and the content
 * watcher also passes each change to onConentChanged. A bit mask of dirty flags, guarded by
 * synchronizing on this, carries pending work from setViewModel and field changes to the scheduled
 * executeBindings.
 */
package com.priretia.mvvmhabit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.allen.library.SuperTextView;
import com.priretia.mvvmhabit.BR;
import com.priretia.mvvmhabit.R;
import com.zenderio.baby.ui.publish.vm.PubDynamicVModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class PubActivityPubDynamicBindingImpl extends PubActivityPubDynamicBinding {
    /**
     * Ten binding slots; slot 0, the root, declares the layout_toolbar include, whose binding
     * lands in slot 8.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {8}, new int[] {R.layout.layout_toolbar});
        // rv_pic is found by view id rather than by layout tag, and lands in slot 9, the last of
        // the ten.
        sViewsWithIds.put(R.id.rv_pic, 9);
    }
    /**
     * Two-way listener for the title: when the watcher fires it copies etTitle's current text into
     * titleContent, and does nothing while the model or that field is null.
     */
    private final InverseBindingListener etTitleAttr = () -> {
        PubDynamicVModel vm = mViewModel;
        if (vm != null && vm.titleContent != null) vm.titleContent.set(TextViewBindingAdapter.getTextString(etTitle));
    };
    /**
     * Same pattern for the content box: etContent's text goes into fieldContent.
     */
    private final InverseBindingListener etContentAttr = () -> {
        PubDynamicVModel vm = mViewModel;
        if (vm != null && vm.fieldContent != null) vm.fieldContent.set(TextViewBindingAdapter.getTextString(etContent));
    };
    /**
     * Bit 1 means the model or an observed field changed; bit 2 triggers installing the text
     * watchers. Starting at -1 keeps every bit set until the constructor's invalidateAll sets the
     * mask to 3.
     */
    private long mDirtyFlags = -1L;

    public PubActivityPubDynamicBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the inflated view tree once and fills a ten-element array using the
        // layout tags, the include table and the id table; the private constructor then unpacks
        // that array.
        this(component, root, mapBindings(component, root, 10, sIncludes, sViewsWithIds));
    }

    private PubActivityPubDynamicBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots follow the layout (1 etTitle, 2 etContent, 3 tvContentNum, 4 ivVideo, 5 stAuth, 6
        // stLocation, 7 stDate, 8 toolbar, 9 rvPic), but the superclass takes the views in
        // alphabetical order, so each cast must match its parameter position. 4 is the count of
        // observable registration slots; executeBindings uses ids 1 to 3.
        super(component, root, 4, (EditText) bindings[2], (EditText) bindings[1], (LayoutToolbarBinding) bindings[8], (ImageView) bindings[4], (RecyclerView) bindings[9], (SuperTextView) bindings[5], (SuperTextView) bindings[7], (SuperTextView) bindings[6], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Clears the layout tags by which mapBindings located the root and these views; rvPic and
        // the include were found by id and by the include table instead.
        etTitle.setTag(null);
        etContent.setTag(null);
        tvContentNum.setTag(null);
        ivVideo.setTag(null);
        stAuth.setTag(null);
        stLocation.setTag(null);
        stDate.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        // Schedules the first pass with both dirty bits set, so values and watchers are applied
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 3 sets both bits and replaces whatever was pending; the toolbar include is
            // invalidated as well so it also rebinds fully.
            mDirtyFlags = 3L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in this binding or in the included toolbar both count; the include is
            // asked outside the lock.
            if (mDirtyFlags != 0) return true;
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout; a value that is not a PubDynamicVModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PubDynamicVModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PubDynamicVModel viewModel) {
        // The model is stored before bit 1 is raised, so the scheduled pass reads the new one;
        // null is accepted and makes every target receive null.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Notifies listeners on this binding, then schedules a rebind; several calls before the
        // next pass share one executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down to the included toolbar too, so both bindings observe the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PubDynamicVModel vm = mViewModel;
        // Any set bit rebinds every value from the current model; with a null model each target is
        // handed null.
        if (dirtyFlags != 0) {
            include.setToolbarViewModel(vm != null ? vm.toolbarViewModel : null);
            ViewAdapter.onClickCommand(ivVideo, vm != null ? vm.onVideoClick : null, false);
            ViewAdapter.onClickCommand(stAuth, vm != null ? vm.onAuthClick : null, false);
            ViewAdapter.onClickCommand(stLocation, vm != null ? vm.onLocationClick : null, false);
            ViewAdapter.onClickCommand(stDate, vm != null ? vm.onDateClick : null, false);
            ObservableField<String> titleContent = vm != null ? vm.titleContent : null;
            // Moves registration slot 1 onto the current titleContent, dropping whatever field was
            // observed there, so later set calls on it reach onFieldChange.
            updateRegistration(1, titleContent);
            // Typing closes a loop: the watcher writes titleContent, onFieldChange sets bit 1, and
            // this line runs again with the same string, which TextViewBindingAdapter.setText
            // leaves in place because the text is unchanged.
            TextViewBindingAdapter.setText(etTitle, titleContent != null ? titleContent.get() : null);
            ObservableField<String> fieldContent = vm != null ? vm.fieldContent : null;
            updateRegistration(2, fieldContent);
            TextViewBindingAdapter.setText(etContent, fieldContent != null ? fieldContent.get() : null);
            // contentNum is observed and shown but has no watcher, so its value only flows from
            // model to view.
            ObservableField<String> contentNum = vm != null ? vm.contentNum : null;
            updateRegistration(3, contentNum);
            TextViewBindingAdapter.setText(tvContentNum, contentNum != null ? contentNum.get() : null);
        }
        // Only a pass after invalidateAll installs watchers: mask 3 gives 3 & 2 = 2, while a pass
        // caused by setViewModel has mask 1, and 1 & 2 = 0 keeps the watchers already in place.
        if ((dirtyFlags & 2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(etTitle, null, null, null, etTitleAttr);
            // The content watcher reads mViewModel on every change rather than this pass's local,
            // so it keeps working after setViewModel swaps models; each change sends the new text
            // to onConentChanged when set, alongside etContentAttr's write into fieldContent.
            TextViewBindingAdapter.setTextWatcher(etContent, null, (text, start, before, count) -> {
                PubDynamicVModel m = mViewModel;
                if (m != null && m.onConentChanged != null) m.onConentChanged.execute(text.toString());
            }, null, etContentAttr);
        }
        // Finishes by running the included toolbar's own pending bindings, after its model was set
        // above.
        executeBindingsOn(include);
    }
}
