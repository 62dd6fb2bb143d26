/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base): the item contract of
   BaseMultiItemQuickAdapter. The item tells which view type (and so which layout) its row uses. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
