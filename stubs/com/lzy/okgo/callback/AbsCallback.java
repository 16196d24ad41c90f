/*
 * Stand-in for OkGo 2's callback base class (not served by any registry): the members this app
 * calls or overrides.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    /** Runs on the main thread before the request is sent. */
    public void onBefore(BaseRequest request) {
    }

    /** Runs on OkHttp's thread and turns the response into the result. */
    public abstract T convertSuccess(Response response) throws Exception;

    public abstract void onSuccess(T t, Call call, Response response);

    /** The response is null when no answer arrived. */
    public void onError(Call call, Response response, Exception e) {
    }
}
