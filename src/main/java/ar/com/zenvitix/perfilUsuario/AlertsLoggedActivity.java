/*
 * Alert settings for a signed-in user: four category checkboxes saved as TinyDB booleans, plus a
 * list of favourite LNB teams that also drives OneSignal tags. onCreate builds the UI, then fills
 * a RecyclerView adapter with the LNB clubs and the stored team ids, and onStart restores the
 * checkboxes. Saving, from the button or on back, writes the flags, collects the checked team ids
 * and replaces the per-team OneSignal tags. The screen also offers logout and the same tap-count
 * version dialog as AlertsActivity.
 */
package ar.com.zenvitix.perfilUsuario;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.login.data.preferences.UserPrefs;
import ar.com.zenvitix.perfilUsuario.notifications.NotificacionesEquiposAdapter;
import ar.com.zenvitix.storage.model.equipos.Club;

import ar.com.zenvitix.libmenu.SlidingMenu;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import org.json.JSONException;
import org.json.JSONObject;

public class AlertsLoggedActivity extends BaseActivity {


    private CheckBox noticiaCheck;
    private CheckBox partidosCheck;
    private CheckBox televisadosCheck;
    private CheckBox videosCheck;

    private String versionName;

    private int tapCount = 0;
    /**
     * The version dialog opens on the tap that makes the count exceed this value, which is the
     * sixth, and then the count restarts at zero.
     */
    private final int MIN_MAGIC_TAPS = 5;


    private RecyclerView reyclerViewUser;
    private NotificacionesEquiposAdapter mAdapter;

    /**
     * Prefix shared by the tags that are sent and the tags that are deleted, so a reset targets
     * keys of the same form a save creates, for example lnb-7 for team id 7.
     */
    private final String KEY_BASE = "lnb-";
    /**
     * Value stored for each selected team's tag.
     */
    private final String VALUE_ON = "1";


    public AlertsLoggedActivity() {
        super(R.string.title_section11);
    }

    public AlertsLoggedActivity(int titleRes) {
        super(titleRes);
    }

    @Override
    public void onResume() {
        ZenviTixApp.getInstance().trackScreenView("Notificaciones Usuario Logeado");
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUI();

        // Team ids written by the previous save, returned as strings.
        ArrayList<String> listaEquipos = TinyDB.getList("ALERTA_EQUIPOS_FAVORITOS");

        if(0<listaEquipos.size()){
            for(int indice=0;indice<listaEquipos.size();indice++){
                String equipo = listaEquipos.get(indice);
            }
        }

        // All LNB clubs fill the list; the adapter also receives the saved ids, and its checked
        // items are read back when saving.
        LinkedList<Club> data = DataClubesSingleton.getInstance().findAllByCategory("LNB");
        mAdapter = new NotificacionesEquiposAdapter(data, listaEquipos);
        reyclerViewUser.setAdapter(mAdapter);

    }

    /**
     * Builds one tag key per club from KEY_BASE and the club's team id, then deletes them all in a
     * single OneSignal call whether or not they were set.
     */
    private void resetOneSignalTags(LinkedList<Club> clubes) {
        Collection<String> tagsEquipos = new ArrayList<String>();
        for (int i = 0; i < clubes.size(); i++) {
            String key = KEY_BASE + clubes.get(i).getIdteam();
            tagsEquipos.add(key);
        }
        OneSignal.deleteTags(tagsEquipos);
    }

    private void bindUI(){

        // Order matters here: the layout must be set before any findViewById below, and the
        // sliding menu reference is stored before it is configured.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        setSlidingActionBarEnabled(true);
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(SlidingMenu.LEFT);
        setContentView(R.layout.alerts_logged_activity);

        TinyDB.putString("categoria_configurada", "LNB");
        customizarActionBar(TinyDB.getString("categoria_configurada"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ImageView liveScoreButton = (ImageView) getSupportActionBar()
                .getCustomView().findViewById(R.id.liveScoreButton);
        liveScoreButton.setVisibility(View.GONE);

        setSlidingActionBarEnabled(true);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(SlidingMenu.LEFT);

        noticiaCheck = (CheckBox) findViewById(R.id.noticia_cbview);
        partidosCheck = (CheckBox) findViewById(R.id.partidos_checkview);
        televisadosCheck = (CheckBox) findViewById(R.id.televisados_checkview);
        videosCheck = (CheckBox) findViewById(R.id.videos_checkview);

        reyclerViewUser = (RecyclerView)findViewById(R.id.equipos_listado);
        // Tells the RecyclerView that its size does not depend on adapter contents; the vertical
        // LinearLayoutManager lists one club per row.
        reyclerViewUser.setHasFixedSize(true);
        reyclerViewUser.setLayoutManager(new LinearLayoutManager(this));

        LinearLayout container = (LinearLayout) findViewById(R.id.title_container);
        try{
            // A failed package lookup is ignored and leaves versionName null for the version
            // dialog.
            String strVersion = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_CONFIGURATIONS).versionName;
            this.versionName = getResources().getString(R.string.lbl_version, strVersion);
        }catch (PackageManager.NameNotFoundException ne){
        }

        // Tapping the title several times shows the app version
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tapCount++;
                if(tapCount > MIN_MAGIC_TAPS) {
                    AlertDialog alertDialog = new AlertDialog.Builder(AlertsLoggedActivity.this).create();
                    alertDialog.setTitle("La Liga Mobile App");
                    alertDialog.setMessage(versionName);
                    alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    alertDialog.show();
                    tapCount = 0;
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        displayUserProfile();
    }

    // This method represents a click listener
    // for the Save button
    public void saveUserProfile(View view) {
        // The flags are written first; then processSelections both returns the ids to store and,
        // as a side effect, pushes the OneSignal tags.
        TinyDB.putBoolean("noticia_diaria", noticiaCheck.isChecked());
        TinyDB.putBoolean("ALERTA_PARTIDOS", partidosCheck.isChecked());
        TinyDB.putBoolean("ALERTA_TELEVISADOS", televisadosCheck.isChecked());
        TinyDB.putBoolean("ALERTA_VIDEOS", videosCheck.isChecked());
        TinyDB.putList("ALERTA_EQUIPOS_FAVORITOS", this.processSelections());

        Toast.makeText(
                getApplicationContext(),
                R.string.alert_dialog_success,
                Toast.LENGTH_SHORT).show();

    }

    /**
     * Does nothing when no user is logged in; otherwise it clears the session, confirms with a
     * toast and opens the login screen through BaseActivity.
     */
    public void logoutUsuario(View view){

        UserPrefs preferences= UserPrefs.getInstance(this);

        if(preferences.isLoggedIn()){
            preferences.getUser();
            preferences.logout();
            Toast.makeText(getApplicationContext(),"Logout exitoso", Toast.LENGTH_SHORT).show();

            // ir a pantalla de login
            super.mostrarAccesoLogin();
        }

    }

    /**
     * Restores only the four category flags; team selections are not refreshed here and come from
     * the adapter created in onCreate.
     */
    private void displayUserProfile() {
        boolean noticia_diaria = TinyDB.getBoolean("noticia_diaria");
        boolean partidos = TinyDB.getBoolean("ALERTA_PARTIDOS");
        boolean televisados = TinyDB.getBoolean("ALERTA_TELEVISADOS");
        boolean videos = TinyDB.getBoolean("ALERTA_VIDEOS");

        this.noticiaCheck.setChecked(noticia_diaria);
        this.partidosCheck.setChecked(partidos);
        this.televisadosCheck.setChecked(televisados);
        this.videosCheck.setChecked(videos);

    }

    @Override
    public void onBackPressed() {
        if (getSlidingMenu().isMenuShowing()) {
            getSlidingMenu().toggle();
        } else {
            super.onBackPressed();
        }
        // Runs after the back handling, even when back only closes the menu. This is what sends
        // the checked team tags.
        saveUserProfile(null);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * Turns the adapter's checked ids into OneSignal tags and into the list to store. Each id is
     * parsed as a long, so "007" becomes key lnb-7 and is stored as "7". A non-numeric id throws
     * NumberFormatException and ends the save before the list is stored.
     */
    private ArrayList<String> processSelections(){

        ArrayList<String> segmentar_equipos = new ArrayList<String>();

        ArrayList<String> arrayList = mAdapter.getCheckedItems();

        JSONObject tagsOneSignal=new JSONObject();

        for(int i=0; i<arrayList.size();i++){
            long value= Long.parseLong(arrayList.get(i));

            try {

                // If put throws, the exception is swallowed and that team gets no tag, but its id
                // is still added to the saved list.
                tagsOneSignal.put(KEY_BASE+value,VALUE_ON);


            }catch (JSONException e){

            }

            segmentar_equipos.add(String.valueOf(value));
        }

        // Every LNB club's tag is removed first, then all selected teams go out in one call. With
        // none checked the object is empty, so no team tag remains after the reset.
        resetOneSignalTags(DataClubesSingleton.getInstance().findAllByCategory("LNB"));
        OneSignal.sendTags(tagsOneSignal);

        return segmentar_equipos;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }
}
