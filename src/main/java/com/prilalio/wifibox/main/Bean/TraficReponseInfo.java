/*
 * Gson target for the router status poll. BaseActivity reads the provider and the roaming flag
 * from it, and its getBaseTraficSize turns speeds into text.
 */
package com.prilalio.wifibox.main.Bean;

/**
 * The router's status and live throughput, one field per key of TraficStatisticsModelImpl's CMD.
 */
public class TraficReponseInfo {
    /**
     * loginfo and modem_main_state have no getters and are seen only through toString.
     */
    private String loginfo;
    /**
     * A plain number, unlike the other fields, which stay text as the router sent them.
     */
    private int signalbar;
    private String network_type;
    private String network_provider;
    private String ppp_status;
    private String modem_main_state;
    /**
     * judgeStates treats only "1" as roaming.
     */
    private String simcard_roam;
    private String station_mac;
    /**
     * Kept as text; getBaseTraficSize takes an int, so a caller must parse it first.
     */
    private String realtime_rx_thrpt;
    private String realtime_tx_thrpt;

    public int getSignalbar() {
        return signalbar;
    }

    public String getNetwork_type() {
        return network_type;
    }

    public String getNetwork_provider() {
        return network_provider;
    }

    public String getPpp_status() {
        return ppp_status;
    }

    public String getSimcard_roam() {
        return simcard_roam;
    }

    public String getStation_mac() {
        return station_mac;
    }

    public String getRealtime_rx_thrpt() {
        return realtime_rx_thrpt;
    }

    public String getRealtime_tx_thrpt() {
        return realtime_tx_thrpt;
    }

    /**
     * Lists every field, including the two without getters, for logging.
     */
    @Override
    public String toString() {
        return "TraficReponseInfo{" +
                "loginfo='" + loginfo + '\'' +
                ", signalbar=" + signalbar +
                ", network_type='" + network_type + '\'' +
                ", network_provider='" + network_provider + '\'' +
                ", ppp_status='" + ppp_status + '\'' +
                ", modem_main_state='" + modem_main_state + '\'' +
                ", simcard_roam='" + simcard_roam + '\'' +
                ", station_mac='" + station_mac + '\'' +
                ", realtime_rx_thrpt='" + realtime_rx_thrpt + '\'' +
                ", realtime_tx_thrpt='" + realtime_tx_thrpt + '\'' +
                '}';
    }
}
