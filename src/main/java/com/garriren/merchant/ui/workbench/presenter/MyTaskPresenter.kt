/*
 * Loads a page of task orders by status and triggers an advance shipment for one order. Both
 * methods call MyTaskModel with an observer and branch on isSuccess. A successful list goes to
 * OnMyTaskListSuccess, while the shipment shows a toast and then notifies the view. After that
 * branch, both check isNeedLogin, so the view may be asked to log in even after a reported
 * failure.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.workbench.model.MyTaskModel
import com.garriren.merchant.ui.workbench.model.ScddlbListModel
import com.garriren.merchant.ui.workbench.view.MyTaskView
import com.garriren.merchant.utils.ToastUtil
import io.reactivex.observers.DisposableObserver

class MyTaskPresenter : BasePresenter<MyTaskView, MyTaskModel>() {

    override fun onAttached() {
        mModel = MyTaskModel()
    }

    /**
     * Status and page number go straight to the model, not into a map. Only data.list reaches the
     * view, so other page fields are not passed on.
     */
    fun getMyTaskOrderList(status: Int, pageNum: Int) {
        mModel?.getMyTaskOrderList(status, pageNum,
                object : DisposableObserver<BaseInfo<ScddlbListModel>>() {
                    override fun onNext(theMallListBeanBaseInfo: BaseInfo<ScddlbListModel>) {
                       if (theMallListBeanBaseInfo.isSuccess()){
                           mView?.OnMyTaskListSuccess(theMallListBeanBaseInfo.data.list)
                       }else{
                           mView?.OnFailed(theMallListBeanBaseInfo.msg)
                       }
                        if (theMallListBeanBaseInfo.isNeedLogin)
                            mView?.isNeedLogin()
                    }

                    override fun onError(e: Throwable) {
                        mView?.OnFailed("获取数据失败")
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * id may be null and is passed on unchanged; the model decides what a null id means.
     */
    fun getAdvanceShipment(id:String?){
        mModel?.getAdvanceShipment(id, object :DisposableObserver<BaseInfo<Any>>(){
            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess()){
                    ToastUtil.show("操作成功")
                    mView?.OngetAdvanceShipment()
                }else{
                    // A failure shows only a toast and does not call the view, so the screen keeps
                    // its current state.
                    ToastUtil.show("操作失败")
                }

                if (baseInfo.isNeedLogin)
                    mView?.isNeedLogin()

            }

            // Thrown errors skip the isNeedLogin check and show the same toast as a failed
            // response.
            override fun onError(e: Throwable) {
                ToastUtil.show("操作失败")
            }

            override fun onComplete() {
            }

        })
    }
}
