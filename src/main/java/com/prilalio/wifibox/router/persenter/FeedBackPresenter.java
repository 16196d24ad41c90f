/*
 * Declares the presenter calls for sending feedback with image files and for detaching the view.
 */
package com.prilalio.wifibox.router.persenter;

import java.io.File;
import java.util.List;

public interface FeedBackPresenter {
    void feedBack(String appname, String version, String boundid, String feedbackcontent, List<File> imgs);

    void release();
}
