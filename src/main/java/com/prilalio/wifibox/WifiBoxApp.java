/*
 * Process-wide setup that runs once when the app starts. The OkGo client and PreferenceUtil are
 * initialised first, then an ORMLite helper for the local database is created and exposed
 * statically.
 */
package com.prilalio.wifibox;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.lzy.okgo.OkGo;
import com.prilalio.wifibox.device.model.DeviceBean;
import com.prilalio.wifibox.utils.PreferenceUtil;

import java.sql.SQLException;

/**
 * Sets up the HTTP client and the preferences at start, and holds the app's database helper.
 */
public class WifiBoxApp extends Application {

    /**
     * Static so any screen can reach it through getHelper; it stays null until onCreate has run.
     */
    private static DatabaseHelper mHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        OkGo.init(this);
        PreferenceUtil.init(this);
        mHelper = new DatabaseHelper(this);
    }

    public static OrmLiteSqliteOpenHelper getHelper() {
        return mHelper;
    }

    /**
     * 数据库：黑名单设备表
     */
    private static class DatabaseHelper extends OrmLiteSqliteOpenHelper {

        DatabaseHelper(Application app) {
            super(app, "wifibox.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            try {
                // Builds the station_list table from StationListBean's annotated fields when the
                // database file is first created. A SQLException becomes an unchecked exception,
                // so a failed creation stops the app rather than leaving it without the table.
                TableUtils.createTable(connectionSource, DeviceBean.StationListBean.class);
            } catch (SQLException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        }
    }
}
