// Stand-in for the Parse Android SDK's com.parse.GetCallback: not the real SDK. Called on the main thread.
package com.parse;

public interface GetCallback<T extends ParseObject> {
    void done(T object, ParseException e);
}
