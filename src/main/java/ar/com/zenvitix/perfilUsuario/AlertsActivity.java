/*
 * Lets a user choose which push alert categories they want, with five checkboxes stored as
 * booleans in TinyDB. onCreate binds the views and sets up the sliding menu and action bar.
 * onStart loads the saved flags into the checkboxes, and saveUserProfile writes them back under
 * the same keys, from the Save button or on back. Tapping the title area repeatedly shows a dialog
 * with the app version.
 */
package ar.com.zenvitix.perfilUsuario;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.login.LoginActivity;
import ar.com.zenvitix.storage.model.notificaciones.Alert;

import ar.com.zenvitix.libmenu.SlidingMenu;

public class AlertsActivity extends BaseActivity {

    private CheckBox noticiaCheck;
    private CheckBox partidosCheck;
    private CheckBox posicionesCheck;
    private CheckBox televisadosCheck;
    private CheckBox videosCheck;

    private String versionName;
    private TextView txtVersion;

    /**
     * Counts taps on the title area; it is reset to zero each time the version dialog opens.
     */
    private int tapCount = 0;
    /**
     * The dialog opens once the count exceeds this value, so the sixth tap shows it: taps one to
     * five raise the count to 5, and the sixth makes it 6.
     */
    private final int MIN_MAGIC_TAPS = 5;

    private LinearLayout container;

    private Alert mockData;

    /**
     * No-argument constructor, used when Android creates the activity; it passes the alerts
     * section title to BaseActivity.
     */
    public AlertsActivity() {
        super(R.string.title_section11);
    }

    public AlertsActivity(int titleRes) {
        super(titleRes);
    }

    @Override
    public void onResume() {
        // Records the screen view before the base resume logic runs.
        ZenviTixApp.getInstance().trackScreenView("Configurar Alertas Screen");
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        setSlidingActionBarEnabled(true);
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(SlidingMenu.LEFT);
        setContentView(R.layout.activity_main_push);

        this.txtVersion = (TextView) findViewById(R.id.title_alerts);

        // Stores LNB as the configured category and reads it straight back, so the action bar is
        // always styled for LNB whatever was stored before.
        TinyDB.putString("categoria_configurada", "LNB");
        customizarActionBar(TinyDB.getString("categoria_configurada"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The live score button is looked up in the action bar's custom view and hidden on this
        // screen.
        ImageView liveScoreButton = (ImageView) getSupportActionBar()
                .getCustomView().findViewById(R.id.liveScoreButton);
        liveScoreButton.setVisibility(View.GONE);

        setSlidingActionBarEnabled(true);
        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(SlidingMenu.LEFT);

        noticiaCheck = (CheckBox) findViewById(R.id.noticia_cbview);
        partidosCheck = (CheckBox) findViewById(R.id.partidos_checkview);
        posicionesCheck = (CheckBox) findViewById(R.id.posiciones_checkview);
        televisadosCheck = (CheckBox) findViewById(R.id.televisados_checkview);
        videosCheck = (CheckBox) findViewById(R.id.videos_checkview);
        // The video option and its label are made visible here, whatever visibility the layout
        // gives them.
        videosCheck.setVisibility(View.VISIBLE);
        TextView videotxt = (TextView) findViewById(R.id.videos_text_view);
        videotxt.setVisibility(View.VISIBLE);

        container = (LinearLayout) findViewById(R.id.title_container);
        try{
            // If the package lookup throws, the catch ignores it and versionName stays null, which
            // the dialog then uses as its message.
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
                    AlertDialog alertDialog = new AlertDialog.Builder(AlertsActivity.this).create();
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
        // These keys must match the ones read in displayUserProfile so the saved flags come back
        // through onStart.
        TinyDB.putBoolean("noticia_diaria", noticiaCheck.isChecked());
        TinyDB.putBoolean("ALERTA_PARTIDOS", partidosCheck.isChecked());
        TinyDB.putBoolean("ALERTA_POSICIONES", posicionesCheck.isChecked());
        TinyDB.putBoolean("ALERTA_TELEVISADOS", televisadosCheck.isChecked());
        TinyDB.putBoolean("ALERTA_VIDEOS", videosCheck.isChecked());

        Toast.makeText(
                getApplicationContext(),
                R.string.alert_dialog_success,
                Toast.LENGTH_SHORT).show();

    }

    /**
     * Called from onStart, after onCreate has bound the checkboxes, so each box shows the last
     * saved value whenever the screen becomes visible.
     */
    private void displayUserProfile() {
        boolean noticia_diaria = TinyDB.getBoolean("noticia_diaria");
        boolean partidos = TinyDB.getBoolean("ALERTA_PARTIDOS");
        boolean posiciones = TinyDB.getBoolean("ALERTA_POSICIONES");
        boolean televisados = TinyDB.getBoolean("ALERTA_TELEVISADOS");
        boolean videos = TinyDB.getBoolean("ALERTA_VIDEOS");

        this.noticiaCheck.setChecked(noticia_diaria);
        this.partidosCheck.setChecked(partidos);
        this.posicionesCheck.setChecked(posiciones);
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
        // Saving runs after back handling, even when back only closed the menu; null is passed
        // because the method ignores its view argument.
        saveUserProfile(null);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    public void redirectLogin(View view){
        Intent intent = new Intent().setClass(this, LoginActivity.class);
        // CLEAR_TOP removes any activities above an existing LoginActivity in the task, and finish
        // closes this screen so back does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so this activity adds no options menu entries.
        return true;
    }
}
