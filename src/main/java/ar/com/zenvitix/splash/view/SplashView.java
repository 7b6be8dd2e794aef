/*
 * Android side of the splash screen. The constructor binds the progress bar with ButterKnife,
 * which the spinner toggle then uses, and the class handles model events. A server error shows a
 * non-cancelable alert whose single button leaves for the home screen. If the window token is gone
 * and the dialog cannot be shown, it goes there directly. Leaving clears the news-sync flag,
 * starts HomeNoticiasActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes the current activity.
 */
package ar.com.zenvitix.splash.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.home.HomeNoticiasActivity;
import ar.com.zenvitix.splash.model.SplashModel;
import ar.com.zenvitix.utils.ActivityView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import timber.log.Timber;

public class SplashView extends ActivityView {

    private final Bus bus;

    @BindView(R.id.progressBarhome)
    public ProgressBar mSpinner;

    public SplashView(final Activity activity, Bus bus) {
        super(activity);
        this.bus = bus;
        // Binding must happen here, before showSpinner is used, or mSpinner stays null.
        ButterKnife.bind(this, activity);
    }

    public void showSpinner(boolean showSpinner) {
        if(showSpinner){
            mSpinner.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE, so the bar also gives up its layout space.
            mSpinner.setVisibility(View.GONE);
        }
    }

    @Subscribe
    public void onPopulareDBReady(SplashModel.PopulateDBEvent event){

        Timber.d("callback ready");

    }

    @Subscribe
    public void manageError(SplashModel.ServerCallErrorEvent event) {

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(), R.style.AboutDialog);
        dialog.setIcon(android.R.drawable.ic_dialog_alert);
        dialog.setMessage(getActivity().getString(R.string.progress_dialog_error_message));
        // Because the dialog cannot be cancelled, the neutral button is the only way out, and the
        // user always ends on the home screen.
        dialog.setCancelable(false);
        dialog.setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                manageNoConnection();
            }
        });
        dialog.setTitle(getActivity().getString(R.string.progress_dialog_title));

        // show() throws BadTokenException when the activity's window is no longer valid, for
        // example after it has finished. The catch then navigates home without showing the dialog.
        try{
            dialog.create().show();

        }catch (WindowManager.BadTokenException e){
            manageNoConnection();


        }
    }

    protected void manageNoConnection() {

        TinyDB.putBoolean("isNewsSync", false);
        //Lanzo el otro y el ActivityActual

        Intent i2 = new Intent().setClass(getActivity(), HomeNoticiasActivity.class);
        i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        getActivity().startActivity(i2);

        getActivity().finish();
    }


    public void onPopulateStreamingVideos(SplashModel.PopulateStreamingVideosEvent event) {
        Timber.d("callback ready - populate streaming");
    }

    /**
     * These three classes are empty, so an instance carries only its type.
     */
    public static class PopulateDbEvent {}
    public static class DownloadTeamsEvent {}
    public static class UpdateStandingEvent {}

}
