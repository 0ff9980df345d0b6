// Stand-in for MVVMHabit's BaseFragment (library not served): data-bound fragment wired to its view model.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

/**
 * The binding is inflated in onCreateView; onViewCreated picks the view model as BaseActivity
 * does, binds it with the view lifecycle owner, which also scopes the UI event observers, and runs
 * initData; this stub calls no initParam or initViewObservable, and the finish event ends the host
 * activity.
 */
public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    protected V binding;
    protected VM viewModel;
    private AlertDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = initViewModel();
        if (viewModel == null) {
            viewModel = (VM) new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                    .get((Class<BaseViewModel>) BaseViewModel.viewModelClass(getClass()));
        }
        LifecycleOwner owner = getViewLifecycleOwner();
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(owner);
        getLifecycle().addObserver(viewModel);
        BaseViewModel.UiEvents ui = viewModel.ui;
        ui.showDialog.observe(owner, this::showDialog);
        ui.dismissDialog.observe(owner, v -> dismissDialog());
        ui.startActivity.observe(owner, a -> startActivity((Class<?>) a[0], (Bundle) a[1]));
        ui.finish.observe(owner, v -> requireActivity().finish());
        initData();
    }

    @Override
    public void onDestroyView() {
        dismissDialog();
        super.onDestroyView();
    }

    public abstract int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    private void showDialog(String title) {
        if (dialog == null) dialog = new AlertDialog.Builder(requireContext()).setCancelable(false).create();
        dialog.setMessage(title);
        if (!dialog.isShowing()) dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(requireContext(), clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }
}
