/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.ListGSYVideoPlayer): a standard player
 * set up with a play list of GSYVideoModel; it plays the first entry (its title, or the given one
 * when the entry has none). */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

import java.util.ArrayList;
import java.util.List;

public class ListGSYVideoPlayer extends StandardGSYVideoPlayer {

    protected List<GSYVideoModel> mUriList = new ArrayList<>();
    protected int mPlayPosition;

    public ListGSYVideoPlayer(Context context) {
        super(context);
    }

    public ListGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUp(List<? extends GSYVideoModel> url, boolean cacheWithPlay, String title) {
        mUriList = new ArrayList<>(url);
        mPlayPosition = 0;
        if (mUriList.isEmpty()) {
            return false;
        }
        GSYVideoModel first = mUriList.get(0);
        return setUp(first.getUrl(), cacheWithPlay, TextUtils.isEmpty(first.getTitle()) ? title : first.getTitle());
    }
}
