package com.zenderio.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenderio.backend.BackendServer;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicReference;

/** Test helper: starts the backend stand-in, points the app's setting at it, waits for answers. */
public final class Backend {
    private Backend() {
    }

    /** Starts (once) and re-seeds the stand-in; the app's RetrofitClient then builds on it. */
    public static BackendServer start() {
        BackendServer server = BackendServer.shared();
        System.setProperty("baby.api.host", server.baseUrl());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).checkActivities(true); // an undeclared screen fails
        server.reset();
        return server;
    }

    /** Forgets what an earlier test left in the preferences and the cached user. */
    public static void freshApp() {
        com.blankj.utilcode.util.SPUtils.getInstance().clear();
        com.zenderio.baby.data.UserCache.getInstance().clearCache();
    }

    /** Signs in through the app's own service, as the login screen does, and caches the user. */
    public static com.zenderio.baby.entity.user.RspAuthLogin login(String phone) {
        me.goldze.mvvmhabit.http.BaseResponse<com.zenderio.baby.entity.user.RspAuthLogin> rsp =
                await(com.zenderio.baby.app.http.UserService.getInstance().accountLogin(phone, "123456"));
        com.zenderio.baby.data.UserCache.getInstance().setToken(rsp.getResult().getToken());
        com.zenderio.baby.data.UserCache.getInstance().setUserInfo(rsp.getResult().getUserResDto());
        return rsp.getResult();
    }

    /** Runs the main looper until the observable (on the app's schedulers) answers; returns it. */
    public static <T> T await(Observable<T> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.subscribe(result::set, result::set);
        idleUntil(() -> result.get() != null);
        if (result.get() instanceof Throwable) {
            throw new AssertionError((Throwable) result.get());
        }
        @SuppressWarnings("unchecked") T value = (T) result.get();
        return value;
    }

    /** Idles the main looper, at most ~10 s, until the condition holds. */
    public static void idleUntil(java.util.function.BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!done.getAsBoolean()) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
