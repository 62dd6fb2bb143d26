package com.garriren.merchant.bean;

import com.shuyu.gsyvideoplayer.model.GSYVideoModel;

/**
 * One entry of the player's list: a name and the video's url.
 */
public class SwitchVideoModel extends GSYVideoModel {

    public SwitchVideoModel(String name, String url) {
        super(url, name);
    }
}
