/* Stand-in for zxinglibrary 2.2 (com.yzq.zxinglibrary.android.CaptureActivity), the camera scanner.
 * There is no camera here: the "scanned" text is the launching Intent's Constant.CODED_CONTENT
 * extra. With it the activity finishes at once with RESULT_OK and the text under the same key;
 * without it, with RESULT_CANCELED. */
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.yzq.zxinglibrary.common.Constant;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scanned = getIntent().getStringExtra(Constant.CODED_CONTENT);
        if (scanned != null) {
            Intent result = new Intent();
            result.putExtra(Constant.CODED_CONTENT, scanned);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
