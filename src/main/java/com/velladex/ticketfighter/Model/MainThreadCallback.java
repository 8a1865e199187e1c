/*
 * Adapts OkHttp's background-thread callbacks so subclasses receive the response text and status
 * code, or the failure, on the Android main thread.
 */
package com.velladex.ticketfighter.Model;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class MainThreadCallback implements Callback {
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void onFailure(Call call, final IOException e) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                failure(e);
            }
        });
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // The body is read fully here on OkHttp's thread, since only the finished string and code
        // are passed to the main thread.
        final String responseString = response.body().string();
        final int responseCode = response.code();

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception thrown by success is routed to failure, so a subclass may see
                    // failure after success has partly run.
                    success(responseString, responseCode);
                } catch (Exception e) {
                    e.printStackTrace();
                    failure(e);
                }
            }
        });
    }

    public abstract void success(String result, int resultCode);

    public abstract void failure(Exception e);
}
