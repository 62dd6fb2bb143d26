package com.zaldavan.im_kit.ui.listener

import com.zaldavan.im_kit.model.message.CommodityMessageBody

/**
 * 宿主界面与 IM 界面之间的回调
 */
interface IMListener {
    /** the IM fragment's view is ready: the host may now set it up */
    interface SetDataListener {
        fun onSetFragmentDataListener()
    }

    /** a product card in the chat was tapped */
    interface SetClickProductListener {
        fun onGoProductDetail(productMessage: CommodityMessageBody?)
    }
}
