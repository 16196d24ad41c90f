/*
 * Callbacks a screen implements to receive the outcome of a management-password change.
 */
package com.prilalio.wifibox.router.view;

public interface ManagePasswordResetView {
    void onManagePasswordResetSuccess();

    void onManagePasswordResetError(String error);
}
