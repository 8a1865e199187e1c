/*
 * Fetches the signed-in Graph user's name and email and copies them onto the current app user.
 * getUserInfo sends an async me request for the fields name and email. On completion it fills in
 * the email only when the user has none and the response includes one, always sets name and
 * platform, starts a background save without waiting, and then reports to the callback. The result
 * is Saved or MissingData, depending on whether the user now has personal details, or Fail when
 * anything throws.
 */
package com.velladex.ticketfighter.Model;

import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.velladex.ticketfighter.ParseUtils.TFUser;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WIFacebookUtils {

    public interface GetUserInfoCallback {
        void gotUserDetails(UserInfoState state);
    }

    public static void getUserInfo(final AccessToken currentAccessToken, final GetUserInfoCallback callback) {
        final GraphRequest request = GraphRequest.newMeRequest(currentAccessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                try {
                    TFUser currentUser = TFUser.currentUser();
                    Map<String,String> params = new HashMap<>();
                    // An existing email is kept; the response's email is used only when the stored
                    // one is empty.
                    if(TextUtils.isEmpty(currentUser.getEmail()) && object.has("email")) {
                        String email = object.getString("email");
                        params.put("email", email);
                        currentUser.setEmail(email);
                    }
                    params.put("platform", DeviceHelper.getPlatformDescription());
                    // getString throws when name is absent, and a null response object throws on
                    // its first use; either way, the catch reports Fail.
                    params.put("name", object.getString("name"));
                    currentUser.setName(object.getString("name"));
                    currentUser.setPlatform(DeviceHelper.getPlatformDescription());
                    // The save is started but not awaited, so the callback can run before it
                    // finishes.
                    currentUser.saveInBackground();
                    boolean isUserDetailsSaved = currentUser.hasPersonalDetails();
                    callback.gotUserDetails(isUserDetailsSaved ? UserInfoState.Saved: UserInfoState.MissingData);

                } catch (Exception e) {
                    callback.gotUserDetails(UserInfoState.Fail);
                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "name,email"); // Parameters that you want to get.
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Outcome passed to GetUserInfoCallback: Fail on any exception, Saved when hasPersonalDetails
     * is true, and MissingData otherwise.
     */
    public enum UserInfoState {
        Fail,
        Saved,
        MissingData
    }



}
