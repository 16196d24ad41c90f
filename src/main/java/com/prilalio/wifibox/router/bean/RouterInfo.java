/*
 * Carries the four router values that RouterInfoModelImpl asks for in one call, filled by matching
 * each field name to a reply key. toString leaves WPAPSK1 out, so printing the object never shows
 * the WiFi password.
 */
package com.prilalio.wifibox.router.bean;

/**
 * 路由器信息，字段名与路由器返回的键相同
 */
public class RouterInfo {
    //WiFi密码
    private String WPAPSK1;
    private String imei;
    private String lan_ipaddr;
    private String hardware_version;

    public String getWPAPSK1() {
        return WPAPSK1;
    }

    public String getImei() {
        return imei;
    }

    public String getLan_ipaddr() {
        return lan_ipaddr;
    }

    public String getHardware_version() {
        return hardware_version;
    }

    @Override
    public String toString() {
        return "RouterInfo{" +
                "imei='" + imei + '\'' +
                ", lan_ipaddr='" + lan_ipaddr + '\'' +
                ", hardware_version='" + hardware_version + '\'' +
                '}';
    }
}
