// Stand-in for com.facebook.login.LoginManager of the Facebook Android SDK; not the real library.
// No Facebook screen opens: logging in signs in the account named by the system property
// stub.facebook.account (its e-mail), with the name in stub.facebook.name (default: the part of
// the e-mail before the "@"), and reports onSuccess to the registered callback; with no account
// named it reports onCancel. The callback runs on the main thread, after the call returns.
// A result handed to the CallbackManager for request code 64206 ends the same way
// (RESULT_CANCELED reports onCancel).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;

import java.util.Collection;
import java.util.UUID;

public class LoginManager {

    public static final String PROPERTY_ACCOUNT = "stub.facebook.account";
    public static final String PROPERTY_NAME = "stub.facebook.name";

    /** The SDK's request code for its login screen. */
    private static final int LOGIN_REQUEST_CODE = 64206;

    private static LoginManager sInstance;

    private FacebookCallback<LoginResult> mCallback;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
        if (callbackManager instanceof CallbackManager.Impl) {
            ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                    new CallbackManager.Impl.Callback() {
                        @Override
                        public boolean onActivityResult(int resultCode, Intent data) {
                            if (resultCode == Activity.RESULT_CANCELED) {
                                if (mCallback != null) {
                                    mCallback.onCancel();
                                }
                            } else {
                                finishLogin();
                            }
                            return true;
                        }
                    });
        }
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                finishLogin();
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }

    private void finishLogin() {
        String email = System.getProperty(PROPERTY_ACCOUNT);
        if (TextUtils.isEmpty(email)) {
            logOut();
            if (mCallback != null) {
                mCallback.onCancel();
            }
            return;
        }
        String name = System.getProperty(PROPERTY_NAME);
        if (TextUtils.isEmpty(name)) {
            name = email.contains("@") ? email.substring(0, email.indexOf('@')) : email;
        }
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), email, name);
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(new Profile());
        if (mCallback != null) {
            mCallback.onSuccess(new LoginResult(token));
        }
    }
}
