package com.garriren.merchant.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video player whose thumbnail is a cover image loaded from an address.
 */
public class CoverVideoPlayer extends StandardGSYVideoPlayer {

    private ImageView mCoverImage;

    public CoverVideoPlayer(Context context) {
        super(context);
    }

    public CoverVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the image at url as the thumbnail; res while it loads, errorRes when it fails.
     */
    public void loadCoverImage(String url, int res, int errorRes) {
        if (mCoverImage == null) {
            mCoverImage = new ImageView(getContext());
            mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            setThumbImageView(mCoverImage);
        }
        Glide.with(getContext().getApplicationContext())
                .load(url)
                .apply(new RequestOptions().placeholder(res).error(errorRes))
                .into(mCoverImage);
    }
}
