/*
 * Implements the dialog's no-click callback with an empty body, so clicking no runs no extra code.
 */
package com.garriren.merchant.ui.workbench.activity

import com.garriren.merchant.dialog.DialogOnBackClick

class AddGoodsDialogNoListener internal constructor() : DialogOnBackClick.OnClickDialogNo {
    override fun goClickNo() {
        // 点击取消时不做处理
    }
}
