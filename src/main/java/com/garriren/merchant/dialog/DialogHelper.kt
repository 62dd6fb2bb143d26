/*
 * Shows the app's popups through XPopup. Every public helper builds a fresh XPopup.Builder on the
 * given context and may set whether an outside tap or the back key closes the popup, the animation
 * or the maximum width. It then wraps a dialog view with asCustom and shows it at once. Most
 * helpers build the dialog from their arguments, while showDialog, showDialogS,
 * showDialogGoodsAddGGSL, showDialogNoticePop1, showChooseGoodsDialog and showChooseStaffDialog
 * take one the caller already built. No public helper returns the popup, so user choices reach the
 * caller only through the listener or callback passed in, and no state is kept between calls.
 */
package com.garriren.merchant.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.OnSelectListener
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.util.XPopupUtils
import com.garriren.merchant.R
import com.garriren.merchant.bean.OrderDetail
import com.garriren.merchant.ui.staff.model.SelectModels
import com.garriren.merchant.ui.workbench.fragment.pup.TaskPopupView
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryOneModel
import com.garriren.merchant.ui.workbench.model.SaleAfterHistoryTwoModel

/**
 * Has only a companion object, so every helper is called as DialogHelper.name(...) with no
 * instance.
 */
class DialogHelper {
    companion object {

        /**
         * 重置密码显示
         */
        fun resetStaffPwdShow(context: Context, id: String, name: String, itemBac: ResetStaffPwdPopup.BackStatus) {
            // Leaves XPopup's default dismiss behaviour in place and passes id, name and itemBac
            // to ResetStaffPwdPopup unchanged.
            XPopup.Builder(context)
                    .asCustom(ResetStaffPwdPopup(context, id, name, itemBac))
                    .show()
        }

        /**
         * 添加岗位 选择架构
         */
        fun selectPositionShow(context: Context, data: ArrayList<SelectModels.ListBean>, listener: DialogOnBackClick.OnClickDialogSelectList<SelectModels.ListBean>) {
            // The data list object itself is handed to SelectPositionPopup, and the user's
            // selection comes back through listener.goClickListener as a list of ListBean.
            XPopup.Builder(context)
                    .asCustom(SelectPositionPopup(context, data, listener))
                    .show()
        }

        /**
         * 编辑岗位
         */
        fun positionCompileShow(context: Context, listener: PositionCompilePopup.PositionCompileListener?) {
            XPopup.Builder(context)
                    .asCustom(PositionCompilePopup(context, listener))
                    .show()
        }

        /**
         * 提示(确定，取消)
         */
        fun noticePopDialogShow(context: Context, content: String, clicks: DialogOnBackClick.OnClickDialog2) {
            // The title and both button labels are fixed here; which label goes with goClick1 or
            // goClick2 is decided inside NoticePopDialog.
            XPopup.Builder(context)
                    .asCustom(NoticePopDialog(context, "提示", content, "确定", "取消", clicks))
                    .show()
        }
        /**
         * 提示(确定，取消)
         */
        fun noticePopDialogShow(context: Context, content: String,sureString:String,cancleString:String, clicks: DialogOnBackClick.OnClickDialog2) {
            // Overload that keeps the fixed title but lets the caller set both button labels. For
            // example, noticeShoppingPopDialogShow gives the same result as calling this with "是"
            // and "否".
            XPopup.Builder(context)
                    .asCustom(NoticePopDialog(context, "提示", content, sureString, cancleString, clicks))
                    .show()
        }


        /**
         * 提示(确认)
         */
        fun noticePop5DialogShow(context: Context, content: String, clicks: DialogOnBackClick.OnClickDialog1) {
            // Both an outside tap and the back key are turned off, so this popup can close only
            // through its own views, and the user has to answer it.
            XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(NoticePop5Dialog(context, content, clicks))
                    .show()
        }

        /**
         * 提示(确定 取消)
         */
        fun noticePop6DialogShow(context: Context, title: String, noticeContent: String, sureString: String, cancelString: String, clicks: DialogOnBackClick.OnClickDialog2) {
            // Only outside taps are blocked here; the back key keeps XPopup's default and can
            // still close the popup.
            XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(NoticePop6Dialog(context, title, noticeContent, sureString, cancelString, clicks))
                    .show()
        }

        /**
         * 绑定支付宝
         */
        fun changeAliPayAccountDialog(context: Context, listener: ChangeAliPayAccountDialog.OnCenterButtonListener) {
            // Outside taps and the back key are turned off on the builder first; the builder is
            // stored in a variable because the dialog needs a listener before asCustom.
            val builder = XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
            val dialog = ChangeAliPayAccountDialog(context)
            // The listener is attached through a setter rather than the constructor, and it must
            // be set before the dialog is shown so its button can reach it.
            dialog.setOnCenterButtonListener(listener)
            builder.asCustom(dialog)
                    .show()
        }

        /**
         * 售后退货 弹下
         */
        fun saleAfterHistoryOneDialogShow(context: Context, listData: List<SaleAfterHistoryOneModel>, clicks: DialogOnBackClick.OnClickDialog1) {
            // maxWidth is set to the full window width, so this list popup may grow as wide as the
            // screen. clicks.goClick1 receives an Int position.
            XPopup.Builder(context)
                    .maxWidth(XPopupUtils.getWindowWidth(context))
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(SaleAfterHistoryOneDialog(context, listData, clicks))
                    .show()
        }

        /**
         * 售后退货 选择 商品 弹下
         */
        fun saleAfterHistoryTwoDialogShow(context: Context, listData: List<SaleAfterHistoryTwoModel>) {
            // Same width and animation as the helper above, but no callback is passed, so nothing
            // chosen in this popup is reported back through this helper.
            XPopup.Builder(context)
                    .maxWidth(XPopupUtils.getWindowWidth(context))
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(SaleAfterHistoryTwoDialog(context, listData))
                    .show()
        }

        /**
         * 提示 弹下
         */
        fun noticePop2DialogShow(context: Context, noticeContent: String, sureString: String, cancleString: String, clicks: DialogOnBackClick.OnClickDialog2) {
            XPopup.Builder(context)
                    .asCustom(NoticePop2Dialog(context, noticeContent, sureString, cancleString, clicks))
                    .show()
        }


        /**
         * 显示居中弹窗
         */
        fun showDialog(context: Context, tag: Boolean, dialog: CenterPopupView) {
            // tag decides whether tapping outside closes the popup; the back key keeps XPopup's
            // default.
            XPopup.Builder(context)
                    .dismissOnTouchOutside(tag)
                    .asCustom(dialog)
                    .show()
        }

        /**
         * 显示居中弹窗（带回调）
         */
        fun showDialogS(context: Context, tag: Boolean, dialog: CenterPopupView, simpleCallback: SimpleCallback) {
            // The callback is set on the builder before asCustom, which hands the builder's
            // settings to the popup. This lets the caller hear this popup's show and dismiss
            // events.
            XPopup.Builder(context)
                    .setPopupCallback(simpleCallback)
                    .dismissOnTouchOutside(tag)
                    .asCustom(dialog)
                    .show()
        }

        /**
         * 快捷接单弹窗
         */
        fun taskDialogShow(context: Context, position: Int, itemback: DialogOnBackClick.OnClickDialogPosition2) {
            // position travels into TaskPopupView, so the callback's goClick1(position) or
            // goClick2(position) can tell the caller which row the popup belongs to.
            XPopup.Builder(context)
                    .asCustom(TaskPopupView(context, position, itemback))
                    .show()
        }


        /**
         * 提示（是，否）
         */
        fun noticeShoppingPopDialogShow(context: Context, content: String, clicks: DialogOnBackClick.OnClickDialog2) {
            XPopup.Builder(context)
                    .asCustom(NoticePopDialog(context, "提示", content, "是", "否", clicks))
                    .show()
        }

        /**
         * 订单详情选在商品
         */
        fun orderDetailSelectWaresDialogShow(context: Context, orderId: String, orderDetail: OrderDetail?, listener: OrderDetailSelectWaresDialog.SelectWaresListener) {
            // Full window width, and neither the back key nor an outside tap closes it.
            // orderDetail may be null and is passed on as given.
            XPopup.Builder(context)
                    .maxWidth(XPopupUtils.getWindowWidth(context))
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(OrderDetailSelectWaresDialog(context, orderId, orderDetail, listener))
                    .show()
        }

        /**
         * 选择快递公司
         */
        fun selectExpressDialogShow(context: Context, map: MutableMap<String, Any>, selectData: ArrayList<OrderDetail.OrderProductVosBean>, data: OrderDetail?, callback: SelectExpressDialog.SelectExpressCallBack) {
            // map, selectData and data are passed to SelectExpressDialog unchanged, and the popup
            // can be left only through its own views.
            XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(SelectExpressDialog(context, map, selectData, data, callback))
                    .show()
        }

        /**
         * 下拉选择
         */
        fun dropDownDialogShow(atView: View, width: Int, context: Context, data: Array<String>, onSelectListener: OnSelectListener, xPopupCallback: XPopupCallback) {

            // xPopupCallback is set first so it applies to the list. The list itself comes from
            // asAttachList, with no icons and zero offsets from the anchor view.
            XPopup.Builder(context)
                    .setPopupCallback(xPopupCallback)
                    .atView(atView)// 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .hasShadowBg(false) // 去掉半透明背景
                    .asCustom(asAttachList(context, width, data, null, 0, 0, onSelectListener))
                    .show()
        }

        /**
         * Builds the dropdown: each string in data becomes a row with an icon from iconIds when
         * that array is not null. offsetX/offsetY move the list away from the anchor, width sets
         * its width, and setBgroundColor receives a color resource id, not a resolved color. Each
         * setter returns the view, so the calls can be chained.
         */
        private fun asAttachList(context: Context, width: Int, data: Array<String>, iconIds: IntArray?, offsetX: Int, offsetY: Int, selectListener: OnSelectListener): MyAttachListPopupView {
            return MyAttachListPopupView(context)
                    .setStringData(data, iconIds)
                    .setOffsetXAndY(offsetX, offsetY)
                    .setOnSelectListener(selectListener)
                    .setWidth(width)
                    .setBgroundColor(R.color.color_f3f3f3)
        }

        /**
         * 提示，确定，取消
         */
        fun noticePop4DialogShow(context: Context, noticeContent: String, sureString: String, cancelString: String, clicks: DialogOnBackClick.OnClickDialog2) {
            // Same dismiss rule and animation as noticePop6DialogShow, but there is no title
            // argument.
            XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(NoticePop4Dialog(context, noticeContent, sureString, cancelString, clicks))
                    .show()
        }

        /**
         * 添加商品规格弹窗
         */
        fun showDialogGoodsAddGGSL(context: Context, dialog: GoodsAddGGSLDialog) {
            // An outside tap is allowed to close the popup; this is set explicitly.
            XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .asCustom(dialog)
                    .show()
        }

        /**
         * Shows a NoticePop1Dialog the caller already built; tag controls only whether an outside
         * tap closes it.
         */
        fun showDialogNoticePop1(context: Context, tag: Boolean, dialog: NoticePop1Dialog) {
            XPopup.Builder(context)
                    .dismissOnTouchOutside(tag)
                    .asCustom(dialog)
                    .show()
        }

        /**
         * 带编辑框的提示
         */
        fun editPop1DialogDialogShow(context: Context?,tag: Boolean, textTitle: String?, hintContent: String?, textContent: String?, sureString: String?, cancelString: String?, clicks: DialogOnBackClick.OnClickDialog2R?) {
            // Unlike the other helpers, context and every text argument may be null here, and all
            // are passed straight to XPopup.Builder and EditPop1Dialog. The result comes back as a
            // code and a string through OnClickDialog2R.
            XPopup.Builder(context)
                    .dismissOnTouchOutside(tag)
                    .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                    .asCustom(EditPop1Dialog(context, textTitle, hintContent, textContent, sureString, cancelString, clicks))
                    .show()
        }

        /**
         * 选择商品弹窗
         */
        fun showChooseGoodsDialog(context: Context, dialog: ChooseGoodsDialog) {
            // enableDrag(false) turns off XPopup's drag gesture for this popup; otherwise it keeps
            // the default dismiss behaviour.
            XPopup.Builder(context)
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show()
        }

        /**
         * 选择员工弹窗
         */
        fun showChooseStaffDialog(context: Context, dialog: ChooseStaffDialog) {
            XPopup.Builder(context)
                    .enableDrag(false)
                    .asCustom(dialog)
                    .show()
        }


    }
}
