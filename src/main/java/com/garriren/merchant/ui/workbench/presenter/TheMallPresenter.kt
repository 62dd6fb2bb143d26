/*
 * Presenter for the mall screen. It turns screen arguments into string parameter maps and passes
 * each map to TheMallModel with an anonymous DisposableObserver. Each reply is then routed back to
 * TheMallView. onAttached must run before either request method, because both dereference mModel
 * with !! and would throw if it is still null. All view calls go through mView?, so they do
 * nothing while mView is null.
 */
package com.garriren.merchant.ui.workbench.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.ui.workbench.model.ScddlbListModel
import com.garriren.merchant.ui.workbench.model.TheMallModel
import com.garriren.merchant.ui.workbench.view.TheMallView
import com.garriren.merchant.utils.ToastUtil
import io.reactivex.observers.DisposableObserver
import java.util.HashMap

/*
 * 商城首页
 */
class TheMallPresenter : BasePresenter<TheMallView, TheMallModel>() {

    override fun onAttached() {
        mModel = TheMallModel()
    }

    fun getScddlbList(pageNum: String, order_status: String, store_id: String) {
        val map = HashMap<String, String>()
        // The page size is fixed at 15 and the caller chooses the page. For example, pageNum "2"
        // with order_status "1" sends pageSize=15, pageNum=2, order_status=1 and store_id.
        map["pageSize"] = "15"
        map["pageNum"] = pageNum
        map["order_status"] = order_status
        map["store_id"] = store_id
        mModel!!.getScddlbList(map, object : DisposableObserver<BaseInfo<ScddlbListModel>>() {
            override fun onError(e: Throwable) {
                mView?.loadOnFauile()
            }

            override fun onComplete() {

            }

            override fun onNext(theMallListBeanBaseInfo: BaseInfo<ScddlbListModel>) {

                // A successful reply with null data leaves the view untouched. A failed reply
                // shows the server message and also calls loadOnFauile, as a transport error does.
                if (theMallListBeanBaseInfo.isSuccess) {
                    if (theMallListBeanBaseInfo.data != null) {
                        if (mView != null) {
                            mView?.OnTheMallListSuccess(theMallListBeanBaseInfo.data?.list)
                        }
                    }
                } else {
                    mView?.OnFauile(theMallListBeanBaseInfo.msg)
                    mView?.loadOnFauile()
                }

                // This check runs after the success branch, not instead of it, so a failed reply
                // can show its message and then ask for login.
                if (theMallListBeanBaseInfo.isNeedLogin) {
                    mView?.isNeedLogin()
                }

            }
        })
    }

    /**
     * position is not sent to the server. It is handed back through getTastSuccess so the view can
     * update that item. The current user's id goes as staffId with taskType fixed at 1.
     */
    fun getMakelater(id: String,position: Int) {
        val map = HashMap<String, String>()
        map["id"] = id
        map["staffId"] = BaseApp.getUserInfo().user_id
        map["taskType"] = "1"

        mModel!!.getgetApplyDeal(map, object : DisposableObserver<BaseInfo<*>>() {
            override fun onError(e: Throwable) {
                ToastUtil.show("领取任务失败！")
            }

            override fun onComplete() {

            }

            override fun onNext(baseInfo: BaseInfo<*>) {

                if (baseInfo.isSuccess) {
                    mView?.getTastSuccess(position)
                    ToastUtil.show("领取任务成功！")
                } else {
                    ToastUtil.show("领取任务失败！")
                }

            }
        })
    }

}
