/*
 * Copies view references from the inflated layout into the fields of a MainActivity (or a
 * subclass) and clears them again. bind looks up each of 21 ids through the Butter Knife Finder,
 * casts the found view to the field's declared type and assigns it. unbind sets the same 21 fields
 * back to null. Both methods must stay in step with the @Bind fields of MainActivity: each bound
 * field needs a matching lookup and cast here and a matching null assignment in unbind.
 */
package com.prilalio.wifibox.main;

import android.view.View;

import com.prilalio.wifibox.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * source is the object the Finder searches, and its kind depends on the Finder passed in.
     * Every lookup is a required one, so a missing id stops the binding with an error instead of
     * leaving a field null. The single local view is reused for each lookup-and-cast pair.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the target field and is used only in the error raised when the
        // lookup or the cast fails. It must keep the field's exact spelling, such as mWifiMange,
        // so that the error points at the right field.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        // castView infers its return type from the assignment, so the Toolbar field receives the
        // view cast to Toolbar. A layout element of any other type makes this cast fail.
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_Layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_Layout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.wave_view, "field 'mWaveView'");
        target.mWaveView = finder.castView(view, R.id.wave_view, "field 'mWaveView'");
        view = finder.findRequiredView(source, R.id.rl_wifi_manage, "field 'mWifiMange'");
        target.mWifiMange = finder.castView(view, R.id.rl_wifi_manage, "field 'mWifiMange'");
        view = finder.findRequiredView(source, R.id.rl_network_manage, "field 'mNetWorkManage'");
        target.mNetWorkManage = finder.castView(view, R.id.rl_network_manage, "field 'mNetWorkManage'");
        view = finder.findRequiredView(source, R.id.rl_connect_manage, "field 'mConnectManage'");
        target.mConnectManage = finder.castView(view, R.id.rl_connect_manage, "field 'mConnectManage'");
        view = finder.findRequiredView(source, R.id.rl_router_setting, "field 'mRouterSetting'");
        target.mRouterSetting = finder.castView(view, R.id.rl_router_setting, "field 'mRouterSetting'");
        view = finder.findRequiredView(source, R.id.upload_trafic_size, "field 'mUploadTraficSize'");
        target.mUploadTraficSize = finder.castView(view, R.id.upload_trafic_size, "field 'mUploadTraficSize'");
        view = finder.findRequiredView(source, R.id.upload_trafic_size_unit, "field 'mUploadTraficSizeUnit'");
        target.mUploadTraficSizeUnit = finder.castView(view, R.id.upload_trafic_size_unit, "field 'mUploadTraficSizeUnit'");
        view = finder.findRequiredView(source, R.id.download_trafic_size, "field 'mDownloadTraficSize'");
        target.mDownloadTraficSize = finder.castView(view, R.id.download_trafic_size, "field 'mDownloadTraficSize'");
        view = finder.findRequiredView(source, R.id.download_trafic_size_unit, "field 'mDownloadTraficSizeUnit'");
        target.mDownloadTraficSizeUnit = finder.castView(view, R.id.download_trafic_size_unit, "field 'mDownloadTraficSizeUnit'");
        view = finder.findRequiredView(source, R.id.network_signal_level, "field 'mSignalLevel'");
        target.mSignalLevel = finder.castView(view, R.id.network_signal_level, "field 'mSignalLevel'");
        view = finder.findRequiredView(source, R.id.network_type, "field 'mNetworkType'");
        target.mNetworkType = finder.castView(view, R.id.network_type, "field 'mNetworkType'");
        view = finder.findRequiredView(source, R.id.network_provider_name, "field 'mNetworkProviderName'");
        target.mNetworkProviderName = finder.castView(view, R.id.network_provider_name, "field 'mNetworkProviderName'");
        view = finder.findRequiredView(source, R.id.device_connected_num, "field 'mDeviceConnectedNum'");
        target.mDeviceConnectedNum = finder.castView(view, R.id.device_connected_num, "field 'mDeviceConnectedNum'");
        view = finder.findRequiredView(source, R.id.data_avai_sum, "field 'mDataAvaiSum'");
        target.mDataAvaiSum = finder.castView(view, R.id.data_avai_sum, "field 'mDataAvaiSum'");
        view = finder.findRequiredView(source, R.id.data_avai_time, "field 'mDataAvaiTime'");
        target.mDataAvaiTime = finder.castView(view, R.id.data_avai_time, "field 'mDataAvaiTime'");
        view = finder.findRequiredView(source, R.id.data_totol, "field 'mDataTotal'");
        target.mDataTotal = finder.castView(view, R.id.data_totol, "field 'mDataTotal'");
        view = finder.findRequiredView(source, R.id.data_used, "field 'mDataUsed'");
        target.mDataUsed = finder.castView(view, R.id.data_used, "field 'mDataUsed'");
        view = finder.findRequiredView(source, R.id.wifi_name, "field 'mWifiName'");
        target.mWifiName = finder.castView(view, R.id.wifi_name, "field 'mWifiName'");
    }

    /**
     * Drops every reference that bind set, so the target holds no views after unbinding. The order
     * does not matter, but a field added to bind and missed here would keep its view.
     */
    @Override public void unbind(T target) {
        target.toolbar = null;
        target.toolbar_title = null;
        target.mSwipeRefreshLayout = null;
        target.mWaveView = null;
        target.mWifiMange = null;
        target.mNetWorkManage = null;
        target.mConnectManage = null;
        target.mRouterSetting = null;
        target.mUploadTraficSize = null;
        target.mUploadTraficSizeUnit = null;
        target.mDownloadTraficSize = null;
        target.mDownloadTraficSizeUnit = null;
        target.mSignalLevel = null;
        target.mNetworkType = null;
        target.mNetworkProviderName = null;
        target.mDeviceConnectedNum = null;
        target.mDataAvaiSum = null;
        target.mDataAvaiTime = null;
        target.mDataTotal = null;
        target.mDataUsed = null;
        target.mWifiName = null;
    }
}
