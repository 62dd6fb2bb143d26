/*
 * Single callback invoked when a progress display is cancelled.
 */
package com.garriren.merchant.network;

public interface ProgressCancelListener {
    void onCancelProgress();
}
