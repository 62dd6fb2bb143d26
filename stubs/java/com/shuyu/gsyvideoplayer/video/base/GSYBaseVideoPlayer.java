/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer): a player
 * View with no decoding. Its children are real views: the thumbnail holder (showing the view given
 * to setThumbImageView), a centre start button, a top bar with the back button and the title, and a
 * fullscreen button. setUp takes the URL and title; startPlayLogic "plays": state
 * CURRENT_STATE_PREPARING (VideoAllCallBack.onStartPrepared), then on the next main-loop turn
 * CURRENT_STATE_PLAYING (onPrepared) with the thumbnail hidden. onVideoPause/onVideoResume switch
 * between playing and paused. startWindowFullscreen moves this player over the activity's content
 * until GSYVideoManager.backFromWindowFull puts it back. */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * Keeps one state field, mCurrentState, that setUp, startPlayLogic, onVideoPause, onVideoResume
 * and release set, and the start button picks its action from it. The thumbnail's visibility
 * follows these changes. setUp must come first, since startPlayLogic does nothing while the URL is
 * empty. The fullscreen pair share the saved parent, index and layout params, and GSYVideoManager
 * holds the current and fullscreen player weakly.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {

    /**
     * Only these four states exist here, unlike GSYVideoPlayer, which also has buffering,
     * completion and error states.
     */
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected String mUrl = "";
    protected String mTitle = "";
    protected boolean mCache;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected VideoAllCallBack mVideoAllCallBack;
    protected boolean mIsTouchWiget = true;
    protected boolean mNeedMute;
    protected boolean mShowPauseCover;
    protected boolean mNeedShowWifiTip;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation;

    protected final FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected final ImageView mStartButton;
    protected final ImageView mBackButton;
    protected final TextView mTitleTextView;
    protected final ImageView mFullscreenButton;

    private boolean mIfCurrentIsFullscreen;
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalLayoutParams;
    private boolean mFullscreenStatusBar;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        mStartButton.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (mCurrentState == CURRENT_STATE_PAUSE) {
                onVideoResume();
            } else {
                startPlayLogic();
            }
        });
        addView(mStartButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setPadding(pad, pad, pad, pad);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        topBar.addView(mBackButton, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setPadding(pad, 0, 0, 0);
        topBar.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        mFullscreenButton.setPadding(pad, pad, pad, pad);
        addView(mFullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /** Takes the video to play; returns false when url is empty. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url == null ? "" : url;
        mCache = cacheWithPlay;
        mTitle = title == null ? "" : title;
        mTitleTextView.setText(mTitle);
        mCurrentState = CURRENT_STATE_NORMAL;
        showThumb(true);
        return !TextUtils.isEmpty(url);
    }

    public void startPlayLogic() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        mCurrentState = CURRENT_STATE_PREPARING;
        GSYVideoManager.setCurrentPlayer(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        }
        post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPARING) return;
            mCurrentState = CURRENT_STATE_PLAYING;
            showThumb(false);
            mStartButton.setImageResource(android.R.drawable.ic_media_pause);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
        });
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPARING) {
            mCurrentState = CURRENT_STATE_PAUSE;
            mStartButton.setImageResource(android.R.drawable.ic_media_play);
            if (mShowPauseCover) showThumb(true);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentState = CURRENT_STATE_PLAYING;
            mStartButton.setImageResource(android.R.drawable.ic_media_pause);
            showThumb(false);
        }
    }

    /** Stops "playing" and shows the thumbnail again (GSYVideoManager.releaseAllVideos). */
    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        showThumb(true);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    private void showThumb(boolean show) {
        mThumbImageViewLayout.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        mThumbImageView = view;
        mThumbImageViewLayout.removeAllViews();
        if (view != null) {
            mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Whether sliding on the video seeks and changes volume/brightness (kept as a flag). */
    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /**
     * These setters only store their flag; nothing here reads mNeedMute, mNeedShowWifiTip,
     * mAutoFullWithSize, mShowFullAnimation or mCache. GSYVideoPlayer uses them to mute, warn
     * before playing over mobile data, choose orientation from the video's size, animate
     * fullscreen and cache while playing.
     */
    public void setNeedMute(boolean needMute) {
        mNeedMute = needMute;
    }

    public void setShowPauseCover(boolean showPauseCover) {
        mShowPauseCover = showPauseCover;
    }

    public void setNeedShowWifiTip(boolean needShowWifiTip) {
        mNeedShowWifiTip = needShowWifiTip;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /**
     * Moves this player over the whole content of its activity. statusBar hides the status bar
     * meanwhile. Returns this player.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar is ignored here, unlike GSYVideoPlayer, which hides the action bar when it is
        // true. GSYVideoPlayer also builds a new player for fullscreen and returns that one, while
        // this method moves and returns the same player.
        Activity activity = activityOf(context);
        if (activity == null || mIfCurrentIsFullscreen) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) {
            mNormalParent = (ViewGroup) getParent();
            mNormalIndex = mNormalParent.indexOfChild(this);
            mNormalLayoutParams = getLayoutParams();
            mNormalParent.removeView(this);
        }
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mFullscreenStatusBar = statusBar;
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mIfCurrentIsFullscreen = true;
        GSYVideoManager.setFullscreenPlayer(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        }
        return this;
    }

    /** Puts the player back where it was before startWindowFullscreen. */
    public void quitWindowFullscreen() {
        if (!mIfCurrentIsFullscreen) {
            return;
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mNormalParent != null) {
            mNormalParent.addView(this, Math.min(mNormalIndex, mNormalParent.getChildCount()), mNormalLayoutParams);
        }
        Activity activity = activityOf(getContext());
        if (mFullscreenStatusBar && activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mIfCurrentIsFullscreen = false;
        mNormalParent = null;
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mUrl, mTitle, this);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
