/*
 * Shows one news item in detail. onCreate reads the item id from the launching intent. It either
 * loads the item straight from the local news provider through a CursorLoader or, when the intent
 * marks it as a daily item, first fetches it from the server with a Volley GsonRequest. In that
 * case it stores any unseen items through the content resolver and then starts the same loader.
 * onLoadFinished fills the title, summary, date, body and image views from the first row, and
 * keeps the title and image URL in fields that both share actions read. noticiaId is shared by the
 * request, the loader query and sharing, and is overwritten with the row's id once the row loads.
 */
package ar.com.zenvitix.home.noticias;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.NoticiaTable;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.home.ServerInformation;
import ar.com.zenvitix.storage.model.noticias.Noticia;
import ar.com.zenvitix.storage.model.noticias.NoticiaDataResponse;
import ar.com.zenvitix.storage.model.noticias.NoticiaPhoto;
import ar.com.zenvitix.storage.provider.NoticiaContentProvider;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.image.DetailImageFullScreenActivity;
import ar.com.zenvitix.storage.util.image.FeedImageView;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.Social;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

public class DetalleNoticiaActivity extends BaseActivity implements ServerInformation, LoaderManager.LoaderCallbacks<Cursor> {

    private static final String LOG_TAG = "lnb_mobile";
    /**
     * Id of the item shown: 0 until onCreate reads the intent extra, then replaced by the _id of
     * the loaded row; it feeds the loader's selection and the share calls.
     */
    private Long noticiaId = 0L;
    private boolean isRequestPending;
    private TextView tituloTextView;
    private Button btnShare;
    /**
     * Kept from onLoadFinished for sharing; null until the row loads.
     */
    private String tituloNoticia;
    /**
     * Built image URL used for sharing; stays null when the loaded row has no image value.
     */
    private String thumbnailURL;
    private ActionBar actionBar;
    /**
     * Loader id checked in onLoadFinished; calling initLoader again with this id reuses the
     * existing loader instead of building a new one.
     */
    private static final int LOADER_NOTICIA_BY_ID = 2;
    /**
     * Set by manageErrorResponse when a request fails or returns a bad status.
     */
    private boolean mErrorOcurred = false;
    /**
     * Progress dialog of the latest server request; createRequest hands it to both callbacks,
     * which dismiss it.
     */
    ProgressDialog pDialog;


    public DetalleNoticiaActivity(int titleRes) {
        super(R.string.title_section2);
    }

    public DetalleNoticiaActivity() {
        super(R.string.title_section2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entry animation; onBackPressed requests the matching reverse animation.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);

        setSlidingActionBarEnabled(true);
        setContentView(R.layout.noticia_detalle_activity);

        if (getSupportActionBar() != null) {
            actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        tituloTextView = (TextView) findViewById(R.id.titulo_noticia);
        // Restyles the action bar for the category the list screen saved in TinyDB, for example
        // "LDD" from LDDNoticiasFragment.
        customizarActionBar(TinyDB.getString("categoria_configurada"));

        actionBar.setDisplayHomeAsUpEnabled(false);
        // always show in top instead of under the "action bar"
        setSlidingActionBarEnabled(true);
        // allow sliding the frame out
        slidingMenu.setSlidingEnabled(true);
        // touch mode above: margin
        slidingMenu.setTouchModeAbove(0);

        // The action bar's custom view holds a button with id liveScoreButton, reused here as a
        // share button. The click handler reads noticiaId, tituloNoticia and thumbnailURL at tap
        // time, so it shares whatever onLoadFinished has filled by then.
        ImageView btnShare = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
        btnShare.setImageResource(R.drawable.ic_action_share);
        btnShare.setVisibility(View.VISIBLE);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares Facebook
                String facebookID = String.valueOf(noticiaId);
                Social.share(facebookID, tituloNoticia, thumbnailURL, DetalleNoticiaActivity.this);
            }
        });

        Intent intent = getIntent();
        // A missing extra yields 0, which starts nothing below unless the daily flag is set.
        noticiaId = intent.getLongExtra("id", 0L);
        boolean isNoticiaDiaria = intent.getBooleanExtra("noticia_diaria", false);

        // Daily items are fetched from the server first and the loader is started from the
        // response; other items are read from the provider only when the id is positive, so an id
        // of 0 leaves the views unfilled.
        if (isNoticiaDiaria) {
            doRequestNoticiaById(noticiaId.intValue());

        } else if (noticiaId.intValue() > 0) {
            this.getSupportLoaderManager().initLoader(LOADER_NOTICIA_BY_ID, null, this);
        }
    }

    private void doRequestNoticiaById(int id) {

        // The numeric id is appended as a path segment ahead of the key segment.
        String uri = "http://www.news-api.example/api/v1/noticias/id/" + id + "/key/ANDROID";
        pDialog = new ProgressDialog(this, R.style.AboutDialog);
        pDialog.setMessage(getString(R.string.loading));
        // The dialog is shown only while the activity is not finishing and the dialog is not
        // already visible.
        if (!isFinishing()) {
            if (!pDialog.isShowing()) {
                pDialog.show();
            }
        }
        Request<NoticiaDataResponse> request = createRequest(uri, pDialog);
        // Queued on the app-wide Volley queue under the tag "ZenviTixApp"; Volley runs the
        // callbacks later on the main thread.
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
    }

    /**
     * Wraps the URL in a GsonRequest that parses the body into NoticiaDataResponse. The success
     * listener handles both a bad status and good data, the error listener handles transport or
     * parse failures, and both dismiss the given dialog.
     */
    private Request<NoticiaDataResponse> createRequest(String url, final ProgressDialog pDialog) {

        Class<NoticiaDataResponse> c = NoticiaDataResponse.class;
        Response.Listener<NoticiaDataResponse> listener = new Response.Listener<NoticiaDataResponse>() {

            public void onResponse(NoticiaDataResponse response) {

                // A status containing the bad-response marker counts as a failure even though the
                // HTTP call succeeded: the dialog closes, the error alert shows, and nothing is
                // stored or loaded.
                if (response.getEstado().contains(Constants.BAD_RESPONSE)) {
                    pDialog.dismiss();
                    manageErrorResponse();
                    return;
                }

                isRequestPending = false;
                // Exceptions while dismissing are swallowed so that storing and loading below
                // still run.
                try {
                    // Close progress dialog
                    if (pDialog != null && pDialog.isShowing()) {
                        pDialog.dismiss();
                    }

                } catch (Exception e) {
                }

                ArrayList<Noticia> noticias = response.getDatos().getNoticias();

                // Each returned item is stored if new, then the loader reads noticiaId back from
                // the provider, so the display comes from the local table. A null or empty list
                // leaves the screen without content.
                if (noticias != null && noticias.size() > 0) {
                    // Guardamos las noticias recibidas y recargamos la noticia desde la base local
                    for (Noticia noticia : noticias) {
                        addNoticia(new NoticiaPhoto(noticia));
                    }
                    getSupportLoaderManager().initLoader(LOADER_NOTICIA_BY_ID, null, DetalleNoticiaActivity.this);
                }
            }
        };

        // Network or parse failure: close the dialog and show the error alert; no retry is made.
        Response.ErrorListener errorListener = new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                pDialog.dismiss();
                manageErrorResponse();
            }
        };

        return new GsonRequest<NoticiaDataResponse>(Request.Method.GET, url, c, listener, errorListener);
    }

    /**
     * Marks the error and shows an alert that back cannot cancel; its only button closes it, and
     * the activity stays open.
     */
    private void manageErrorResponse() {

        mErrorOcurred = true;

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(DetalleNoticiaActivity.this, R.style.AboutDialog);
        alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog.setMessage(getString(R.string.progress_dialog_error_message));
        alertDialog.setCancelable(false);
        alertDialog.setNeutralButton(R.string.progress_dialog_ok,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog.setTitle(getString(R.string.progress_dialog_title));

        AlertDialog an = alertDialog.create();
        an.show();

    }

    /**
     * Inserts one item into the local table unless a row with the same _id already exists.
     * Duplicates are found by reading every row's _id: with stored ids 10, 7 and 3 and an incoming
     * id of 7, the scan stops on the second row and nothing is inserted. An empty table skips the
     * loop and inserts.
     */
    private void addNoticia(NoticiaPhoto noticiaPhoto) {
        ContentResolver cr = getApplicationContext().getContentResolver();
        Uri uri = NoticiaContentProvider.CONTENT_URI_NOTICIAS;
        Cursor cur = cr.query(uri, NoticiaTable.getProjection(), null, null, "_id DESC");
        boolean save = true;
        if (cur.moveToFirst()) {
            int columnIndex = cur.getColumnIndex("_id");
            do {
                int noticiaId = cur.getInt(columnIndex);
                if (noticiaId == noticiaPhoto.getId()) {
                    save = false; // The news item is already stored
                    break;
                }
            } while (cur.moveToNext());
        }

        // Closed before the insert so the cursor is released whether or not a match was found.
        cur.close();

        if (save) {
            // Maps model fields to columns: the body goes to texto, and the normal-size image URL
            // goes to imagen, the column onLoadFinished later wraps in the resize URL.
            ContentValues values = new ContentValues();
            values.put("_id", noticiaPhoto.getId());
            values.put("categoria", noticiaPhoto.getmCategoria());
            values.put("fecha", noticiaPhoto.getmFecha());
            values.put("titulo", noticiaPhoto.getmTitulo());
            values.put("autor", noticiaPhoto.getmAutor());
            values.put("resumen", noticiaPhoto.getmResumen());
            values.put("texto", noticiaPhoto.getmDesarrollo());
            values.put("thumb_image_url", noticiaPhoto.getmThumbImageUrl());
            values.put("imagen", noticiaPhoto.getmNormal_image_url());
            values.put("tags", noticiaPhoto.getmTags());
            // insert into the local sqLite database
            cr.insert(uri, values);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sliding menu, so only a second press leaves the screen; the
        // exit animation is requested in both cases.
        if (getSlidingMenu().isMenuShowing()) {
            getSlidingMenu().toggle();
        } else {
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up calls the superclass back handling directly, so the sliding-menu check and
                // the exit animation of onBackPressed above do not apply.
                super.onBackPressed();
                return true;
            case R.id.share:
                // Same share call as the action bar button, using the fields filled by
                // onLoadFinished.
                String facebookID = String.valueOf(noticiaId);
                Social.share(facebookID, tituloNoticia, thumbnailURL, DetalleNoticiaActivity.this);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items; returning true still lets the menu be shown.
        return true;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {

        // Only these seven columns are read; onLoadFinished looks each of them up by name.
        String[] projection = {"_id", "titulo", "categoria", "imagen", "fecha", "resumen", "texto"};
        // The numeric id is concatenated into the selection, so id 57 gives "_id=57"; the first
        // matching row is the one shown.
        String where = "_id=" + noticiaId;
        CursorLoader cursorLoader = new CursorLoader(this, NoticiaContentProvider.CONTENT_URI_NOTICIAS, projection, where, null, null);
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Runs on each new cursor for this loader; a null or empty cursor, as when the id is not
        // stored, leaves the views unchanged.
        if (loader.getId() == LOADER_NOTICIA_BY_ID) {
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    int indexIDNoticia = cursor.getColumnIndex("_id");
                    int indexTitulo = cursor.getColumnIndex("titulo");
                    int indexCategoria = cursor.getColumnIndex("categoria");
                    int indexImagenNoticia = cursor.getColumnIndex("imagen");
                    int indexFecha = cursor.getColumnIndex("fecha");
                    int indexResumen = cursor.getColumnIndex("resumen");
                    int indexTexto = cursor.getColumnIndex("texto");

                    // Replaces noticiaId with the stored id, so sharing uses the row's value.
                    noticiaId = cursor.getLong(indexIDNoticia);
                    final String titulo = cursor.getString(indexTitulo);
                    String categoria = cursor.getString(indexCategoria);
                    // The stored image value becomes the src parameter of the static server's
                    // resize script, with fixed size and crop parameters; this full URL is used by
                    // the view, by sharing and by the full-screen viewer.
                    final String path_imagen_noticia = "http://static.news-api.example/library/timthumb/timthumb.php?src=" + cursor.getString(cursor.getColumnIndex("imagen")) + "&w=630&h=380&zc=1";
                    String fecha = cursor.getString(indexFecha);
                    String resumen = cursor.getString(indexResumen);
                    String texto = cursor.getString(indexTexto);

                    ((TextView) findViewById(R.id.titulo_noticia)).setText(titulo);
                    //Cargamos las variables globales
                    tituloNoticia = titulo;

                    ((TextView) findViewById(R.id.subtitulo_noticia)).setText(Html.fromHtml(resumen));
                    ((TextView) findViewById(R.id.tv_fecha_noticia)).setText(fecha);


                    ((TextView) findViewById(R.id.texto)).setText(Html.fromHtml(texto));

                    FeedImageView imageViewNoticia = (FeedImageView) findViewById(R.id.imageViewNoticia);
                    // path_imagen_noticia always starts with a fixed prefix, so the stored image
                    // name is what is checked.
                    String imagen = cursor.getString(indexImagenNoticia);
                    // With an empty or null image value, the default drawable is shown and
                    // thumbnailURL keeps its earlier value.
                    if (imagen != null && imagen.length() > 0) {
                        imageViewNoticia.setImageUrl(path_imagen_noticia, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
                        imageViewNoticia.setVisibility(View.VISIBLE);
                        thumbnailURL = path_imagen_noticia;

                        imageViewNoticia.setResponseObserver(new FeedImageView.ResponseObserver() {
                            @Override
                            public void onError() {
                            }

                            @Override
                            public void onSuccess() {
                            }
                        });
                    } else {
                        imageViewNoticia.setImageResource(R.drawable.default_image);
                    }

                    // Tapping opens the full-screen viewer with origin "noticias" and the built
                    // URL; the listener is set in both branches above.
                    imageViewNoticia.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent photoViewerIntent = new Intent(DetalleNoticiaActivity.this, DetailImageFullScreenActivity.class);
                            photoViewerIntent.putExtra("origen", "noticias");
                            photoViewerIntent.putExtra("path_imagen", path_imagen_noticia);
                            startActivity(photoViewerIntent);
                        }
                    });

                    TextView tituloCategoriaTextView = (TextView) findViewById(R.id.titulo_categoria);
                    // The header label is matched by substring in the order LNB, Liga Argentina,
                    // LDD, so "LNB Destacadas" gets the LNB label; a category matching none keeps
                    // the layout's text.
                    if (categoria.contains("LNB")) {
                        tituloCategoriaTextView.setText(getString(R.string.txt_share_noticia_title));
                    } else if (categoria.contains("Liga Argentina")) {
                        tituloCategoriaTextView.setText(getString(R.string.txt_share_noticia_title_tna));
                    } else if (categoria.contains("LDD")) {
                        tituloCategoriaTextView.setText(getString(R.string.txt_share_noticia_title_ldd));
                    }

                    // The background needs an exact match and starts from the LNB color, so "LDD
                    // Finales" gets the LDD label above but keeps the LNB color.
                    int backgroundColor = getResources().getColor(R.color.lnb_titulo_noticia);
                    if (categoria.equals("LNB")) {
                        backgroundColor = getResources().getColor(R.color.lnb_titulo_noticia);
                    } else if (categoria.equals("Liga Argentina")) {
                        backgroundColor = getResources().getColor(R.color.tna_titulo_noticia);
                    } else if (categoria.equals("LDD")) {
                        backgroundColor = getResources().getColor(R.color.ldd_titulo_noticia);
                    }

                    tituloCategoriaTextView.setBackgroundColor(backgroundColor);
                }
            }

        }
    }

    /**
     * Nothing to release: the views hold strings read from the cursor, not the cursor itself.
     */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a screen view on every resume, with the category in the screen name.
        ZenviTixApp.getInstance().trackScreenView("Detalle de Noticia " + categoria + " Screen");
    }
}
