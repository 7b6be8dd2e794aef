/*
 * Lists the clubs of the "Liga Argentina" category from the local club content provider, and
 * downloads them when nothing is stored for that category. onCreateImpl prepares the screen and
 * hands off to recuperarEquiposLocales, which wraps a ClubAdapter in a scale-in animation adapter
 * and starts the loader. onLoadFinished swaps in the cursor and calls performRequest when it holds
 * no rows; the GET from createRequest replies through onResponse or onErrorResponse. A row tap
 * copies the club's data into extras and opens a detail screen picked by device type and app
 * version code.
 */
package ar.com.zenvitix.equipos;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.ClubTable;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.equipos.detalleequipo.DetalleEquipoActivityChange;
import ar.com.zenvitix.equipos.detalleequipo.DetalleEquipoActivityParallax;
import ar.com.zenvitix.home.ServerInformation;
import ar.com.zenvitix.main.FIBALiveScoreActivity;
import ar.com.zenvitix.storage.RequestActivity;
import ar.com.zenvitix.storage.adapter.ClubAdapter;
import ar.com.zenvitix.storage.model.equipos.Club;
import ar.com.zenvitix.storage.model.equipos.ClubDataResponse;
import ar.com.zenvitix.storage.provider.ClubContentProvider;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.ActivityHelper;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.nhaarman.listviewanimations.appearance.simple.ScaleInAnimationAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class DynamicTNATeamsActivity extends RequestActivity<ClubDataResponse>
        implements ServerInformation,
        LoaderManager.LoaderCallbacks<Cursor>{

    private TextView headerCategoria;
    private static final String LOG_TAG = "equipos";
    private ListView mListView;
    private ClubAdapter mAdapter;
    /**
     * Compared in onLoadFinished, so a cursor from any other loader id is ignored.
     */
    private static final int LOADER_ALL_EQUIPOS_ID = 18;
    /**
     * Offset applied when needToScroll is set: 45 rows after a response puts the selection on row
     * 25.
     */
    private static final int RESULT_PER_PAGE =20 ;
    private boolean needToScroll;

    public DynamicTNATeamsActivity() {
        super(R.string.title_section4);
    }

    public DynamicTNATeamsActivity(int i) {
        super(R.string.title_section4);
    }


    @Override
    protected void onCreateImpl(Bundle savedInstanceState) {
        setSlidingActionBarEnabled(true);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(0);

        setContentView(R.layout.activity_dynamic_teams_list);
        // Saves the active category under "categoria_configurada"; onCreateLoader filters by the
        // same "Liga Argentina" literal, so both must stay equal.
        TinyDB.putString("categoria_configurada", "Liga Argentina");
        customizarActionBar("Liga Argentina");

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Requires the action bar to have a custom view here; if getCustomView returned null, this
        // lookup would throw.
        ImageView imgLiveScore = (ImageView) getSupportActionBar()
                .getCustomView().findViewById(R.id.liveScoreButton);
        imgLiveScore.setVisibility(View.GONE);

        mListView = (ListView) findViewById(R.id.listadoDeEquipos);
        headerCategoria = (TextView) findViewById(R.id.header_equipos);
        headerCategoria.setText(getString(R.string.header_equipos_title_tna));


        // Called after the list view is found, because it attaches the adapter and the click
        // handler to that view.
        recuperarEquiposLocales();
    }

    private void recuperarEquiposLocales() {
        Timber.d("---->>>recuperar Equipos Locales -----");
        String[] from = new String[]{"_id",
                "categoria", "titulo",
                "titulolargo", "logo",
                "ciudad", "color",
                "fotogrupal", "idteam"
        };
        int[] to = new int[]{R.id.tvTitleClub, R.id.ivThumbnailEscudo, R.id.ciudadClub};
        // Created with no cursor; the rows come from the cursor onLoadFinished swaps in.
        mAdapter = new ClubAdapter(this, R.layout.row_club_dynamic_list, null, from, to, 0);

        // The animation wrapper is tied to the list before it becomes the list's adapter, while
        // mAdapter still receives cursors and answers lookups by id.
        ScaleInAnimationAdapter animAdapter = new ScaleInAnimationAdapter(mAdapter);
        animAdapter.setAbsListView(mListView);
        mListView.setAdapter(animAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // id is the adapter's row id for the tapped item, used to fetch the Club and also
                // passed on as the "id" extra.
                Club dataClub = mAdapter.getClubById((int) id);
                bundle.putInt("id", (int) id);
                bundle.putLong("idteam", dataClub.getIdteam());
                bundle.putLong("idteamldd", dataClub.getIdLDD());
                bundle.putString("equipo",  dataClub.getTitulolargo());
                bundle.putString("logo",  dataClub.getLogo());
                bundle.putString("color",  dataClub.getColor());
                bundle.putString("ciudad",  dataClub.getCiudad());
                bundle.putString("foto",  dataClub.getFotogrupal());

                Intent intent;
                // On tablets the detail screen is always DetalleEquipoActivityChange; elsewhere a
                // version code above 8 picks the parallax variant, so code 12 opens
                // DetalleEquipoActivityParallax while code 8 opens DetalleEquipoActivityChange.
                if(ActivityHelper.isTablet(DynamicTNATeamsActivity.this))
                {
                    intent = new Intent().setClass(
                            DynamicTNATeamsActivity.this,
                            DetalleEquipoActivityChange.class);
                }else{
                    if(Utils.getAppVersionCode()>8){
                        intent = new Intent().setClass(
                                DynamicTNATeamsActivity.this,
                                DetalleEquipoActivityParallax.class);
                    }else{
                        intent = new Intent().setClass(
                                DynamicTNATeamsActivity.this,
                                DetalleEquipoActivityChange.class);
                    }
                }
                // Reuses an existing instance of the detail activity in the task by clearing
                // whatever sits above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });

        // Comes after mAdapter is assigned, because the loader callbacks use it.
        getSupportLoaderManager().initLoader(LOADER_ALL_EQUIPOS_ID,null, this);
    }
    @Override
    public void onResume() {
        super.onResume();
        isRunning = true;// Inicializo la variable.
    }

    @Override
    protected void onPause() {
        super.onPause();
        isRunning = false; // Finalizo la variable
    }

    @Override
    protected Request<ClubDataResponse> createRequest() {

        // Passing this twice makes the activity both listeners, so the result arrives in
        // onResponse or in onErrorResponse.
        return new GsonRequest<ClubDataResponse>(Request.Method.GET,
                                                 "http://www.league.example/api/v2/clubes/cat/tna/key/ANDROID",
                                                 ClubDataResponse.class,
                                                 this,
                                                 this);
    }

    @Override
    public void onResponse(ClubDataResponse response) {
        Timber.d("GET SUCCESS: "+ response.toString());

        // onErrorResponse also dismisses it, so the dialog closes on either outcome.
        mProgressDialog.dismiss();

        final ArrayList<Club> allClubesByCategory = response.getDatos().getClubes();

        mAdapter.addAllClubes(allClubesByCategory);

        if(needToScroll){
            int selection=mAdapter.getCount()-RESULT_PER_PAGE;
            mListView.setSelection(selection);
            needToScroll=false;
        }

    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Timber.d("GET error: "+ error.getMessage());
        mProgressDialog.dismiss();
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String categoria = "Liga Argentina";
        String selection = "categoria=?";
        String [] selectionArgs={categoria};
        // Returns only the clubs whose categoria is "Liga Argentina", passed as a bound argument,
        // with the ClubTable projection and sorted by titulo.
        return new CursorLoader(this, ClubContentProvider.CONTENT_URI_CLUBES,
                ClubTable.getProjection(),
                selection,
                selectionArgs,
                "titulo");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        int id=loader.getId();
        if(id == LOADER_ALL_EQUIPOS_ID) {
            mAdapter.swapCursor(data);
            int count = mAdapter.getCount();
            // The network fetch runs only when the local query returns no rows; any stored club
            // for this category avoids it.
            if (count == 0) {
                performRequest();
            }

        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Clears the adapter's reference before the loader disposes of the old cursor.
        mAdapter.swapCursor(null);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onBackPressed() {
        // An open sliding menu absorbs the first back press; only with the menu hidden does the
        // screen close, and the reverse animation runs in both cases.
        if (this.getSlidingMenu().isMenuShowing()) {
            this.getSlidingMenu().toggle();
        } else {
            super.onBackPressed();
        }
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Goes straight to the superclass back handling, bypassing the sliding-menu check
                // in this class's onBackPressed.
                super.onBackPressed();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return true;
            case R.id.liveScores:
                // Hides an open sliding menu before the live score screen opens.
                if (this.getSlidingMenu().isMenuShowing()) {
                    this.getSlidingMenu().toggle();
                }
                Intent intent = new Intent().setClass(this, FIBALiveScoreActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
