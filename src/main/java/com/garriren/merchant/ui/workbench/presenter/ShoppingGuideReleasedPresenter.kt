/*
 * Publishes and edits shopping-guide entries and uploads their cover images through Qiniu,
 * reporting each outcome to the attached view. An image upload is a two-step chain: a Qiniu upload
 * token is fetched from the server first, and the file is sent to Qiniu only if that call
 * succeeds, so the view sees one success with the stored key or one failure. Add, update and
 * details calls pass a parameter map to the model and check the response's success flag before
 * choosing the view callback. Every request method dereferences mModel with !!, so onAttached must
 * run first.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.qiniu.android.storage.UploadManager
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.Config
import com.garriren.merchant.ui.workbench.entity.GjznDetailsBean
import com.garriren.merchant.ui.workbench.entity.InputTagListBean
import com.garriren.merchant.ui.workbench.model.ShoppingGuideReleasedModel
import com.garriren.merchant.ui.workbench.view.ShoppingGuideReleasedView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

class ShoppingGuideReleasedPresenter : BasePresenter<ShoppingGuideReleasedView, ShoppingGuideReleasedModel>() {
    /**
     * Creates the model that every request method depends on; calling any of them before this
     * throws a NullPointerException from the !! dereference.
     */
    override fun onAttached() {
        mModel = ShoppingGuideReleasedModel()

    }

    /**
     * 修改用户头像
     */
    fun changUserHead(data: String) {
        // Asks for a token of type "guide"; the map goes to the model's parsJson before being sent
        // as the token request body.
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "guide"
        // flatMap chains the upload onto the token response, so the upload never starts unless the
        // token call returns the success code.
        mModel!!.myApi.getQiniuToken(mModel!!.parsJson(map))
            .flatMap { info ->
                if (info.code == Config.REQUEST_SUCCESS ) {
                    // The server-supplied fileName becomes the base of the Qiniu key, and the
                    // returned token authorizes that upload.
                    uploadImg(data, info.data.token,info.data.fileName)
                } else {
                    // A failed token call becomes an error in the stream, so it reaches onError
                    // and the view gets ImgFailure, not a success.
                    Observable.error(Throwable("七牛token获取失败"))
                }
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<String?>() {
                // t is the key reported by the Qiniu upload callback, which the view can use to
                // refer to the uploaded image.
                override fun onNext(t: String) {
                    mView?.ImgSuccess(t)
                }

                override fun onError(e: Throwable) {
                    mView?.ImgFailure()
                }

                override fun onComplete() {}
            })
    }

    /**
     * 上传图片
     */
    private fun uploadImg(
        data: String,
        token: String,
        key: String,
    ): Observable<String> {
        // Wraps Qiniu's callback-based put in an Observable that emits one key and completes on
        // success, or errors on failure.
        return Observable.create { e: ObservableEmitter<String> ->
            val uploadManager = UploadManager(qiniuConfig)
            // The local file's extension is appended to the key: a path ending in "/photo.jpg"
            // with key "abc" uploads as "abc.jpg", while a path with no extension keeps "abc".
            uploadManager.put(data,
                File(data).extension.let { if (it.isEmpty()) key else "$key.$it" }, token,
                { key, info, response ->
                    if(info.isOK){
                        // This key is the callback's parameter, which shadows the outer key
                        // argument.
                        e.onNext(key)
                        e.onComplete()
                    }else{
                        e.onError(Throwable("七牛上传失败"))
                    }
                }, null)
        }
    }

    /*
    新增逛街指南
     */
    fun gjznAdd(cover:String,content:String,recommendGoods:String,inputInputTagList:List<InputTagListBean>) {
        // Values are Any because tagList holds bean objects while the other entries are strings.
        val map: MutableMap<String, Any> = HashMap()
        // The store and staff ids come from the current user's info and are sent as strings.
        map["storeId"] = BaseApp.getUserInfo().store_id.toString()
        map["staffId"] = BaseApp.getUserInfo().user_id.toString()
        map["cover"] = cover
        // The tag beans go into the map as a list, not as strings.
        map["tagList"] = inputInputTagList
        map["content"] = content
        map["recommendGoods"] = recommendGoods
        // Any response counts as delivered; its isSuccess flag decides whether the view gets
        // success or the server's msg.
        mModel!!.gjznAdd(map, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onNext(t: BaseInfo<Any>) {
                if (t.isSuccess) {
                    mView?.OnGjznAddSuccess(t)
                } else {
                    mView?.OnGjznAddError(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                // Network or parsing failures show a fixed "发布失败！" message instead of a server
                // message.
                mView?.OnGjznAddError("发布失败！")
            }

            override fun onComplete() {
            }
        })
    }

    /*
    逛街指南详情
     */
    fun gjznDetails( id:String) {
        // The details request needs only the entry id.
        val map: MutableMap<String, String> = HashMap()
        map["id"] = id
        mModel!!.gjznDetails(map, object : DisposableObserver<BaseInfo<GjznDetailsBean>>() {
            override fun onNext(t: BaseInfo<GjznDetailsBean>) {
                if (t.isSuccess) {
                    mView?.OngjznDetailsSuccess(t)
                } else {
                    mView?.OngjznDetailsError(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                // Failures from the transport or parsing reach the view without a server message.
                mView?.OngjznDetailsError("")
            }

            override fun onComplete() {
            }
        })
    }


    /*
    逛街指南更新
     */
    fun gjznUpdate(id:String,cover:String,content:String,recommendGoods:String,inputInputTagList:List<InputTagListBean>) {
        // Unlike gjznAdd, an update sends the entry id and no storeId.
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id
        map["staffId"] = BaseApp.getUserInfo().user_id.toString()
        map["cover"] = cover
        map["tagList"] = inputInputTagList
        map["content"] = content
        map["recommendGoods"] = recommendGoods
        mModel!!.gjznUpdate(map, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onNext(t: BaseInfo<Any>) {
                if (t.isSuccess) {
                    // Updates reuse the add callbacks, so the view handles a finished add and a
                    // finished update the same way.
                    mView?.OnGjznAddSuccess(t)
                } else {
                    mView?.OnGjznAddError(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                mView?.OnGjznAddError("发布失败！")
            }

            override fun onComplete() {
            }
        })
    }

}
