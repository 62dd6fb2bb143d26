/*
 * Withdrawal-related backend calls. Each method turns its parameters into JSON with parsJson, gets
 * a request from myApi, and passes that request with the caller's DisposableObserver to
 * BaseModel's toDataRequest. Results therefore come back only through the observer, wrapped in
 * BaseInfo. customerService takes no parameters and skips the JSON step.
 */
package com.garriren.merchant.ui.withdraw.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.staff.model.CustomerService
import com.garriren.merchant.ui.withdraw.entity.AliPayInfoBean

import io.reactivex.observers.DisposableObserver

open class WithDrawModel : BaseModel() {

    /**
     * 修改员工支付宝信息
     */
    fun updateStaffAliPay(map: Map<String, String>, observer: DisposableObserver<BaseInfo<Boolean>>) {
        // The caller's map is sent as given; no keys are added or checked here.
        val paramsJson = parsJson(map)
        val requestBody = myApi.updateStaffAliPay(paramsJson)
        toDataRequest(requestBody, observer)
    }

    /**
     * 获取员工支付宝信息
     */
    fun getStaffAliPayInfo(staffId: String, observer: DisposableObserver<BaseInfo<AliPayInfoBean>>) {
        // The only parameter sent is the staff id, under the key "staffId".
        val map = mapOf(
            "staffId" to staffId
        )
        val paramsJson = parsJson(map)
        val requestBody = myApi.getStaffAliPayInfo(paramsJson)
        toDataRequest(requestBody, observer)
    }

    /**
     * 提现申请
     */
    fun withdrawalApply(map: Map<String, String>, observer: DisposableObserver<BaseInfo<Any>>) {
        val paramsJson = parsJson(map)
        val requestBody = myApi.withdrawalApply(paramsJson)
        toDataRequest(requestBody, observer)
    }

    /**
     * The SMS request takes its fields entirely from the caller's map.
     */
    fun sendSmsCode(map: Map<String, String>, observer: DisposableObserver<BaseInfo<Any>>) {
        val paramsJson = parsJson(map)
        val requestBody = myApi.sendSmsCode(paramsJson)
        toDataRequest(requestBody, observer)
    }

    /**
     * 获取客服信息
     */
    fun customerService( observer: DisposableObserver<BaseInfo<CustomerService>>) {
        // No parameters are sent, so parsJson is not called.
        val requestBody = myApi.customerService()
        toDataRequest(requestBody, observer)
    }

}
