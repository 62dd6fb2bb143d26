/*
 * Drives the add and edit goods screen. The class and style lookups, add, detail and edit calls
 * all go through AddGoodsModel, and each reply is sorted into success, need-login or error
 * callbacks on the view. An image upload first fetches an upload token through the model's myApi,
 * then puts the file to Qiniu and reports the stored key. A video upload does the same for the
 * cover image, then uploads the local video file to an OSS bucket. The view gets both addresses
 * only after both uploads succeed. onAttached must run before any call, because it creates mModel.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.Config
import com.garriren.merchant.base.URLConstant
import com.garriren.merchant.bean.GoodsClassBean
import com.garriren.merchant.bean.GoodsStyleBean
import com.garriren.merchant.bean.QiniuData
import com.garriren.merchant.ui.workbench.entity.GoodsBean
import com.garriren.merchant.ui.workbench.model.AddGoodsModel
import com.garriren.merchant.ui.workbench.view.AddGoogsView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import android.annotation.SuppressLint
import android.util.Log
import java.net.URI
import java.io.File

class AddGoodsPresenter : BasePresenter<AddGoogsView, AddGoodsModel>() {
    override fun onAttached() {
        mModel = AddGoodsModel()
    }

    //获取商品种类
    fun getProductClass() {
        // The empty HashMap sends no parameters. If onAttached has not run, mModel?. skips the
        // request and the view gets no callback at all.
        mModel?.getProductClass(HashMap(), object : DisposableObserver<BaseInfo<ArrayList<GoodsClassBean>>>() {
            override fun onComplete() {
            }

            override fun onNext(baseInfo: BaseInfo<ArrayList<GoodsClassBean>>) {
                // isSuccess is checked before isNeedLogin. Every other reply code falls to a fixed
                // retry message, and the server's msg is dropped, unlike the add, detail and edit
                // calls, which pass baseInfo.msg on.
                if (baseInfo.isSuccess()) {
                    mView?.getProductClassSuccess(baseInfo.data)
                } else if (baseInfo.isNeedLogin()) {
                    mView?.isNeedLogin()
                } else {
                    mView?.getProductClassError("请稍后再试")
                }
            }

            override fun onError(e: Throwable) {
                mView?.getProductClassError("请稍后再试")
            }
        })
    }

    //获取商品类型
    fun getProductStyle() {
        mModel?.getProductStyle(HashMap(), object : DisposableObserver<BaseInfo<ArrayList<GoodsStyleBean>>>() {
            override fun onComplete() {
            }

            override fun onNext(baseInfo: BaseInfo<ArrayList<GoodsStyleBean>>) {
                if (baseInfo.isSuccess()) {
                    mView?.getProductStyleSuccess(baseInfo.data)
                } else if (baseInfo.isNeedLogin()) {
                    mView?.isNeedLogin()
                } else {
                    mView?.getProductStyleError("请稍后再试")
                }
            }

            override fun onError(e: Throwable) {
                mView?.getProductStyleError("请稍后再试")
            }
        })
    }

    //添加商品
    fun addProduct(bean: GoodsBean) {
        // Server-side failures forward baseInfo.msg. Transport errors are reduced to a fixed
        // network-error text, the same split used by getProductDetail and editProduct.
        mModel?.splbAddProduct(bean, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onComplete() {
            }

            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess()) {
                    mView?.addProductSuccess()
                } else if (baseInfo.isNeedLogin()) {
                    mView?.isNeedLogin()
                } else {
                    mView?.addOrEditProductError(baseInfo.msg)
                }
            }

            override fun onError(e: Throwable) {
                mView?.addOrEditProductError("网络错误")
            }
        })
    }

    //商品详情
    fun getProductDetail(productId:String) {
        val map = mutableMapOf<String, String>()
        map["productId"]=productId
        // A failed detail load reuses addOrEditProductError, so the view handles it on the same
        // path as a failed add or edit.
        mModel?.splbChangeDetail(map, object : DisposableObserver<BaseInfo<GoodsBean>>() {
            override fun onComplete() {
            }

            override fun onNext(baseInfo: BaseInfo<GoodsBean>) {
                if (baseInfo.isSuccess()) {
                    mView?.getProductDetailSuccess(baseInfo.data)
                } else if (baseInfo.isNeedLogin()) {
                    mView?.isNeedLogin()
                } else {
                    mView?.addOrEditProductError(baseInfo.msg)
                }
            }

            override fun onError(e: Throwable) {
                mView?.addOrEditProductError("网络错误")
            }
        })
    }
    //修改商品详情
    fun editProduct(bean: GoodsBean) {
        mModel?.splbEdit(bean, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onComplete() {
            }

            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess()) {
                    mView?.editSuccess()
                } else if (baseInfo.isNeedLogin()) {
                    mView?.isNeedLogin()
                } else {
                    mView?.addOrEditProductError(baseInfo.msg)
                }
            }

            override fun onError(e: Throwable) {
                mView?.addOrEditProductError("网络错误")
            }
        })
    }

    //上传图片
    @SuppressLint("CheckResult")
    fun upProductImage(data: String) {
        val map = mutableMapOf<String, String>()
        map["type"]="user"
        // This chain reaches the model with !!, so unlike the other calls it throws instead of
        // doing nothing when onAttached has not run.
        mModel?.myApi!!.getQiniuToken(mModel!!.parsJson(map))
                .flatMap {
                   if (it.code==Config.REQUEST_SUCCESS){
                       uploadImg(data,it.data.token,it.data.fileName)
                   }else{
                       Observable.error(Throwable("七牛token获取失败"))
                   }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<String>() {
                    // path is the responseKey reported by Qiniu, which is the key built in
                    // uploadImg and not a full address.
                    override fun onNext(path: String) {
                        //上传成功后url
                        mView?.updateImgSuccess(path)
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {
                        mView?.updateImgF(e.message)
                    }

                })
    }

    /**
     * Wraps Qiniu's callback-style put into an Observable that emits one key and completes, or
     * fails with a fixed upload-failed message.
     */
    private fun uploadImg(data: String, token: String, key: String): Observable<String> {
        return Observable.create<String> {
            val uploadManager = UploadManager(qiniuConfig)
            // The key keeps the local file's extension. For data "/sdcard/p/photo.jpg" and key
            // "abc" the stored key is "abc.jpg". A file with no extension is stored as plain
            // "abc".
            uploadManager.put(data, File(data).extension.let { if (it.isEmpty()) key else "$key.$it" }, token,
                    UpCompletionHandler { responseKey, info, jsonObject ->
                        if (info.isOK) {
                            it.onNext(responseKey)
                            it.onComplete()
                        } else {
                            it.onError(Throwable("七牛上传图片失败"))
                        }
                    }, null)

        }
    }
    //上传视频
    @SuppressLint("CheckResult")
    fun upProdctVideo(videoLogPath: String,videoLocalPath:String) {
        val map = mutableMapOf<String, String>()
        map["type"]="user"
        // The token flow matches upProductImage, but here only the cover image at videoLogPath
        // goes to Qiniu; the video itself is uploaded afterwards.
        mModel?.myApi!!.getQiniuToken(mModel!!.parsJson(map))
                .flatMap {
                    if (it.code==Config.REQUEST_SUCCESS){
                        uploadImg(videoLogPath,it.data.token,it.data.fileName)
                    }else{
                        Observable.error(Throwable("七牛token获取失败"))
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<String>() {
                    // Runs on the main thread after the cover upload succeeds. From here the OSS
                    // upload of the video starts, so a failed cover upload never uploads the
                    // video.
                    override fun onNext(path: String) {
                        //上传成功后url
                        gotoUpVdiossUpdate(path,videoLocalPath)
                    }

                    override fun onComplete() {

                    }

                    override fun onError(e: Throwable) {
                        mView?.updateVideoUrlF(e.message)
                    }

                })
    }

    /**
     *
     * 更新视频
     *
     */
    private fun gotoUpVdiossUpdate(videoLogUrl: String, videoLocalPath: String) {
        // The object key is "image/" plus the last path segment. For "/storage/v/clip.mp4" it
        // becomes "image/clip.mp4", so two videos with the same file name get the same key.
        val pathParts = videoLocalPath.split(Regex("/")).toTypedArray()
        val  objectKey = "image/"+pathParts[pathParts.size - 1]
        // A new OSS client is built on each call from the access key fields in URLConstant.
        val credentialProvider: OSSCredentialProvider =
                OSSPlainTextAKSKCredentialProvider(URLConstant.OSS_ACCESS_KEY_ID, URLConstant.OSS_ACCESS_KEY_SECRET)
        // To an IP endpoint the SDK sends the Host header from ipWithHeader, so that must be set.
        val oss = OSSClient(BaseApp.getContext(), URLConstant.OSS_ENDPOINT, credentialProvider,
                ClientConfiguration().apply { ipWithHeader = URI(URLConstant.OSS_ENDPOINT).authority })
        // The request uploads straight from the local file path into URLConstant.BUCKET_NAME.
        val put = PutObjectRequest(URLConstant.BUCKET_NAME, objectKey, videoLocalPath)
        // Progress is only written to the log; the view receives no progress updates.
        put.progressCallback = OSSProgressCallback { putObjectRequest: PutObjectRequest?, currentSize: Long, totalSize: Long ->
            Log.d("ssssPutObject", "currentSize: $currentSize totalSize: $totalSize")
        }

        oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // The public URL is built from the endpoint, bucket name and object key, not read
                // from the result.
                val videoOtherUrl = URLConstant.OSS_ENDPOINT + "/" + URLConstant.BUCKET_NAME + "/" + objectKey
                // The view receives the Qiniu key of the cover together with the built OSS address
                // of the video.
                mView!!.updateVideoUrlSuccess(videoLogUrl,videoOtherUrl)
            }

            // Both client and service failures give the view the same fixed message, and only the
            // client exception is printed.
            override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                mView!!.updateVideoUrlF("上传视频失败")
                clientExcepion?.printStackTrace()
            }
        })
    }
}
