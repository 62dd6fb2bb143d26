package com.garriren.merchant.ui.workbench.entity;

/**
 * One slot of the workbench tile grid: whether a permission switched it on, and its tile.
 */
public class HomeLogoBean {
    private boolean status;
    private MainLogoBean mainLogoBean;

    public HomeLogoBean(boolean status, MainLogoBean mainLogoBean) {
        this.status = status;
        this.mainLogoBean = mainLogoBean;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public MainLogoBean getMainLogoBean() {
        return mainLogoBean;
    }

    public void setMainLogoBean(MainLogoBean mainLogoBean) {
        this.mainLogoBean = mainLogoBean;
    }
}
