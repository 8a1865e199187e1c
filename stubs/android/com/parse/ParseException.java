// Stand-in for the Parse Android SDK's com.parse.ParseException: not the real SDK. Server errors
// carry the server's code; network failures carry CONNECTION_FAILED.
package com.parse;

public class ParseException extends Exception {
    public static final int OTHER_CAUSE = -1;
    public static final int CONNECTION_FAILED = 100;
    public static final int OBJECT_NOT_FOUND = 101;

    private final int code;

    public ParseException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    static ParseException wrap(Exception e) {
        if (e instanceof ParseException) {
            return (ParseException) e;
        }
        ParseException wrapped = new ParseException(OTHER_CAUSE, e.toString());
        wrapped.initCause(e);
        return wrapped;
    }
}
