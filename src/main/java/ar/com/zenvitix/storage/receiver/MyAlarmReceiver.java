package ar.com.zenvitix.storage.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Has no no-argument constructor, so the system cannot create it from a manifest entry; it must be
 * built and registered in code with its listener.
 */
public class MyAlarmReceiver extends BroadcastReceiver {

    private OnScheduleUpdateListener mListener;

    public MyAlarmReceiver(OnScheduleUpdateListener l) {
        mListener = l;
    }

    /**
     * Called when the systems alarm expires and this BroadcastReceiver catches the Intent
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        mListener.onScheduleUpdate();
    }

    /**
     *  Implement this interface for callbacks from this AlarmReceiver
     */
    public interface OnScheduleUpdateListener {
        /**
         * Callback for the alarm; onReceive calls it each time the alarm fires.
         */
        public void onScheduleUpdate();
    }
}
