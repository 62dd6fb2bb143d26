/*
 * Describes one entry by a title, an int image value and a tag string.
 */
package com.garriren.merchant.ui.workbench.entity;

public class MainLogoBean {
    /**
     * The defaults "", 0 and "" survive only the no-argument constructor; the three-argument one
     * overwrites them with whatever is passed, null included.
     */
    private String  logoTitle = "";
    private int logoImage = 0;
    private String logoTag = "";

    public MainLogoBean(String logoTitle, int logoImage, String logoTag) {
        this.logoTitle = logoTitle;
        this.logoImage = logoImage;
        this.logoTag = logoTag;
    }

    public MainLogoBean() {

    }

    public String getLogoTitle() {
        return logoTitle;
    }

    public void setLogoTitle(String logoTitle) {
        this.logoTitle = logoTitle;
    }

    public int getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(int logoImage) {
        this.logoImage = logoImage;
    }

    public String getLogoTag() {
        return logoTag;
    }

    public void setLogoTag(String logoTag) {
        this.logoTag = logoTag;
    }
}
