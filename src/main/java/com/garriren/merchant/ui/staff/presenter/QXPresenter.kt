/*
 * Reads, saves and deletes store permission roles. Each request packs its arguments into a string
 * map for QXModel and relays the outcome to QXView as paired success and failure callbacks. The
 * store id is read from BaseApp.getUserInfo on each call of getRoleInfo and goAddOrEditRole.
 * onAttached must create the model first, or the null-safe calls do nothing. No login check is
 * made here, so every unsuccessful reply goes to the failure callback.
 */
package com.garriren.merchant.ui.staff.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.staff.entity.QXAllBean
import com.garriren.merchant.ui.staff.model.QXModel
import com.garriren.merchant.ui.staff.view.QXView

import io.reactivex.observers.DisposableObserver

import java.util.HashMap

class QXPresenter:BasePresenter<QXView,QXModel> (){

    override fun onAttached() {
        mModel = QXModel()
    }

    /**
     * 获取权限的信息
     */
    fun getRoleInfo(id : String) {
        val map = HashMap<String, String>()
        // roleIds is sent as the single string given, without splitting or joining.
        map["roleIds"] = id
        val info =BaseApp.getUserInfo()
        val store_id = info.store_id
        // The store id goes under the key store_id here but under storeId when a role is saved.
        map["store_id"] = store_id
        mModel?.getRoleInfo(map, object : DisposableObserver<BaseInfo<QXAllBean>>() {
            override fun onNext(result: BaseInfo<QXAllBean>) {
                if (result.isSuccess) {
                    mView?.onGetRoleS(result.data)
                } else {
                    mView?.onGetRoleF(result.msg)
                }
            }

            override fun onError(e: Throwable) {
                // Transport errors reuse the failure callback, with the exception's toString text
                // in place of a server message.
                mView?.onGetRoleF(e.toString())
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * 添加或修改权限
     */
    fun goAddOrEditRole( id : String, name : String, appIdsFirst : String, appIdsSecond : String, webIdsFirst : String, webIdsSecond : String, staffIdList : String){
        // Each argument becomes one string entry, so list values such as appIdsFirst or
        // staffIdList travel in whatever joined form the caller built.
        val map = HashMap<String, String>()
        map["id"] = id
        map["name"] = name
        val info =BaseApp.getUserInfo()
        val store_id = info.store_id
        map["storeId"] = store_id
        map["appIdsFirst"] = appIdsFirst
        map["appIdsSecond"] = appIdsSecond
        map["webIdsFirst"] = webIdsFirst
        map["webIdsSecond"] = webIdsSecond
        map["staffIdList"] = staffIdList
        mModel?.goAddOrEditRole(map, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess) {
                    // The whole reply is passed on, not just its data.
                    mView?.onAddOrEditRoleS(baseInfo)
                } else {
                    mView?.onAddOrEditRoleF(baseInfo.msg)
                }
            }

            override fun onError(e: Throwable) {
                // Any error in the stream becomes this fixed message, and the exception text is
                // dropped.
                mView?.onAddOrEditRoleF("网络错误")
            }

            override fun onComplete() {

            }

        })

    }

    /**
     * 删除一个权限
     */
    fun deleteRole( id : String) {
        val map = HashMap<String, String>()
        // Only the role id is sent, and no store id is added.
        map["id"] = id
        mModel?.deleteRole(map, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onNext(t: BaseInfo<Any>) {
                if (t.isSuccess) {
                    mView?.onDeleteRoleS()
                } else {
                    mView?.onDeleteRoleF(t.msg)
                }
            }

            override fun onError(e: Throwable) {
                mView?.onDeleteRoleF(e.toString())
            }

            override fun onComplete() {

            }

        })

    }



}
