package ar.com.zenvitix.home;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.R;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.databases.CategoriaTable;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.matchcenterside.FibaGameCenterSlide;
import ar.com.zenvitix.home.noticias.LDDNoticiasFragment;
import ar.com.zenvitix.home.noticias.LNBNoticiasFragment;
import ar.com.zenvitix.home.noticias.SpinnerHeaderListAdapter;
import ar.com.zenvitix.home.noticias.Super8NoticiasFragment;
import ar.com.zenvitix.home.noticias.TNANoticiasFragment;
import ar.com.zenvitix.libmenu.SlidingMenu;
import ar.com.zenvitix.storage.model.noticias.Categoria;
import ar.com.zenvitix.storage.provider.NoticiaContentProvider;
import ar.com.zenvitix.storage.util.Constants;

import timber.log.Timber;

/**
 * Home screen: the news list of one league. The league comes from the extra
 * "categoria_configurada" (side menu) or "categoria" (news notification), else from the stored
 * TinyDB "categoria_configurada", else LNB. The side menu is on the left, the FIBA match center
 * (FibaGameCenterSlide) is the secondary menu on the right, and the action bar holds a league
 * picker that reopens this screen for the league chosen.
 */
public class HomeNoticiasActivity extends BaseActivity {

    /**
     * The code names no Super8 id, so this one is used; the news server serves Super8 under it.
     */
    private static final int CATEGORIA_SUPER_8_ID = 8;

    /**
     * Leagues offered by the picker, in its order (the same three news entries as the side menu).
     */
    private static final String[] LIGAS = {
            Constants.CATEGORIA_LNB, Constants.CATEGORIA_TNA, Constants.CATEGORIA_LDD};
    private static final int[] LIGAS_ICONOS = {
            R.drawable.icon_header_live_score_lnb, R.drawable.icon_header_live_score_tna, R.drawable.dot_lld};

    private String categoriaNoticias;

    public HomeNoticiasActivity() {
        super(R.string.title_section2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_noticias);

        categoriaNoticias = categoriaPedida();
        TinyDB.putString(Constants.CATEGORIA, categoriaNoticias);

        configSlideMenu();
        customizarActionBar(categoriaNoticias);
        configLiveScoreButton();
        configSelectorLigas();

        // On recreation the fragment manager restores both fragments itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.home_noticias_container, crearFragmentNoticias(categoriaNoticias))
                    .replace(R.id.menu_frame_two, new FibaGameCenterSlide())
                    .commit();
        }

        trackEventAnalitycs();
    }

    /**
     * The league asked for by the intent, falling back to the stored one and then to LNB.
     */
    private String categoriaPedida() {
        Intent intent = getIntent();
        String pedida = intent.getStringExtra(Constants.CATEGORIA);
        if (pedida == null || pedida.isEmpty()) {
            pedida = intent.getStringExtra(Constants.CATEGORIA_EXTRA);
        }
        if (pedida == null || pedida.isEmpty()) {
            pedida = TinyDB.getString(Constants.CATEGORIA);
        }
        if (Constants.CATEGORIA_TNA.equals(pedida) || Constants.CATEGORIA_LDD.equals(pedida)
                || Constants.CATEGORIA_SUPER_8.equals(pedida)) {
            return pedida;
        }
        return Constants.CATEGORIA_LNB;
    }

    private void configSlideMenu() {
        // side menu on the left, match center on the right
        slidingMenu.setMode(SlidingMenu.LEFT_RIGHT);
        slidingMenu.setSecondaryMenu(R.layout.menu_frame_two);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
    }

    /**
     * The header's live-score button opens and closes the match center on the right.
     */
    private void configLiveScoreButton() {
        ImageView liveScoreButton = (ImageView) getSupportActionBar().getCustomView().findViewById(R.id.liveScoreButton);
        liveScoreButton.setVisibility(View.VISIBLE);
        liveScoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getSlidingMenu().isMenuShowing()) {
                    showContent();
                } else {
                    showSecondaryMenu();
                }
            }
        });
    }

    /**
     * League picker in the action bar. Super8 is not one of its leagues, so its screen has none.
     */
    @SuppressWarnings("deprecation")
    private void configSelectorLigas() {
        final int actual = indiceLiga(categoriaNoticias);
        if (actual < 0) {
            return;
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        actionBar.setListNavigationCallbacks(
                // the adapter shows only the icons: it reads no subtitles
                new SpinnerHeaderListAdapter(this, LIGAS, null, LIGAS_ICONOS),
                new ActionBar.OnNavigationListener() {
                    @Override
                    public boolean onNavigationItemSelected(int itemPosition, long itemId) {
                        // The picker also reports the league already shown when it is laid out.
                        if (itemPosition != actual) {
                            abrirLiga(LIGAS[itemPosition]);
                        }
                        return true;
                    }
                });
        actionBar.setSelectedNavigationItem(actual);
    }

    private static int indiceLiga(String categoria) {
        for (int i = 0; i < LIGAS.length; i++) {
            if (LIGAS[i].equals(categoria)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Opens this screen again for another league, as the side menu's news entries do, so the old
     * list and its loader go with the old screen.
     */
    private void abrirLiga(String categoria) {
        Intent intent = new Intent().setClass(this, HomeNoticiasActivity.class);
        intent.putExtra(Constants.CATEGORIA, categoria);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private Fragment crearFragmentNoticias(String categoria) {
        Categoria categoriaNoticia = buscarCategoria(categoria);
        if (Constants.CATEGORIA_TNA.equals(categoria)) {
            return TNANoticiasFragment.newInstance(categoriaNoticia);
        } else if (Constants.CATEGORIA_LDD.equals(categoria)) {
            return LDDNoticiasFragment.newInstance(categoriaNoticia);
        } else if (Constants.CATEGORIA_SUPER_8.equals(categoria)) {
            return Super8NoticiasFragment.newInstance(categoriaNoticia);
        }
        return LNBNoticiasFragment.newInstance(categoriaNoticia);
    }

    /**
     * The category as stored in the categoria table. A category not stored yet is stored with its
     * known id first.
     */
    private Categoria buscarCategoria(String nombre) {
        Cursor c = getContentResolver().query(NoticiaContentProvider.CONTENT_URI_CATEGORIAS,
                CategoriaTable.getProjection(), CategoriaTable.COLUMN_CATEGORIA + "=?",
                new String[]{nombre}, null);
        try {
            if (c != null && c.moveToFirst()) {
                return new Categoria(c.getInt(c.getColumnIndex(CategoriaTable.COLUMN_ID)), nombre);
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        int id;
        if (Constants.CATEGORIA_TNA.equals(nombre)) {
            id = Constants.CATEGORIA_TNA_ID;
        } else if (Constants.CATEGORIA_LDD.equals(nombre)) {
            id = Constants.CATEGORIA_LDD_ID;
        } else if (Constants.CATEGORIA_SUPER_8.equals(nombre)) {
            id = CATEGORIA_SUPER_8_ID;
        } else {
            id = Constants.CATEGORIA_LNB_ID;
        }
        ContentValues values = new ContentValues();
        values.put(CategoriaTable.COLUMN_ID, id);
        values.put(CategoriaTable.COLUMN_CATEGORIA, nombre);
        getContentResolver().insert(NoticiaContentProvider.CONTENT_URI_CATEGORIAS, values);
        Timber.d("categoria guardada: %s (%s)", nombre, id);
        return new Categoria(id, nombre);
    }

    private void trackEventAnalitycs() {
        // Set by the news notification.
        if (getIntent().getBooleanExtra("desde_noticia", false)) {
            ZenviTixApp.getInstance().trackEvent("Eventos", "Notificaciones", "Track tap en notificacion de 'Noticia'");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ZenviTixApp.getInstance().trackScreenView("Home Noticias " + categoriaNoticias + " Screen");
    }

    @Override
    public void onBackPressed() {
        // An open menu closes first. Leaving takes two back presses within 2000 ms.
        if (getSlidingMenu().isMenuShowing()) {
            showContent();
            return;
        }
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, R.string.doble_tap_on_back, Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }
}
