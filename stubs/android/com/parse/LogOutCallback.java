// Stand-in for the Parse Android SDK's com.parse.LogOutCallback: not the real SDK. Called on the main thread.
package com.parse;

public interface LogOutCallback {
    void done(ParseException e);
}
