/*
 * Screen where the user picks the LNB clubs to get alerts for. It stores "LNB" as the configured
 * category and styles the action bar from it. It then fills a list from the clubs of that
 * category, with the favourites list stored under ALERTA_EQUIPOS_FAVORITOS. The adapter edits that
 * list as boxes are toggled. Leaving by the custom back button or system back runs
 * processSelections, which reads the checked ids from the adapter.
 */
package ar.com.zenvitix.perfilUsuario.notifications;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.DataClubesSingleton;

import java.util.ArrayList;

public class SeleccionarEquipoActivity extends BaseActivity {

    protected static final String LOG_TAG = "SeleccionarEquipo";

    /**
     * The given title resource goes to BaseActivity. The no-argument constructor uses
     * title_section11.
     */
    public SeleccionarEquipoActivity(int titleRes) {
        super(titleRes);
    }

    public SeleccionarEquipoActivity() {
        super(R.string.title_section11);
    }

    private RecyclerView reyclerViewUser;
    private NotificacionesEquiposAdapter mAdapter;

    @Override
    public void onResume() {
        ZenviTixApp.getInstance().trackScreenView("Seleccionar Equipo");
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        setSlidingActionBarEnabled(true);
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(0);

        setContentView(R.layout.activity_seleccionar_equipo);
        Log.d(LOG_TAG, "onCreate SeleccionarEquipoActivity");

        // Written before customizarActionBar reads it back, so this screen always styles the bar
        // for LNB. Later readers of the key also see LNB.
        TinyDB.putString("categoria_configurada", "LNB");

        customizarActionBar(TinyDB.getString("categoria_configurada"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        final ImageView liveScoreButton = (ImageView)getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
        liveScoreButton.setVisibility(View.GONE);

        setSlidingActionBarEnabled(true);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(0);

        reyclerViewUser = (RecyclerView) findViewById(R.id.equipos_listado);
        reyclerViewUser.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        reyclerViewUser.setLayoutManager(mLayoutManager);

        // The adapter gets the list loaded from TinyDB and adds or removes ids in that list as the
        // user checks boxes.
        mAdapter = new NotificacionesEquiposAdapter(DataClubesSingleton.getInstance().findAllByCategory("LNB"), TinyDB.getList("ALERTA_EQUIPOS_FAVORITOS"));
        reyclerViewUser.setAdapter(mAdapter);

        ImageView backImageButton = (ImageView)getSupportActionBar().getCustomView().findViewById(R.id.backButton);
        // This runs processSelections, then onBackPressed, which runs processSelections a second
        // time.
        backImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                processSelections();
                onBackPressed();
            }
        });

    }


    @Override
    public void onBackPressed() {
        processSelections();
        super.onBackPressed();
    }

    private void processSelections() {
        // no adapter has been set on the list
        if (mAdapter == null) {
            return;
        }
        // The list holds id strings, so each entry is cast to String below.
        ArrayList checkedItems = mAdapter.getCheckedItems();
        String idteam;
        Log.d(LOG_TAG, "processSelections -----> arrayList size: "+ checkedItems.size());
        for (int i = 0; i < checkedItems.size(); i++) {
            // The adapter gives team ids, not clubs.
            idteam = (String) checkedItems.get(i);
        }
    }

    /**
     * Returns true without adding items, so the menu has no entries.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


}
