package ar.com.zenvitix.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class Utils {

    private Utils() {
    }

    /**
     * True when a network is connected or connecting.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * The Android version the app runs on.
     */
    public static int getAppVersionCode() {
        return Build.VERSION.SDK_INT;
    }
}
