/*
 * Gson target for the cloud plan query, with a nested plan record that is read only when error is
 * 0.
 */
package com.prilalio.wifibox.main.Bean;

/**
 * 云端SIM卡套餐查询结果：error 为 0 时 result 有效，否则 reason 为原因
 */
public class SimTraficInfoResult {
    /**
     * An answer without this field leaves it at 0, which reads as success.
     */
    private int error;
    private String reason;
    private SimInfo result;

    public int getError() {
        return error;
    }

    public String getReason() {
        return reason;
    }

    public SimInfo getResult() {
        return result;
    }

    /**
     * Plan record; null when the answer has no result object.
     */
    public static class SimInfo {
        //剩余流量(M)
        private double surplus_usage;
        //套餐总量(M)
        private double amount_usage;
        //剩余天数
        private int surplus_period;

        public double getSurplus_usage() {
            return surplus_usage;
        }

        public double getAmount_usage() {
            return amount_usage;
        }

        public int getSurplus_period() {
            return surplus_period;
        }
    }
}
