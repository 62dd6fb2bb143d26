/* Stand-in for zxinglibrary 2.2 (com.yzq.zxinglibrary.bean.ZxingConfig): the scanner's options,
 * passed to CaptureActivity in a Bundle under Constant.INTENT_ZXING_CONFIG. */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {
    private boolean isShowAlbum = true;
    private int scanLineColor;

    public void setShowAlbum(boolean showAlbum) {
        isShowAlbum = showAlbum;
    }

    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }
}
