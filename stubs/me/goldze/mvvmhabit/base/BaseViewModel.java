// Stand-in for MVVMHabit's BaseViewModel (library not served): lifecycle hooks and UI events for the screen.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Screen commands such as showDialog, startActivity and finish travel as SingleLiveEvent values in
 * ui, set directly on the main thread and posted from others; viewModelClass walks up superclasses
 * for the first BaseViewModel type argument, else BaseViewModel itself; onCreate and onDestroy are
 * empty hooks.
 */
public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver {
    protected M model;
    final UiEvents ui = new UiEvents();
    private WeakReference<Activity> activity;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activity == null ? null : activity.get();
    }

    public void showDialog() {
        showDialog("加载中...");
    }

    public void showDialog(String title) {
        send(ui.showDialog, title);
    }

    public void dismissDialog() {
        send(ui.dismissDialog, null);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        send(ui.startActivity, new Object[]{clz, bundle});
    }

    public void finish() {
        send(ui.finish, null);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    private static <T> void send(MutableLiveData<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) event.setValue(value);
        else event.postValue(value);
    }

    /** The events a BaseActivity or BaseFragment carries out for its view model. */
    static final class UiEvents {
        final SingleLiveEvent<String> showDialog = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> dismissDialog = new SingleLiveEvent<>();
        final SingleLiveEvent<Object[]> startActivity = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finish = new SingleLiveEvent<>();
    }

    /** The view-model class named by the type arguments of {@code c}'s generic superclasses. */
    static Class<?> viewModelClass(Class<?> c) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                Type raw = a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a;
                if (raw instanceof Class && BaseViewModel.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
            }
        }
        return BaseViewModel.class;
    }
}
