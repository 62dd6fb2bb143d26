/*
 * Fetches role info as a QXAllBean, saves an added or edited role, and deletes a role. Each method
 * turns its map into JSON with parsJson and hands the myApi call plus observer to toDataRequest.
 */
package com.garriren.merchant.ui.staff.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.staff.entity.QXAllBean

import io.reactivex.observers.DisposableObserver

class QXModel: BaseModel() {
    fun getRoleInfo(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<QXAllBean>>
    ){
        toDataRequest(myApi.getRoleInfo(parsJson(map)),observer)
    }

    fun goAddOrEditRole(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>
    ){
        toDataRequest(myApi.goAddOrEditRole(parsJson(map)),observer)
    }

    fun deleteRole(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>
    ){
        toDataRequest(myApi.deleteRole(parsJson(map)),observer)
    }
}
