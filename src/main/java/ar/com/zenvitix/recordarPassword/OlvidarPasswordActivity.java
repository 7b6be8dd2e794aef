/*
 * Screen for requesting a password recovery by email. onCreate inflates the layout, builds the
 * presenter with an interactor from DependencyProvider, binds the views and runs the entry
 * animations. Every edit to the email field revalidates it and shows or clears the input's error
 * state. Tapping the send button validates again, hides the keyboard, shows the progress bar and
 * passes the address to the presenter. The presenter answers through the View methods at the end:
 * each hides the progress bar, an error shows a toast, and success leaves the screen.
 */
package ar.com.zenvitix.recordarPassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.login.DependencyProvider;
import ar.com.zenvitix.recordarPassword.presentation.OlvidarPasswordMvp;
import ar.com.zenvitix.recordarPassword.presentation.OlvidarPasswordPresenter;
import ar.com.zenvitix.utils.AnimationUtils;
import ar.com.zenvitix.utils.Validator;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Preconditions;

public class OlvidarPasswordActivity extends BaseActivity implements OlvidarPasswordMvp.View {

    private ImageView mLogoLaLiga;
    private TextInputEditText mEmailTextView;
    private TextInputLayout mEmailTextInputLayout;
    private TextView mTextoRecuperarPassword;
    private RelativeLayout mSendPasswordButton;
    private ProgressBar mProgressLogin;
    /**
     * Set from the field after each valid edit, and again on every send tap before validation
     * runs.
     */
    private String mEmailUser;

    /**
     * flag identifies if the email user is valid
     */
    private boolean mIsValidEmail = false;
    /**
     * Assigned in onCreate and also through setPresenter, which the presenter's constructor calls
     * with itself, so both writes store the same instance.
     */
    private OlvidarPasswordMvp.Presenter mPresenter;
    private LinearLayout containerSuccess;
    private FrameLayout frameLayoutFormulario;

    public OlvidarPasswordActivity() {
        super(R.string.recordar_password);
    }

    public OlvidarPasswordActivity(int titleRes) {
        super(titleRes);
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.left_in, R.anim.left_out);
		setSlidingActionBarEnabled(true); 
		slidingMenu = getSlidingMenu();
		slidingMenu.setMode(0);
		// setContentView must come before bindViews, because findViewById only searches the
		// inflated layout.
		setContentView(R.layout.activity_olvidar_password);
	    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		setSlidingActionBarEnabled(true); 
		slidingMenu.setSlidingEnabled(true);
		slidingMenu.setTouchModeAbove(0);
		// The presenter's constructor calls setPresenter on this activity before this assignment
		// stores the same object again.
		mPresenter = new OlvidarPasswordPresenter(this, DependencyProvider.provideOlvidarPassswordInteractor(this));
        bindViews();
        doAnimations();
	}

	/**
	 * The logo and the button get 300 and the form fields and text get 500; how those numbers are
	 * used is decided inside AnimationUtils.
	 */
	private void doAnimations(){
		AnimationUtils.enterTop(mLogoLaLiga, 300);
        AnimationUtils.enterBottom(mSendPasswordButton, 300);
		AnimationUtils.enterLeft(mEmailTextInputLayout, 500);
        AnimationUtils.enterLeft(mEmailTextView, 500);
		AnimationUtils.enterLeft(mTextoRecuperarPassword, 500);
	}
	
	 @Override
		public void onResume() {
			ZenviTixApp.getInstance().trackScreenView("Recordar Password Screen");
			super.onResume();
		}
    
	 /**
     * Bind the views.
     */
    private void bindViews() {

        mProgressLogin = (ProgressBar) findViewById(R.id.progress_login);
        mTextoRecuperarPassword = (TextView) findViewById(R.id.texto_recuperar_password);
        mLogoLaLiga = (ImageView) findViewById(R.id.ic_laliga_logo);
        mEmailTextInputLayout = (TextInputLayout) findViewById(R.id.textInputLayout_email);
        mEmailTextView = (TextInputEditText) findViewById(R.id.textInputEditText_email);

        frameLayoutFormulario = (FrameLayout) findViewById(R.id.fl_formulario);
        // The form starts visible and the success container hidden, and nothing else in this class
        // changes either visibility.
        frameLayoutFormulario.setVisibility(View.VISIBLE);

        containerSuccess = (LinearLayout) findViewById(R.id.ll_envio_exitoso);
        containerSuccess.setVisibility(View.GONE);

        mEmailTextView.addTextChangedListener(new TextWatcher() {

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
                // Runs on every edit, so the error updates as the user types and reappears as soon
                // as the field is cleared.
                mIsValidEmail = validateEmail();

                if (mIsValidEmail) {
                    mEmailUser = mEmailTextView.getText().toString();
                }
            }
        });

        mSendPasswordButton = (RelativeLayout) findViewById(R.id.relativeLayout_button_register);
        mSendPasswordButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the field directly rather than using the watcher's copy, so the request
                // always carries the current text.
                mEmailUser = mEmailTextView.getText().toString();
                mIsValidEmail = validateEmail();
                if (mIsValidEmail) {
                    closeKeyboard();
                    // The progress bar stays visible until the presenter calls a View method that
                    // hides it.
                    mProgressLogin.setVisibility(View.VISIBLE);
                    mPresenter.recordarPasswordByEmail(mEmailUser);
                }
            }
        });
    }
    
    /**
     * Validate the email field of user and show the error state on the input.
     * 
     */
    public boolean validateEmail() {
        String emailUser = mEmailTextView.getText().toString();

        // Both an empty field and text that Validator.validateEmail rejects give the invalid_field
        // message, formatted with "mail", plus the error hint style. Otherwise the error is
        // cleared with an empty string and the normal hint style comes back.
        if (emailUser.isEmpty()) {
            mEmailTextInputLayout.setError(getResources().getString(
                    R.string.invalid_field, "mail"));
            mEmailTextInputLayout
                    .setHintTextAppearance(R.style.my_information_hint_error_appearance);
            return false;
        } else if (Validator.validateEmail(mEmailTextView.getText()
                .toString()) == false) {
            mEmailTextInputLayout.setError(getResources().getString(
                    R.string.invalid_field, "mail"));
            mEmailTextInputLayout
                    .setHintTextAppearance(R.style.my_information_hint_error_appearance);
            return false;
        } else {
            mEmailTextInputLayout.setError("");
            mEmailTextInputLayout
                    .setHintTextAppearance(R.style.my_information_hint_appearance);

            return true;
        }
    }
    
    @Override
    public void showEmailError() {
        // Only hides the progress bar; the field's error text comes from validateEmail.
        mProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void showServerError() {
    	mProgressLogin.setVisibility(View.GONE);
    	// Interactor failures reach this through the presenter's onError, including the
    	// interactor's own email-format rejection, and all of them show this fixed message.
    	Toast.makeText(this, "Ocurrio un error, intente más tarde por favor", Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoadingIndicator(boolean active) {
        mProgressLogin.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    @Override
    public void redirectSuccess() {
        mProgressLogin.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.recuperar_password_exitoso), Toast.LENGTH_LONG).show();
        // After the toast is queued, the screen closes the same way the back button closes it.
        onBackPressed();
    }

    @Override
    public void setPresenter(OlvidarPasswordMvp.Presenter presenter) {
        // checkNotNull throws NullPointerException for a null presenter, so the previous presenter
        // stays in place.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

}
