/*
 * Presenter contract for fetching router information and releasing the view.
 */
package com.prilalio.wifibox.router.persenter;

public interface RouterInfoPersenter {
    void getRouterInfo();

    void release();
}
