package ar.com.zenvitix.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Helpers about the device an activity runs on.
 */
public class ActivityHelper {

    private ActivityHelper() {
    }

    /**
     * True for large and extra-large screens (7" and up), the ones that get the tablet layouts.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
