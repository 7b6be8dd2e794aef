// Stand-in for com.facebook.GraphResponse of the Facebook Android SDK; not the real library.
// No request goes out: the connection only reports the status the stand-in answered with.
package com.facebook;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GraphResponse {

    private final HttpURLConnection mConnection;

    GraphResponse(final int status) {
        try {
            mConnection = new HttpURLConnection(new URL("https://graph.facebook.com/me")) {
                {
                    responseCode = status;
                }

                @Override
                public int getResponseCode() {
                    return status;
                }

                @Override
                public void connect() {
                }

                @Override
                public void disconnect() {
                }

                @Override
                public boolean usingProxy() {
                    return false;
                }
            };
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    public HttpURLConnection getConnection() {
        return mConnection;
    }
}
