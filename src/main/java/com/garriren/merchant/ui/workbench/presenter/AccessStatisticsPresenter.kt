/*
 * Sends a shop id and a start and end time to AccessStatisticsModel and passes the reply to the
 * attached view. The model is created in onAttached, so that must run first; otherwise the
 * mModel?. call is silently skipped. Any delivered BaseInfo goes to the view, and any stream error
 * becomes one fixed timeout message.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.workbench.entity.gjznshoppingGuideDataBean
import com.garriren.merchant.ui.workbench.model.AccessStatisticsModel
import com.garriren.merchant.ui.workbench.view.AccessStatisticsView

import io.reactivex.observers.DisposableObserver

class AccessStatisticsPresenter : BasePresenter<AccessStatisticsView, AccessStatisticsModel>(){
    override fun onAttached() {
        mModel = AccessStatisticsModel()
    }

    fun gjznshoppingGuideData(id:String,startTime:String,endTime:String){
        val map = mutableMapOf<String, String>()
        map["id"] = id
        map["startTime"]=startTime
        map["endTime"]=endTime
        // onNext forwards the BaseInfo without checking isSuccess or isNeedLogin, so the view has
        // to inspect the reply's code itself.
        mModel?.gjznshoppingGuideData(map, object : DisposableObserver<BaseInfo<gjznshoppingGuideDataBean>>() {
            override fun onComplete() {
            }
            override fun onNext(baseInfo: BaseInfo<gjznshoppingGuideDataBean>) {
                mView?.OnGjznshoppingGuideDataSuccess(baseInfo)
            }
            override fun onError(e: Throwable) {
                mView?.OnGjznshoppingGuideDataError("查询信息超时")
            }
        })
    }
}
