/*
 * Stand-in for the OkGo 2 HTTP library (not served by any registry): only the members this app
 * calls. OkHttp 3 does the real work; callbacks are delivered on the main looper.
 */
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private static Context sContext;

    private final OkHttpClient mClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /** Calls whose callback has not been delivered yet. */
    private final Set<Call> mPending = Collections.synchronizedSet(new HashSet<Call>());

    public static void init(Application app) {
        sContext = app;
    }

    public static Context getContext() {
        return sContext;
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static <T> PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Cancels every call tagged with this object whose callback has not run yet. */
    public void cancelTag(Object tag) {
        for (Call call : mPending.toArray(new Call[0])) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public <T> void enqueue(BaseRequest<?> request, final AbsCallback<T> callback) {
        Call newCall = mClient.newCall(request.buildRequest());
        mPending.add(newCall);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                deliver(call, new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, null, e);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                try {
                    final T body = callback.convertSuccess(response);
                    deliver(call, new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(body, call, response);
                        }
                    });
                } catch (final Exception e) {
                    deliver(call, new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, response, e);
                        }
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Call call, final Runnable result) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                mPending.remove(call);
                if (!call.isCanceled()) result.run();
            }
        });
    }
}
