/*
 * Fetches a page of system announcements for a store and staff member, and marks a single
 * announcement as read. onAttached assigns the SystemGGListModel. Both calls use mModel?, so
 * nothing is requested while it is unset. getGGList sends the list or the failure message to the
 * view. readGG ignores both its reply and any error.
 */
package com.garriren.merchant.ui.message.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.message.entity.SystemGGBean
import com.garriren.merchant.ui.message.model.SystemGGListModel
import com.garriren.merchant.ui.message.view.SystemGGListView

import io.reactivex.observers.DisposableObserver

class SystemGGListPresenter : BasePresenter<SystemGGListView,SystemGGListModel>(){

    fun getGGList(pageNum:Int, pageSize:Int, storeId:String, staffId:String){

        mModel?.getGGList(pageNum,pageSize,storeId,staffId,object : DisposableObserver<BaseInfo<SystemGGBean>>(){
            override fun onComplete() {

            }

            override fun onNext(baseInfo: BaseInfo<SystemGGBean>) {
                if (baseInfo.isSuccess){
                    // If data is null, the view receives a null list rather than an empty one.
                    mView?.OnSystemGGSuccess(baseInfo.data?.list)
                }else{
                    mView?.OnFailed(baseInfo.msg)
                }
                // This check is independent of isSuccess, so a failed reply can trigger both
                // OnFailed and isNeedLogin.
                if (baseInfo.isNeedLogin){
                    mView?.isNeedLogin()
                }
            }

            override fun onError(e: Throwable) {
                // Unlike the other presenters, a null exception message is passed on as null.
                mView?.OnFailed(e.message)
            }
        })
    }

    override fun onAttached() {
        mModel = SystemGGListModel()
    }
    fun readGG(id:String,staffId: String){
        mModel?.readGG(id,staffId,object : DisposableObserver<BaseInfo<Any>>(){
            override fun onComplete() {

            }

            override fun onNext(baseInfo: BaseInfo<Any>) {
            }

            override fun onError(e: Throwable) {

            }

        })
    }
}
