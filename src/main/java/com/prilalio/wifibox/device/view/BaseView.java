/*
 * Callbacks a screen provides for showing progress and load errors.
 */
package com.prilalio.wifibox.device.view;

public interface BaseView {

    /**
     * 显示等待dialog
     */
    void showProgressDialog();

    /**
     * 隐藏等待dialog
     */
    void hideProgressDialog();

    /**
     * 数据加载失败
     */
    void loadDataError(String error);
}
