// Stand-in for the Parse Android SDK's com.parse.ConfigCallback: not the real SDK. Called on the main thread.
package com.parse;

public interface ConfigCallback {
    void done(ParseConfig config, ParseException e);
}
