/*
 * Holds the parsed feedback reply and offers only getters, so both fields keep whatever the parser
 * filled in.
 */
package com.prilalio.wifibox.router.bean;

/**
 * 反馈结果：error 为 0 表示成功，否则 reason 为原因
 */
public class FeedBackResult {
    private int error;
    private String reason;

    public int getError() {
        return error;
    }

    public String getReason() {
        return reason;
    }
}
