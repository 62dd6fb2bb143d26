/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): the global player state.
 * It knows the player that last started and the one in window fullscreen (weakly), and passes the
 * activity lifecycle to them. */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {

    private static WeakReference<GSYBaseVideoPlayer> sCurrent = new WeakReference<>(null);
    private static WeakReference<GSYBaseVideoPlayer> sFullscreen = new WeakReference<>(null);

    public static void setCurrentPlayer(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer old = sCurrent.get();
        if (old != null && old != player) {
            old.release();
        }
        sCurrent = new WeakReference<>(player);
    }

    public static void setFullscreenPlayer(GSYBaseVideoPlayer player) {
        sFullscreen = new WeakReference<>(player);
    }

    /** Leaves window fullscreen if a player is in it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = sFullscreen.get();
        sFullscreen = new WeakReference<>(null);
        if (player != null && player.isIfCurrentIsFullscreen()) {
            player.quitWindowFullscreen();
            return true;
        }
        return false;
    }

    public static void onPause() {
        GSYBaseVideoPlayer player = sCurrent.get();
        if (player != null) player.onVideoPause();
    }

    public static void onResume() {
        GSYBaseVideoPlayer player = sCurrent.get();
        if (player != null) player.onVideoResume();
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer player = sCurrent.get();
        if (player != null) player.release();
        GSYBaseVideoPlayer full = sFullscreen.get();
        if (full != null) full.quitWindowFullscreen();
        sCurrent = new WeakReference<>(null);
        sFullscreen = new WeakReference<>(null);
    }
}
