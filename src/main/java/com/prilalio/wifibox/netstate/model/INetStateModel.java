/*
 * Stores and reads the on/off states of mobile data and data roaming.
 */
package com.prilalio.wifibox.netstate.model;

public interface INetStateModel {
    void setMobileDataState(boolean b);

    void setRoamDataState(boolean b);

    boolean getMobileDataState();

    boolean getRoamDataState();
}
