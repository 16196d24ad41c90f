/*
 * Builder that places a caller's view as the dialog body.
 */
package com.prilalio.wifibox.device.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * AlertDialog builder whose content is the given view.
 */
public class SimpleDialogBuilder extends AlertDialog.Builder {

    public SimpleDialogBuilder(Context context) {
        super(context);
    }

    /**
     * Returns this builder type, so a chain can keep calling these methods.
     */
    public SimpleDialogBuilder setContentView(View view) {
        setView(view);
        return this;
    }
}
