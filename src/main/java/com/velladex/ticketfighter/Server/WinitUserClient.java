package com.velladex.ticketfighter.Server;

import android.os.Handler;
import android.os.Looper;

import com.parse.ParseUser;
import com.velladex.ticketfighter.ParseUtils.TFConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The Retrofit client for WinItAPI on the back end named by TFConfig (scheme://host/). Every request
 * carries the application id and, while a user is logged in, that user's session token, which is
 * how the server knows the user.
 */
public class WinitUserClient {

    private static final String APPLICATION_ID = "ticketfighter";

    private static WinItAPI winItAPI;
    private static String baseUrl;

    /**
     * Built on first use, and again when the server setting has changed since.
     */
    public static synchronized WinItAPI winItAPI() {
        String currentBaseUrl = TFConfig.sharedInstance().serverScheme() + "://" + TFConfig.sharedInstance().serverHost() + "/";
        if (winItAPI == null || !currentBaseUrl.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new ParseHeadersInterceptor())
                    .build();
            winItAPI = new Retrofit.Builder()
                    .baseUrl(currentBaseUrl)
                    .client(client)
                    // Callbacks on the main thread, as on a device (also when not run on Dalvik).
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    // Scalars first: Call<String> gets the plain body; everything else goes to Gson.
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(WinItAPI.class);
            baseUrl = currentBaseUrl;
        }
        return winItAPI;
    }

    /**
     * Drops the client (on logout); the next call builds a new one.
     */
    public static synchronized void resetWinitAPI() {
        winItAPI = null;
        baseUrl = null;
    }

    /** Reads the session token per request, so a login or logout applies at once. */
    private static class ParseHeadersInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder()
                    .header("X-Parse-Application-Id", APPLICATION_ID);
            ParseUser user = ParseUser.getCurrentUser();
            String sessionToken = user != null ? user.getSessionToken() : null;
            if (sessionToken != null && !sessionToken.isEmpty()) {
                builder.header("X-Parse-Session-Token", sessionToken);
            }
            return chain.proceed(builder.build());
        }
    }
}
