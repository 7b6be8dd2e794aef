package ar.com.zenvitix.login.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import ar.com.zenvitix.login.domain.entities.User;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * Keeps the saved user (as JSON) and the login status in their own SharedPreferences file.
 */
public class UserPrefs implements IUserPreferences {

    private static final String PREFS_NAME = "user_prefs";
    private static final String KEY_USER = "user";
    private static final String KEY_LOGIN_STATUS = "login_status";

    private static UserPrefs INSTANCE;

    private final Context mContext;
    private final SharedPreferences mPreferences;
    private final Gson mGson = new Gson();

    private UserPrefs(Context context) {
        mContext = context;
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application context; a new application context gets a new instance.
     */
    public static synchronized UserPrefs getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (INSTANCE == null || INSTANCE.mContext != appContext) {
            INSTANCE = new UserPrefs(appContext);
        }
        return INSTANCE;
    }

    /**
     * A null user removes the saved one.
     */
    @Override
    public void save(User user) {
        if (user == null) {
            mPreferences.edit().remove(KEY_USER).apply();
        } else {
            mPreferences.edit().putString(KEY_USER, mGson.toJson(user)).apply();
        }
    }

    /**
     * Removes the saved user and the login status.
     */
    @Override
    public void delete() {
        mPreferences.edit().remove(KEY_USER).remove(KEY_LOGIN_STATUS).apply();
    }

    /**
     * The saved user, or null when there is none.
     */
    public User getUser() {
        String json = mPreferences.getString(KEY_USER, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return mGson.fromJson(json, User.class);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    public void setLoginStatus(boolean loggedIn) {
        mPreferences.edit().putBoolean(KEY_LOGIN_STATUS, loggedIn).apply();
    }

    public boolean isLoggedIn() {
        return mPreferences.getBoolean(KEY_LOGIN_STATUS, false);
    }

    /**
     * Ends the session: the user is forgotten and the status goes back to logged out.
     */
    public void logout() {
        delete();
    }
}
