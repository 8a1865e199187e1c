// Stand-in for the Parse Android SDK's com.parse.ParseFile: not the real SDK. A file stored on
// the server, known by its name and URL (as decoded from {"__type":"File"}).
package com.parse;

public class ParseFile {
    final String name;
    private final String url;

    ParseFile(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
