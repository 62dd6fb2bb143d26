/*
 * Saves authority settings by turning the map into JSON with parsJson and running myApi.authSave
 * through toDataRequest.
 */
package com.garriren.merchant.ui.staff.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel

import io.reactivex.observers.DisposableObserver

class AuthorityModel : BaseModel() {
    fun authSave(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>
    ) {
        toDataRequest(myApi.authSave(parsJson(map)), observer)
    }
}
