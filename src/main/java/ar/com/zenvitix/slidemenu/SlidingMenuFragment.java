/*
 * Builds and handles the app's sliding side menu. onCreateView puts the menu sections into an
 * ExpandableListView through SectionListAdapter, expands every group and keeps it open, and wires
 * three image buttons to the content screen. Every tap toggles the SlidingMenu supplied through
 * setSlidingMenu. It then usually writes the chosen league to TinyDB under categoria_configurada
 * and starts the matching activity; some screens open only when Utils.isConnected returns true.
 * Item taps reach onChildClick keyed by MenuLateralValores ids. showAlert builds a modal
 * AlertDialog whose OK button can also finish the activity, depending on the shared
 * checkoutResultcode.
 */
package ar.com.zenvitix.slidemenu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.equipos.DynamicLNBTeamsActivity;
import ar.com.zenvitix.equipos.DynamicTNATeamsActivity;
import ar.com.zenvitix.home.HomeNoticiasActivity;
import ar.com.zenvitix.libmenu.SlidingMenu;
import ar.com.zenvitix.login.data.preferences.UserPrefs;
import ar.com.zenvitix.main.FIBALiveScoreActivity;
import ar.com.zenvitix.perfilUsuario.AlertsActivity;
import ar.com.zenvitix.perfilUsuario.AlertsLoggedActivity;
import ar.com.zenvitix.posiciones.PosicionesLDDActivity;
import ar.com.zenvitix.posiciones.PosicionesLNBActivity;
import ar.com.zenvitix.posiciones.PosicionesTNAActivity;
import ar.com.zenvitix.sandbox.WebViewActivity;
import ar.com.zenvitix.tutorial.TutorialActivity;
import ar.com.zenvitix.utils.Utils;
import ar.com.zenvitix.videos.detallelnbtv.LaLigaContenidosActivity;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class SlidingMenuFragment extends Fragment implements ExpandableListView.OnChildClickListener{

	private ExpandableListView mSectionListView;
	/**
	 * Application context taken in onCreateView and used for string lookups, toasts, connectivity
	 * checks and most intents; it is null until onCreateView runs.
	 */
	private Context mContext;
    /**
     * The host must call setSlidingMenu before the user can tap anything, because every click
     * handler calls menu.toggle() and would throw a NullPointerException while this is still null.
     */
    protected SlidingMenu menu = null;

    public SlidingMenu getSlidingMenu() {
		return menu;
	}

	public void setSlidingMenu(SlidingMenu sm) {
		menu = sm;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // Must be assigned before createMenu runs, since createMenu reads every section title
        // through mContext.
        mContext = getActivity().getApplicationContext();
        List<Section> sections = createMenu();

		View v = inflater.inflate(R.layout.slidingmenu_fragment, container, false);
		mSectionListView = (ExpandableListView) v.findViewById(R.id.slidingmenu_view);
        // A null indicator removes the default expand/collapse arrow; groups cannot be collapsed
        // anyway (see the group click listener below).
        mSectionListView.setGroupIndicator(null);

        /**
         * Botones para abrir las pantallas de Contenidos de LaLigaTV
         */
        // Contenido en LaLigaTV
        ImageView boton11 = (ImageView) v.findViewById(R.id.slide_menu_button_la_liga_contenidos);
        // Each of the three buttons toggles the menu and then, only when connected, stores its
        // league code (LNB, Liga Argentina or LDD) under categoria_configurada before starting
        // LaLigaContenidosActivity. The league goes only through TinyDB, never as an intent extra.
        boton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.toggle();
                // When offline, nothing is stored and only a no-internet toast appears, so the
                // league stored earlier stays in place.
                if(Utils.isConnected(mContext)){
                    Intent videos = new Intent().setClass(mContext, LaLigaContenidosActivity.class);
                    TinyDB.putString("categoria_configurada","LNB");
                    // FLAG_ACTIVITY_CLEAR_TOP, used on every launch in this class, removes the
                    // activities above an existing instance of the target instead of stacking
                    // another copy on top.
                    videos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(videos);
                }else{
                    Toast.makeText(mContext,R.string.no_internet,Toast.LENGTH_LONG).show();
                }

            }
        });

        // Contenido en LaLigaTV
        ImageView boton21 = (ImageView) v.findViewById(R.id.slide_menu_button21);
        boton21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.toggle();

                if(Utils.isConnected(mContext)){
                    Intent videos = new Intent().setClass(mContext, LaLigaContenidosActivity.class);
                    TinyDB.putString("categoria_configurada","Liga Argentina");
                    videos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(videos);
                }else{
                    Toast.makeText(mContext,R.string.no_internet,Toast.LENGTH_LONG).show();
                }

            }
        });
        // Contenido en LaLigaTV
        ImageView boton22 = (ImageView) v.findViewById(R.id.slide_menu_button22);
        boton22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menu.toggle();
                if(Utils.isConnected(mContext)){
                    Intent videos = new Intent().setClass(mContext, LaLigaContenidosActivity.class);
                    TinyDB.putString("categoria_configurada","LDD");
                    videos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(videos);
                }else{
                    Toast.makeText(mContext,R.string.no_internet,Toast.LENGTH_LONG).show();
                }

            }
        });


		// The adapter gets the activity context, not mContext, so the rows it inflates use the
		// activity's theme.
		SectionListAdapter adapter = new SectionListAdapter(getActivity(), sections);
		mSectionListView.setAdapter(adapter);

        // Returning true consumes every group tap, so no section can be collapsed; together with
        // the expandGroup loop below, the menu always shows all of its items.
        mSectionListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });

        // Child taps reach onChildClick with the id from SectionListAdapter.getChildId, which is
        // the item's MenuLateralValores value.
        mSectionListView.setOnChildClickListener(this);

        // Removes both the divider drawable and the space it takes between rows.
        mSectionListView.setDivider(null);
        mSectionListView.setDividerHeight(0);

		// Expands each group once after the adapter is set; createMenu returns five sections, so
		// positions 0 to 4 are expanded.
		int count = adapter.getGroupCount();
		for (int position = 0; position < count; position++)
			mSectionListView.expandGroup(position);

		return v;
	}

    /**
     *  Verifica Version de SDK y muestra Alerta en DialogFragment o Toast
     *  dependiendo de la version de Android del dispositivo
     *  @param mensaje Mensaje en String para mostrar en toast o Dialogo
     */
    private void showDialogMsg(String mensaje) {
        // At SDK level 8 or lower the method needs no activity. Otherwise it dereferences
        // getActivity(), so the fragment must be attached, and it shows the dialog under tag
        // tagAlerta.
        if (Build.VERSION.SDK_INT <= 8) {
            Toast.makeText(mContext, mensaje, Toast.LENGTH_LONG).show();
        } else {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            DialogoFragment alerta = new DialogoFragment();
            alerta.show(fm, "tagAlerta");
        }
    }

    /**
     * Retorna lista de MenuItems ordenados por Section para crear
     * la lista de entradas en el Menu lateral en pantalla
     *
     * @return lista de Section y SectionItems para crear los Menues colapsables
     */
	private List<Section> createMenu() {
		// The order of the sections.add calls below, not the order in which sections are built,
		// sets the on-screen order: Partidos, Noticias, Posiciones, Equipos, General.
		List<Section> sections = new ArrayList<Section>();

		//long id, String titulo, String icon
        Section sectionNoticias = new Section(mContext.getString(R.string.section_noticias));
		// Each item takes an id, a label and an icon name. onChildClick switches on the id, and
		// SectionListAdapter.getDrawableByName resolves the icon name, so a name that matches no
		// drawable shows dot_invisible.
		sectionNoticias.addSectionItem(MenuLateralValores.NOTICIAS_LA_LIGA,"LIGA NACIONAL DE BASQUETBOL", "dot_lnb");
        sectionNoticias.addSectionItem(MenuLateralValores.NOTICIAS_LIGA_ARGENTINA,"LA LIGA ARGENTINA", "dot_tna");
        sectionNoticias.addSectionItem(MenuLateralValores.NOTICIAS_LDD,"LIGA DE DESARROLLO", "dot_lld");

        Section sectionEquipos = new Section(mContext.getString(R.string.section_equipos));
        sectionEquipos.addSectionItem(MenuLateralValores.EQUIPOS_LA_LIGA,"LIGA NACIONAL DE BASQUETBOL", "dot_lnb");
        sectionEquipos.addSectionItem(MenuLateralValores.EQUIPOS_LIGA_ARGENTINA,"LA LIGA ARGENTINA", "dot_tna");

        Section sectionPartidos = new Section(mContext.getString(R.string.section_partidos));
        sectionPartidos.addSectionItem(MenuLateralValores.PARTIDOS_LA_LIGA,"LIGA NACIONAL DE BASQUETBOL", "dot_lnb");
        sectionPartidos.addSectionItem(MenuLateralValores.PARTIDOS_LIGA_ARGENTINA,"LA LIGA ARGENTINA", "dot_tna");
        sectionPartidos.addSectionItem(MenuLateralValores.PARTIDOS_LDD,"LIGA DE DESARROLLO", "dot_lld");

        Section sectionPosiciones = new Section(mContext.getString(R.string.section_posiciones));
        sectionPosiciones.addSectionItem(MenuLateralValores.POSICIONES_LA_LIGA,"LIGA NACIONAL DE BASQUETBOL", "dot_lnb");
        sectionPosiciones.addSectionItem(MenuLateralValores.POSICIONES_LIGA_ARGENTINA,"LA LIGA ARGENTINA", "dot_tna");
        sectionPosiciones.addSectionItem(MenuLateralValores.POSICIONES_LDD,"LIGA DE DESARROLLO", "dot_lld");

        Section sectionTV = new Section(mContext.getString(R.string.section_contenidos));
        sectionTV.addSectionItem(MenuLateralValores.CONTENIDOS_LALIGA,"LIGA NACIONAL DE BASQUETBOL", "dot_lnb");
        sectionTV.addSectionItem(MenuLateralValores.CONTENIDOS_LIGA_ARGENTINA,"LA LIGA ARGENTINA", "dot_tna");
        sectionTV.addSectionItem(MenuLateralValores.CONTENIDOS_LDD,"LIGA DE DESARROLLO", "dot_lld");

        Section sectionGeneral = new Section(mContext.getString(R.string.section_general));
        // General items all use the dot_invisible icon and take their labels from string resources
        // rather than fixed text.
        sectionGeneral.addSectionItem(MenuLateralValores.ALERTAS,mContext.getString(R.string.section_alertas),"dot_invisible");
        sectionGeneral.addSectionItem(MenuLateralValores.SOBRE_LA_LIGA,mContext.getString(R.string.section_about_la_liga),"dot_invisible");
        sectionGeneral.addSectionItem(MenuLateralValores.ASOCIACION_DE_CLUBES,mContext.getString(R.string.section_adc),"dot_invisible");
        sectionGeneral.addSectionItem(MenuLateralValores.AYUDA_APP,mContext.getString(R.string.section_ayuda),"dot_invisible");
        sectionGeneral.addSectionItem(MenuLateralValores.CONTACTO,mContext.getString(R.string.section_contacto), "dot_invisible");


		sections.add(sectionPartidos);
		sections.add(sectionNoticias);
        sections.add(sectionPosiciones);
        sections.add(sectionEquipos);
        sections.add(sectionGeneral);

        return sections;
	}


    /**
     * Metodo @OverRide para chequear los clicks en los ITEMS de la lista de pantalla "mSectionListView"
     * de las distintas secciones
     *
     * @param expandableListView Toda la lista con las sections expandibles
     * @param view specific linea del menu
     * @param groupPosition position absoluto de la seccion del menu
     * @param childPosition position del item dentro de la seccion
     * @param id Atributo ID de row en menu expandable
     *
     * @return siempre false; los comportamientos concretos se realizan en el switch
     */
    @Override
    public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {

        // getChildId returns a long, which is narrowed to int for the switch; menu ids are small,
        // so 302 stays 302. An id that matches no case does nothing and falls through to the final
        // return.
        int mID = (int) id;

        switch (mID) {
            // Noticias
            case MenuLateralValores.NOTICIAS_LA_LIGA:{
                // Noticias cases put the league in the intent as a categoria_configurada extra and
                // also write it to TinyDB under the same key, and both happen before
                // startActivity.
                menu.toggle();
                Intent equipos = new Intent().setClass(mContext, HomeNoticiasActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("categoria_configurada","LNB");
                equipos.putExtras(bundle);
                equipos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TinyDB.putString("categoria_configurada","LNB");
                startActivity(equipos);
            }break;

            case MenuLateralValores.NOTICIAS_LIGA_ARGENTINA:{
                menu.toggle();
                Intent equipos = new Intent().setClass(mContext, HomeNoticiasActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("categoria_configurada","Liga Argentina");
                equipos.putExtras(bundle);
                equipos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TinyDB.putString("categoria_configurada","Liga Argentina");
                startActivity(equipos);
            }break;

            case MenuLateralValores.NOTICIAS_LDD:{
                menu.toggle();
                Intent equipos = new Intent().setClass(mContext, HomeNoticiasActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("categoria_configurada","LDD");
                equipos.putExtras(bundle);
                equipos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TinyDB.putString("categoria_configurada","LDD");
                startActivity(equipos);

            }break;

            // Equipos
            case MenuLateralValores.EQUIPOS_LA_LIGA:{
                // This case starts DynamicLNBTeamsActivity without writing categoria_configurada,
                // so TinyDB keeps whichever league was stored last; the Liga Argentina case below
                // does write it.
                menu.toggle();
                    Intent equipos = new Intent().setClass(getActivity(), DynamicLNBTeamsActivity.class);
                    equipos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(equipos);
            }break;
            // Writes the league to TinyDB before launching but passes no intent extra, unlike the
            // Noticias cases.
            case MenuLateralValores.EQUIPOS_LIGA_ARGENTINA:{
                menu.toggle();
                Intent equipos = new Intent().setClass(getActivity(), DynamicTNATeamsActivity.class);
                equipos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                TinyDB.putString("categoria_configurada","Liga Argentina");
                startActivity(equipos);
            }break;

            // Partidos
            case MenuLateralValores.PARTIDOS_LA_LIGA: {
                menu.toggle();
                if (Utils.isConnected(mContext)) {
                    Intent cartelera = new Intent().setClass(mContext, FIBALiveScoreActivity.class);
                    TinyDB.putString("categoria_configurada","LNB");
                    cartelera.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(cartelera);
                }else{
                    Toast.makeText(mContext,R.string.no_internet,Toast.LENGTH_LONG).show();
                }

            }break;
            case MenuLateralValores.PARTIDOS_LIGA_ARGENTINA: {
                menu.toggle();
                if (Utils.isConnected(mContext)) {
                    Intent cartelera = new Intent().setClass(mContext, FIBALiveScoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("categoria_configurada","Liga Argentina");
                    cartelera.putExtras(bundle);
                    cartelera.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(cartelera);
                    TinyDB.putString("categoria_configurada","Liga Argentina");
                }else{
                    Toast.makeText(mContext,R.string.no_internet,Toast.LENGTH_LONG).show();
                }

            }break;
            case MenuLateralValores.PARTIDOS_LDD: {
                menu.toggle();
                if (Utils.isConnected(mContext)) {
                    Intent cartelera = new Intent().setClass(mContext, FIBALiveScoreActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("categoria_configurada","LDD");
                    cartelera.putExtras(bundle);
                    cartelera.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(cartelera);
                    TinyDB.putString("categoria_configurada","LDD");
                }else{
                    Toast.makeText(mContext,R.string.no_internet,Toast.LENGTH_LONG).show();
                }

            }break;

            //Posiciones
            case MenuLateralValores.POSICIONES_LA_LIGA:{
                // Posiciones cases write the league to TinyDB before any connectivity check, so
                // the stored league changes even when the offline toast is all that happens. This
                // LNB case launches with no connectivity check at all.
                menu.toggle();
                TinyDB.putString("categoria_configurada","LNB");

                Intent posiciones = new Intent().setClass(getActivity(), PosicionesLNBActivity.class);
                posiciones.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(posiciones);

            }break;

            case MenuLateralValores.POSICIONES_LIGA_ARGENTINA:{
                menu.toggle();
                TinyDB.putString("categoria_configurada","Liga Argentina");
                if(Utils.isConnected(mContext)){
                    Intent posiciones2 = new Intent().setClass(getActivity(), PosicionesTNAActivity.class);
                    posiciones2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(posiciones2);
                }else{
                    Toast.makeText(mContext,"Sin Conexion a Internet.", Toast.LENGTH_LONG).show();
                }

            }break;

            case MenuLateralValores.POSICIONES_LDD:{
                menu.toggle();
                TinyDB.putString("categoria_configurada","LDD");
                if(Utils.isConnected(mContext)){
                    Intent posiciones3 = new Intent().setClass(getActivity(), PosicionesLDDActivity.class);
                    posiciones3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(posiciones3);
                }else{
                    Toast.makeText(mContext,"Sin Conexion a Internet.", Toast.LENGTH_LONG).show();
                }

            }break;

            // Contenidos de LaLigaTV
            case MenuLateralValores.CONTENIDOS_LALIGA:{
                // Same flow as the image buttons in onCreateView: TinyDB is written only when
                // connected.
                menu.toggle();
                if(Utils.isConnected(mContext)){
                    TinyDB.putString("categoria_configurada", "LNB");
                    Intent videos = new Intent().setClass(mContext, LaLigaContenidosActivity.class);
                    videos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(videos);
                }else{
                    Toast.makeText(mContext,R.string.no_internet,Toast.LENGTH_LONG).show();
                }

            }break;

            case MenuLateralValores.CONTENIDOS_LIGA_ARGENTINA:{
                menu.toggle();

                if(Utils.isConnected(mContext)){
                    TinyDB.putString("categoria_configurada", "Liga Argentina");
                    Intent videos = new Intent().setClass(mContext, LaLigaContenidosActivity.class);
                    videos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(videos);
                }else{
                    Toast.makeText(mContext,R.string.no_internet,Toast.LENGTH_LONG).show();
                }

            }break;

            case MenuLateralValores.CONTENIDOS_LDD:{
                menu.toggle();
                if(Utils.isConnected(mContext)){
                    TinyDB.putString("categoria_configurada", "LDD");
                    Intent videos = new Intent().setClass(mContext, LaLigaContenidosActivity.class);
                    videos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(videos);
                }else{
                    Toast.makeText(mContext,R.string.no_internet,Toast.LENGTH_LONG).show();
                }

            }break;

            // Sobre La LNB
            case MenuLateralValores.SOBRE_LA_LIGA:{
                // SOBRE_LA_LIGA and ASOCIACION_DE_CLUBES both open WebViewActivity and differ only
                // in the categoria_url extra; both pass categoria_configurada LNB as an extra and
                // leave TinyDB untouched.
                menu.toggle();

                Intent aboutLNB = new Intent().setClass(getActivity(), WebViewActivity.class);
                aboutLNB.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle=new Bundle();
                bundle.putString("categoria_url","SOBRE_LA_LIGA");
                bundle.putString("categoria_configurada","LNB");
                aboutLNB.putExtras(bundle);
                startActivity(aboutLNB);

            }break;

            // Asociacion de Clubes
            case MenuLateralValores.ASOCIACION_DE_CLUBES:{
                menu.toggle();
                Intent aboutLNB = new Intent().setClass(getActivity(), WebViewActivity.class);
                aboutLNB.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle=new Bundle();
                bundle.putString("categoria_url","ASOCIACION_DE_CLUBES");
                bundle.putString("categoria_configurada","LNB");
                aboutLNB.putExtras(bundle);
                startActivity(aboutLNB);

            }break;

            // Alertas
            case MenuLateralValores.ALERTAS:{
                menu.toggle();
                // The target is chosen by login state at tap time: AlertsLoggedActivity when
                // UserPrefs reports a logged-in user, AlertsActivity otherwise.
                Intent alerts = new Intent().setClass(getActivity(), UserPrefs.getInstance(getActivity()).isLoggedIn() ? AlertsLoggedActivity.class : AlertsActivity.class);
                alerts.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(alerts);
            }break;

            // Ayuda y Tutorial app
            case MenuLateralValores.AYUDA_APP:{
                // Opens TutorialActivity with no extras and no connectivity check.
                menu.toggle();
                Intent videos = new Intent().setClass(getActivity(), TutorialActivity.class);
                videos.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(videos);

            }break;

            // Calificar la app desde Play Store
            case MenuLateralValores.CALIFICAR_APP:{
                // Only records an analytics event, toggles the menu and writes a debug log; this
                // case starts no activity.
                ZenviTixApp.getInstance().trackEvent("Eventos", "Calificar",
                        "Track de puntuacion en el Play Store");

                menu.toggle();

                Timber.d("|||------>>>App Rate");

            }break;

            // Configuraciones generales
            case MenuLateralValores.CONFIGURACIONES:{
                menu.toggle();
                Toast.makeText(getActivity(),">Seccion Configuracion en Construccion",Toast.LENGTH_LONG).show();

            }break;

            // Contacto por mail
            case MenuLateralValores.CONTACTO:{
                // Tracks the event, then opens a mail composer through ACTION_SENDTO with a
                // mailto: URI whose address and subject come from string resources.
                menu.toggle();

                ZenviTixApp.getInstance().trackEvent("Eventos", "Contactar", "Track email de contacto");

                // Abre formulario de contacto de Mail
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                String uriText;
                // If building the URI throws, a toast is shown and the method returns false early,
                // with the menu already toggled.
                try {
                    uriText = "mailto:" + getString(R.string.contact_email) +
                            "?subject=" + getString(R.string.contact_email_subject);
                } catch (Exception ex) {
                    Toast.makeText(getActivity(), R.string.toast_unsupported_encoding, Toast
                            .LENGTH_SHORT).show();
                    return false;
                }
                intent.setData(Uri.parse(uriText));
                // startActivity throws ActivityNotFoundException when no installed app handles
                // mailto:, and the catch turns that into a toast instead of a crash.
                try {
                    startActivity(intent);
                } catch (Exception ex) {
                    Toast.makeText(getActivity(), R.string.toast_contact_no_email, Toast
                            .LENGTH_SHORT).show();
                }

            }break;

            // Cerrar Sesion
            case MenuLateralValores.CERRAR_SESION:{

                menu.toggle();

                // Logs out before calling mostrarAccesoLogin. The host activity must be a
                // BaseActivity, or the cast two statements below throws ClassCastException.
                UserPrefs.getInstance(getActivity()).logout();
                Toast.makeText(getActivity(),"Sesion Cerrrada",Toast.LENGTH_SHORT).show();

                ((BaseActivity)getActivity()).mostrarAccesoLogin();
            }break;


        }

        return false;
    }

    /**
     * Static, so one value is shared by every showAlert dialog in the process; while it is -1, an
     * OK tap on any of them finishes that dialog's activity.
     */
    public static int checkoutResultcode;

    /**
     * Muestra un AlertDialog con el mensaje y los botones indicados.
     * Al aceptar, si checkoutResultcode es -1 se cierra contextactivity.
     *
     * @param mensaje
     * @param okButton
     * @param okRun
     * @param canButtom
     * @param cancelRun
     * @param contextactivity
     */
    public static void showAlert(final String mensaje, final String okButton, final Runnable okRun,
                       final String canButtom,final Runnable cancelRun, final Activity contextactivity) {
        // The builder is configured on the calling thread; only show() is posted through
        // runOnUiThread below.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(contextactivity);
        // Not cancelable: back presses and outside taps don't dismiss it, so the user must pick a
        // button.
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton(okButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // okRun runs before the checkoutResultcode test, so it still executes when the
                // activity is then finished; a null okRun makes OK a plain dismiss.
                if (okRun != null) {
                    okRun.run();
                }
                if(checkoutResultcode == -1){
                    contextactivity.finish();
                }

            }
        });
        // The negative button exists only when cancelRun is non-null; a canButtom label without
        // cancelRun adds nothing.
        if (cancelRun != null) {
            alertDialog.setNegativeButton(canButtom, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    cancelRun.run();
                }
            });
        }
        alertDialog.setMessage(mensaje);

        // When the activity is already finishing nothing is posted, so no dialog appears and
        // neither runnable can run.
        if (!contextactivity.isFinishing()) {
            contextactivity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    alertDialog.show();
                }
            });
        }
    }

    /**
     * Variante de showAlert() que usa la actividad del fragment
     *
     * @param mensaje
     * @param okButton
     * @param okRun
     * @param canButtom
     * @param cancelRun
     */
    public void showAlert(final String mensaje, final String okButton, final Runnable okRun,
                           final String canButtom,final Runnable cancelRun) {
        // The fragment must be attached, because getActivity() supplies the activity that shows
        // the dialog and that may be finished on OK.
        showAlert(mensaje, okButton, okRun, canButtom, cancelRun, getActivity());
    }

}
