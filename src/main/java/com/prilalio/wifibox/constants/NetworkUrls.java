/*
 * Cloud endpoints for the SIM plan query, the recharge page and feedback, all built on one host.
 */
package com.prilalio.wifibox.constants;

/**
 * 云端服务地址：SIM卡套餐、充值页面和用户反馈
 */
public class NetworkUrls {
    public static final String HOST = "http://cloud.wifibox.example";

    public static final String SIM_TRAFIC_INFO = HOST + "/sim/plan";

    public static final String FEEDBACK = HOST + "/feedback";

    /**
     * 该SIM卡的充值页面
     */
    public static String getTraficUrl(String imsi) {
        // The IMSI is appended as given, without URL encoding.
        return HOST + "/sim/recharge?imsi=" + imsi;
    }
}
