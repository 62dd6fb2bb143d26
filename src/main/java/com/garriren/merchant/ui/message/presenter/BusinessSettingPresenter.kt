/*
 * Loads and saves a store's business hours and welcome-message settings, passing each server reply
 * to the attached view. onAttached creates the MessageModel that both loadSetting and saveSetting
 * use, so it has to run before either is called. Each request hands the payload to a success
 * callback when isSuccess is true. Otherwise it sends the server msg or the exception text to
 * loadError. Every view call goes through mView?, so a reply that arrives while mView is null is
 * dropped.
 */
package com.garriren.merchant.ui.message.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.message.entity.BusinessSettingBean
import com.garriren.merchant.ui.message.model.MessageModel
import com.garriren.merchant.ui.message.view.BusinessSettingView

import io.reactivex.observers.DisposableObserver

class BusinessSettingPresenter : BasePresenter<BusinessSettingView, MessageModel>() {
    override fun onAttached() {
        mModel = MessageModel()
    }

    fun loadSetting() {
        mModel.getBusinessTimeAndWelcomeMessage(object : DisposableObserver<BaseInfo<BusinessSettingBean>>() {
            override fun onComplete() {

            }

            override fun onNext(t: BaseInfo<BusinessSettingBean>) {
                if (t.isSuccess) {
                    mView?.loadSettingSuccess(t.data)
                } else {
                    mView?.loadError(t.msg)
                }
            }

            override fun onError(e: Throwable) {

                // If the exception has no message, toString() on the null value yields the string
                // "null", so the view receives the text "null" rather than a null.
                mView?.loadError(e.message.toString())

            }

        })
    }

    fun saveSetting(startTime: String, endTime: String, isCustomize: Boolean, chatWelcome: String, notRunningMessage: String) {
        val map = HashMap<String, String>()
        // The store id is not a parameter; it is read from BaseApp.getUserInfo() at the moment of
        // saving.
        map["storeId"] = BaseApp.getUserInfo().store_id
        map["businessStartTime"] = startTime
        map["businessEndTime"] = endTime
        // The boolean is sent as a numeric string, for example isCustomize = true sends "2" and
        // false sends "1".
        map["welcomeMsgType"] = (if (isCustomize) 2 else 1).toString()
        map["chatWelcome"] = chatWelcome
        map["notRunningMessage"] = notRunningMessage

        // All six fields are sent as strings in one map, and a success reply carries no data the
        // view needs.
        mModel.saveBusinessSetting(map, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onNext(t: BaseInfo<Any>) {
                if (t.isSuccess) {
                    mView?.saveSettingSuccess()
                } else {
                    mView?.loadError(t.msg)
                }
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                mView?.loadError(e.message.toString())
            }

        })
    }

}
