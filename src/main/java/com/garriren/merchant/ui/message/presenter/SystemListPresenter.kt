/*
 * Loads pages of system messages and changes a message's read state through SystemListModel.
 * onAttached creates the model, and later calls use mModel?, so nothing happens while it is unset.
 * lookSystemMsgData passes the whole data object to the view on success, or the server msg on
 * failure. changeSysMsgState discards both its reply and any error.
 */
package com.garriren.merchant.ui.message.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.message.entity.XtxxSysMsgListBean
import com.garriren.merchant.ui.message.model.SystemListModel
import com.garriren.merchant.ui.message.view.SystemListView

import io.reactivex.observers.DisposableObserver

/*消息中心下的全部系统消息*/
class SystemListPresenter:BasePresenter<SystemListView,SystemListModel>() {
    override fun onAttached() {
        mModel=SystemListModel()
    }
    /*获取系统消息列表数据*/

    fun lookSystemMsgData(id:String?,pageNum: Int){
        // The id may be null and is passed to the model unchanged along with the page number.
        mModel?.lookSystemMsgData(id,pageNum ,object:DisposableObserver<BaseInfo<XtxxSysMsgListBean>>(){
            override fun onComplete() {
            }

            override fun onNext(baseInfo: BaseInfo<XtxxSysMsgListBean>) {
            if (baseInfo.isSuccess){
                mView?.OnSystemMessageSuccess(baseInfo.data)
            }else{
                mView?.OnFauile(baseInfo.msg)
            }
            }

            override fun onError(e: Throwable) {
                // Every network error shows the same fixed busy-try-later text, whatever the
                // exception says.
                mView?.OnFauile("网络繁忙，请稍后再试")
            }
        })
    }
    /*改变系统消息或广告读取状态*/
    fun changeSysMsgState(id:String?,staffId: String?){
        // Nothing tells the view whether the state change succeeded.
        mModel?.changeSysMsgState(id,staffId,object:DisposableObserver<BaseInfo<Any>>(){
            override fun onComplete() {

            }

            override fun onNext(t: BaseInfo<Any>) {
            }

            override fun onError(e: Throwable) {

            }

        })
    }
}
