/*
 * Gson target for the router's blacklist answer; the MACs stay in one unsplit string.
 */
package com.prilalio.wifibox.device.model;

public class BlackNameBean {
    //黑名单MAC，以 ';' 分隔
    private String wifi_mac_black_list;

    public String getWifi_mac_black_list() {
        return wifi_mac_black_list;
    }
}
