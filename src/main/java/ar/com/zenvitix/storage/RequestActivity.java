/*
 * Base activity for screens that load data with a Volley request. Subclasses supply their creation
 * work and the request, and they act as its success and error listeners. performRequest shows a
 * progress dialog and queues the request under the tag "ZenviTixApp" when online. When offline, it
 * shows a non-cancelable error alert instead. onDestroy cancels requests with that tag and clears
 * isRunning, after which performRequest does nothing.
 */
package ar.com.zenvitix.storage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;

public abstract class RequestActivity<T> extends BaseActivity
        implements Response.Listener<T>, Response.ErrorListener {

    public boolean isRunning = true;

    /**
     * Creates a new {@link RequestActivity}. The given title resource identifier is ignored;
     * the app name is always used as title.
     */
    public RequestActivity(final int titleResourceId) {
        super(R.string.app_name);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateImpl runs only after super.onCreate has returned.
        onCreateImpl(savedInstanceState);
    }

    protected abstract void onCreateImpl(
            final Bundle savedInstanceState);

    protected abstract Request<T> createRequest();

    public void performRequest() {

        if (!isRunning) {
            return;
        }

        // show dialog to user and perform request
        if (Utils.isConnected(this)) {

            // The dialog is stored in the protected mProgressDialog field, where subclasses can
            // reach it.
            mProgressDialog = new ProgressDialog(this, R.style.AboutDialog);
            mProgressDialog.setTitle(getString(R.string.progress_dialog_title));
            mProgressDialog.setMessage(getString(R.string.progress_dialog_message));
            mProgressDialog.show();

            final Request<T> request = createRequest();
            // This tag must match the one cancelled in onDestroy, or pending requests survive the
            // activity.
            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request,
                    "ZenviTixApp");


        } else {
            // no internet connection is available so cancel the request
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AboutDialog);
            dialog.setIcon(android.R.drawable.ic_dialog_alert);
            dialog.setMessage(getString(R.string.progress_dialog_error_message));
            dialog.setCancelable(false);
            dialog.setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    manageNoConnection();
                }
            });
            dialog.setTitle(getString(R.string.progress_dialog_title));
            dialog.create().show();
        }
    }

    /**
     * Empty by default; the offline alert's button calls it, so subclasses override it to choose
     * what happens next.
     */
    protected void manageNoConnection(){

    }

    protected ProgressDialog mProgressDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel pending requests
        ZenviTixApp.REQUEST_MANAGER.cancelPendingRequests("ZenviTixApp");
        // isRunning is cleared after cancelling, so any later performRequest call returns before
        // showing a dialog.
        isRunning = false;
    }

}
