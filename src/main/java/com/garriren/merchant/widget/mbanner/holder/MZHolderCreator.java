package com.garriren.merchant.widget.mbanner.holder;

/**
 * Makes the holder of one banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {
    VH createViewHolder();
}
