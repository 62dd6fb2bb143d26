/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.OrientationUtils): turns the activity
 * between portrait and landscape on request. The real one also follows the device's rotation
 * sensor; this one has no sensor listener, so releaseListener has nothing to release. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        mActivity = activity;
        mVideoPlayer = player;
    }

    /** Portrait to landscape, or back. */
    public void resolveByClick() {
        if (mScreenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            mScreenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else {
            mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        mActivity.setRequestedOrientation(mScreenType);
    }

    public void releaseListener() {
    }

    public int getScreenType() {
        return mScreenType;
    }
}
