/*
 * Builds one multipart POST to NetworkUrls.FEEDBACK from four text fields plus any images, and
 * passes the reply to the caller's listener through ListenerCallback. Each request is tagged with
 * the model instance, which lets cancel stop exactly this model's pending uploads.
 */
package com.prilalio.wifibox.router.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prilalio.wifibox.callback.ListenerCallback;
import com.prilalio.wifibox.constants.NetworkUrls;
import com.prilalio.wifibox.router.bean.FeedBackResult;

import java.io.File;
import java.util.List;

/**
 * 提交反馈：文字和图片以 multipart 上传到云端
 */
public class FeedBackModelImpl implements FeedBackModel {

    @Override
    public void feedBack(String appname, String version, String boundid, String feedbackcontent, List<File> imgs, FeedBackListener listener) {
        PostRequest request = OkGo.post(NetworkUrls.FEEDBACK).tag(this)
                .params("appname", appname)
                .params("version", version)
                .params("boundid", boundid)
                .params("feedbackcontent", feedbackcontent);
        // Every file goes under the same key "imgs", one part per file. An empty list sends only
        // the text fields, and a null list throws before the request is built.
        for (File img : imgs) {
            request.params("imgs", img);
        }
        // The empty braces make an anonymous subclass, which keeps FeedBackResult in its generic
        // superclass at runtime.
        request.execute(new ListenerCallback<FeedBackResult>(listener) {
        });
    }

    @Override
    public void cancel() {
        OkGo.getInstance().cancelTag(this);
    }
}
