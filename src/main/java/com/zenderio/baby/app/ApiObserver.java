package com.zenderio.baby.app;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * A response whose code is 200 goes to onResult, any other to onResultError; a transport failure
 * goes to onError.
 */
public abstract class ApiObserver<T extends BaseResponse> implements Observer<T> {

    public ApiObserver() {
    }

    /**
     * The view model or activity that made the call; it is not kept.
     */
    public ApiObserver(Object caller) {
    }

    public abstract void onResult(T response);

    public void onResultError(T response) {
        ToastUtils.showShort(response.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        if (response.isOk()) {
            onResult(response);
        } else {
            onResultError(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("网络异常，请稍后重试");
    }

    @Override
    public void onComplete() {
    }
}
