/*
 * Holds one net_select_mode string with a getter and setter, next to four public string constants.
 */
package com.prilalio.wifibox.netstate.bean;

public class SelectModeBean {

    public static final String SET_NETWORK = "set_network"; //联网模式部分tag

    public static final String auto_select = "auto_select" ; //自动模式如 auto_select

    public static final String manual_select = "manual_select" ; //手动模式如 manual_select

    /**
     * Nothing checks that this equals auto_select or manual_select; any string or null is stored.
     */
    private String net_select_mode;

    public static final String currentModeTag = "currentModeTag";

    public String getNet_select_mode() {
        return net_select_mode;
    }

    public void setNet_select_mode(String net_select_mode) {
        this.net_select_mode = net_select_mode;
    }
}
