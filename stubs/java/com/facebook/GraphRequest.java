// Stand-in for com.facebook.GraphRequest of the Facebook Android SDK; not the real library.
// The "me" request answers, without any network, with the stand-in account the token names:
// e-mail and name from the token, and gender, birthday and location from the system properties
// stub.facebook.gender ("male"), stub.facebook.birthday ("01/01/1990", MM/DD/YYYY) and
// stub.facebook.location ("Rosario, Santa Fe"); the defaults are in brackets. Only the fields named
// in the "fields" parameter are returned (all of them when there is none). A missing or expired
// token gets an empty answer with status 401. The callback runs on the main thread.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public static final String PROPERTY_GENDER = "stub.facebook.gender";
    public static final String PROPERTY_BIRTHDAY = "stub.facebook.birthday";
    public static final String PROPERTY_LOCATION = "stub.facebook.location";

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken mAccessToken;
    private final GraphJSONObjectCallback mCallback;
    private Bundle mParameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        mAccessToken = accessToken;
        mCallback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters == null ? new Bundle() : parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mAccessToken == null || mAccessToken.isExpired()) {
                    mCallback.onCompleted(null, new GraphResponse(401));
                    return;
                }
                mCallback.onCompleted(me(), new GraphResponse(200));
            }
        });
    }

    private JSONObject me() {
        Set<String> fields = new HashSet<>();
        String requested = mParameters.getString("fields");
        if (!TextUtils.isEmpty(requested)) {
            for (String field : requested.split(",")) {
                fields.add(field.trim());
            }
        }
        String email = mAccessToken.getEmail();
        JSONObject me = new JSONObject();
        try {
            put(me, fields, "id", String.valueOf(Math.abs(email.hashCode())));
            put(me, fields, "name", mAccessToken.getName());
            put(me, fields, "email", email);
            put(me, fields, "gender", System.getProperty(PROPERTY_GENDER, "male"));
            put(me, fields, "birthday", System.getProperty(PROPERTY_BIRTHDAY, "01/01/1990"));
            JSONObject location = new JSONObject();
            location.put("id", "1");
            location.put("name", System.getProperty(PROPERTY_LOCATION, "Rosario, Santa Fe"));
            put(me, fields, "location", location);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return me;
    }

    private static void put(JSONObject object, Set<String> fields, String name, Object value)
            throws JSONException {
        if (fields.isEmpty() || fields.contains(name)) {
            object.put(name, value);
        }
    }
}
