/*
 * Drives the splash screen by forwarding start-up work to the model and reacting to model events
 * through Otto @Subscribe handlers, which fire only once the presenter is registered on a bus.
 * When the device is connected, populateDB asks the model for data and for streaming video
 * information. Otherwise it marks news as unsynced and goes straight to the home activity,
 * finishing the splash. Streaming video events are forwarded to the view and each video is copied
 * into the default Realm. Play-off downloads are gated by a sync flag and a one-day interval, both
 * kept in TinyDB.
 */
package ar.com.zenvitix.splash.presentation;

import android.app.Activity;
import android.content.Intent;

import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.home.HomeNoticiasActivity;
import ar.com.zenvitix.splash.model.SplashModel;
import ar.com.zenvitix.splash.view.SplashView;
import ar.com.zenvitix.utils.Utils;
import ar.com.zenvitix.videos.Video;

import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SplashPresenter implements SplashMvp.Presenter {

    private SplashView view;
    private SplashModel model;

    public SplashPresenter(SplashModel splashModel, SplashView SplashView) {
        this.model = splashModel;
        this.view = SplashView;
    }

    @Subscribe
    public void onServerCallError(SplashModel.ServerCallErrorEvent event){
        Timber.d("======[ ERROR DESDE EL SERVIDOR ]======");
        view.manageError(event);
    }

    @Subscribe
    public void onPopulareDBReady(SplashModel.PopulateDBEvent event){
        view.onPopulareDBReady(event);
    }

    @Subscribe
    public void onPopulateStreamingVideos(SplashModel.PopulateStreamingVideosEvent event){
        view.onPopulateStreamingVideos(event);

        // The Realm instance is opened on the calling thread and closed after the loop.
        Realm realm = Realm.getDefaultInstance();
        List<Video> videosInRealm = new ArrayList<>(event.getVideos().size());
        for(int i = 0 ; i < event.getVideos().size() ; i++ ) {
            final Video video = event.getVideos().get(i);
            // Each video is written in its own transaction, so videos copied before a failing one
            // stay committed.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealm(video);
                }
            });
        }
        realm.close();

    }

    public void showSpinner(boolean b) {
        view.showSpinner(b);
    }

    @Override
    public void showPackageInfo(){
        model.showPackageInfo();
    }

    @Override
    public void populateDB() {

        if(Utils.isConnected(view.getActivity())){
            model.populateDB();
            model.getVideoStreamingInformation();
        }else{
            Timber.d("======[ SIN INTERNET ]======");
            TinyDB.putBoolean("isNewsSync",false);
            manageNoConnection();
        }
    }

    /**
     * Opens HomeNoticiasActivity with FLAG_ACTIVITY_CLEAR_TOP, so an existing instance is brought
     * forward and the activities above it are cleared. It then finishes the splash activity, so
     * Back does not return to it.
     */
    protected void manageNoConnection() {

        TinyDB.putBoolean("isNewsSync", false);
        //Lanzo el otro y el ActivityActual

        Activity act = view.getActivity();

        Intent i2 = new Intent().setClass(act, HomeNoticiasActivity.class);
        i2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        act.startActivity(i2);

        act.finish();
    }

    public void getInfoPlayOffs() {

        // If no update is due, the sync flag is reset to false, which makes the next
        // validarLapsoUpdatePlayoffs call return true.
        if (validarLapsoUpdatePlayoffs()) {
            model.getInfoPlayOffs();
        }
        else {
            Timber.d("======[ NO UPDATE PARA PLAYOFFS ]======");
            TinyDB.putBoolean("isPlayoffsSync", false);
        }
    }

    /**
     * Returns true when isPlayoffsSync is false, or when more than one day (86,400,000 ms) has
     * passed since lastUpdateTime. Example: lastUp = 1,000 and now = 86,402,000 gives 86,401,000 <
     * 86,402,000, so it returns true even when already synced. The timestamp is refreshed only on
     * this time branch, so an update triggered by the sync flag alone does not restart the one-day
     * window.
     */
    private Boolean validarLapsoUpdatePlayoffs() {
        boolean update = true;
        boolean sync = TinyDB.getBoolean("isPlayoffsSync");
        update = !sync;

        //Valido el lapso desde la ultima actualizacion...
        long lastUp = TinyDB.getLong("lastUpdateTime");
        long unDia = 86400000;
        long act = System.currentTimeMillis();
        if (lastUp + unDia < act) {
            update = true;
            TinyDB.putLong("lastUpdateTime", System.currentTimeMillis());
            Timber.d("======[ Do Update ]======");
        }

        return update;
    }

    public void actualizarPoolNumber() {
        model.actualizarPoolNumber();
    }

    public void actualizarPosiciones() {
        model.actualizarPosiciones();
    }
}
