/* Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.model.GSYVideoModel): one entry of a
 * ListGSYVideoPlayer's play list. */
package com.shuyu.gsyvideoplayer.model;

/**
 * Holds one URL and title; ListGSYVideoPlayer reads its first entry.
 */
public class GSYVideoModel {
    private String mUrl;
    private String mTitle;

    public GSYVideoModel(String url, String title) {
        mUrl = url;
        mTitle = title;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }
}
