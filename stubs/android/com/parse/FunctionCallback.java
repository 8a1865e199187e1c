// Stand-in for the Parse Android SDK's com.parse.FunctionCallback: not the real SDK. Called on the main thread.
package com.parse;

public interface FunctionCallback<T> {
    void done(T object, ParseException e);
}
