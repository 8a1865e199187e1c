// Stand-in for the Parse Android SDK's com.parse.ParseRelation: not the real SDK. The app only
// reads relation fields (TFUser.getTickets), so this holds the target class and nothing more.
package com.parse;

public class ParseRelation<T extends ParseObject> {
    final String targetClass;

    ParseRelation(String targetClass) {
        this.targetClass = targetClass;
    }
}
