// Stand-in for the Parse Android SDK's com.parse.LogInCallback: not the real SDK. Called on the main thread.
package com.parse;

public interface LogInCallback {
    void done(ParseUser user, ParseException e);
}
