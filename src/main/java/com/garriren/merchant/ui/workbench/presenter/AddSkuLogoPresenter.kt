/*
 * Uploads a local image to Qiniu storage and reports the stored key to the view. upSkuLogo first
 * asks for an upload token with type "user". Only when that response code equals
 * Config.REQUEST_SUCCESS does flatMap switch to uploadImg with the returned token and file name;
 * any other code becomes an error. Results are observed on the Android main thread, and onAttached
 * must have set mModel before upSkuLogo runs.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.Config
import com.garriren.merchant.ui.individual.view.AddSkuLogoView
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.io.File

class AddSkuLogoPresenter : BasePresenter<AddSkuLogoView, BaseModel>() {

    override fun onAttached() {
        mModel = BaseModel()
    }

    /**
     * data is the local file path, used both as the upload source and as the base for the key's
     * extension.
     */
    fun upSkuLogo(data: String) {
        val params = HashMap<String, String>()
        params["type"] = "user"
        mModel?.myApi!!.getQiniuToken(mModel!!.parsJson(params))
                .flatMap {
                    if (it.code == Config.REQUEST_SUCCESS)
                        uploadImg(data, it.data.token, it.data.fileName)
                    else Observable.error(Throwable("七牛token获取失败"))
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<String>() {
                    override fun onComplete() {
                    }

                    // Receives the key the storage service reported, once per successful upload.
                    override fun onNext(t: String) {
                        mView?.updateImgSuccess(t)
                    }

                    // Token-code failures, upload failures and errors from the token call itself
                    // all end here, each with its own message.
                    override fun onError(e: Throwable) {
                        mView?.updateImgF(e.message)
                    }

                })
    }

    /**
     * Wraps the callback-based upload in an Observable that emits one key and completes, or emits
     * a single error. Nothing runs until it is subscribed, and each call builds a new
     * UploadManager from qiniuConfig.
     */
    private fun uploadImg(name: String, token: String, fileName: String): Observable<String> {
        return Observable.create(ObservableOnSubscribe<String> {
            var config = qiniuConfig
            var uploadManager = UploadManager(config)
            // Example: "img/a.png" gives "png", so the key becomes fileName + ".png". A file with
            // no extension keeps fileName alone.
            // The stored key keeps the local file's extension
            uploadManager.put(name, File(name).extension.let { if (it.isEmpty()) fileName else "$fileName.$it" }, token,
                    UpCompletionHandler { key, info, response ->
                        if (info.isOK) {
                            it.onNext(key)
                            it.onComplete()
                        } else {
                            it.onError(Throwable("七牛上传图片失败"))
                        }
                    }, null)
        })
    }

}
