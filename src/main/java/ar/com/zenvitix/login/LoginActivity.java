/*
 * Runs the sign-in screen and sends all three ways of signing in (email and password, Facebook and
 * Google) through one presenter. onCreate binds the views, creates the presenter, wires click
 * listeners, starts the entry animations and sets up the Facebook and Google SDK clients. The SDKs
 * report back through onActivityResult and the registered Facebook callback. Social results become
 * a User passed to loginSocial, while the form text goes to login. The presenter answers through
 * the LoginMvp.View methods, which hide the spinner, store the login status in UserPrefs, and then
 * open the content screen or the activation-code screen, or show an error.
 */
package ar.com.zenvitix.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.login.data.preferences.UserPrefs;
import ar.com.zenvitix.login.domain.entities.User;
import ar.com.zenvitix.login.presentation.LoginMvp;
import ar.com.zenvitix.login.presentation.LoginPresenter;
import ar.com.zenvitix.recordarPassword.OlvidarPasswordActivity;
import ar.com.zenvitix.registro.CodigoActivacionActivity;
import ar.com.zenvitix.registro.RegisterActivity;
import ar.com.zenvitix.utils.AnimationUtils;
import ar.com.zenvitix.videos.detallelnbtv.LaLigaContenidosActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Preconditions;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, LoginMvp.View {

    private static final String LOG_TAG = "LOGIN";

    /**
     * Request code put on the Google sign-in intent, so that onActivityResult can tell its result
     * apart from a Facebook one.
     */
    private static final int GOOGLE_GET_TOKEN_INTENT = 9002;
    @BindView(R.id.ic_laliga_logo)
    public ImageView mLogoLaLiga;
    @BindView(R.id.login_et_email)
    public EditText mEmailField;

    @BindView(R.id.login_ti_email)
    public TextInputLayout mEmailFloatingLabel;

    @BindView(R.id.login_et_pass)
    public EditText mPasswordField;

    @BindView(R.id.login_ti_pass)
    public TextInputLayout mPasswordFloatingLabel;

    @BindView(R.id.login_btn_enter)
    public Button mButtonLogin;

    @BindView(R.id.see_password_btn_toggle)
    public ImageButton mButtonSeePasswordToggle;

    @BindView(R.id.login_facebook_button)
    public ImageButton mLoginFacebookButton;

    @BindView(R.id.login_google_button)
    public ImageButton mLoginGmailButton;

    @BindView(R.id.btn_sing_up)
    public Button mRegistrarseButton;

    @BindView(R.id.progress_login)
    public ProgressBar mProgressLogin;

    @BindView(R.id.tv_forgot_pass)
    public TextView mOlvidarPassword;

    @BindView(R.id.btn_skip_login)
    public TextView mBtnSkipLogin;

    /**
     * Compared with requestCode in onActivityResult to choose the Facebook branch. This class
     * never starts an activity with it itself.
     */
    private static final int FACEBOOK_REQUEST_CODE = 64206;
    /**
     * Passed to LoginManager wrapped in a one-element list, so the whole comma-separated string is
     * a single entry.
     */
    private static final String FACEBOOK_PERMISSIONS = "public_profile, email, user_birthday, user_photos, user_location";

    /**
     * Created once in initFacebookSDK and registered with LoginManager. onActivityResult forwards
     * a Facebook result to it only when no valid access token is found.
     */
    private CallbackManager mFacebookCallbackManager;
    /**
     * Built together with mGoogleSignInOptions in initGoogleSDK and read by the Google button's
     * click handler, so it must exist before that button is tapped.
     */
    private GoogleApiClient mGoogleApiClient;
    private GoogleSignInOptions mGoogleSignInOptions;

    /**
     * The latest social-login user, rebuilt on each Facebook or Google success just before it is
     * handed to the presenter.
     */
    private User user;

    /**
     * Whether the password is currently shown as plain text. It starts false (masked) and only
     * togglePass flips it.
     */
    private boolean mPassShown = false;

    /**
     * Assigned in onCreate and replaceable through setPresenter, which rejects null.
     */
    private LoginMvp.Presenter mLoginPresenter;

    /**
     * Clears the error on the TextInputLayout it was built for as soon as its field's text
     * changes. An error set by showEmailError or showPasswordError therefore disappears on the
     * next keystroke.
     */
    private class TextWatcherLabel implements TextWatcher {
        private final TextInputLayout mFloatingLabel;

        public TextWatcherLabel(TextInputLayout mFloatingLabel) {
            this.mFloatingLabel = mFloatingLabel;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            mFloatingLabel.setError(null);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * Passes the login title resource to BaseActivity.
     */
    public LoginActivity() {
        super(R.string.login_titulo);
    }

    public LoginActivity(int titleRes) {
        super(titleRes);
    }

    @Override
    public void onResume() {
        // Reports the screen view to the application tracker before BaseActivity's own resume
        // handling runs.
        ZenviTixApp.getInstance().trackScreenView("Login Usuario Screen");
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the slide-in transition when this screen opens.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
        setSlidingActionBarEnabled(true);
        // Caches BaseActivity's sliding menu, which is configured again with raw integer settings
        // after the layout is set.
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(0);

        setContentView(R.layout.activity_login);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout. Every later step in onCreate uses those fields.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        setSlidingActionBarEnabled(true);

        slidingMenu.setSlidingEnabled(true);
        slidingMenu.setTouchModeAbove(0);

        // The presenter receives this activity as its view, plus an interactor from
        // DependencyProvider. It is created before the listeners that call login and loginSocial
        // are attached.
        mLoginPresenter = new LoginPresenter(this, DependencyProvider.provideLoginInteractor(this));

        bindViews();
        doAnimations();

        // The callback manager and the Google client are created here, after bindViews. They are
        // in place before onCreate returns, so they are ready before any social button can be
        // clicked.
        initFacebookSDK();
        initGoogleSDK();

        // Keeps the soft keyboard hidden when the screen first appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Staggers the entrance using the values passed to AnimationUtils: 300 for the logo and social
     * buttons, 500 for the form fields, toggle and text links, and 600 for the login button.
     */
    private void doAnimations() {
        AnimationUtils.enterTop(mLogoLaLiga, 300);
        AnimationUtils.enterBottom(mLoginFacebookButton, 300);
        AnimationUtils.enterBottom(mLoginGmailButton, 300);
        AnimationUtils.showMe(mButtonLogin, 600);

        AnimationUtils.showMe(mEmailField, 500);
        AnimationUtils.showMe(mEmailFloatingLabel, 500);
        AnimationUtils.showMe(mPasswordField, 500);
        AnimationUtils.showMe(mPasswordFloatingLabel, 500);
        AnimationUtils.showMe(mButtonSeePasswordToggle, 500);

        AnimationUtils.enterLeft(mRegistrarseButton, 500);
        AnimationUtils.enterLeft(mOlvidarPassword, 500);
        AnimationUtils.enterLeft(mBtnSkipLogin, 500);
    }

    private void bindViews() {

        // Each field gets its own watcher tied to its own floating label, so editing the email
        // field never clears the password error.
        mEmailField.addTextChangedListener(new TextWatcherLabel(mEmailFloatingLabel));
        mPasswordField.addTextChangedListener(new TextWatcherLabel(mPasswordFloatingLabel));

        mButtonLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Form login always sends the NORMAL vendor value "normal" with the raw field
                // text. Validation is left to the presenter, and the keyboard is closed after the
                // call.
                login(mEmailField.getText().toString(), mPasswordField.getText().toString(), LoginActivity.Vendor.NORMAL.getVendorValue());
                closeKeyboard();
            }
        });

        mLoginFacebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the spinner before starting the Facebook flow. The callback hides it on
                // cancel or error, and the presenter's View callbacks hide it later on.
                mProgressLogin.setVisibility(View.VISIBLE);
                LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Collections.singletonList(FACEBOOK_PERMISSIONS));
            }
        });

        mLoginGmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressLogin.setVisibility(View.VISIBLE);
                // The Google sign-in screen returns through onActivityResult under
                // GOOGLE_GET_TOKEN_INTENT.
                Intent intent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(intent, GOOGLE_GET_TOKEN_INTENT);
            }
        });

        mRegistrarseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectToRegister();
            }
        });

        mOlvidarPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectToOlvidarPassword();
            }
        });

        mButtonSeePasswordToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePass();
            }
        });

        mBtnSkipLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping closes the screen without changing the stored login status.
                finish();
            }
        });
    }



    private void redirectToOlvidarPassword(){
        // With CLEAR_TOP, if the recovery activity is already in the task, the activities above it
        // are closed and it comes forward. Otherwise it is simply launched, and this screen is not
        // finished.
        Intent goToHomeAndClose = new Intent().setClass(LoginActivity.this, OlvidarPasswordActivity.class);
        goToHomeAndClose.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goToHomeAndClose);
    }

    private void initFacebookSDK() {
        // Creates the manager only on the first call. The callback registered below receives the
        // results that onActivityResult forwards to it.
        if (mFacebookCallbackManager == null) {
            mFacebookCallbackManager = CallbackManager.Factory.create();
        }
        LoginManager.getInstance().registerCallback(mFacebookCallbackManager, new FacebookCallback<LoginResult>() {

            @Override
            public void onSuccess(LoginResult loginResult) {
                hangleFacebookLogin(loginResult.getAccessToken());
            }

            @Override
            public void onCancel() {
                // On cancel, logs out of the SDK session so the next attempt starts fresh, then
                // hides the spinner.
                LoginManager.getInstance().logOut();
                mProgressLogin.setVisibility(View.GONE);
            }

            @Override
            public void onError(FacebookException e) {
                String exception = e.toString();
                if (exception.contains("CONNECTION_FAILURE")) {
                }
                mProgressLogin.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends an asynchronous Graph "me" request with the token. The callback builds a User and
     * calls loginSocial only when the HTTP status is 200. Any field read with getString that is
     * missing from the response throws JSONException, and that attempt ends with only a printed
     * stack trace.
     */
    private void hangleFacebookLogin(final AccessToken token) {
        GraphRequest request =
                GraphRequest.newMeRequest(token, new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject object,
                                            GraphResponse response) {
                        try {
                            int status = response.getConnection().getResponseCode();
                            if (status == HttpURLConnection.HTTP_OK) {
                                JSONObject user = object;
                                String id = user.getString("id");
                                String name = user.getString("name");
                                String email = user.getString("email");
                                String birthDate = user.getString("birthday");
                                String gender = user.getString("gender");
                                String location = user.getJSONObject("location").getString("name");
                                // Splits the location on commas. For example, "Rosario, Santa Fe"
                                // gives city "Rosario" and province " Santa Fe", keeping the
                                // leading space because nothing is trimmed.
                                String[] locationSplit = location.split(",");
                                // Formats the birthday in Spanish. For example, a date of 25
                                // December 1990 becomes "25 de diciembre de 1990".
                                SimpleDateFormat format = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", new Locale("es", "ES"));
                                Date date = new Date(birthDate);
                                birthDate = format.format(date);
                                // Maps "male" to Masculino and "female" to Femenino; any other
                                // value, including an empty one, becomes Otro.
                                gender = gender.equals("male") ? "Masculino" : gender.equals("female") ? "Femenino" : "Otro";
                                String ciudad = locationSplit[0] != null && locationSplit[0] != "" ? locationSplit[0] : "";
                                // The location may have no province part
                                String provincia = locationSplit.length > 1 && locationSplit[1] != null && locationSplit[1] != "" ? locationSplit[1] : "";

                                LoginActivity.this.user = new User();
                                LoginActivity.this.user.setEmail(email);
                                LoginActivity.this.user.setNombre(name);
                                LoginActivity.this.user.setGenero(gender);
                                LoginActivity.this.user.setCiudad(ciudad);
                                LoginActivity.this.user.setProvincia(provincia);
                                // The country is always set to Argentina, whatever the location
                                // text says.
                                LoginActivity.this.user.setPais("Argentina");
                                LoginActivity.this.user.setLoguea_por(LoginActivity.Vendor.FACEBOOK.getVendorValue());

                                loginSocial(LoginActivity.this.user);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
        Bundle parameters = new Bundle();
        // Limits the Graph response to these fields. The callback reads id, name, email, birthday,
        // gender and location from it.
        parameters.putString("fields", "id,name,email,gender, birthday, picture, location");
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void initGoogleSDK() {
        // Builds the options and the client only on the first call. It requests profile and email
        // so that the result carries a display name and an address. enableAutoManage ties the
        // client's connection to this activity's lifecycle.
        if (mGoogleSignInOptions == null) {
            mGoogleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestProfile()
                    .requestEmail()
                    .build();
            mGoogleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .enableAutoManage(this, this)
                    .addApi(Auth.GOOGLE_SIGN_IN_API, mGoogleSignInOptions)
                    .build();
        }
    }


    /**
     * Hides the spinner first, whatever the outcome. On success, only the display name and email
     * are copied into a new User with vendor "g+" before it goes to the presenter. A failed or
     * cancelled sign-in only shows a message.
     */
    private void handleGoogleSignInResult(GoogleSignInResult result) {

        mProgressLogin.setVisibility(View.GONE);

        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            String name = acct.getDisplayName();
            String email = acct.getEmail();

            showSnackbar(mButtonLogin, "Bienvenido " + name);

            user = new ar.com.zenvitix.login.domain.entities.User();
            user.setEmail(email);
            user.setNombre(name);
            user.setLoguea_por(LoginActivity.Vendor.GOOGLE.getVendorValue());
            loginSocial(user);
        } else {
            showSnackbar(mButtonLogin, "Ocurrió un error al ingresar. Intente más tarde.");
        }
    }

    @Override
    public void showEmailError() {
        mProgressLogin.setVisibility(View.GONE);
        mEmailFloatingLabel.setError(getString(R.string.error_login));
    }

    @Override
    public void showPasswordError() {
        mProgressLogin.setVisibility(View.GONE);
        mPasswordFloatingLabel.setError(getString(R.string.error_password));
    }

    @Override
    public void login(String email, String password, String vendor) {
        mLoginPresenter.validateLogin(email,password,vendor);
    }

    @Override
    public void loginSocial(ar.com.zenvitix.login.domain.entities.User user) {
        mLoginPresenter.validateSocialLogin(user);
    }

    @Override
    public void showLoginError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        mProgressLogin.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingIndicator(boolean value) {
        mProgressLogin.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void continueLoginSuccess() {
        UserPrefs.getInstance(this).setLoginStatus(true);
        redirectToLaLigaContenidos();
    }



    @Override
    public void continueActivarCuenta() {
        UserPrefs.getInstance(this).setLoginStatus(false);
        Intent goToHomeAndClose = new Intent().setClass(LoginActivity.this, CodigoActivacionActivity.class);
        goToHomeAndClose.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(goToHomeAndClose);
        finish();
    }

    /**
     * CLEAR_TOP together with finish removes the login screen from the back stack, so Back does
     * not return here.
     */
    private void redirectToLaLigaContenidos() {
        Intent goToHomeAndClose = new Intent().setClass(LoginActivity.this, LaLigaContenidosActivity.class);
        goToHomeAndClose.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goToHomeAndClose);
        finish();
    }

    /**
     * Unlike the content and activation redirects, this one does not finish the login screen, so
     * Back from registration comes back here.
     */
    private void redirectToRegister() {
        Intent goToHomeAndClose = new Intent().setClass(LoginActivity.this, RegisterActivity.class);
        goToHomeAndClose.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(goToHomeAndClose);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    private void redirectToTTCC() {
        if (isOnline() && !isAirplaneModeOn(LoginActivity.this)) {
            Intent launchBrowser = new Intent("android.intent.action.VIEW", Uri.parse(getString(R.string.terms_and_conditions_url)));
            launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchBrowser.setPackage("com.android.chrome");
            try {
                startActivity(launchBrowser);
            } catch (ActivityNotFoundException ex) {
                launchBrowser.setPackage(null);
                startActivity(launchBrowser);
            }
        }
    }

    private void loginToSocialVendor(Vendor vendor, User user) {
    }


    @Override
    public void setPresenter(LoginMvp.Presenter presenter) {
        this.mLoginPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == GOOGLE_GET_TOKEN_INTENT) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        } else if (requestCode == FACEBOOK_REQUEST_CODE) {
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            boolean isLoggedIn = accessToken != null && !accessToken.isExpired();
            if (isLoggedIn) {
                Profile.getCurrentProfile();
                hangleFacebookLogin(accessToken);
            } else {
                if (resultCode == Activity.RESULT_CANCELED) {
                    showSnackbar(mButtonLogin, "Ocurrió un error al ingresar. Intente más tarde.");
                } else if (resultCode == Activity.RESULT_OK) {
                    AccessToken token = AccessToken.getCurrentAccessToken();
                    if (token != null && !token.isExpired()) {
                        hangleFacebookLogin(token);
                    } else {
                        mFacebookCallbackManager.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    /**
     * Toggles the password between plain and masked. A null transformation method shows plain text
     * with the ic_eye icon, while PasswordTransformationMethod masks it with ic_eye_off.
     * setSelection puts the cursor back at the end of the text after each swap.
     */
    public void togglePass() {
        AnimationUtils.rotateY(mButtonSeePasswordToggle, 100);
        if(mPassShown == false) {
            mPasswordField.setTransformationMethod(null);
            mPasswordField.setSelection(mPasswordField.getText().length());
            mButtonSeePasswordToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye));
            mPassShown = true;
        }else{
            mPasswordField.setTransformationMethod(new PasswordTransformationMethod());
            mPasswordField.setSelection(mPasswordField.getText().length());
            mButtonSeePasswordToggle.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_off));
            mPassShown = false;
        }
    }

    /**
     * Login channel sent to the presenter, either as the form's vendor string or as the User's
     * loguea_por. toString and getVendorValue return the same string; for example, GOOGLE gives
     * "g+".
     */
    public enum Vendor {
        GOOGLE("g+"), FACEBOOK("facebook"), NORMAL("normal");

        private final String mVendorValue;

        Vendor(final String text) {
            this.mVendorValue = text;
        }

        @Override
        public String toString() {
            return this.mVendorValue;
        }

        public String getVendorValue(){
            return this.mVendorValue;
        }
    }

}
