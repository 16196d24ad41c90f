/*
 * Persists the two switches as booleans in preferences, each under its own fixed key; nothing is
 * sent to the router.
 */
package com.prilalio.wifibox.netstate.model;

import com.prilalio.wifibox.utils.PreferenceUtil;

public class NetStateModel implements INetStateModel {
    @Override
    public void setMobileDataState(boolean b) {
        PreferenceUtil.commitBoolean("mobile_state_key", b);
    }

    @Override
    public void setRoamDataState(boolean b) {
        PreferenceUtil.commitBoolean("roam_state_key", b);
    }

    @Override
    public boolean getMobileDataState() {
        // States never saved read as mobile data on and roaming off.
        return PreferenceUtil.getBoolean("mobile_state_key",true);
    }

    @Override
    public boolean getRoamDataState() {
        return PreferenceUtil.getBoolean("roam_state_key",false);
    }
}
