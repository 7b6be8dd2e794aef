package ar.com.zenvitix.utils;

import android.app.Activity;

/**
 * Base of the MVP views that draw on an activity.
 */
public class ActivityView {

    private final Activity mActivity;

    public ActivityView(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }
}
