/*
 * Stand-in for OkGo 2's request builder (not served by any registry): tag, parameters and execute.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public abstract class BaseRequest<R extends BaseRequest<R>> {
    protected final String url;
    protected Object tag;
    protected final List<String[]> params = new ArrayList<>();
    protected final List<Object[]> files = new ArrayList<>();
    private boolean canceled;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.add(new String[]{key, value});
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    @SuppressWarnings("unchecked")
    public R params(String key, File file) {
        files.add(new Object[]{key, file});
        return (R) this;
    }

    /** Called from onBefore: the request is then not sent. */
    public void cancel() {
        canceled = true;
    }

    public abstract Request buildRequest();

    public <T> void execute(AbsCallback<T> callback) {
        callback.onBefore(this);
        if (!canceled) {
            OkGo.getInstance().enqueue(this, callback);
        }
    }
}
