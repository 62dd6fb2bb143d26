/*
 * Sends the auth list request by serializing the map with parsJson and passing myApi.authList plus
 * the observer to toDataRequest.
 */
package com.garriren.merchant.ui.staff.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.bean.AuthList

import io.reactivex.observers.DisposableObserver

class AuthModel : BaseModel() {
    fun authList(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<AuthList>>
    ) {
        toDataRequest(myApi.authList(parsJson(map)), observer)
    }
}
