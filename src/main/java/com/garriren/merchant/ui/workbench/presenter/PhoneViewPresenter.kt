/*
 * Uploads a local image to Qiniu storage and reports the stored key to the view. changUserHead
 * first asks the server for an upload token and file name, then flatMaps into uploadImg, which
 * wraps Qiniu's completion callback in an Observable. A successful upload reaches ImgSuccess, and
 * every failure along the chain ends as a toast.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.Config
import com.garriren.merchant.bean.QiniuData
import com.garriren.merchant.ui.workbench.model.PhoneViewModel
import com.garriren.merchant.ui.workbench.view.PhoneViewView
import com.garriren.merchant.utils.ToastUtil

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

class PhoneViewPresenter : BasePresenter<PhoneViewView, PhoneViewModel>() {

    fun changUserHead(data: String) {
        // The token request body holds a single entry, type set to guide.
        val map=HashMap<String,String>().apply {
            put("type","guide")
        }
        // A token and file name must come from the server before uploading. Only code 20000
        // continues. Any other code, or a null token or fileName, ends in onError, which shows the
        // failure as a toast.
        mModel!!.myApi.getQiniuToken(mModel!!.parsJson(map))
                .flatMap { t: BaseInfo<QiniuData?> ->
                    if (t.code==Config.REQUEST_SUCCESS){
                        // The server-issued fileName becomes the base of the stored object's key.
                        uploadImg(data, t.data!!.token!!,t.data!!.fileName!!)
                    }else{
                        Observable.error<String>(Throwable("七牛token获取失败"))
                    }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<String>() {
                    override fun onComplete() {

                    }

                    override fun onNext(t: String) {
                        // t is the key reported by Qiniu's completion handler, so the view gets
                        // the stored name with the extension included.
                        mView?.ImgSuccess(t)
                    }

                    override fun onError(e: Throwable) {
                        ToastUtil.show(e.message)
                    }
                })
    }

    private fun uploadImg(data: String, token: String,key:String): Observable<String> {//图片上传
        return Observable.create { it ->
            val uploadImage = UploadManager(qiniuConfig)
            // The local file's extension is appended to the server key: data /sdcard/a.jpg with
            // key abc uploads as abc.jpg, while a path without an extension uploads as plain abc.
            // Inside the callback, key is the handler's own parameter and it is the emitter, not
            // the extension.
            uploadImage.put(data, File(data).extension.let { if (it.isEmpty()) key else "$key.$it" }, token, UpCompletionHandler { key, info, response ->
                if (info.isOK) {
                    it.onNext("$key")
                    it.onComplete()
                } else {
                  // A failed upload emits no onNext, so the view's ImgSuccess is not called and
                  // only the toast shows.
                  it.onError(Throwable("七牛上传失败"))
                }
            }, null)

        }
    }

    override fun onAttached() {
        // This must run before changUserHead, whose mModel!! needs the model created here.
        mModel=PhoneViewModel()
    }
}
