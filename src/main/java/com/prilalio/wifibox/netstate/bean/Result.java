/*
 * Gives the netstate package its own name for AlterResult and adds no fields.
 */
package com.prilalio.wifibox.netstate.bean;

import com.prilalio.wifibox.bean.AlterResult;

public class Result extends AlterResult {
}
