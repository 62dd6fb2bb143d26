/*
 * Defines the callback contracts that dialogs use to report user actions to whoever opened them:
 * plain clicks, clicks that carry a list position, a result code and string, or text with uploaded
 * images, and lists of chosen items. Callers implement the nested interface that matches the
 * dialog they open.
 */
package com.garriren.merchant.dialog

import com.garriren.merchant.ui.workbench.entity.UpImageBean

/**
 * Declares nothing of its own and only groups the nested interfaces.
 */
interface DialogOnBackClick {

    interface OnClickDialogNo {
        fun goClickNo()
    }

    interface OnClickDialog4 {
        fun goClick(strA: String, strB: String)
    }

    interface OnClickDialog0 {
        fun goClick0(content: String, imgs:List<UpImageBean>)
    }

    interface OnClickDialog1 {
        fun goClick1(position: Int)
    }

    /**
     * One method per button; each dialog decides which of its buttons calls which method.
     */
    interface OnClickDialog2 {
        fun goClick1()
        fun goClick2()
    }
    /**
     * Both methods carry a result code and string, which editPop1DialogDialogShow passes on to
     * EditPop1Dialog.
     */
    interface OnClickDialog2R {
        fun goClick1(resultCode: Int, resultStr: String)
        fun goClick2(resultCode: Int, resultStr: String)
    }

    interface OnClickDialogS4 {
        fun goClick1()
        fun goClick2()
        fun goClick3()
        fun goClick4()
    }

    interface OnClickDialogPosition2 {
        fun goClick1(position: Int)
        fun goClick2(position: Int)
    }

    interface OnClickDialogSelectList<T>{
        fun goClickListener(list:List<T>)
    }

    interface OnClickDialogSelectList4<T>{
        fun goClickListener(listA:List<T>)
    }

    /**
     * Returns two lists of the same element type at once.
     */
    interface OnClickDialogSelectList2<T>{
        fun goClickListener(listA:List<T>,listB:List<T>)
    }
}
