// Stand-in for the Parse Android SDK's com.parse.FindCallback: not the real SDK. Called on the main thread.
package com.parse;

import java.util.List;

public interface FindCallback<T extends ParseObject> {
    void done(List<T> objects, ParseException e);
}
