// Stand-in for the Parse Android SDK's com.parse.RequestPasswordResetCallback: not the real SDK. Called on the main thread.
package com.parse;

public interface RequestPasswordResetCallback {
    void done(ParseException e);
}
