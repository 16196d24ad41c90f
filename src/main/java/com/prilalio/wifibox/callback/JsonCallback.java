package com.prilalio.wifibox.callback;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.prilalio.wifibox.utils.NetworkUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses the JSON answer into T, the type argument of the subclass. Without a network the request
 * is not sent and onNetWorkUnAvailable is called instead.
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        if (!NetworkUtils.isAvailable(OkGo.getContext())) {
            request.cancel();
            onNetWorkUnAvailable();
        }
    }

    public void onNetWorkUnAvailable() {
    }

    @Override
    public T convertSuccess(Response response) throws Exception {
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code());
        }
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().charStream(), type);
    }
}
