/*
 * Screen where a user enters an activation code. On every edit and on the validate tap, the typed
 * code is compared with the one stored in TinyDB under "codigo_activacion". A match sends the id
 * of the user stored in UserPrefs to the presenter for activation. The resend link asks the
 * presenter to mail a new code to the stored user's email, and the skip link just closes the
 * screen. Presenter callbacks hide the progress bar and then show a message, go back, or mark the
 * account active and open the contents screen.
 */
package ar.com.zenvitix.registro;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.login.DependencyProvider;
import ar.com.zenvitix.login.data.preferences.UserPrefs;
import ar.com.zenvitix.login.domain.entities.User;
import ar.com.zenvitix.login.presentation.ReenviarCodigoMvp;
import ar.com.zenvitix.login.presentation.ReenviarCodigoPresenter;
import ar.com.zenvitix.utils.AnimationUtils;
import ar.com.zenvitix.videos.detallelnbtv.LaLigaContenidosActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Preconditions;

public class CodigoActivacionActivity extends BaseActivity implements ReenviarCodigoMvp.View {

    private ImageView mLogoLaLiga;
    private TextInputEditText mCodigoTextView;
    private TextInputLayout mCodigoTextInputLayout;
    private TextView mTextoValidarCodigo;
    private TextView mBtnReSendCode;
    private TextView mBtnSkipValidacionn;
    private RelativeLayout mValidarCodigoButton;
    private ProgressBar mProgressLogin;
    /**
     * Receives the code field's text after each valid edit and on each validate tap.
     */
    private String mEmailUser;

    /**
     * flag identifies if the activation code is valid
     */
    private boolean mIsValidAccount = false;
    /**
     * Set in onCreate and also through setPresenter, which checks the value for null.
     */
    private ReenviarCodigoMvp.Presenter mPresenter;
    private FrameLayout frameLayoutFormulario;

    public CodigoActivacionActivity() {
        super(R.string.login_codigo_activacion);
    }

    public CodigoActivacionActivity(int titleRes) {
        super(titleRes);
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.left_in, R.anim.left_out);
		setSlidingActionBarEnabled(true); 
		slidingMenu = getSlidingMenu();
		slidingMenu.setMode(0);
		// The layout must be inflated before bindViews looks up its views with findViewById.
		setContentView(R.layout.activity_codigo_activacion);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		setSlidingActionBarEnabled(true); 
		slidingMenu.setSlidingEnabled(true);
		slidingMenu.setTouchModeAbove(0);
		mPresenter = new ReenviarCodigoPresenter(this, DependencyProvider.provideReenviarCodigoInteractor(this));
        bindViews();
        doAnimations();
	}

	/**
	 * The skip link slides in with the form fields, while the resend link has no entrance
	 * animation here.
	 */
	private void doAnimations(){
		AnimationUtils.enterTop(mLogoLaLiga, 300);
        AnimationUtils.enterBottom(mValidarCodigoButton, 300);
		AnimationUtils.enterLeft(mCodigoTextInputLayout, 500);
        AnimationUtils.enterLeft(mCodigoTextView, 500);
		AnimationUtils.enterLeft(mTextoValidarCodigo, 500);
		AnimationUtils.enterLeft(mBtnSkipValidacionn, 500);
	}
	
	 @Override
		public void onResume() {
			ZenviTixApp.getInstance().trackScreenView("Validar Cuenta Screen");
			super.onResume();
		}
    
	 /**
     * Bind the views.
     */
    private void bindViews() {

        mProgressLogin = (ProgressBar) findViewById(R.id.progress_login);
        mTextoValidarCodigo = (TextView) findViewById(R.id.texto_titulo);
        mLogoLaLiga = (ImageView) findViewById(R.id.ic_laliga_logo);
        mCodigoTextInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout_codigo);
        mCodigoTextView = (TextInputEditText) findViewById(R.id.textInputEditText_codigo);

        frameLayoutFormulario = (FrameLayout) findViewById(R.id.fl_formulario);
        frameLayoutFormulario.setVisibility(View.VISIBLE);

        mBtnSkipValidacionn = (TextView) findViewById(R.id.btn_skip_login);
        mBtnReSendCode = (TextView) findViewById(R.id.btn_resend);

        mCodigoTextView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                    int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                    int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares the text with the stored code on every edit. For example, with "4821"
                // stored, typing "48" shows the invalid_field error until all of "4821" is
                // entered.
                mIsValidAccount = validateCodigo();

                if (mIsValidAccount) {
                    mEmailUser = mCodigoTextView.getText().toString();
                }
            }
        });

        mValidarCodigoButton = (RelativeLayout) findViewById(R.id.relativeLayout_button_validar);
        mValidarCodigoButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mEmailUser = mCodigoTextView.getText().toString();
                mIsValidAccount = validateCodigo();
                if (mIsValidAccount) {
                    closeKeyboard();
                    // UserPrefs must already hold a user, because getId is called on the result.
                    // The typed code is only checked locally and is not sent.
                    User user = UserPrefs.getInstance(CodigoActivacionActivity.this).getUser();
                    mPresenter.activarUsuario(user.getId());
                }
            }
        });

        mBtnSkipValidacionn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 // Skipping only closes this screen; it writes no activation flag and no login
				 // status.
				 finish();
			}
		});

        mBtnReSendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeKeyboard();
                // The progress bar stays visible until a presenter callback hides it again.
                mProgressLogin.setVisibility(View.VISIBLE);
                User user = UserPrefs.getInstance(CodigoActivacionActivity.this).getUser();
                // This relies on a stored user too, since getEmail is called on it directly.
                String email = user.getEmail();
                mPresenter.reenviarCodigodByEmail(email);
            }
        });

    }

    /**
     * Saves "LNB" as the configured category before opening the contents screen.
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing contents screen, and finish
     * removes this screen in every case.
     */
    private void redirectToLaLigaContenidos() {
        String categoriaPref = "LNB";
        TinyDB.putString("categoria_configurada", categoriaPref);

        Intent intent = new Intent().setClass(this, LaLigaContenidosActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public boolean validateCodigo() {
        String codigoUser = mCodigoTextView.getText().toString();
        String keyCodigoActivacion = TinyDB.getString("codigo_activacion");

        // An empty field gets invalid_field_empty and a mismatch gets invalid_field, both
        // formatted with "codigo" and shown with the error hint style. A match clears the error
        // and restores the normal hint style.
        if (codigoUser.isEmpty()) {
            mCodigoTextInputLayout.setError(getResources().getString(
                    R.string.invalid_field_empty, "codigo"));
            mCodigoTextInputLayout
                    .setHintTextAppearance(R.style.my_information_hint_error_appearance);
            return false;
        } else if (!codigoUser.equals(keyCodigoActivacion)) {
            mCodigoTextInputLayout.setError(getResources().getString(
                    R.string.invalid_field, "codigo"));
            mCodigoTextInputLayout
                    .setHintTextAppearance(R.style.my_information_hint_error_appearance);
            return false;
        } else {
            mCodigoTextInputLayout.setError("");
            mCodigoTextInputLayout
                    .setHintTextAppearance(R.style.my_information_hint_appearance);

            return true;
        }
    }

    @Override
    public void showEmailError() {
        mProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
    	mProgressLogin.setVisibility(View.GONE);
    	// Fixed message shown for any failure the presenter reports through this method.
    	Toast.makeText(this, "Ocurrio un error, intente más tarde por favor", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        mProgressLogin.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void redirectSuccess() {
        mProgressLogin.setVisibility(View.GONE);
        // Shows resend_code_success, then leaves the way the back button does.
        Toast.makeText(this, getResources().getString(R.string.resend_code_success), Toast.LENGTH_LONG).show();
        onBackPressed();
    }

    @Override
    public void setPresenter(ReenviarCodigoMvp.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void redirectContenidosSuccess() {
        mProgressLogin.setVisibility(View.GONE);
        // Replaces the stored code with "-1", so the code just used stops matching if this screen
        // opens again. It then records the account as activated and the user as logged in before
        // redirecting.
        TinyDB.putString("codigo_activacion", "-1");
        TinyDB.putBoolean("cuenta_activada", true);
        UserPrefs.getInstance(this).setLoginStatus(true);
        redirectToLaLigaContenidos();
    }

}
