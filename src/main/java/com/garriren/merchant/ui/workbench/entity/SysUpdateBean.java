/*
 * Holds the app-version check result: whether to prompt, whether the prompt can be closed, the new
 * version name, its change notes and the package address.
 */
package com.garriren.merchant.ui.workbench.entity;

import java.util.List;

/**
 * 版本更新 (appVersion)
 */
public class SysUpdateBean {
    private boolean isPopUp;//是否弹出更新
    /**
     * A primitive int defaults to 0, so a missing value means the closable case.
     */
    private int force;//0 可关闭 1 强制更新
    private String version;
    private List<String> descriptions;
    private String appUrl;//安装包下载地址

    public boolean isPopUp() {
        return isPopUp;
    }

    /**
     * Named for the property popUp, as bean conventions derive from the boolean getter isPopUp.
     */
    public void setPopUp(boolean popUp) {
        isPopUp = popUp;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<String> getDescriptions() {
        return descriptions;
    }

    public void setDescriptions(List<String> descriptions) {
        this.descriptions = descriptions;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }
}
