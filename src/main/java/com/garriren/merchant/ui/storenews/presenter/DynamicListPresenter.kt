/*
 * Drives the store-news list screen: it loads pages of items, toggles an item's relation and
 * deletes items. Each request map is built from the arguments and the logged-in user's ids, then
 * sent through DynamicListModel. Page loads report failures to the view through OnError, while
 * relate, cancel and delete failures show a toast with ToastUtil and leave the view untouched. In
 * every call, a response with isNeedLogin() goes to mView.isNeedLogin(). mModel stays null until
 * onAttached runs, and until then the ?. call skips the request.
 */
package com.garriren.merchant.ui.storenews.presenter

import com.garriren.merchant.base.BaseApp
import com.garriren.merchant.base.BaseInfo
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BasePresenter
import com.garriren.merchant.bean.DynamicBean
import com.garriren.merchant.ui.storenews.model.DynamicListModel
import com.garriren.merchant.ui.storenews.view.DynamicListView
import com.garriren.merchant.utils.ToastUtil

import io.reactivex.observers.DisposableObserver

class DynamicListPresenter : BasePresenter<DynamicListView, DynamicListModel>() {

    private fun dynamicList(pageNum:String) {
        val map= HashMap<String,String>()
        map["pageNum"]=pageNum
        // Page size is fixed at 10 and pageNum is passed through unchanged, so the caller tracks
        // which page comes next.
        map["pageSize"]="10"
        map["storeId"]= BaseApp.getUserInfo().store_id
        mModel?.dynamicList(map,object : DisposableObserver<BaseInfo<BaseList<DynamicBean>>>(){
            override fun onNext(baseInfo: BaseInfo<BaseList<DynamicBean>>) {
                if (baseInfo.isSuccess){
                    // Only data.list reaches the view. Because dynamicStockList uses the same
                    // callback, the view cannot tell from it which list the page came from.
                    mView?.onDynamicListList(baseInfo.data.list)
                }else if (baseInfo.isNeedLogin())
                   mView?.isNeedLogin()
                else
                    mView?.OnError(baseInfo.msg)
                
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                mView?.OnError("请稍后再试")
            }
        })
    }

    // type 0 loads the store's own list, any other type the stock list
    fun getList(pageNum: String, type: Int) {
        if (type==0)
            dynamicList(pageNum)
        else
            dynamicStockList(pageNum)
    }

    private fun dynamicStockList(pageNum:String) {
        val map= HashMap<String,String>()
        map["pageNum"]=pageNum
        map["pageSize"]="10"
        map["storeId"]= BaseApp.getUserInfo().store_id
        mModel?.dynamicStockList(map,object : DisposableObserver<BaseInfo<BaseList<DynamicBean>>>(){
            override fun onNext(baseInfo: BaseInfo<BaseList<DynamicBean>>) {
                if (baseInfo.isSuccess){
                    mView?.onDynamicListList(baseInfo.data.list)
                }else if (baseInfo.isNeedLogin())
                    mView?.isNeedLogin()
                else
                    mView?.OnError(baseInfo.msg)

            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                mView?.OnError("请稍后再试")
            }
        })
    }

    /**
     * isCancel picks the direction, and the success callback echoes it, so onRelate(false, id)
     * follows a relate and onRelate(true, id) follows a cancel.
     */
    fun dynamicRelate(dynamicId: String, isCancel: Boolean) {
        if (isCancel)
            dynamicRelateCancel(dynamicId)
        else
            dynamicRelate(dynamicId)
    }

    private fun dynamicRelate(dynamicId: String) {
        val map= HashMap<String,String>()
        map["dynamicId"]=dynamicId
        // The relate map carries dynamicId, sgaffId and storeId; the cancel map below drops
        // sgaffId.
        map["sgaffId"]=BaseApp.getUserInfo().user_id
        map["storeId"]=BaseApp.getUserInfo().store_id


        mModel?.dynamicRelate(map,object : DisposableObserver<BaseInfo<Any>>(){
            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess)
                    mView?.onRelate(false,dynamicId)
                else if (baseInfo.isNeedLogin())
                    mView?.isNeedLogin()
                else
                    ToastUtil.show(baseInfo.msg)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                ToastUtil.show("请稍后再试")
            }
        })
    }

    private fun dynamicRelateCancel(dynamicId: String) {
        val map= HashMap<String,String>()
        map["dynamicId"]=dynamicId
        map["storeId"]=BaseApp.getUserInfo().store_id


        mModel?.dynamicRelateCancel(map,object : DisposableObserver<BaseInfo<Any>>(){
            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess){
                    mView?.onRelate(true,dynamicId)
                }else if (baseInfo.isNeedLogin())
                    mView?.isNeedLogin()
                else
                    ToastUtil.show(baseInfo.msg)

            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                ToastUtil.show("请稍后再试")
            }
        })
    }

    fun dynamicDel(dynamicId: String) {
        val map= HashMap<String,String>()
        // Delete sends only the item id under the key id, with no storeId or user id.
        map["id"]=dynamicId

        mModel?.dynamicDel(map,object : DisposableObserver<BaseInfo<Any>>(){
            override fun onNext(baseInfo: BaseInfo<Any>) {
                if (baseInfo.isSuccess){
                    // onDelete gets the id that was passed in rather than anything from the
                    // response, so the view removes the entry it asked to delete.
                    mView?.onDelete(dynamicId)
                }else if (baseInfo.isNeedLogin())
                    mView?.isNeedLogin()
                else
                    ToastUtil.show(baseInfo.msg)

            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                ToastUtil.show("请稍后再试")
            }
        })
    }

    override fun onAttached() {
        mModel= DynamicListModel()
    }
}
