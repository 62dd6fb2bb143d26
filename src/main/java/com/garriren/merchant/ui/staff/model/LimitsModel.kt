/*
 * Wraps four role endpoints: add, list, delete and edit. Each method converts its map to JSON with
 * parsJson, calls the matching myApi request and passes it with the caller's observer to
 * toDataRequest, so results come back only through that observer. Only roleList yields typed data,
 * a BaseList of RoleBean; the others yield BaseInfo<Any>.
 */
package com.garriren.merchant.ui.staff.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.bean.RoleBean

import io.reactivex.observers.DisposableObserver

class LimitsModel : BaseModel() {
    //添加角色
    fun addRole(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        toDataRequest(myApi.addRole(parsJson(map)), observer)
    }

    //获取角色列表
    fun roleList(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<BaseList<RoleBean>>>
    ) {
        toDataRequest(myApi.roleList(parsJson(map)), observer)
    }
    //删除角色
    fun deleteRole(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        toDataRequest(myApi.deleteRole(parsJson(map)), observer)
    }
    //编辑角色
    fun changeRole(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        toDataRequest(myApi.changeRole(parsJson(map)), observer)
    }
}
