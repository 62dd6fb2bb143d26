/*
 * Presenter for the workbench home screen. It loads its panels from WorkbenchModel for the
 * logged-in user and store. Most requests build their string map from BaseApp.getUserInfo(), using
 * "0" when the user info or the field is null. Each passes an anonymous DisposableObserver that
 * forwards data or the server message to WorkbenchView. The loaders return mModel?.call, so they
 * yield null and send nothing until onAttached has set the model.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.workbench.entity.QXBean
import com.garriren.merchant.ui.workbench.entity.WorkOverviewBean
import com.garriren.merchant.ui.workbench.model.MyCodeModel
import com.garriren.merchant.ui.workbench.model.WorkbenchModel
import com.garriren.merchant.ui.workbench.view.WorkbenchView
import io.reactivex.observers.DisposableObserver
import java.util.HashMap

/**
 * 工作台首页
 */
class WorkbenchPresenter : BasePresenter<WorkbenchView, WorkbenchModel>() {

    override fun onAttached() {
        mModel = WorkbenchModel()
    }


    /**
     * Sends only the staff id. On success the QXBean list goes to OnSuccessBJ. Unlike the other
     * loaders, this one never checks isNeedLogin.
     */
    fun getGetQXZSMain(): Unit? {
        val map = HashMap<String, String>()
        map["staffId"] = BaseApp.getUserInfo()?.user_id ?: "0"
        return mModel?.getQXZS(map, object : DisposableObserver<BaseInfo<List<QXBean>>>() {
            override fun onNext(qxBean: BaseInfo<List<QXBean>>) {
                if (qxBean.isSuccess) {
                    mView?.OnSuccessBJ(qxBean.data)
                } else {
                    mView?.OnError(qxBean.msg)
                }
            }

            override fun onError(e: Throwable) {
                mView?.OnError("网络繁忙，请稍后")
            }

            override fun onComplete() {

            }
        })
    }

    //获取二维码字符串
    fun getWorkQrcode(): Unit? {
        val map = HashMap<String, String>()
        // The id key carries the store id, and idType is sent as 1. For example, with no user info
        // the map is id=0, staffId=0, idType=1.
        map["id"] = BaseApp.getUserInfo()?.store_id ?: "0"
        map["staffId"] = BaseApp.getUserInfo()?.user_id ?: "0"
        map["idType"] = "1"
        return mModel?.getQrcode(map, object : DisposableObserver<BaseInfo<MyCodeModel>>() {
            override fun onError(e: Throwable) {
                mView?.OnError("加载二维码失败")
            }

            override fun onComplete() {

            }

            override fun onNext(baseInfo: BaseInfo<MyCodeModel>) {
                if (baseInfo.isSuccess) {
                    // Only the url field of the returned model reaches the view.
                    mView?.OnSuccessQrcode(baseInfo.data.url)
                } else {
                    mView?.OnError(baseInfo.msg)
                }
                // This runs regardless of isSuccess, so one failed reply may trigger both OnError
                // and isNeedLogin.
                if (baseInfo.isNeedLogin) {
                    mView?.isNeedLogin()
                }
            }
        })
    }

    //获取主页内容
    fun getWorkbenchData(): Unit? {
        val map = HashMap<String, String>()
        map["store_id"] = BaseApp.getUserInfo()?.store_id ?: "0"
        return mModel?.getWorkbenchData(map, object : DisposableObserver<BaseInfo<WorkOverviewBean>>() {
            override fun onError(e: Throwable) {
                mView?.OnError("网络繁忙，请稍后")
            }

            override fun onComplete() {

            }

            override fun onNext(workHomeBeanBaseInfo: BaseInfo<WorkOverviewBean>) {
                if (workHomeBeanBaseInfo.isSuccess) {
                    mView?.OnHomeOverviewSuccess(workHomeBeanBaseInfo.data)
                } else {
                    mView?.OnError(workHomeBeanBaseInfo.msg)
                }

                if (workHomeBeanBaseInfo.isNeedLogin) {
                    mView?.isNeedLogin()
                }

            }
        })
    }

    ///工作台 任务管理(我的任务)
    fun getWorkbenchMyTaskData(): Unit? {
        // Here id carries the user id, whereas getWorkQrcode puts the store id under id. store_id
        // is sent alongside it.
        val map = HashMap<String, String>()
        map["id"] = BaseApp.getUserInfo()?.user_id ?: "0"
        map["store_id"] = BaseApp.getUserInfo()?.store_id ?: "0"

        return mModel?.getWorkbenchMyTaskData(map, object : DisposableObserver<BaseInfo<WorkOverviewBean>>() {
            override fun onError(e: Throwable) {
                mView?.OnError("网络繁忙，请稍后")
            }

            override fun onComplete() {

            }

            override fun onNext(workHomeBeanBaseInfo: BaseInfo<WorkOverviewBean>) {
                // The reply type is the same as in getWorkbenchData but is delivered to
                // OnHomeMyTaskSuccess, which lets the view tell the two panels apart.
                if (workHomeBeanBaseInfo.isSuccess) {
                    mView?.OnHomeMyTaskSuccess(workHomeBeanBaseInfo.data)
                } else {
                    mView?.OnError(workHomeBeanBaseInfo.msg)
                }

                if (workHomeBeanBaseInfo.isNeedLogin) {
                    mView?.isNeedLogin()
                }

            }
        })
    }

    /**
     * Unlike the loaders, this takes both ids from the caller and returns nothing. The reply body
     * is ignored, so only a transport error reaches the view.
     */
    fun readGG(id: String,staffId: String) {
        val map = HashMap<String, String>()
        map["id"] = id
        map["staffId"] = staffId
        mModel?.readGG(map, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onError(e: Throwable) {
                mView?.OnError("网络繁忙，请稍后")
            }

            override fun onComplete() {

            }

            override fun onNext(baseInfo: BaseInfo<Any>) {

            }
        })
    }

}
