/*
 * Connects RegisterActivity to its layout: the constructor looks up each view by id under a root
 * view and assigns it to the activity's public field, and unbind sets those fields back to null.
 * target is the shared state; unbind clears it, so a second call fails.
 */
package ar.com.zenvitix.registro;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import ar.com.zenvitix.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which serves as the marker that the bindings were already cleared.
   */
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Searches under the window's decor view, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails, and the quoted field
    // name appears in that error message.
    target.mProgressLogin = Utils.findRequiredViewAsType(source, R.id.progress_login, "field 'mProgressLogin'", ProgressBar.class);
    target.mPasswordET = Utils.findRequiredViewAsType(source, R.id.textInputEditText_password_1, "field 'mPasswordET'", TextInputEditText.class);
    target.mPasswordETReply = Utils.findRequiredViewAsType(source, R.id.textInputEditText_password_2, "field 'mPasswordETReply'", TextInputEditText.class);
    target.mFechaNacimiento = Utils.findRequiredViewAsType(source, R.id.textInputEditText_textInputLayout_fechanacimiento, "field 'mFechaNacimiento'", TextInputEditText.class);
    target.mEmailEditText = Utils.findRequiredViewAsType(source, R.id.textInputEditText_email, "field 'mEmailEditText'", TextInputEditText.class);
    target.mNombreEditText = Utils.findRequiredViewAsType(source, R.id.textInputEditText_name, "field 'mNombreEditText'", TextInputEditText.class);
    target.mNombreTextInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout_name, "field 'mNombreTextInputLayout'", TextInputLayout.class);
    target.mEmailTextInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout_email, "field 'mEmailTextInputLayout'", TextInputLayout.class);
    target.mButtonRegister = Utils.findRequiredViewAsType(source, R.id.relativeLayout_button_register, "field 'mButtonRegister'", RelativeLayout.class);
    target.mRadioGroupSexo = Utils.findRequiredViewAsType(source, R.id.opciones_sexo, "field 'mRadioGroupSexo'", RadioGroup.class);
    target.mTerminosYCondicionesButton = Utils.findRequiredViewAsType(source, R.id.terminosYcondiciones, "field 'mTerminosYCondicionesButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind twice throws here instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the instance counts as unbound from this point on.
    this.target = null;

    // Releases every view reference, so the activity's fields are null after this and must not be
    // used.
    target.mProgressLogin = null;
    target.mPasswordET = null;
    target.mPasswordETReply = null;
    target.mFechaNacimiento = null;
    target.mEmailEditText = null;
    target.mNombreEditText = null;
    target.mNombreTextInputLayout = null;
    target.mEmailTextInputLayout = null;
    target.mButtonRegister = null;
    target.mRadioGroupSexo = null;
    target.mTerminosYCondicionesButton = null;
  }
}
