/*
 * Drives the personal-center screen: replacing the avatar, showing the withdrawable balance and
 * loading customer-service details. An avatar change is one RxJava chain. It asks the backend for
 * a Qiniu upload token, uploads the local file with that token, and then saves the uploaded key
 * with the current user name through updateStaffInfo. The view hears only of final success or of
 * the first failure. Results arrive on the Android main thread, and every view call goes through
 * mView?, so a null view is skipped. mModel is created in onAttached and dereferenced with !!, so
 * these methods must run only after attach.
 */
package com.garriren.merchant.ui.individual.presenter

import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.Config
import com.garriren.merchant.bean.QiniuData
import com.garriren.merchant.network.NetObserver
import com.garriren.merchant.ui.individual.model.IndividualModel
import com.garriren.merchant.ui.individual.view.IndividualView
import com.garriren.merchant.ui.staff.model.CustomerService
import com.garriren.merchant.ui.withdraw.entity.AliPayInfoBean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

class IndividualPresenter : BasePresenter<IndividualView, IndividualModel>() {

    override fun onAttached() {
        mModel = IndividualModel()
    }

    fun changUserHead(data: String) {
        // Filled with the upload step's output inside the second flatMap, before the profile
        // update runs, so onNext can pass the new avatar key to the view.
        var path = ""
        val map = HashMap<String, String>()
        map["type"] = "user"
        mModel?.myApi!!.getQiniuToken(mModel!!.parsJson(map))
            .flatMap {
                // A non-success token reply becomes an error, so the upload and update steps are
                // skipped and onError shows this message.
                if (it.code == Config.REQUEST_SUCCESS) {
                    // data is cast to QiniuData; a different type throws inside flatMap and
                    // reaches onError.
                    uploadImg(data, (it.data as QiniuData).token, (it.data as QiniuData).fileName)
                } else {
                    Observable.error(Throwable("七牛token获取失败"))
                }
            }
            .flatMap {
                // it is the key that Qiniu reported for the stored file.
                path = it
                updateHeadImg(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : DisposableObserver<BaseInfo<Any>>() {
                    override fun onComplete() {
                    }

                    override fun onNext(t: BaseInfo<Any>) {
                        // Success here depends only on the staff-info update reply; the upload had
                        // already succeeded to get this far.
                        if (t.isSuccess){
                            mView?.updateHeadImgSuccess(path)
                        }else{
                            mView?.error(t.msg)
                        }
                    }
                    override fun onError(e: Throwable) {
                        mView?.error(e.message)
                    }
                }
            )
    }

    /**
     * Wraps Qiniu's callback-based put in an Observable that emits the stored key once and then
     * completes. The key is the server-given file name plus the local file's extension: fileName
     * "abc" with data "/sdcard/a.jpg" gives "abc.jpg". A file with no extension keeps "abc".
     */
    private fun uploadImg(data: String, token: String, key: String)
            : Observable<String> {
        return Observable.create<String>{
            UploadManager(qiniuConfig)
                .put(data,
                    File(data).extension.let { if (it.isEmpty()) key else "$key.$it" },
                    token,
                    UpCompletionHandler { s, info, response ->
                        if (info.isOK) {
                            it.onNext(s)
                            it.onComplete()
                        } else {
                            // On failure nothing is emitted, so the following updateHeadImg step
                            // never runs.
                            it.onError(Throwable("七牛上传失败"))
                        }
                    },
                    null)
        }
    }

    /**
     * Passes the current user name so the update changes only the avatar.
     */
    private fun updateHeadImg(headAddress: String): Observable<BaseInfo<Any>>{
        return updateStaffInfo(headAddress, BaseApp.getUserInfo().user_name)
    }

    /**
     * Passes the stored avatar URL so the update changes only the name.
     */
    private fun changeUserName(name: String): Observable<BaseInfo<Any>>{
        return updateStaffInfo(BaseApp.getUserInfo().user_img, name)
    }

    /**
     * The request always sends id, head_img and name together, so callers supply the current value
     * for whichever field they are not changing.
     */
    private fun updateStaffInfo(headAddress: String, name: String): Observable<BaseInfo<Any>>{
        val map = HashMap<String, String>()
        map["id"] = BaseApp.getUserInfo().user_id
        map["head_img"] = headAddress
        map["name"] = name
        return mModel?.myApi!!.updateStaffInfo(mModel!!.parsJson(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getMoney() {
        mModel?.getStaffAliPayInfo(BaseApp.getUserInfo().user_id,
            object : NetObserver<AliPayInfoBean>(){
                override fun onSuccess(t: AliPayInfoBean?) {
                    // A null body on success leaves the view unchanged.
                    t?.let {
                        mView?.getMoneySuccess(t.moneyRoundFloorStr())
                    }
                }
                override fun onFail(code: Int, msg: String) {
                    mView?.error(msg)
                }
            })
    }

    fun customerService() {
        mModel?.myApi!!.customerService()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseInfo<CustomerService>>() {
                override fun onComplete() {
                }

                // Network errors show a fixed message, while server rejections in onNext show the
                // server's msg.
                override fun onError(e: Throwable) {
                    mView?.customerServiceError("链接错误")
                }

                override fun onNext(t: BaseInfo<CustomerService>) {
                    if (t.isSuccess) mView?.getCustomerServiceSuccess(t)
                    else mView?.customerServiceError(t.msg)
                }
            })

    }
}
