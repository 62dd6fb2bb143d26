package com.garriren.merchant.bean

/**
 * One goods category of the three-level tree; childList holds the next level (empty for a leaf).
 * A bean with only isSelect set stands for the level still to be chosen in SelectClassDialog.
 */
class GoodsClassBean(
    var id: String = "",
    var title: String? = null,
    var suit: String? = null,
    var isSelect: Boolean = false,
    var childList: ArrayList<GoodsClassBean> = ArrayList()
)
