/*
 * Shows the splash screen, prepares local data and then sends the user on to the next screen.
 * onCreate builds a SplashPresenter from a SplashModel and a SplashView that share the BusProvider
 * bus. It then runs the first-run setup, refreshes standings when StandingController asks for it
 * and initialises the clubs singleton. With a connection, a one-second Timer opens
 * FIBALiveScoreActivity; without one, a no-connection layout waits for a tap that leads to
 * HomeNoticiasActivity. The presenter receives bus events only between onResume and onPause, and
 * onDestroy cancels any pending timer.
 */
package ar.com.zenvitix.splash;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.home.HomeNoticiasActivity;
import ar.com.zenvitix.home.ServerInformation;
import ar.com.zenvitix.main.FIBALiveScoreActivity;
import ar.com.zenvitix.posiciones.StandingController;
import ar.com.zenvitix.splash.model.SplashModel;
import ar.com.zenvitix.splash.presentation.SplashMvp;
import ar.com.zenvitix.splash.presentation.SplashPresenter;
import ar.com.zenvitix.splash.view.SplashView;
import ar.com.zenvitix.utils.BusProvider;
import ar.com.zenvitix.utils.Utils;

import com.google.common.base.Preconditions;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class SplashActivity extends Activity implements SplashMvp.View,ServerInformation {
    /**
     * Delay in milliseconds before the connected path opens the live-score screen: 1000 ms, or one
     * second.
     */
    private static final long SPLASH_SCREEN_DELAY = 1000;

    /**
     * Keys for the sync flags kept in TinyDB: SplashModel sets PLAYOFFS_SYNC and CLUBES_SYNC,
     * while this class clears NEWS_SYNC whenever it leaves through the offline path.
     */
    public static final String PLAYOFFS_SYNC ="isPlayoffsSync";
    public static final String NEWS_SYNC ="isNewsSync";
    public static final String CLUBES_SYNC ="isClubSync";

    private SplashPresenter presenter;
    /**
     * Kept as a field so onDestroy can cancel a navigation that has been scheduled but has not run
     * yet.
     */
    private Timer timer;

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is subscribed only while the activity is in the foreground and is
        // unsubscribed again in onPause.
        BusProvider.register(presenter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BusProvider.unregister(presenter);
    }

    @Override
    public void onDestroy(){
        // The timer stays null on the offline path, because it is created only when a connection
        // is found; cancelling it stops the delayed task from starting an activity after this one
        // is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void showLoadingIndicator(boolean showIndicator) {
        // Delegates to the presenter, so this view method works only once onCreate has assigned
        // the presenter.
        presenter.showSpinner(showIndicator);

    }

    @Override
    public void populateDB() {
        presenter.populateDB();
    }


    @Override
    public void setPresenter(SplashMvp.Presenter presenter) {
        // Only checks that the argument is not null; the presenter used by the other methods is
        // the one assigned in onCreate.
        Preconditions.checkNotNull(presenter);
    }

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Android requires window features to be requested before content is set, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.lnb_splash_screen_adc);
        // Must run before showLoadingIndicator and populateDB, because both of them call into this
        // presenter; the model and the view receive the same bus instance.
        presenter = new SplashPresenter( new SplashModel(BusProvider.getInstance()), new SplashView(this, BusProvider.getInstance()) );

        Timber.d("-------->starting the Splash.... ");
        // The instance is thrown away; it is created with this activity before any of the static
        // TinyDB calls that follow.
        new TinyDB(this);

        showLoadingIndicator(true);

        try{
            // If the first write throws NullPointerException, it is logged and the same write is
            // tried once more; a second failure propagates out of onCreate.
            TinyDB.putString("categoria_configurada","LNB");
        }catch(NullPointerException e){
            Timber.e("-------->error en Splash.... ");
            TinyDB.putString("categoria_configurada","LNB");
        }

        populateDB();

        // Standings are refreshed only when the controller reports they are due, and the pool
        // number is requested through the presenter first.
        if(StandingController.actualizarPosiciones()) {
            Timber.d("|||------>>>debemos Actualizar Posiciones, y roundNumber ");
            presenter.actualizarPoolNumber();
            new StandingController().doRequestPosiciones();
        }

        DataClubesSingleton.getInstance().init();

        // With a connection, the task runs on the Timer's own thread after SPLASH_SCREEN_DELAY and
        // then finishes the splash, so it does not stay on the back stack.
        if (Utils.isConnected(this)) {
            TimerTask task = new TimerTask() {

                @Override
                public void run() {
                    Intent mainIntent = new Intent().setClass(SplashActivity.this, FIBALiveScoreActivity.class);
                    mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(mainIntent);
                    finish();
                }
            };
            timer = new Timer();
            timer.schedule(task, SPLASH_SCREEN_DELAY);

        }else{

            // Offline path: the news sync flag is cleared and the layout is swapped, and nothing
            // moves on until the user taps continue.
            TinyDB.putBoolean(SplashActivity.NEWS_SYNC,false);

            setContentView(R.layout.splash_screen_no_connection);

            Button btnContinuar = (Button)findViewById(R.id.button_continuar);
            btnContinuar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    manageNoConnection();

                }
            });

        }

    }

    /**
     * Builds a non-cancelable alert whose single OK button leads to manageNoConnection; if the
     * window token is no longer valid when it is shown, BadTokenException is caught and the
     * activity goes straight there.
     */
    private void manageErrorResponse(){

        AlertDialog.Builder _dialogBuilder = new AlertDialog.Builder(this, R.style.AboutDialog);
        _dialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);

        _dialogBuilder.setMessage(this.getString(R.string.progress_dialog_error_message));
        _dialogBuilder.setCancelable(false)
        .setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    manageNoConnection();
                }
        });

        _dialogBuilder.setTitle(this.getString(R.string.progress_dialog_title));

        try{
            AlertDialog _dialog = _dialogBuilder.create();
            _dialog.show();
        }catch (WindowManager.BadTokenException e){
            manageNoConnection();
        }

    }

    /**
     * Clears the news sync flag and opens the news home with CLEAR_TOP, then finishes the splash
     * so going back does not return to it.
     */
    protected void manageNoConnection(){
        TinyDB.putBoolean(SplashActivity.NEWS_SYNC,false);
        Intent mainIntent = new Intent().setClass(SplashActivity.this,HomeNoticiasActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        finish();
    }



}
