/*
 * Holds one set of wireless settings as int flags and strings. WifiInfoModelImpl receives it from
 * its JsonCallback, and WifiInfoAlterModelImpl reads it to build a change request. clone and
 * equals both cover all eight fields, so a copy taken before editing can be compared with the
 * edited object to see whether anything changed.
 */
package com.prilalio.wifibox.wifi.bean;

import android.text.TextUtils;

public class WifiInfo implements Cloneable {
    private int wifiEnabled;
    private int broadcastSsidEnabled;
    private String selectedChannel;
    private String supportedModes;
    private int wifiMode;
    private String ssid;
    /**
     * The value "NONE" makes WifiInfoAlterModelImpl send an open network with an empty passphrase.
     * Any other value sends a WPA/WPA2 PSK setup that uses the password.
     */
    private String encrypType;
    /**
     * equals compares this field, but toString leaves it out, so logging the object does not print
     * it.
     */
    private String password;

    public int getWifiEnabled() {
        return wifiEnabled;
    }

    public void setWifiEnabled(int wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    public int getBroadcastSsidEnabled() {
        return broadcastSsidEnabled;
    }

    public void setBroadcastSsidEnabled(int broadcastSsidEnabled) {
        this.broadcastSsidEnabled = broadcastSsidEnabled;
    }

    public String getSelectedChannel() {
        return selectedChannel;
    }

    public void setSelectedChannel(String selectedChannel) {
        this.selectedChannel = selectedChannel;
    }

    public String getSupportedModes() {
        return supportedModes;
    }

    public void setSupportedModes(String supportedModes) {
        this.supportedModes = supportedModes;
    }

    public int getWifiMode() {
        return wifiMode;
    }

    public void setWifiMode(int wifiMode) {
        this.wifiMode = wifiMode;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getEncrypType() {
        return encrypType;
    }

    public void setEncrypType(String encrypType) {
        this.encrypType = encrypType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public String toString() {
        return "WifiInfo{" +
                "wifiEnabled=" + wifiEnabled +
                ", broadcastSsidEnabled=" + broadcastSsidEnabled +
                ", selectedChannel='" + selectedChannel + '\'' +
                ", supportedModes='" + supportedModes + '\'' +
                ", wifiMode=" + wifiMode +
                ", ssid='" + ssid + '\'' +
                ", encrypType='" + encrypType + '\'' +
                '}';
    }

    /**
     * Shallow copy from Object.clone. Every field is an int or an immutable String, so the copy
     * shares no mutable state with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Ints are compared with == and strings with TextUtils.equals, which treats two nulls as
     * equal. A field left unset on both objects therefore still matches.
     */
    @Override
    public boolean equals(Object obj) {
        WifiInfo temp = (WifiInfo) obj;

        return  this.wifiEnabled== temp.wifiEnabled
                && this.broadcastSsidEnabled == temp.broadcastSsidEnabled
                && TextUtils.equals(this.selectedChannel, temp.selectedChannel)
                && TextUtils.equals(this.supportedModes, temp.supportedModes)
                && this.wifiMode == temp.wifiMode
                && TextUtils.equals(this.ssid, temp.ssid)
                && TextUtils.equals(this.encrypType, temp.encrypType)
                && TextUtils.equals(this.password, temp.password);
    }
}
