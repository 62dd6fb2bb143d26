/*
 * Wraps one RootSettingModel.Powers value, set by the constructor and replaceable through
 * setPowers; no check is made, so null is stored as given.
 */
package com.garriren.merchant.event;

import com.garriren.merchant.ui.individual.model.RootSettingModel;

public class RootSettingEvent {
    private RootSettingModel.Powers powers;

    public RootSettingEvent(RootSettingModel.Powers powers) {
        this.powers = powers;
    }

    public RootSettingModel.Powers getPowers() {
        return powers;
    }

    public void setPowers(RootSettingModel.Powers powers) {
        this.powers = powers;
    }
}
