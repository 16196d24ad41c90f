/*
 * Gson target holding the router's network-selection status as text.
 */
package com.prilalio.wifibox.device.model;

public class ResultNetStateBean {
    private String m_netselect_status;

    public String getM_netselect_status() {
        return m_netselect_status;
    }
}
