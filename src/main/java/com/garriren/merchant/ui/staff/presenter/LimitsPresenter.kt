/*
 * Loads the store's roles page by page, deletes roles, and drives the view's refresh layout to
 * match each outcome. Both refreshRoleList and loadMoreRoleList go through roleList, which builds
 * the paging request and passes it to LimitsModel. Their observers differ in how they close the
 * refresh or load-more indicator. Every observer first checks isNeedLogin. If it is set, the
 * observer calls the view's isNeedLogin and stops before checking isSuccess.
 */
package com.garriren.merchant.ui.staff.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.bean.RoleBean
import com.garriren.merchant.ui.staff.model.LimitsModel
import com.garriren.merchant.ui.staff.view.LimitsView

import io.reactivex.observers.DisposableObserver

class LimitsPresenter : BasePresenter<LimitsView, LimitsModel>() {
    override fun onAttached() {
        mModel = LimitsModel()
    }

    fun refreshRoleList() {
        // The refresh indicator is started here. Each outcome below closes it with finishRefresh,
        // except the need-login path, which returns before any finish call.
        mView?.smartRefreshLayout?.autoRefresh()
        // A refresh always reloads from page 1.
        roleList(1, object : DisposableObserver<BaseInfo<BaseList<RoleBean>>>() {
            override fun onComplete() {
            }

            override fun onNext(t: BaseInfo<BaseList<RoleBean>>) {
                when (t.isNeedLogin){
                    true -> {
                        mView?.isNeedLogin()
                        return
                    }
                    false -> {}
                }
                when(t.isSuccess){
                    true -> {
                        mView?.refreshRoleListSuccess(t.data)
                        mView?.smartRefreshLayout?.finishRefresh(true)
                        // If the last page has been reached, load-more is closed as having no more
                        // data. For example, pageNum 1 with pages 1 means a single page. With
                        // pageNum 1 and pages 3, load-more stays open.
                        t.data.pageNum.apply {
                            if (this >= t.data.pages){
                                mView?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }else -> {
                        mView?.error(t.msg)
                        mView?.smartRefreshLayout?.finishRefresh(false)
                    }
                }
            }

            override fun onError(e: Throwable) {
                e.message?.let {
                    mView?.error(it)
                }
                mView?.smartRefreshLayout?.finishRefresh(false)
            }

        })
    }
    /**
     * The argument is passed to roleList as the page number. The page size is always fixed inside
     * roleList.
     */
    fun loadMoreRoleList(pageSize:Int) {
        roleList(pageSize, object : DisposableObserver<BaseInfo<BaseList<RoleBean>>>() {
            override fun onComplete() {
            }

            override fun onNext(t: BaseInfo<BaseList<RoleBean>>) {
                when (t.isNeedLogin){
                    true -> {
                        mView?.isNeedLogin()
                        return
                    }
                    false -> {}
                }
                when(t.isSuccess){
                    true -> {
                        mView?.loadMoreRoleListSuccess(t.data)
                        // For example, pageNum 3 with pages 3 ends loading with no more data,
                        // while pageNum 2 with pages 3 just finishes this load successfully.
                        t.data.pageNum.apply {
                            if (this >= t.data.pages){
                                mView?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                mView?.smartRefreshLayout?.finishLoadMore(true)
                            }
                        }
                    }else -> {
                    mView?.error(t.msg)
                    mView?.smartRefreshLayout?.finishLoadMore(false)
                }
                }
            }

            override fun onError(e: Throwable) {
                e.message?.let {
                    mView?.error(it)
                }
                mView?.smartRefreshLayout?.finishLoadMore(false)
            }

        })
    }

    /**
     * Does nothing if onAttached has not created the model. Each request asks for 100 roles per
     * page for the current user's store.
     */
    private fun roleList(pageNum: Int, observer: DisposableObserver<BaseInfo<BaseList<RoleBean>>>) {
        mModel?.apply {
            val map = HashMap<String, String>()
            map["pageSize"] = "100"
            map["pageNum"] = pageNum.toString()
            // When no user info is stored, or it has no store id, an empty string is sent for
            // store_id.
            map["store_id"] = BaseApp.getUserInfo()?.store_id ?: ""
            roleList(map,observer)
        }
    }

    /**
     * Only the id is sent. The position is handed back to the view on success, so it can remove
     * that row.
     */
    fun deleteRole(id: String,position:Int) {
        mModel?.apply {
            val map = HashMap<String, String>()
            map["id"] = id
            deleteRole(map, object : DisposableObserver<BaseInfo<Any>>() {
                override fun onComplete() {
                }

                override fun onNext(t: BaseInfo<Any>) {
                    when (t.isNeedLogin){
                        true -> {
                            mView?.isNeedLogin()
                            return
                        }
                        false -> {}
                    }
                    when(t.isSuccess){
                        true -> {
                            mView?.deleteRoleSuccess(position)
                        }else -> {
                            mView?.error(t.msg)
                        }
                    }
                }

                // No refresh indicator is involved here, so an error only reports its message, and
                // only when one is present.
                override fun onError(e: Throwable) {
                    e.message?.let {
                        mView?.error(it)
                    }
                }

            })
        }
    }
}
