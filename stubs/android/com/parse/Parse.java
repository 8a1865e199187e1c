// Stand-in for the Parse Android SDK's entry point (com.parse.Parse): not the real SDK, only the
// members this app calls. It keeps the server settings and the app context, and delivers
// background results on the main thread.
package com.parse;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.parse.boltsinternal.Task;

public class Parse {
    static Context context;
    static String applicationId;
    static String clientKey;
    static String server;

    public static void initialize(Configuration configuration) {
        context = configuration.context;
        applicationId = configuration.applicationId;
        clientKey = configuration.clientKey;
        server = configuration.server.endsWith("/") ? configuration.server : configuration.server + "/";
        // A new application (a new test) has its own preferences: reload the stored state lazily.
        ParseUser.forgetCurrentUser();
        ParseInstallation.forgetCurrentInstallation();
        ParseConfig.forgetCurrentConfig();
    }

    public static final class Configuration {
        final Context context;
        final String applicationId;
        final String clientKey;
        final String server;

        private Configuration(Builder builder) {
            context = builder.context;
            applicationId = builder.applicationId;
            clientKey = builder.clientKey;
            server = builder.server;
        }

        public static final class Builder {
            private final Context context;
            private String applicationId;
            private String clientKey;
            private String server;

            public Builder(Context context) {
                this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            }

            public Builder applicationId(String applicationId) {
                this.applicationId = applicationId;
                return this;
            }

            public Builder clientKey(String clientKey) {
                this.clientKey = clientKey;
                return this;
            }

            public Builder server(String server) {
                this.server = server;
                return this;
            }

            public Configuration build() {
                if (applicationId == null || server == null) {
                    throw new IllegalStateException("applicationId and server must be set");
                }
                return new Configuration(this);
            }
        }
    }

    static SharedPreferences preferences() {
        if (context == null) {
            throw new IllegalStateException("Parse.initialize() has not been called");
        }
        return context.getSharedPreferences("com.parse", Context.MODE_PRIVATE);
    }

    /** Receives a background result on the main thread. */
    interface Done<T> {
        void done(T result, ParseException e);
    }

    /** Once the task completes, hands its result or its error to the callback on the main thread. */
    static <T> void deliver(Task<T> task, Done<T> callback) {
        task.continueWith(t -> {
            if (callback != null) {
                ParseException error = t.isFaulted() ? ParseException.wrap(t.getError()) : null;
                new Handler(Looper.getMainLooper()).post(() -> callback.done(t.getResult(), error));
            }
            return null;
        });
    }
}
