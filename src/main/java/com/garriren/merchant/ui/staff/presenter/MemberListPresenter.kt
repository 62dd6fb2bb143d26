/*
 * Pages the staff member list and deletes members. Each call sends a string map to MemberListModel
 * and turns the reply into MemberListView callbacks and refresh-layout state. onAttached must run
 * first, because every request goes through mModel?, which skips the call while mModel is null.
 * Every reply is checked in the same order: login demand first, then success, then an error.
 */
package com.garriren.merchant.ui.staff.presenter

import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.bean.Member
import com.garriren.merchant.ui.staff.model.MemberListModel
import com.garriren.merchant.ui.staff.view.MemberListView

import io.reactivex.observers.DisposableObserver

class MemberListPresenter:BasePresenter<MemberListView,MemberListModel>(){
    override fun onAttached() {
        mModel = MemberListModel()
    }


    /**
     * Fixes the page size at 10, so pageNum counts pages of ten. id and pageNum are passed through
     * as given.
     */
    private fun memberList(id:String,pageNum:String,observer: DisposableObserver<BaseInfo<BaseList<Member>>>){
        mModel?.memberList(
            hashMapOf(
                Pair("id",id),
                Pair("pageSize","10"),
                Pair("pageNum",pageNum)),
            observer)
    }


    /**
     * The caller supplies the page number; this presenter keeps no page counter.
     */
    fun memberListLoadMore(it:String,pageNum:String) {
        memberList(it,pageNum,object : DisposableObserver<BaseInfo<BaseList<Member>>>() {
            override fun onNext(t: BaseInfo<BaseList<Member>>) {
                when{
                    // isNeedLogin is tested before isSuccess, so a reply flagged both ways only
                    // takes the login path, and no finishLoadMore call is made.
                    t.isNeedLogin->mView?.isNeedLogin()
                    t.isSuccess-> {
                        mView?.memberListLoadMoreSuccess(t.data)

                        // On the last page or beyond, for example pageNum 3 of pages 3, load-more
                        // is closed with no more data. At pageNum 2 of 3 it finishes normally.
                        if (t.data.pageNum>=t.data.pages){
                            mView?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        }else{
                            mView?.smartRefreshLayout?.finishLoadMore(true)
                        }
                    }
                    else ->{
                        mView?.error(t.msg)
                        mView?.smartRefreshLayout?.finishLoadMore(false)
                    }
                }
            }

            override fun onError(e: Throwable) {
                // A throwable with a null message skips the error callback but still ends the load
                // as failed.
                e.message?.let { mView?.error(it) }
                mView?.smartRefreshLayout?.finishLoadMore(false)
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * Always asks for page 1, whatever was loaded before.
     */
    fun memberListRefresh(it:String) {
        memberList(it,"1",object : DisposableObserver<BaseInfo<BaseList<Member>>>() {
            override fun onNext(t: BaseInfo<BaseList<Member>>) {
                when{
                    t.isNeedLogin->mView?.isNeedLogin()
                    t.isSuccess-> {
                        mView?.memberListRefreshSuccess(t.data)
                        mView?.smartRefreshLayout?.finishRefresh(true)
                        // A single-page result, for example pageNum 1 of pages 1, also closes
                        // load-more right after the refresh. With more pages, load-more state is
                        // left as it was.
                        if (t.data.pageNum>=t.data.pages){
                            mView?.smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        }
                    }
                    else ->{
                        mView?.error(t.msg)
                        mView?.smartRefreshLayout?.finishRefresh(false)
                    }
                }
            }

            override fun onError(e: Throwable) {
                e.message?.let { mView?.error(it) }
                mView?.smartRefreshLayout?.finishRefresh(false)
            }

            override fun onComplete() {

            }

        })
    }

    /**
     * The member id is sent under the key staffId. On success only a bare callback fires, with no
     * data.
     */
    fun deleteMember(roleId:String,userId:String) {
        mModel?.deleteMember(hashMapOf(Pair("roleId",roleId),Pair("staffId",userId)),
            object : DisposableObserver<BaseInfo<Any>>() {
                override fun onNext(t: BaseInfo<Any>) {
                    when{
                        t.isNeedLogin->mView?.isNeedLogin()
                        t.isSuccess-> {
                            mView?.deleteMemberSuccess()
                        }
                        else ->{
                            mView?.error(t.msg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    e.message?.let { mView?.error(it) }
                }

                override fun onComplete() {

                }

            })
    }

}
