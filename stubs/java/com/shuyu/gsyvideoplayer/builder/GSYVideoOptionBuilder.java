/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder): collects a
 * player's options and applies them with build(player). */
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Holds the options in fields until build(player) copies them onto the player, with setUp last; a
 * null player makes build do nothing. Unlike GSYVideoPlayer's builder, which has many more
 * options, this one carries only these eight.
 */
public class GSYVideoOptionBuilder {
    private boolean mIsTouchWiget = true;
    private String mUrl;
    private String mVideoTitle;
    private boolean mCacheWithPlay;
    private boolean mShowPauseCover = true;
    private boolean mNeedShowWifiTip = true;
    private boolean mAutoFullWithSize;
    private boolean mShowFullAnimation = true;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
        return this;
    }

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) {
        mVideoTitle = videoTitle;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
        return this;
    }

    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        if (player == null) {
            return;
        }
        player.setIsTouchWiget(mIsTouchWiget);
        player.setShowPauseCover(mShowPauseCover);
        player.setNeedShowWifiTip(mNeedShowWifiTip);
        player.setAutoFullWithSize(mAutoFullWithSize);
        player.setShowFullAnimation(mShowFullAnimation);
        player.setUp(mUrl, mCacheWithPlay, mVideoTitle);
    }
}
