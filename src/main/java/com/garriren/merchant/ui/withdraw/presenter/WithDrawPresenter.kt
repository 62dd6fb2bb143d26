/*
 * Runs the withdrawal screen's server requests. Each public method builds parameters from the
 * logged-in user's details in BaseApp and the caller's input, then passes them with an observer to
 * WithDrawModel. Replies become calls on the attached WithDrawView: every failure, whether a
 * server message or a thrown error, ends in loadComplete, and each success calls its own view
 * callback. mModel is created in onAttached, so requests must come after it.
 */
package com.garriren.merchant.ui.withdraw.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.network.NetObserver
import com.garriren.merchant.ui.withdraw.entity.AliPayInfoBean
import com.garriren.merchant.ui.withdraw.model.WithDrawModel
import com.garriren.merchant.ui.withdraw.view.WithDrawView
import io.reactivex.observers.DisposableObserver

class WithDrawPresenter : BasePresenter<WithDrawView, WithDrawModel>() {
    /**
     * loadAliPayInfo and bindAliPay quietly do nothing while mModel is null, but getSmsCode and
     * startWithDraw use !! and throw.
     */
    override fun onAttached() {
        mModel = WithDrawModel()
    }

    fun loadAliPayInfo() {
        mModel?.apply {
            getStaffAliPayInfo(BaseApp.getUserInfo().user_id,
                object : DisposableObserver<BaseInfo<AliPayInfoBean>>() {
                    override fun onNext(t: BaseInfo<AliPayInfoBean>) {
                        // A reply can arrive normally and still report failure, so isSuccess
                        // chooses between passing on the data and showing the server's msg.
                        if (t.isSuccess()) {
                            mView?.loadAliPaySuccess(t.data)
                        } else {
                            mView?.loadComplete(t.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // e.message may be null, which loadComplete's String? parameter accepts.
                        mView?.loadComplete(e.message)
                    }

                    override fun onComplete() {
                    }
                })
        }
    }

    fun bindAliPay(aliPayInfoBean: AliPayInfoBean) {
        val map = hashMapOf<String, String>()
        map["staffId"] = BaseApp.getUserInfo().user_id

        map["aliPayAccount"] = aliPayInfoBean.aliPayAccount
        map["realName"] = aliPayInfoBean.realName
        mModel?.apply {
            updateStaffAliPay(map, object : DisposableObserver<BaseInfo<Boolean>>() {
                override fun onNext(t: BaseInfo<Boolean>) {
                    if (t.isSuccess()) {
                        // A successful reply still carries a Boolean verdict. True notifies the
                        // view and then shows a confirmation; false shows only the failure hint.
                        if (t.data) {
                            mView?.bindAliPaySuccess()
                            mView?.loadComplete("绑定成功")
                        } else {
                            mView?.loadComplete("绑定失败，请检查您的支付宝信息")
                        }
                    } else {
                        mView?.loadComplete(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    mView?.loadComplete(e.message)
                }

                override fun onComplete() {
                }
            })
        }
    }

    fun getSmsCode(phone: String) {
        // The phone number is sent as the only entry, under mobile. On success the view shows the
        // sent notice before senSmsCodeSuccess runs.
        mModel!!.sendSmsCode(
            mapOf("mobile" to phone),
            object : DisposableObserver<BaseInfo<Any>>() {
                override fun onNext(t: BaseInfo<Any>) {
                    if (t.isSuccess()) {
                        mView?.loadComplete("验证码已发送，请注意查收")
                        mView?.senSmsCodeSuccess()
                    } else {
                        mView?.loadComplete(t.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    mView?.loadComplete(e.message)
                }

                override fun onComplete() {
                }

            })
    }

    fun startWithDraw(withdrawalAccount: String, realName: String, money: Double, mobile: String,verificationCode:String) {
        val map = hashMapOf<String, String>()
        map["storeId"] = BaseApp.getUserInfo().store_id
        map["staffId"] = BaseApp.getUserInfo().user_id
        map["withdrawalAccount"] = withdrawalAccount
        map["realName"] = realName
        map["mobile"] = mobile
        // Double.toString keeps the decimal point, so 100 is sent as "100.0" and 12.5 as "12.5".
        map["withdrawMoney"] = money.toString()
        map["verificationCode"] = verificationCode
        // Results come through NetObserver's onSuccess and onFail, so there is no isSuccess check
        // here. Only the failure message reaches loadComplete.
        mModel!!.withdrawalApply(map, object : NetObserver<Any>() {
            override fun onSuccess(t: Any?) {
                mView?.withdrawSuccess()
            }

            override fun onFail(code: Int, msg: String) {
                mView?.loadComplete(msg)
            }

        })
    }
}
