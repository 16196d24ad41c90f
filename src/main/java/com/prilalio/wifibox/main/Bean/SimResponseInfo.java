/*
 * Gson target for the router's answer holding the SIM card's IMSI.
 */
package com.prilalio.wifibox.main.Bean;

public class SimResponseInfo {
    private String sim_imsi;

    public String getSim_imsi() {
        return sim_imsi;
    }
}
