package com.prilalio.wifibox.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * JsonCallback that reports to a model listener: the parsed answer, or an error text when there
 * is no network, no answer or an empty one. Subclass it anonymously so that T can be read.
 */
public abstract class ListenerCallback<T> extends JsonCallback<T> {
    private final ResultListener<T> listener;

    public ListenerCallback(ResultListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void onNetWorkUnAvailable() {
        listener.onError("当前网络不可用，请检查您的网络设置！");
    }

    @Override
    public void onSuccess(T t, Call call, Response response) {
        if (t != null) {
            listener.onSuccess(t);
        } else {
            listener.onError("请求失败");
        }
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        e.printStackTrace();
        listener.onError("请求失败");
    }

    /**
     * The shape of every model listener: the answer, or an error text.
     */
    public interface ResultListener<T> {
        void onSuccess(T t);

        void onError(String error);
    }
}
