/*
 * Fills LoginActivity's @BindView fields from a view hierarchy and clears them again on unbind.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given. Each lookup goes through Utils.findRequiredViewAsType, which
 * fails if a required view is absent or of another type, naming the field in its message.
 */
package ar.com.zenvitix.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ar.com.zenvitix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mLogoLaLiga = Utils.findRequiredViewAsType(source, R.id.ic_laliga_logo, "field 'mLogoLaLiga'", ImageView.class);
    target.mEmailField = Utils.findRequiredViewAsType(source, R.id.login_et_email, "field 'mEmailField'", EditText.class);
    target.mEmailFloatingLabel = Utils.findRequiredViewAsType(source, R.id.login_ti_email, "field 'mEmailFloatingLabel'", TextInputLayout.class);
    target.mPasswordField = Utils.findRequiredViewAsType(source, R.id.login_et_pass, "field 'mPasswordField'", EditText.class);
    target.mPasswordFloatingLabel = Utils.findRequiredViewAsType(source, R.id.login_ti_pass, "field 'mPasswordFloatingLabel'", TextInputLayout.class);
    target.mButtonLogin = Utils.findRequiredViewAsType(source, R.id.login_btn_enter, "field 'mButtonLogin'", Button.class);
    target.mButtonSeePasswordToggle = Utils.findRequiredViewAsType(source, R.id.see_password_btn_toggle, "field 'mButtonSeePasswordToggle'", ImageButton.class);
    target.mLoginFacebookButton = Utils.findRequiredViewAsType(source, R.id.login_facebook_button, "field 'mLoginFacebookButton'", ImageButton.class);
    target.mLoginGmailButton = Utils.findRequiredViewAsType(source, R.id.login_google_button, "field 'mLoginGmailButton'", ImageButton.class);
    target.mRegistrarseButton = Utils.findRequiredViewAsType(source, R.id.btn_sing_up, "field 'mRegistrarseButton'", Button.class);
    target.mProgressLogin = Utils.findRequiredViewAsType(source, R.id.progress_login, "field 'mProgressLogin'", ProgressBar.class);
    target.mOlvidarPassword = Utils.findRequiredViewAsType(source, R.id.tv_forgot_pass, "field 'mOlvidarPassword'", TextView.class);
    target.mBtnSkipLogin = Utils.findRequiredViewAsType(source, R.id.btn_skip_login, "field 'mBtnSkipLogin'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of running again, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, dropping the activity's references to its views. The activity must
    // not use them after unbind.
    target.mLogoLaLiga = null;
    target.mEmailField = null;
    target.mEmailFloatingLabel = null;
    target.mPasswordField = null;
    target.mPasswordFloatingLabel = null;
    target.mButtonLogin = null;
    target.mButtonSeePasswordToggle = null;
    target.mLoginFacebookButton = null;
    target.mLoginGmailButton = null;
    target.mRegistrarseButton = null;
    target.mProgressLogin = null;
    target.mOlvidarPassword = null;
    target.mBtnSkipLogin = null;
  }
}
