/*
 * Creates a staff account after uploading its head image, and loads options into a selection list.
 * addStaff gets an upload token, uploads the file at data, stores the returned key in params as
 * head_img and then calls addS. Requests run on the io scheduler, and results reach mView on the
 * main thread. mModel is created in onAttached and dereferenced with !! elsewhere, so those calls
 * throw while it is null.
 */
package com.garriren.merchant.ui.staff.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.Config
import com.garriren.merchant.base.URLConstant
import com.garriren.merchant.ui.individual.view.AddStaffView
import com.garriren.merchant.ui.staff.model.SelectModels
import com.garriren.merchant.utils.ToastUtil

import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

class AddStaffAcountPresenter : BasePresenter<AddStaffView, BaseModel>() {
    override fun onAttached() {
        mModel = BaseModel()
    }

    fun addStaff(data: String, params: HashMap<String, String>) {
        val map = HashMap<String, String>()
        map["type"] = "user"
        // The token request sends type=user, and flatMap starts the upload only when the response
        // code equals Config.REQUEST_SUCCESS.
        mModel?.myApi!!.getQiniuToken(mModel!!.parsJson(map))
            .flatMap { it ->
                when (it.code == Config.REQUEST_SUCCESS) {
                    true -> uploadImg(data, it.data.token, it.data.fileName)
                    // A non-success code becomes an error, so onError reports failure and no
                    // account is created.
                    false -> Observable.error(Throwable("七牛token获取失败"))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<String>() {
                override fun onNext(t: String) {
                   // t is the uploaded object key; params is the caller's map and is changed in
                   // place before addS sends it.
                   params["head_img"]= t!!
                    addS(params)
                }

                override fun onError(e: Throwable) {
                    mView?.failed("请求失败")
                }

                override fun onComplete() {

                }
            })
    }

    /**
     * Posts the account; the view gets the server msg on success or failure, or a fixed message
     * when the request itself errors.
     */
    private fun addS(params: HashMap<String, String>) {
        mModel!!.myApi.addBusinessAccount(mModel!!.parsJson(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseInfo<Any>>() {
                override fun onNext(t: BaseInfo<Any>) {
                    if (t.isSuccess) {
                        mView?.success(t.msg)
                    } else {
                        mView?.failed(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    mView?.failed("请求失败")
                }

                override fun onComplete() {
                }
            })
    }

    //上传图片
    private fun uploadImg(data: String, token: String, key: String): Observable<String> {
        // Wraps the callback-based upload in an Observable that emits the stored key once and then
        // completes, or errors if the upload is not OK.
        return Observable.create { emitter ->

            val configuration = Configuration.Builder()
                .connectTimeout(10)        // 链接超时
                .responseTimeout(10)       // 服务器响应超时
                .zone(FixedZone(arrayOf(URLConstant.QINIU_UP_HOST))).useHttps(false)
                .build()
            val uploadManager = UploadManager(configuration)

            // The object key is the server-supplied fileName plus the local file's extension, so
            // key abc and photo.jpg give abc.jpg; with no extension the key is used as is.
            uploadManager.put(data, File(data).extension.let { if (it.isEmpty()) key else "$key.$it" }, token,
                UpCompletionHandler { key, info, response ->
                    when (info!!.isOK) {

                        true -> {
                            emitter.onNext(key!!)
                            emitter.onComplete()
                        }

                        else -> {
                            emitter.onError(Throwable("七牛上传失败"))
                        }
                    }
                }, null)

        }
    }

    /**
     * Sorted options are appended to positionData, the caller's list, which is not cleared first.
     */
    fun jslbList(params: HashMap<String, String>, positionData: ArrayList<SelectModels.ListBean>) {
        mModel?.myApi!!.jslbLists(mModel!!.parsJson(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseInfo<SelectModels>>() {
                override fun onNext(t: BaseInfo<SelectModels>) {
                    //成功
                    if (t.isSuccess) {
                        var list = t.data.list
                        if (list.size > 1) {
                            // Example: ids 3, 7, 5, where only 5 has the higher isSelect, become
                            // 7, 5, 3 here and 5, 7, 3 after the second sort.
                            list.sortByDescending { it.id }
                        }
                        // sortByDescending is stable, so the result shows higher isSelect first,
                        // then descending id within each group.
                        if (list.size > 1) {
                            list.sortByDescending { it.isSelect }
                        }
                        // list and t.data.list are the same object, so the sorted order is what
                        // gets appended.
                        positionData.addAll(t.data.list)
                    }
                }

                override fun onComplete() {

                }

                // Errors show a toast, and positionData stays unchanged.
                override fun onError(e: Throwable) {
                    ToastUtil.show("请求失败")
                }

            })

    }
}
