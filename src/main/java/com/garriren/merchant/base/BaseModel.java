/*
 * Base for network models: it hands Retrofit calls to RetrofitFactory and turns maps or objects
 * into JSON request bodies. toDataRequest and toDataBaseInfoRequest pass the observable and
 * observer straight to RetrofitFactory.toSubscribe, so those subscriptions are not tracked here.
 * addSubscription instead tracks each observer in a lazily created CompositeDisposable, which
 * onUnSubscribe disposes when the screen goes away.
 */
package com.garriren.merchant.base;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;
import com.garriren.merchant.network.RetrofitFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BaseModel {
    public Gson gson;
    protected CompositeDisposable mCompositeDisposable;
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Fetches the HttpApi from the RetrofitFactory singleton on each call.
     */
    public HttpApi getMyApi() {
        return RetrofitFactory.getInstance().getHttpApi();
    }

    /**
     * 此方法添加事件订阅
     */
    public <T> void toDataRequest(Observable<BaseInfo<T>> observable, final DisposableObserver<BaseInfo<T>> observer) {
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    public <T> void toDataBaseInfoRequest(Observable<BaseInfo> observable, final DisposableObserver<BaseInfo> observer) {
        RetrofitFactory.getInstance().toSubscribe(observable, observer);
    }

    /**
     * 在Activity或Fragment销毁时需要取消订阅
     */
    public void onUnSubscribe() {
        // A disposed CompositeDisposable disposes anything added to it later, and the field is not
        // reset, so addSubscription should not be called on this model after this.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
        }
    }

    /**
     * add订阅
     */
    public void addSubscription(Observable observable, DisposableObserver observer) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        // The observer is tracked before subscribing so onUnSubscribe can cancel it; the work runs
        // on the io scheduler and results arrive on the main thread.
        mCompositeDisposable.add(observer);

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
    }

    /**
     * 转json格式
     */
    public RequestBody parsJson(Map<String, String> map) {
        // The Gson instance is created on first use and shared by all three converters, and each
        // converter logs the JSON at error level under tag aa; for example, a map {name=A} becomes
        // {"name":"A"}.
        gson = gson == null ? new Gson() : gson;
        String json = gson.toJson(map);
        Log.e("aa", "------------json==" + json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    public RequestBody parsObjJson(Map<String, Object> map) {
        gson = gson == null ? new Gson() : gson;
        String json = gson.toJson(map);
        Log.e("aa", "------------json==" + json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    /**
     * A Map<String, Object> argument resolves to the overload above; any other object, such as a
     * request bean, is serialized by Gson from its fields.
     */
    public RequestBody parsObjJson(Object map) {
        gson = gson == null ? new Gson() : gson;
        String json = gson.toJson(map);
        Log.e("aa", "------------json==" + json);
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    Map<String, String> map = new HashMap<>();
}
