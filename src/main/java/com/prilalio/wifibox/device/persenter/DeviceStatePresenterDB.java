/*
 * A lazily created singleton around an ORMLite Dao that stores station records and looks them up
 * by the "mac_addr" column. The Dao is static and is fetched from the app's database helper during
 * the first construction, so the methods depend on getInstance having run. Inserts skip MACs that
 * are already stored. Deletes remove a row only when exactly one row matches. The full-table read
 * returns null if the query fails.
 */
package com.prilalio.wifibox.device.persenter;

import com.j256.ormlite.dao.Dao;
import com.prilalio.wifibox.WifiBoxApp;
import com.prilalio.wifibox.device.model.DeviceBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

//设备信息
public class DeviceStatePresenterDB {

    private static DeviceStatePresenterDB mMsgDBPref = null;
    /**
     * Static, so it is shared by every caller and fetched once.
     */
    private static Dao<DeviceBean.StationListBean, String> msgDao = null;

    private DeviceStatePresenterDB() {

        if (msgDao == null) {
            msgDao = DeviceBean.StationListBean.getDao(WifiBoxApp.getHelper());
        }
    }

    public static DeviceStatePresenterDB getInstance() {
        if (mMsgDBPref == null)
            mMsgDBPref = new DeviceStatePresenterDB();

        return mMsgDBPref;
    }

    //写入数据库
    public void insertMsg(DeviceBean.StationListBean msg) {

        try {
            List<DeviceBean.StationListBean> list = msgDao.queryBuilder().where()
                    .eq("mac_addr", msg.getMac_addr()).query();

            if (list == null || list.size() <= 0) {
                // The MAC query runs first, so a station is added only once per MAC even if its
                // other fields differ.
                msgDao.createIfNotExists(msg);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    //从数据库删除
    public int deleteMsg(DeviceBean.StationListBean msg) {
        DeviceBean.StationListBean stationListBean = null;
        // Returns 0 when zero or several rows share the MAC, -1 on any exception, otherwise the
        // row count reported by Dao.delete.
        int result = 0;
        try {
            List<DeviceBean.StationListBean> stationListBeanList = msgDao.queryBuilder().
                    where().eq("mac_addr", msg.getMac_addr()).query();

            // Exactly one match is required; with duplicates nothing is deleted.
            if (stationListBeanList != null && stationListBeanList.size() == 1) {
                stationListBean = stationListBeanList.get(0);
            }

            if (stationListBean != null) {

                result = msgDao.delete(stationListBean);// 删除单个对象
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = -1;
        }
        return result;
    }

    //查询所有StationListBean
    public ArrayList<DeviceBean.StationListBean> getStationListBean() {
        ArrayList<DeviceBean.StationListBean> stationListBeanArrayList = new ArrayList<>();
        try {

            stationListBeanArrayList.clear();
            stationListBeanArrayList = (ArrayList<DeviceBean.StationListBean>) msgDao.queryBuilder().query();

        } catch (Exception e) {

            // Callers must check for null here, as opposed to an empty list, which means the table
            // has no rows.
            stationListBeanArrayList = null;
        }
        return stationListBeanArrayList;
    }
}
