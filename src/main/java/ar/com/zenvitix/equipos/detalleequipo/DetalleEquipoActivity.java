package ar.com.zenvitix.equipos.detalleequipo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.equipos.ViewPagerDetalleEquipoAdapter;

import com.android.volley.toolbox.NetworkImageView;
import com.viewpagerindicator.TabPageIndicator;

/**
 * What the two team screens share: the header with the team from the launching Intent (extras
 * id, idteam, equipo, logo, color, ciudad, foto) over the PLANTEL / MEDIA DAY / INFORMACIÓN
 * pager. Each subclass gives its layout; both layouts hold the same ids.
 */
public abstract class DetalleEquipoActivity extends BaseActivity {

    private static final String URL_CLUBES = "http://static.example/uploadsfotos/clubes/";
    private static final String COLOR_POR_DEFECTO = "#FF8800";

    protected int equipoId;
    protected long idTeam;
    protected String equipo;
    protected String logo;
    protected String color;
    protected String ciudad;
    protected String foto;
    protected ViewPager viewPager;

    public DetalleEquipoActivity() {
        super(R.string.title_section3);
    }

    /**
     * The layout of the screen. It must hold the header ids, pager and viewpagerIndicator.
     */
    protected abstract int getLayoutId();

    /**
     * Called once the header and the pager are filled. Does nothing by default.
     */
    protected void onViewsReady() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        getSlidingMenu().setMode(0);

        setContentView(getLayoutId());

        // The team lists store the category before opening this screen.
        customizarActionBar(TinyDB.getString("categoria_configurada"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ImageView imgLiveScore = (ImageView) getSupportActionBar()
                .getCustomView().findViewById(R.id.liveScoreButton);
        imgLiveScore.setVisibility(View.GONE);

        getInfoFromIntent();
        setupHeader();
        initPager();
        onViewsReady();
    }

    private void getInfoFromIntent() {
        Intent i = getIntent();
        equipoId = i.getIntExtra("id", -1);
        idTeam = i.getLongExtra("idteam", -1);
        equipo = i.getStringExtra("equipo");
        logo = i.getStringExtra("logo");
        color = i.getStringExtra("color");
        ciudad = i.getStringExtra("ciudad");
        foto = i.getStringExtra("foto");
    }

    private void setupHeader() {
        ((TextView) findViewById(R.id.nombre_equipo)).setText(equipo);

        TextView txtCiudad = (TextView) findViewById(R.id.ciudad_equipo);
        txtCiudad.setText(ciudad);
        txtCiudad.setVisibility(ciudad == null || ciudad.trim().length() == 0 ? View.GONE : View.VISIBLE);

        // Same rule as the match screens: a missing, short or black colour gets orange.
        View colorEquipo = findViewById(R.id.color_equipo);
        int colorFinal = Color.parseColor(COLOR_POR_DEFECTO);
        if (color != null && color.length() >= 6 && !color.equals("#000000")) {
            try {
                colorFinal = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                // keeps the default
            }
        }
        colorEquipo.setBackgroundColor(colorFinal);

        setImagen((NetworkImageView) findViewById(R.id.escudo_equipo), logo);
        setImagen((NetworkImageView) findViewById(R.id.foto_equipo), foto);
    }

    /**
     * Shows the club file from the clubs folder, or hides the view when there is no file name.
     */
    private void setImagen(NetworkImageView imagen, String archivo) {
        if (archivo == null || archivo.trim().length() == 0) {
            imagen.setVisibility(View.GONE);
        } else {
            imagen.setDefaultImageResId(R.drawable.default_image);
            imagen.setErrorImageResId(R.drawable.no_image);
            imagen.setImageUrl(URL_CLUBES + archivo, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
            imagen.setVisibility(View.VISIBLE);
        }
    }

    private void initPager() {
        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new ViewPagerDetalleEquipoAdapter(getSupportFragmentManager(),
                equipoId, idTeam));
        TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.viewpagerIndicator);
        indicator.setViewPager(viewPager);
    }

    @Override
    public void onResume() {
        super.onResume();
        ZenviTixApp.getInstance().trackScreenView("Detalle de Equipo " + equipo + " Screen");
    }

    /**
     * BaseActivity first closes an open menu; the exit animation plays either way.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }
}
