/* Stand-in for zxinglibrary 2.2 (com.yzq.zxinglibrary.common.Constant): the intent keys of the
 * scanner. */
package com.yzq.zxinglibrary.common;

public class Constant {
    /** The scanned text in CaptureActivity's result Intent. */
    public static final String CODED_CONTENT = "codedContent";
    /** The ZxingConfig in CaptureActivity's launching Intent. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
}
