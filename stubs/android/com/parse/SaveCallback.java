// Stand-in for the Parse Android SDK's com.parse.SaveCallback: not the real SDK. Called on the main thread.
package com.parse;

public interface SaveCallback {
    void done(ParseException e);
}
