/*
 * Loads an after-sale refund record for a detail screen, submits the merchant's handling decision,
 * uploads evidence images and fetches a refund amount, reporting each result to the attached view.
 * Requests go through the model created in onAttached, so every public method must be called after
 * it and while the view is set, since both are dereferenced with !!. Order and goods details are
 * fetched together and merged into one shared detail bean, which the order-only call also updates.
 * Image uploads first obtain an upload token from the backend, then push each file to Qiniu
 * storage and hand the stored keys back as one comma-separated string.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UploadManager
import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.base.Config
import com.garriren.merchant.bean.QiniuData
import com.garriren.merchant.ui.workbench.entity.MoneyBean
import com.garriren.merchant.ui.workbench.entity.RefundAfterSaleDetailBeanNew
import com.garriren.merchant.ui.workbench.model.RefundAfterSaleDetailModel
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel
import com.garriren.merchant.ui.workbench.view.RefundAfterSaleDetailView
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import java.io.File

class RefundAfterSaleDetailPresenter : BasePresenter<RefundAfterSaleDetailView, RefundAfterSaleDetailModel>() {

    /**
     * Shared by getOrderDetails and getRefundAfterSaleListData1 and handed to the view by
     * reference; the order-only call replaces orderDetails but leaves any goodsList from an
     * earlier combined load in place.
     */
    private val detailBean = RefundAfterSaleDetailBeanNew()
    override fun onAttached() {
        // Creates the model that all request methods reach through mModel!!; calling them before
        // this throws.
        mModel = RefundAfterSaleDetailModel()
    }

    fun getOrderDetails(id:  String){
        val map=mutableMapOf<String,String>()
        map["id"] = id
        // Both requests receive the same single-entry JSON body holding the id.
        val orderDetails = mModel!!.myApi.getRefundAfaterSafeDetailData1(mModel!!.parsJson(map))
        val goodsDetails = mModel!!.myApi.getRefundAfaterSafeDetailData2(mModel!!.parsJson(map))
        // zip waits for one response from each request and combines them pairwise, so the view is
        // notified only once both have arrived.
        Observable.zip(orderDetails, goodsDetails,
            BiFunction<BaseInfo<RefundAfterSaleDetailBeanNew.OrderDetails>,BaseInfo<RefundAfterSaleDetailBeanNew.GoodsDetails>,RefundAfterSaleDetailBeanNew>{
                    orderDetailsBaseInfo, goodsItemModelBaseInfo ->
                if (orderDetailsBaseInfo.isSuccess && goodsItemModelBaseInfo.isSuccess) {
                    detailBean.orderDetails = orderDetailsBaseInfo.data
                    // The goods endpoint returns one item, which is wrapped in a one-element list
                    // to fit the bean's list field.
                    val goodsItemList: MutableList<RefundAfterSaleDetailBeanNew.GoodsDetails> = ArrayList()
                    goodsItemList.add(goodsItemModelBaseInfo.data)
                    detailBean.goodsList = goodsItemList
                } else {
                    // When both fail, the order-details message wins; throwing inside the zip
                    // function ends the stream and routes the message to onError below.
                    when (orderDetailsBaseInfo.isSuccess) {
                        false -> throw  IllegalStateException (orderDetailsBaseInfo.msg as String)
                        else -> if (!goodsItemModelBaseInfo.isSuccess) {
                            throw IllegalStateException(goodsItemModelBaseInfo.msg as String)
                        }
                    }
                }
                detailBean
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : DisposableObserver<RefundAfterSaleDetailBeanNew>() {
                    override fun onNext(orderDetail: RefundAfterSaleDetailBeanNew) {
                        // Passes the shared field rather than the emitted value; the combiner
                        // returns that same object, so they are identical.
                        mView!!.OnRefundAfterSaleDetailSuccess(detailBean)
                    }

                    override fun onError(e: Throwable) {
                        mView!!.OnError(e.message)
                    }

                    override fun onComplete() {
                    }
                }
            )
    }

    fun getRefundAfterSaleListData1(id: String) {
        val map=mutableMapOf<String,String>()
        map["id"] = id
        // Unlike getOrderDetails, this goes through a model helper and fetches order details only.
        mModel!!.getRefundAfterSaleListData1(map,
            object : DisposableObserver<BaseInfo<RefundAfterSaleDetailBeanNew.OrderDetails>>() {
                override fun onNext(orderDetail: BaseInfo<RefundAfterSaleDetailBeanNew.OrderDetails>) {
                    if (orderDetail.isSuccess) {
                        detailBean.orderDetails = orderDetail.data
                        mView!!.OnRefundAfterSaleDetailSuccess(detailBean)
                    } else {
                        // The failure is reported as the numeric code, not msg. Transport errors
                        // in onError are reported through OnError with the exception message.
                        mView!!.OnError(orderDetail.code.toString() + "")
                    }
                }

                override fun onError(e: Throwable) {
                    mView!!.OnError(e.message)
                }
                override fun onComplete() {}
            })
    }



    fun getHistoryDetailList(id: String) {
        val map=mutableMapOf<String,String>()
        map["id"] = id
        mModel!!.getRefundAfterHistoryListDetail(map,
            object : DisposableObserver<BaseInfo<MutableList<SaleAfterHistoryTwoModel>>>() {
                override fun onNext(histroyDetailModle: BaseInfo<MutableList<SaleAfterHistoryTwoModel>>) {
                    // On success the list is passed as received; a failure message goes to the
                    // dedicated history error callback, not OnError.
                    if (histroyDetailModle.isSuccess) {
                        mView!!.OnGetHistoryListSuccess(histroyDetailModle.data)
                    } else {
                        mView!!.OnGetHistoryListError(histroyDetailModle.msg)
                    }
                }

                // Transport errors are reported through the history error callback.
                override fun onError(e: Throwable) {
                    mView!!.OnGetHistoryListError(e.message ?: "")
                }
                override fun onComplete() {}
            })
    }

    fun getMakeChange(
        afterSaleId: String,
        orderId: String,
        type: String,
        desc: String,
        refundAmount: String,
        imagePaths: String
    ) {
        val map=mutableMapOf<String,String>()
        map["afterSaleId"] = afterSaleId
        map["orderId"] = orderId
        map["type"] = type
        map["desc"] = desc
        map["refundAmount"] = refundAmount
        map["imagePaths"] = imagePaths
        // The staff id comes from the logged-in user; if it is null the !! throws before any
        // request is sent.
        map["staffId"] = BaseApp.getUserInfo().user_id!!
        mModel!!.getRefundAfterSaleMake(
            map,
            object : DisposableObserver<BaseInfo<*>>() {
                override fun onNext(baseInfo: BaseInfo<*>) {
                    // The whole response is handed to the view on both branches so it can read
                    // code and message itself.
                    if (baseInfo.isSuccess) {
                        mView!!.OnProcessMakeSuccess(baseInfo)
                    } else {
                        mView!!.OnProcessMakeError(baseInfo)
                    }
                }

                override fun onError(e: Throwable) {
                    mView!!.OnError(e.message)
                }
                override fun onComplete() {}
            })
    }

    /**
     * Expects local file paths and dispatches on the count: two or three paths are uploaded in
     * parallel and joined, and any other count uploads only the first path.
     */
    fun upLoadImage(imageLists: MutableList<String>) {
        if (imageLists.size == 2) {
            val up1 = upImageOne(imageLists[0])
            val up2 = upImageOne(imageLists[1])
            // The joined string keeps list order regardless of which upload finishes first, e.g.
            // keys "a.jpg" and "b.png" give "a.jpg,b.png"; an error from either upload fails the
            // whole result.
            Observable.zip(up1, up2,
                BiFunction { t: String, t1: String  -> "$t,$t1" })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<String>() {
                    override fun onNext(twoImagePath: String) {
                        mView!!.OnUpLoadImageSuccess(twoImagePath)
                    }

                    override fun onError(e: Throwable) {
                        mView!!.OnUpLoadImageError(e.message)
                    }

                    override fun onComplete() {}
                })
        } else if (imageLists.size == 3) {
            val up1 = upImageOne(imageLists[0])
            val up2 = upImageOne(imageLists[1])
            val up3 = upImageOne(imageLists[2])
            // Same as the two-image case with a third stream.
            Observable.zip(up1, up2, up3
            ) { t1: String, t2: String, t3: String -> "$t1,$t2,$t3" }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<String>() {
                    override fun onNext(threeImagePath: String) {
                        mView!!.OnUpLoadImageSuccess(threeImagePath)
                    }

                    override fun onError(e: Throwable) {
                        mView!!.OnUpLoadImageError(e.message)
                    }

                    override fun onComplete() {}
                })
        } else {
            upImageOne(imageLists[0])
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<String>() {
                    override fun onNext(oneImagePath: String) {
                        mView!!.OnUpLoadImageSuccess(oneImagePath)
                    }

                    override fun onError(e: Throwable) {
                        mView!!.OnUpLoadImageError(e.message)
                    }

                    override fun onComplete() {}
                })
        }
    }

    /**
     * Requests a fresh token for every image, so three images make three token calls, each then
     * chained into its own upload.
     */
    private fun upImageOne(data: String): Observable<String> {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "user"
        return mModel!!.myApi.getQiniuToken(mModel!!.parsJson(map))
            .flatMap(Function<BaseInfo<QiniuData>, ObservableSource<String>> {
                // Success here is judged by comparing the code with Config.REQUEST_SUCCESS rather
                // than by isSuccess.
                if (it.code == Config.REQUEST_SUCCESS) {
                    // The backend-supplied file name becomes the storage key, so the uploaded
                    // object name is decided by the server, not the device.
                    upImgTwo(data,it.data .token, it.data .fileName)
                } else {
                    // Raising an error here makes the subscriber's upload error callback fire with
                    // this fixed message.
                    Observable.error(Throwable("七牛token获取失败"))
                }
            })
    }

    private fun upImgTwo(data:String,token: String, key: String): Observable<String> {
        // Wraps the SDK's callback-based put in an Observable that either emits once and
        // completes, or errors.
        return Observable.create<String> { emitter ->
            val configuration = Configuration.Builder()
                .connectTimeout(10)
                .responseTimeout(10)
                .zone(qiniuConfig.zone).useHttps(false)
                .build()
            // A new configuration and manager are built for each upload, with 10-second connect
            // and response timeouts over plain HTTP.
            val uploadManager =
                UploadManager(configuration)
            // The stored key keeps the local file's extension
            uploadManager.put(
                data, File(data).extension.let { if (it.isEmpty()) key else "$key.$it" }, token,
                UpCompletionHandler { s, info, _ ->
                    if (info.isOK) {
                        // The SDK passes the stored key as the first callback argument; for key
                        // "abc" and path "/x/p.jpg" this emits "abc.jpg", while a path with no
                        // extension emits "abc".
                        emitter.onNext(s)
                        emitter.onComplete()
                    } else {
                        // Any non-OK response info becomes an error, and the SDK's response
                        // details are not passed on.
                        emitter.onError(Throwable("七牛上传失败"))
                    }
                },
                null
            )
        }
    }


    fun getRefundMoney(orderProductId: String) {
        val map=mutableMapOf<String,String>()
        map["orderProductId"] = orderProductId
        // Fetches the refundable amount for a single order product.
        mModel!!.getRefundMoney(map,object : DisposableObserver<BaseInfo<MoneyBean>>() {
                override fun onNext(orderM: BaseInfo<MoneyBean>) {
                    if (orderM.isSuccess) {
                        val data = orderM.data
                        // data may be null, in which case the view receives null rather than "0".
                        mView!!.OnGetRMoney(data?.refundMoney)
                    } else {
                        // A business failure and a transport error both report "0", the same value
                        // a genuine zero amount would give.
                        mView!!.OnGetRMoney("0")
                    }
                }

                override fun onError(e: Throwable) {
                    mView!!.OnGetRMoney("0")
                }
                override fun onComplete() {}
            })
    }

}
