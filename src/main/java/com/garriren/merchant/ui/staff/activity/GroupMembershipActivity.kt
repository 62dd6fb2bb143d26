/*
 * Shows the members of one role in a paged, pull-to-refresh list and lets the user remove a member
 * after a confirmation dialog. The role id is read from the launching intent in initData. Refresh,
 * load-more and delete requests all go to the presenter with that id. Results come back through
 * the MemberListView callbacks, which rewrite the shared data list the adapter displays. baseList
 * keeps the last page received so load-more can ask for the next page number, and selectPosition
 * carries the tapped row from the click listener to deleteMemberSuccess.
 */
package com.garriren.merchant.ui.staff.activity

import android.view.LayoutInflater
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garriren.merchant.R
import com.garriren.merchant.base.BaseList
import com.garriren.merchant.base.BaseV2Activity
import com.garriren.merchant.base.RouterHopIntentHelper
import com.garriren.merchant.bean.Member
import com.garriren.merchant.databinding.ActivityListBinding
import com.garriren.merchant.dialog.DialogHelper
import com.garriren.merchant.dialog.DialogOnBackClick
import com.garriren.merchant.ui.staff.presenter.MemberListPresenter
import com.garriren.merchant.ui.staff.view.MemberListView
import com.garriren.merchant.utils.GlideUtil
import com.garriren.merchant.utils.ToastUtil

class GroupMembershipActivity : BaseV2Activity<ActivityListBinding, MemberListPresenter>(),
    MemberListView {

    var roleId: String? = null

    /**
     * The adapter is built over this same list instance, so the callbacks change it in place and
     * then notify the adapter.
     */
    var data: ArrayList<Member> = arrayListOf()
    private var baseQuickAdapter: BaseQuickAdapter<Member, BaseViewHolder>? = null
    override fun initPresenter() = MemberListPresenter()

    override fun intiLayoutId() = R.layout.activity_list

    override fun initView() {
        setTitleBar("成员管理")
        baseQuickAdapter = object : BaseQuickAdapter<Member, BaseViewHolder>(
            R.layout.item_member, data
        ) {
            override fun convert(helper: BaseViewHolder, item: Member?) {
                item?.let {
                    GlideUtil.loadAvatar(it.head_img, helper.getView(R.id.iv_head))
                    helper.setText(R.id.tv_name, it.name)
                    helper.setText(R.id.tv_phone, it.mobile)
                }
                // Registered outside the null check, so the delete button gets a click listener
                // even when item is null.
                helper.addOnClickListener(R.id.tv_member_delete)
            }

            // Runs once, when the adapter is built in initView; the empty view is set only if data
            // is empty at that moment.
            init {
                if (data.isEmpty()) {
                    val view =
                        LayoutInflater.from(this@GroupMembershipActivity).inflate(R.layout.empty_view_for_acount, null, false)
                    view.findViewById<TextView>(R.id.text).text = "该职位还没有成员~"
                    emptyView = view
                }
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = baseQuickAdapter
    }

    override fun initData() {
        roleId = intent.extras?.getString("roleId")
        roleId?.let {
            // Without a roleId no request is sent and the list stays empty.
            mPresenter.memberListRefresh(it)//首次进来进行默认刷新
        }
    }


    override fun initListener() {
        baseQuickAdapter?.setOnItemChildClickListener { adapter, view, i ->
            roleId?.let {
                // Recorded before the dialog opens so deleteMemberSuccess knows which row to
                // remove; a later tap on another row overwrites it.
                selectPosition = i
                when (view.id) {
                    R.id.tv_member_delete -> {
                        val item = data[i]
                        DialogHelper.noticePopDialogShow(this,
                            "是否移除“${item.name}”",
                            object : DialogOnBackClick.OnClickDialog2 {
                                override fun goClick1() {
                                }

                                override fun goClick2() {
                                    val item = data[i]
                                    mPresenter.deleteMember(it, item.id.toString())
                                }

                            })
                    }
                }
            }
        }
        binding.smartRefreshLayout.setOnLoadMoreListener {
            roleId?.let {
                // baseList stays null until a page arrives, and in that case loading is ended at
                // once. For example, with pageNum 2 the request asks for "3".
                val page = baseList
                if (page != null) mPresenter.memberListLoadMore(it, (page.pageNum + 1).toString())
                else binding.smartRefreshLayout.finishLoadMore()
            }
        }
        binding.smartRefreshLayout.setOnRefreshListener {
            roleId?.let {
                mPresenter.memberListRefresh(it)
            }
        }
    }

    override fun error(msg: String?) {
        ToastUtil.show(msg)
    }

    override val smartRefreshLayout get() = binding.smartRefreshLayout

    /**
     * Replaces the rows with the first page; a null result is ignored and the old rows stay.
     */
    override fun memberListRefreshSuccess(list: BaseList<Member>?) {
        list?.let {
            baseList = it
            data.clear()
            data.addAll(it.list)
            baseQuickAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Appends the new page and updates baseList so the next load-more moves one page further.
     */
    override fun memberListLoadMoreSuccess(list: BaseList<Member>?) {
        list?.let {
            baseList = it
            data.addAll(it.list)
            baseQuickAdapter?.notifyDataSetChanged()
        }
    }

    var selectPosition = 0
    /**
     * Removes the row at the position saved when its delete button was tapped.
     */
    override fun deleteMemberSuccess() {
        data.removeAt(selectPosition)
        baseQuickAdapter?.notifyDataSetChanged()
    }

    override fun isNeedLogin() {
        RouterHopIntentHelper.toLoginPage(this);
    }

    private var baseList: BaseList<Member>? = null
}
