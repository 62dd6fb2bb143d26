/*
 * Lists and deletes staff members. Both methods serialize the map with parsJson and hand the
 * matching myApi call and observer to toDataRequest; the list arrives as a BaseList of Member.
 */
package com.garriren.merchant.ui.staff.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.bean.Member

import io.reactivex.observers.DisposableObserver

class MemberListModel : BaseModel() {
    //获取员工列表
    fun memberList(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<BaseList<Member>>>
    ) {
        toDataRequest(myApi.memberList(parsJson(map)), observer)
    }
    //删除员工
    fun deleteMember(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        toDataRequest(myApi.deleteMember(parsJson(map)), observer)
    }
}
