/*
 * Typed answer of the blacklist set command; it adds nothing to AlterResult.
 */
package com.prilalio.wifibox.device.model;

import com.prilalio.wifibox.bean.AlterResult;

public class ResultBean extends AlterResult {
}
