/*
 * Stand-in for the OneSignal push SDK (com.onesignal.OneSignal, v3 static API); it is NOT the real
 * library. The push service is not served here, so nothing leaves the device: the tags the app
 * sends are only kept in memory, and getTags() reads them back.
 */
package com.onesignal;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OneSignal {

    /** The device's tags, key to value, as the push service would hold them. */
    private static final Map<String, String> TAGS = new LinkedHashMap<String, String>();

    private OneSignal() {
    }

    /**
     * Adds or replaces each key of keyValues. As in the SDK, an empty value deletes that tag.
     */
    public static synchronized void sendTags(JSONObject keyValues) {
        if (keyValues == null) {
            return;
        }
        Iterator<String> keys = keyValues.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = keyValues.opt(key);
            String text = value == null || value == JSONObject.NULL ? "" : String.valueOf(value);
            if (text.isEmpty()) {
                TAGS.remove(key);
            } else {
                TAGS.put(key, text);
            }
        }
    }

    /**
     * Removes the tags with these keys; unknown keys are ignored.
     */
    public static synchronized void deleteTags(Collection<String> keys) {
        if (keys == null) {
            return;
        }
        for (String key : keys) {
            TAGS.remove(key);
        }
    }

    /**
     * A copy of the tags the device holds now.
     */
    public static synchronized Map<String, String> getTags() {
        return Collections.unmodifiableMap(new LinkedHashMap<String, String>(TAGS));
    }
}
