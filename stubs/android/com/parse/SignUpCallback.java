// Stand-in for the Parse Android SDK's com.parse.SignUpCallback: not the real SDK. Called on the main thread.
package com.parse;

public interface SignUpCallback {
    void done(ParseException e);
}
