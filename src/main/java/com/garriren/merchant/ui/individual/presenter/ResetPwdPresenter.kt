/*
 * Resets the logged-in user's password through SMS verification. sendSmsCode requests a code for
 * the stored mobile number. updatePwd then submits that code together with the new password and
 * its confirmation read from the view. Both steps pass a DisposableObserver to ResetPwdModel,
 * which runs the request. Every failure, whether a server rejection or a thrown error, calls
 * failed with the message and then the step's own failed callback.
 */
package com.garriren.merchant.ui.individual.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.individual.model.ResetPwdModel
import com.garriren.merchant.ui.individual.view.ResetPwdView

import io.reactivex.observers.DisposableObserver

class ResetPwdPresenter : BasePresenter<ResetPwdView, ResetPwdModel>() {

    override fun onAttached() {
        mModel = ResetPwdModel()
    }

    /**
     * 发送验证码
     */
    fun sendSmsCode() {
        val map = HashMap<String, String>()
        // The code goes to the mobile number in BaseApp's stored user info, the same number
        // updatePwd later submits.
        map["mobile"] = BaseApp.getUserInfo().mobile
        mModel!!.sendSmsCode(map, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onNext(data: BaseInfo<Any>) {
                if (data.isSuccess) {
                    mView?.onSendSmsCodeSuccess()
                } else {
                    mView?.failed(data.msg)
                    mView?.sendSmsCodeFailed()
                }
            }

            override fun onError(e: Throwable) {
                mView?.failed(e.message)
                mView?.sendSmsCodeFailed()
            }

            override fun onComplete() {
            }

        })
    }


    /**
     * 重置登录密码
     */
    fun updatePwd() {
        val map = HashMap<String, String>()
                map["id"] = BaseApp.getUserInfo().user_id
                map["mobile"] = BaseApp.getUserInfo().mobile
                // The values are read from the view when the call is made, and mView!! throws if
                // no view is attached.
                map["code"] = mView!!.code
                map["newPwd"] = mView!!.newPwd
                map["confirmNewPwd"] = mView!!.confirmNewPwd()
        // Both password fields are sent as entered; this presenter does not check that they match.
        mModel!!.updatePwd(map, object : DisposableObserver<BaseInfo<Any>>() {
            override fun onNext(data: BaseInfo<Any>) {
                if (data.isSuccess) {
                    mView?.onUpdatePwdSuccess()
                } else {
                    mView?.failed(data.msg)
                    mView?.updatePwdFailed()
                }
            }

            override fun onError(e: Throwable) {
                mView?.failed(e.message)
                mView?.updatePwdFailed()
            }

            override fun onComplete() {
            }

        })
    }

}
