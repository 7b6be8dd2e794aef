// Stand-in for com.facebook.CallbackManager of the Facebook Android SDK; not the real library.
// As in the SDK, the manager hands activity results to the callback registered for their request code.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new Impl();
        }
    }

    /** The stand-in's manager; LoginManager registers its result handling here. */
    final class Impl implements CallbackManager {

        public interface Callback {
            boolean onActivityResult(int resultCode, Intent data);
        }

        private final Map<Integer, Callback> mCallbacks = new HashMap<>();

        public void registerCallback(int requestCode, Callback callback) {
            mCallbacks.put(requestCode, callback);
        }

        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            Callback callback = mCallbacks.get(requestCode);
            return callback != null && callback.onActivityResult(resultCode, data);
        }
    }
}
