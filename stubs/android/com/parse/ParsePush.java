// Stand-in for the Parse Android SDK's com.parse.ParsePush: not the real SDK. Subscribing adds the
// channel to the current installation's "channels" and saves the installation.
package com.parse;

import com.parse.boltsinternal.Task;

public class ParsePush {
    public static Task<Void> subscribeInBackground(String channel) {
        ParseInstallation installation = ParseInstallation.getCurrentInstallation();
        installation.addUnique("channels", channel);
        return installation.saveInBackground();
    }

    public static void subscribeInBackground(String channel, SaveCallback callback) {
        Parse.deliver(subscribeInBackground(channel), callback == null ? null : (result, e) -> callback.done(e));
    }
}
