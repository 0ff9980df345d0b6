/*
 * Holds the one Retrofit instance that the service classes build their proxies from. It has a Gson
 * converter, an RxJava 2 call adapter and an interceptor that edits every outgoing request.
 */
package com.zenderio.baby.app;

import android.text.TextUtils;

import com.zenderio.baby.config.GlobalConfig;
import com.zenderio.baby.data.UserCache;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The base URL is the system property baby.api.host when it is set, else GlobalConfig.HOST. With
 * the property set, requests to the WeChat API host go to that base too. Every request carries
 * the cached token in the "token" header.
 */
public class RetrofitClient {

    private static final String WX_HOST = "api.weixin.qq.com";

    /**
     * Built when the class loads, so the system property is read only once; setting it later
     * changes nothing.
     */
    private static final RetrofitClient ourInstance = new RetrofitClient();

    public static RetrofitClient getInstance() {
        return ourInstance;
    }

    private final Retrofit retrofit;

    private RetrofitClient() {
        final String apiHost = System.getProperty("baby.api.host");
        // A property value is used as given and must itself end in "/", since Retrofit rejects a
        // base URL without one; the fallback appends the slash.
        final HttpUrl baseUrl = HttpUrl.get(apiHost != null ? apiHost : GlobalConfig.HOST + "/");
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder builder = request.newBuilder();
                        // The token is read on each request, so a new login takes effect without
                        // rebuilding the client; a null or empty token leaves the header off.
                        String token = UserCache.getInstance().getToken();
                        if (!TextUtils.isEmpty(token)) {
                            builder.header("token", token);
                        }
                        if (apiHost != null && WX_HOST.equals(request.url().host())) {
                            // The path loses its leading slash and is resolved against the base,
                            // and the query is kept. For example, path /sns/userinfo with query
                            // a=1 becomes sns/userinfo?a=1 under the base URL.
                            builder.url(baseUrl.newBuilder(request.url().encodedPath().substring(1))
                                    .encodedQuery(request.url().encodedQuery()).build());
                        }
                        return chain.proceed(builder.build());
                    }
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
