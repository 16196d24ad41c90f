/*
 * Declares changing the router's admin password from old to new, with a listener typed to
 * AlterResult and a cancel.
 */
package com.prilalio.wifibox.router.model;

import com.prilalio.wifibox.bean.AlterResult;
import com.prilalio.wifibox.callback.ListenerCallback;

public interface ManagePasswordResetModel {
    void resetManagePassword(String oldPassword, String newPassword, ManagePasswordResetListener listener);

    void cancel();

    interface ManagePasswordResetListener extends ListenerCallback.ResultListener<AlterResult> {
    }
}
