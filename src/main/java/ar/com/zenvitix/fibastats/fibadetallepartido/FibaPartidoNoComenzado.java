/*
 * Shows the preview screen for a game that has not started yet, built from the FIBAPartidoResumen
 * passed in the intent under "FibaGame". onCreate fills the team names, crests and records from
 * that summary, builds the share text and embeds a DetallesPreviaFragment with the numeric "id"
 * extra. At the same time it starts a GET request for the home club's data behind a progress
 * dialog. When the request succeeds, the first club's stadium photo is loaded; a bad estado or a
 * network error shows an alert instead. The pending request and the dialog are kept in fields so
 * onDestroy can cancel and dismiss them if the screen closes early.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.main.FIBALiveScoreActivity;
import ar.com.zenvitix.storage.model.equipos.ClubFibaDataContainer;
import ar.com.zenvitix.storage.model.equipos.ClubFibaDataResponse;
import ar.com.zenvitix.storage.model.equipos.ClubLaLiga;
import ar.com.zenvitix.storage.model.livescore.FIBAPartidoResumen;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.image.DetailImageFullScreenActivity;
import ar.com.zenvitix.storage.util.image.FeedImageView;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.DateUtils;
import ar.com.zenvitix.utils.Social;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class FibaPartidoNoComenzado extends BaseActivity {

    protected static final String LOG_TAG = "partido_no_comenzado";

    /**
     * Progress dialog shown while the club request runs, kept here so onDestroy can dismiss it if
     * the activity is destroyed before a response arrives.
     */
    private ProgressDialog pDialog;
    /**
     * Club-data request in flight, kept so onDestroy can cancel it and Volley then delivers
     * nothing to the listeners of a finished activity.
     */
    private Request<ClubFibaDataResponse> pendingRequest;
    /**
     * Text shared by both the action-bar button and the share menu item; it is set by
     * initTextValues during onCreate.
     */
    private String textToShare;

    protected DetallesPreviaFragment detallesPreviaFragment;

    public FibaPartidoNoComenzado() {
        super(R.string.title_section7);
    }

    public FibaPartidoNoComenzado(int titleRes) {
        super(R.string.title_section7);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Applies the entry slide animation; onBackPressed applies the matching exit animation.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);

        // parent onCreate must be called first to initialize SlidingMenu.
        super.onCreate(savedInstanceState);

        slidingMenu = getSlidingMenu();
        // menu a la izquierda, arrastre desde el margen
        slidingMenu.setMode(0);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(0);

        setContentView(R.layout.fiba_previa_partido);

        // The stored category drives the action-bar customisation, and the liveScoreButton lookup
        // below depends on the custom view that customisation provides.
        String categoria = TinyDB.getString("categoria_configurada");

        customizarActionBar(categoria);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // The existing liveScoreButton is reused as a share button: it is made visible and given
        // the share icon.
        ImageView view = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
        view.setVisibility(View.VISIBLE);
        view.setImageResource(R.drawable.ic_action_share);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // textToShare is already filled by the time a click can arrive, because
                // initTextValues runs later in this same onCreate.
                Social.sharePartido(textToShare, FibaPartidoNoComenzado.this);
            }
        });

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        // The long "id" extra is narrowed to int, defaulting to 0 when absent; a value outside int
        // range would wrap around.
        int partidoId = (int) bundle.getLong("id", 0L);

        FIBAPartidoResumen partido = intent.getParcelableExtra("FibaGame");

        // The request starts before the header views are filled, but Volley delivers its result on
        // the main thread, so parseResponseClub only runs after onCreate has returned.
        populateInformacionByEquipoId(Long.valueOf(partido.getIdClub()));

        initTextValues(partido);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        // The fragment gets both the numeric id and the summary; replace with a tag keeps a single
        // preview fragment in the container.
        detallesPreviaFragment = DetallesPreviaFragment.newInstance(partidoId, partido);
        transaction.replace(R.id.detalle_previa_fragment, detallesPreviaFragment, "DetallesPreviaFragment");
        transaction.commit();
    }

    private void populateInformacionByEquipoId(Long idClub) {

        // When offline, no dialog or request is created, so the stadium image keeps its layout
        // default and no error alert appears.
        if (Utils.isConnected(this)) {

            // The same dialog is stored in the field for onDestroy and passed to createRequest so
            // the listeners dismiss that exact instance.
            ProgressDialog dialog = new ProgressDialog(this, R.style.AboutDialog);
            pDialog = dialog;
            dialog.setMessage(getString(R.string.loading));
            dialog.show();

            pendingRequest = createRequest(idClub, dialog);

            ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(pendingRequest, "ZenviTixApp");
        }
    }

    /**
     * Builds a GET request whose body GsonRequest deserialises into ClubFibaDataResponse, with the
     * club id placed in the URL path.
     */
    private Request<ClubFibaDataResponse> createRequest(Long idClub, final ProgressDialog pDialog) {

        String url = "http://www.basket-stats.example/api/v2/clubes/id/" + idClub + "/key/ANDROID";

        Class<ClubFibaDataResponse> clazz = ClubFibaDataResponse.class;

        Response.Listener<ClubFibaDataResponse> listener = new Response.Listener<ClubFibaDataResponse>() {
            @Override
            public void onResponse(ClubFibaDataResponse response) {

                // An estado containing the BAD_RESPONSE marker is treated as a failure even though
                // the HTTP call succeeded: the dialog is dismissed and the error alert is shown.
                if (response.getEstado().contains(Constants.BAD_RESPONSE)) {
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    // Se muestra el dialogo de error de conexion
                    manageErrorResponse();
                } else {

                    ClubFibaDataContainer clubContainer = response.getDatos();

                    // Se cancela el ProgressDialog
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }
                    // Populamos la imagen del estadio
                    parseResponseClub(clubContainer);
                }
            }
        };

        // Transport and parse failures end here, and the user sees the same alert as for a bad
        // estado.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Se cancela el ProgressDialog
                pDialog.dismiss();
                // Se muestra el dialogo de error de conexion
                manageErrorResponse();
            }
        };

        GsonRequest<ClubFibaDataResponse> request = new GsonRequest<ClubFibaDataResponse>(Request.Method.GET, url, clazz, listener, errorListener);

        return request;
    }

    /**
     * Only the first club in the list is used; an empty list leaves the stadium view exactly as
     * the layout set it.
     */
    private void parseResponseClub(ClubFibaDataContainer clubContainer) {

        ArrayList<ClubLaLiga> clubes = clubContainer.getClubes();

        if (clubes.size() > 0) {

            String fotoestadio = clubes.get(0).getFotoestadio();

            final String imageUrl = "http://www.basket-stats.example/uploadsfotos/clubes/" + fotoestadio;

            final FeedImageView ivThumbnail = (FeedImageView) findViewById(R.id.imageViewEstadio);

            // The placeholder is set before any load, so the view shows something while the image
            // downloads or if the URL fails.
            ivThumbnail.setDefaultImageResId(R.drawable.no_image_estadio);
            ivThumbnail.setErrorImageResId(R.drawable.no_image_estadio);
            ivThumbnail.setImageResource(R.drawable.no_image_estadio);

            // The decisive test is the file name length after trimming: "a.jpg" (5 characters) is
            // loaded, while "a.jp" (4) or a blank name falls back to the placeholder.
            if (fotoestadio.trim().length() > 4 && imageUrl.length() > 15) {

                ivThumbnail.setImageUrl(imageUrl, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
                ivThumbnail.setVisibility(View.VISIBLE);
                // Tapping the photo opens the full-screen viewer with the same URL and the
                // "informacion" origin.
                ivThumbnail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(FibaPartidoNoComenzado.this, DetailImageFullScreenActivity.class);
                        intent.putExtra("origen", "informacion");
                        intent.putExtra("path_imagen", imageUrl);
                        startActivity(intent);
                    }
                });

                // When the download fails, the placeholder is re-applied and the view stays
                // visible.
                ivThumbnail.setResponseObserver(new FeedImageView.ResponseObserver() {
                    @Override
                    public void onError() {
                        ivThumbnail.setVisibility(View.VISIBLE);
                        ivThumbnail.setDefaultImageResId(R.drawable.no_image_estadio);
                        ivThumbnail.setErrorImageResId(R.drawable.no_image_estadio);
                        ivThumbnail.setImageResource(R.drawable.no_image_estadio);
                    }

                    @Override
                    public void onSuccess() {
                    }
                });

            } else {
                ivThumbnail.setVisibility(View.VISIBLE);
                ivThumbnail.setDefaultImageResId(R.drawable.no_image_estadio);
                ivThumbnail.setErrorImageResId(R.drawable.no_image_estadio);
                ivThumbnail.setImageResource(R.drawable.no_image_estadio);
            }
        }
    }

    /**
     * The alert cannot be cancelled by back or an outside tap; only its neutral button closes it.
     */
    private void manageErrorResponse() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AboutDialog);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setMessage(getString(R.string.progress_dialog_error_message));
        builder.setCancelable(false);
        builder.setNeutralButton(R.string.progress_dialog_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.setTitle(getString(R.string.progress_dialog_title));
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void initTextValues(final FIBAPartidoResumen partido) {

        ImageLoader imageLoader = ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader();

        // A null logo becomes an empty string, which fails the length test below and gives the
        // default crest.
        String logoLocal =
                partido.getLogo_local() != null ? partido.getLogo_local() : "";

        String urlLogoLocal = "http://www.basket-stats.example/uploadsfotos/clubes/" + logoLocal;

        NetworkImageView escudoLocal
                = (NetworkImageView) findViewById(R.id.escudo_local);

        // A logo name needs more than 3 characters after trimming to be loaded: "ab.p" (4) loads,
        // but "abc" shows the default crest.
        if (logoLocal.trim().length() > 3 && urlLogoLocal.length() > 0) {
            escudoLocal.setImageUrl(urlLogoLocal, imageLoader);
        } else {
            escudoLocal.setDefaultImageResId(R.drawable.default_escudo);
        }

        escudoLocal.setVisibility(View.VISIBLE);

        String logoVisitante =
                partido.getLogo_visita() != null ? partido.getLogo_visita() : "";

        String urlLogoVisitante = "http://www.basket-stats.example/uploadsfotos/clubes/" + logoVisitante;

        NetworkImageView escudoVisitante
                = (NetworkImageView) findViewById(R.id.escudo_visitante);

        if (logoVisitante.trim().length() > 3 && urlLogoVisitante.length() > 0) {
            escudoVisitante.setImageUrl(urlLogoVisitante, imageLoader);
        } else {
            escudoVisitante.setDefaultImageResId(R.drawable.default_escudo);
        }

        escudoVisitante.setVisibility(View.VISIBLE);

        // The formatted date is used only in the share text, not shown in a view.
        String fecha = DateUtils.getDateFormatedFIBAGame(partido.getFecha());
        TextView equipoLocal = (TextView) findViewById(R.id.txtEquipoLocal);
        equipoLocal.setText(partido.getLocal());

        TextView recordsLocal = (TextView) findViewById(R.id.txtRecordsLocal);
        // Records are shown only when longer than 2 characters; for example "3-1" is shown, while
        // "10" or null sets the view to GONE so it takes no space.
        if (partido.getPts_local() != null && partido.getPts_local().length() > 2) {
            recordsLocal.setText(partido.getPts_local());
        } else {
            recordsLocal.setVisibility(View.GONE);
        }


        TextView equipoVisitante = (TextView) findViewById(R.id.txtEquipoVisitante);
        equipoVisitante.setText(partido.getVisita());

        TextView recordsVisitante = (TextView) findViewById(R.id.txtRecordsVisitante);
        if (partido.getPts_visitante() != null && partido.getPts_visitante().length() > 2) {
            recordsVisitante.setText(partido.getPts_visitante());
        } else {
            recordsVisitante.setVisibility(View.GONE);
        }

        // For teams A and B the result is a fixed league hashtag followed by "#A vs #B - " and the
        // formatted date.
        textToShare = "#LaLiga #" + partido.getLocal() +
                " vs #" + partido.getVisita() +
                " - " + fecha;
    }

    /**
     * Metodo para poder coordinar el cierre del menu o del activity
     **/
    @Override
    public void onBackPressed() {
        // With the menu open, back only closes it; a second back leaves the activity.
        if (getSlidingMenu().isMenuShowing()) {
            getSlidingMenu().toggle();
        } else {
            super.onBackPressed();
        }
        // The exit animation is applied in both branches, including when back only closed the
        // menu.
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the options menu be displayed without this class adding any items
        // itself.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.liveScores:
                if (getSlidingMenu().isMenuShowing()) {
                    getSlidingMenu().toggle();
                }
                // CLEAR_TOP brings an existing live-score activity forward and finishes the
                // activities above it, rather than stacking a new copy on top.
                Intent intent = new Intent().setClass(this, FIBALiveScoreActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

            case R.id.share:
                Social.sharePartido(textToShare, this);
                return true;

            case android.R.id.home:
                // Calls the superclass directly, so the home button skips this class's menu check
                // and exit animation.
                super.onBackPressed();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the listeners from dismissing dialogs or showing alerts on a
        // destroyed activity.
        if (pendingRequest != null) {
            pendingRequest.cancel();
        }
        // Dismissing a dialog that is still showing prevents its window from outliving the
        // activity.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
            pDialog = null;
        }
    }
}
