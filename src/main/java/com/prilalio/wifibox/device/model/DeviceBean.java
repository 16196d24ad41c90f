/*
 * Gson shape of the router's connected-device answer. The nested row class also serves as the
 * ORMLite table that WifiBoxApp creates for the local blacklist, so one type carries both the
 * network and the database form of a device.
 */
package com.prilalio.wifibox.device.model;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;

/**
 * 已连接设备列表
 */
public class DeviceBean {
    private List<StationListBean> station_list;

    public List<StationListBean> getStation_list() {
        return station_list;
    }

    /**
     * 一台已连接设备；也是本地黑名单表的一行
     */
    @DatabaseTable(tableName = "station_list")
    public static class StationListBean implements Serializable {
        /**
         * The MAC is the primary key, so the table holds at most one row per address.
         */
        @DatabaseField(id = true)
        private String mac_addr;
        @DatabaseField
        private String hostname;
        @DatabaseField
        private String ip_addr;
        //连接时间(毫秒)
        @DatabaseField
        private long connect_time;
        @DatabaseField
        private String dev_type;

        /**
         * Call with WifiBoxApp.getHelper(). A SQLException is rethrown as IllegalStateException,
         * so callers need no checked handling.
         */
        public static Dao<StationListBean, String> getDao(OrmLiteSqliteOpenHelper helper) {
            try {
                return helper.getDao(StationListBean.class);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        public String getMac_addr() {
            return mac_addr;
        }

        public String getHostname() {
            return hostname;
        }

        public void setHostname(String hostname) {
            this.hostname = hostname;
        }

        public String getIp_addr() {
            return ip_addr;
        }

        public long getConnect_time() {
            return connect_time;
        }

        public String getDev_type() {
            return dev_type;
        }
    }
}
