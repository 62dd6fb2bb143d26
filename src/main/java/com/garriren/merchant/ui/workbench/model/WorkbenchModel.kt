/*
 * Gathers the workbench calls: a QR code, a list of QXBean, the overview, the task data and a
 * mark-as-read write. Each method is a pass-through from a String map to a myApi request and on to
 * toDataRequest with the observer, and the class keeps no fields of its own. Only getQrcode and
 * getQXZS require a non-null observer.
 */
package com.garriren.merchant.ui.workbench.model

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseModel
import com.garriren.merchant.ui.workbench.entity.QXBean
import com.garriren.merchant.ui.workbench.entity.WorkOverviewBean
import io.reactivex.observers.DisposableObserver

class WorkbenchModel : BaseModel() {
    /**
     * 工作台二维码
     */
    fun getQrcode(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<MyCodeModel>>
    ) {
        // MyCodeModel is not imported, so it resolves from this package.
        toDataRequest(
            myApi.getQrcode(
                parsJson(map)
            ),
            observer
        )
    }

    fun getQXZS(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<List<QXBean>>>
    ) {
        toDataRequest(
            myApi.getQXZS(
                parsJson(map)
            ),
            observer
        )
    }


    /**
     * 工作台概览获取
     */
    fun getWorkbenchData(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<WorkOverviewBean>>?
    ) {
        // Calls myApi.getWorkbenchOverviewData, whose name is unlike this method's.
        toDataRequest(
            myApi.getWorkbenchOverviewData(
                parsJson(map)
            ),
            observer
        )
    }

    /**
     * 工作台我的任务获取
     */
    fun getWorkbenchMyTaskData(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<WorkOverviewBean>>?
    ) {
        // Returns the same WorkOverviewBean type as getWorkbenchData, so both replies can be
        // handled by shared code.
        toDataRequest(
            myApi.getWorkbenchMyTaskData(
                parsJson(map)
            ),
            observer
        )
    }

    /**
     * 标记已读
     */
    fun readGG(
        map: Map<String, String>,
        observer: DisposableObserver<BaseInfo<Any>>?
    ) {
        // The reply is BaseInfo<Any>, which carries no typed payload.
        toDataRequest(
            myApi.readGG(
                parsJson(map)
            ),
            observer
        )
    }


}
