/*
 * Presenter contract for changing the management password from old to new, and for release.
 */
package com.prilalio.wifibox.router.persenter;

public interface ManagePasswordResetPresenter {
    void resetManagePassword(String oldpssword, String newpassword);

    void release();
}
