/*
 * Lists the clubs of the LNB category from the local club content provider, and fetches them over
 * the network when that query comes back empty. onCreateImpl builds the screen and calls
 * recuperarEquiposLocales, which puts a ClubAdapter behind a scale-in animation wrapper and starts
 * the cursor loader. onLoadFinished swaps the cursor in and, on zero rows, calls performRequest;
 * the GET built in createRequest answers in onResponse or onErrorResponse. Tapping a row packs
 * that club's fields into extras and opens a team detail screen chosen by device type and app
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

public class DynamicLNBTeamsActivity extends RequestActivity<ClubDataResponse>
        implements ServerInformation,
        LoaderManager.LoaderCallbacks<Cursor> {
    private TextView headerCategoria;
    private static final String LOG_TAG = "equipos";
    private ListView mListView;
    private ClubAdapter mAdapter;
    /**
     * Loader id checked in onLoadFinished, so only this loader's cursor reaches the adapter.
     */
    private static final int LOADER_ALL_EQUIPOS_ID = 18;
    /**
     * Offset applied when needToScroll is set: with 50 rows in the adapter after a response, the
     * list jumps to row 30.
     */
    private static final int RESULT_PER_PAGE =20 ;
    private boolean needToScroll;


    public DynamicLNBTeamsActivity() {
        super(R.string.title_section3);
    }

    public DynamicLNBTeamsActivity(int i) {
        super(R.string.title_section3);
    }


    @Override
    protected void onCreateImpl(Bundle savedInstanceState) {
        setSlidingActionBarEnabled(true);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(0);

        setContentView(R.layout.activity_dynamic_teams_list);

        // Stores the active category under "categoria_configurada"; the same "LNB" literal filters
        // the query in onCreateLoader, so the two must change together.
        TinyDB.putString("categoria_configurada", "LNB");
        customizarActionBar("LNB");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // getCustomView must return the action bar's custom view at this point, otherwise the
        // findViewById chain throws.
        ImageView imgLiveScore = (ImageView) getSupportActionBar()
                .getCustomView().findViewById(R.id.liveScoreButton);
        imgLiveScore.setVisibility(View.GONE);

        mListView = (ListView) findViewById(R.id.listadoDeEquipos);

        headerCategoria = (TextView) findViewById(R.id.header_equipos);
        headerCategoria.setText(getString(R.string.header_equipos_title_lnb));

        // Runs last, so the list view looked up above exists before the adapter and the click
        // listener are attached to it.
        recuperarEquiposLocales();
    }

    private void recuperarEquiposLocales() {
        String[] from = new String[]{"_id",
                "categoria", "titulo",
                "titulolargo", "logo",
                "ciudad", "color",
                "fotogrupal", "idteam"
        };
        int[] to = new int[]{R.id.tvTitleClub, R.id.ivThumbnailEscudo, R.id.ciudadClub};
        // Starts with a null cursor; rows appear only once onLoadFinished swaps in the query
        // result.
        mAdapter = new ClubAdapter(this, R.layout.row_club_dynamic_list, null, from, to, 0);

        // The wrapper is given the list view before it becomes that list's adapter, while mAdapter
        // stays the object that receives cursors and answers club lookups.
        ScaleInAnimationAdapter animAdapter = new ScaleInAnimationAdapter(mAdapter);
        animAdapter.setAbsListView(mListView);
        mListView.setAdapter(animAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // id is the row id the adapter reports for the tapped item; it is used both to
                // look up the Club and as the "id" extra passed to the detail screen.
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
                // Tablets always get DetalleEquipoActivityChange; on other devices a version code
                // above 8 selects the parallax screen, so a code of 9 opens
                // DetalleEquipoActivityParallax and a code of 8 falls back to
                // DetalleEquipoActivityChange.
                if(ActivityHelper.isTablet(DynamicLNBTeamsActivity.this))
                {
                    intent = new Intent().setClass(
                            DynamicLNBTeamsActivity.this,
                            DetalleEquipoActivityChange.class);
                }else{
                    if(Utils.getAppVersionCode()>8){
                        intent = new Intent().setClass(
                                DynamicLNBTeamsActivity.this,
                                DetalleEquipoActivityParallax.class);
                    }else{
                        intent = new Intent().setClass(
                                DynamicLNBTeamsActivity.this,
                                DetalleEquipoActivityChange.class);
                    }
                }
                // If the chosen detail activity is already in the task, the activities above it
                // are cleared instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });

        // Started only after mAdapter exists, because onLoadFinished and onLoaderReset dereference
        // it.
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

        // This activity is both the success and the error listener, so the reply lands in
        // onResponse or in onErrorResponse.
        return new GsonRequest<ClubDataResponse>(Request.Method.GET,
                                                 "http://www.league.example/api/v2/clubes/cat/1/key/ANDROID",
                                                 ClubDataResponse.class,
                                                 this,
                                                 this);
    }

    @Override
    public void onResponse(ClubDataResponse response) {
        Timber.d("GET SUCCESS: "+ response.toString());

        // onErrorResponse dismisses the same dialog, so it closes whether the fetch succeeds or
        // fails.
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
        String categoria = "LNB";
        String selection = "categoria=?";
        String [] selectionArgs={categoria};
        // Selects only rows whose categoria equals "LNB", bound through selectionArgs, using the
        // ClubTable projection and ordered by titulo.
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
            // An empty local result is what triggers the network fetch; a single stored row for
            // the category is enough to skip it.
            if (count == 0) {
                performRequest();
            }

        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference to the cursor the loader is about to release.
        mAdapter.swapCursor(null);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open sliding menu and only leaves the screen when the menu is
        // already hidden; the reverse transition is applied in either case.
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
                // Calls the superclass back handling directly, so it skips this class's
                // sliding-menu check and leaves even while the menu is open.
                super.onBackPressed();
                overridePendingTransition(R.anim.right_in, R.anim.right_out);
                return true;
            case R.id.liveScores:
                // Closes the sliding menu before the live score screen starts, so it is not left
                // open behind it.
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
