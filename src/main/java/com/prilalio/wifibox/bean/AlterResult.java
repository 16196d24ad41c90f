package com.prilalio.wifibox.bean;

/**
 * The router's answer to a set command: {"result":"success"} or a failure.
 */
public class AlterResult {
    private String result;

    public String getResult() {
        return result;
    }
}
