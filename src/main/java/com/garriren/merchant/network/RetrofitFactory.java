/*
 * Builds one OkHttpClient and one HttpApi on the first getInstance call, then returns that same
 * HttpApi to every later caller. The client gives up after 15 s of connecting or 30 s of reading,
 * and its interceptor adds a token header to each request. Callers take a call from getHttpApi and
 * pass it, with an observer, to toSubscribe.
 */
package com.garriren.merchant.network;

import com.garriren.merchant.base.BaseApp;
import com.garriren.merchant.base.HttpApi;
import com.garriren.merchant.base.URLConstant;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the app's API; every request carries the saved login token.
 */
public class RetrofitFactory {
    private static RetrofitFactory instance;
    private final HttpApi httpApi;

    private RetrofitFactory() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // The token is read on each request, not when the client is built, so a later
                    // login applies to the next call.
                    String token = BaseApp.getToken();
                    // OkHttp rejects a null header value, so a missing token is sent as an empty
                    // one; header() also replaces any token header already on the request.
                    Request request = chain.request().newBuilder().header("token", token == null ? "" : token).build();
                    return chain.proceed(request);
                })
                .build();
        httpApi = new Retrofit.Builder()
                .baseUrl(URLConstant.BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi.class);
    }

    /**
     * Synchronized so that two threads can't each build their own client.
     */
    public static synchronized RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    public HttpApi getHttpApi() {
        return httpApi;
    }

    /**
     * The request runs on the io scheduler; the observer gets the result on the main thread.
     */
    public <T> void toSubscribe(Observable<T> observable, DisposableObserver<T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
}
