/*
 * Loads the current staff member's two invite codes: an invite URL, and a WeChat mini-program code
 * image with its invite count. Both requests build their body with parsObjJson from a map holding
 * the user id. They run on the io scheduler and deliver on the main thread. Only successful and
 * need-login replies reach the view. Other server failures and thrown errors are ignored, so the
 * view receives no callback for them.
 */
package com.garriren.merchant.ui.individual.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.individual.entity.StaffInviteInfo
import com.garriren.merchant.ui.individual.entity.XcxQrCode
import com.garriren.merchant.ui.individual.model.IndividualModel
import com.garriren.merchant.ui.individual.view.MyCodeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class MyCodePresenter : BasePresenter<MyCodeView, IndividualModel>() {

    override fun onAttached() {
        mModel = IndividualModel()
    }

    /**
     * 加载二维码地址
     */
    fun loadInviteInfo(){
        // The backend expects this id under the key "id", while getXcxQrCode sends it as
        // "staffId".
        mModel?.myApi!!.getStaffInviteUrl(mModel!!.parsObjJson(mapOf("id" to BaseApp.getUserInfo().user_id)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseInfo<StaffInviteInfo>>(){
                override fun onComplete() {

                }

                override fun onNext(t: BaseInfo<StaffInviteInfo>) {
                    if (t.isSuccess){
                        mView?.loadInviteInfoSuccess(t.data)
                    }else if (t.isNeedLogin){
                        mView?.isNeedLogin()
                    }
                }

                override fun onError(e: Throwable) {

                }

            })
    }


    /**
     * 微信小程序码
     */
    fun getXcxQrCode(){
        // The width is sent as the string "800" because the map passed to parsObjJson holds
        // strings.
        mModel?.myApi!!.getXcxQrCodeUrl(mModel!!.parsObjJson(mapOf(
            "staffId" to BaseApp.getUserInfo().user_id,
            "width" to "800")
        ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<BaseInfo<XcxQrCode>>(){
                override fun onComplete() {

                }

                override fun onNext(t: BaseInfo<XcxQrCode>) {
                    if (t.isSuccess){
                        mView?.loadXcxQrCodeSuccess(t.data?.imgUrl, t.data.inviteCounts)
                    }else if (t.isNeedLogin){
                        mView?.isNeedLogin()
                    }
                }

                override fun onError(e: Throwable) {

                }

            })
    }
}
