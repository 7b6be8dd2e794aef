/*
 * Runs the sign-up screen: it collects name, birth date, sex, email and a password typed twice,
 * checks them when the register button is tapped, and passes them to the presenter, whose
 * callbacks later hide the progress bar, show a toast and store or forward the returned user. Text
 * watchers, the date picker and the sex selectors each write their own fields, and the click
 * handler reads those fields. onCreate must inflate the layout and bind the views before bindViews
 * and doAnimations touch them.
 */
package ar.com.zenvitix.registro;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ar.com.zenvitix.BaseActivity;
import ar.com.zenvitix.R;
import ar.com.zenvitix.login.DependencyProvider;
import ar.com.zenvitix.login.data.preferences.UserPrefs;
import ar.com.zenvitix.login.domain.entities.User;
import ar.com.zenvitix.registro.presentation.RegistroMvp;
import ar.com.zenvitix.registro.presentation.RegistroPresenter;
import ar.com.zenvitix.utils.AnimationUtils;
import ar.com.zenvitix.utils.Validator;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the presenter's view, so the presenter reports results back through showServerError,
 * registrarUsuario, redirectSuccess and redirectActivarCuenta.
 */
public class RegisterActivity extends BaseActivity implements
        AdapterView.OnItemSelectedListener, RegistroMvp.View {

    @BindView(R.id.progress_login)
    public ProgressBar mProgressLogin;
    @BindView(R.id.textInputEditText_password_1)
    public TextInputEditText mPasswordET;
    @BindView(R.id.textInputEditText_password_2)
    public TextInputEditText mPasswordETReply;
    @BindView(R.id.textInputEditText_textInputLayout_fechanacimiento)
    public TextInputEditText mFechaNacimiento;
    @BindView(R.id.textInputEditText_email)
    public TextInputEditText mEmailEditText;
    @BindView(R.id.textInputEditText_name)
    public TextInputEditText mNombreEditText;
    @BindView(R.id.textInputLayout_name)
    public TextInputLayout mNombreTextInputLayout;
    @BindView(R.id.textInputLayout_email)
    public TextInputLayout mEmailTextInputLayout;
    @BindView(R.id.relativeLayout_button_register)
    public RelativeLayout mButtonRegister;
    @BindView(R.id.opciones_sexo)
    public RadioGroup mRadioGroupSexo;
    @BindView(R.id.terminosYcondiciones)
    public LinearLayout mTerminosYCondicionesButton;
    /**
     * Holds the last email text that passed validateEmail and stays null until one does, so an
     * invalid edit leaves the previous valid value in place.
     */
    private String mEmail;
    /**
     * Holds the last name that passed validateName and stays null until one does.
     */
    private String mNombreApellido ;
    /**
     * Read fresh from the first password field on every register tap.
     */
    private String mPassword;
    /**
     * Overwritten on every edit of the email field and again on every register tap.
     */
    private boolean mIsValidEmail = false;
    private boolean mIsValidName = false;
    /**
     * Sent unchanged when neither a radio button nor the item listener replaces it.
     */
    private String mSexo = "Masculino";
    /**
     * These stay at the int default of 0 until a date is set in the picker, and registering is
     * refused while mYear is 0.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    private RegistroMvp.Presenter mPresenter;

    /**
     * Passes the registration title string resource to BaseActivity.
     */
    public RegisterActivity() {
        super(R.string.registrarte_titulo);
    }

    /**
     * Lets the caller choose the resource id that BaseActivity receives.
     */
    public RegisterActivity(int resourceId) {
        super(resourceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Plays the left-in and left-out animations for the transition into this screen.
        overridePendingTransition(R.anim.left_in, R.anim.left_out);

        setSlidingActionBarEnabled(true);
        slidingMenu = getSlidingMenu();
        slidingMenu.setMode(0);

        setContentView(R.layout.activity_register);

        // Must follow setContentView so the bound ids resolve, and must precede bindViews and
        // doAnimations because both dereference the bound fields.
        ButterKnife.bind(this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // customize the SlidingMenu
        setSlidingActionBarEnabled(true);
        slidingMenu.setSlidingEnabled(true);
        this.slidingMenu.setTouchModeAbove(0);

        // Builds the presenter with this activity as its view; setPresenter can later replace it.
        mPresenter = new RegistroPresenter(this, DependencyProvider.provideRegistroInteractor(this));

        bindViews();

        doAnimations();

    }

    /**
     * Animates the register button in from the bottom with 300, and every input row in from the
     * left with 500.
     */
    private void doAnimations() {
        AnimationUtils.enterBottom(mButtonRegister, 300);
        AnimationUtils.enterLeft(mNombreEditText, 500);
        AnimationUtils.enterLeft(mFechaNacimiento, 500);
        AnimationUtils.enterLeft(mRadioGroupSexo, 500);
        AnimationUtils.enterLeft(mEmailEditText, 500);
        AnimationUtils.enterLeft(mPasswordET, 500);
        AnimationUtils.enterLeft(mPasswordETReply, 500);
        AnimationUtils.enterLeft(mTerminosYCondicionesButton, 500);

    }

    /**
     * Attaches all listeners; the text watchers keep the stored name and email current, and the
     * button handler gates the presenter call.
     */
    private void bindViews() {
        mButtonRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs again on tap, so fields the user never edited still show their
                // error messages.
                mIsValidEmail = validateEmail();
                mIsValidName = validateName();
                // A zero year means the date picker never reported a date.
                boolean isValidDate = mYear != 0;
                if (!isValidDate) {
                    mFechaNacimiento.setError(getResources().getString(R.string.invalid_field, "fecha de nacimiento"));
                }
                mPassword = mPasswordET.getText().toString();
                // The only password rule is that both fields match exactly, so two empty fields
                // count as a match.
                boolean isValidPassword = mPassword.equals(mPasswordETReply.getText().toString());
                if (!isValidPassword) {
                    mPasswordETReply.setError(getResources().getString(R.string.invalid_field, "contraseña"));
                }
                // Each check was evaluated separately above, so every failing field shows its
                // error at once before this combined test.
                if (mIsValidEmail && mIsValidName && isValidDate && isValidPassword) {
                    // Builds the date without zero padding; picking 7 March 1990 gives "1990-3-7",
                    // because mMonth is already one-based.
                    String date = mYear + "-" + mMonth  + "-" + mDay;
                    closeKeyboard();
                    mProgressLogin.setVisibility(View.VISIBLE);
                    // Country, province and city are sent as fixed literals, not read from the
                    // form.
                    mPresenter.registrarUsuario(mEmail,mNombreApellido, mPassword, date,mSexo,"argentina","Santa Fe","Rosario");
                }
            }
        });
        mNombreEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-validating on every edit updates the error live, and only a valid name is
                // copied into mNombreApellido.
                mIsValidName = validateName();
                if (mIsValidName) {
                    mNombreApellido = mNombreEditText.getText().toString();
                }
            }
        });
        mEmailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same pattern as the name watcher: the error updates on each edit and only a
                // valid address is stored.
                mIsValidEmail = validateEmail();
                if (mIsValidEmail) {
                    mEmail = mEmailEditText.getText().toString();
                }
            }
        });
        // Opens the picker only when the field gains focus, not when it loses it.
        mFechaNacimiento.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    showDatePicker();
                }
            }
        });
        mTerminosYCondicionesButton.setVisibility(View.VISIBLE);
        mTerminosYCondicionesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectToTTCC();
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the string form of the selected item as the sex value.
        mSexo = parent.getItemAtPosition(position).toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Falls back to the text of the first item when the selection is cleared.
        mSexo  = parent.getItemAtPosition(0).toString();
    }

    @Override
    public void showLoadingIndicator(boolean active) {

    }

    /**
     * Opens a date dialog at today's date and caps it at today, so a future birth date cannot be
     * picked.
     */
    public void showDatePicker (){
        final Calendar cal= Calendar.getInstance();
        int year =cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March (2) is held as 3. The dialog below takes month
        // - 1 to convert back.
        int month =cal.get(Calendar.MONTH) + 1 ;
        int day =cal.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The dialog reports a zero-based month; picking March gives 2, which is
                        // stored as 3.
                        mYear =year;
                        mMonth =month+1;
                        mDay =dayOfMonth;

                        // Formats in Spanish, so 7 March 1990 is shown as "07 de marzo de 1990".
                        final SimpleDateFormat sdf = new SimpleDateFormat("dd 'de' MMMM 'de' yyyy", new Locale("es", "ES"));
                        // Builds a month/day/year string such as "3/7/1990" for the Date string
                        // constructor to parse.
                        final String dateString = sdf.format(new Date(mMonth + "/" + mDay + "/" + mYear));
                        mFechaNacimiento.setText(dateString);
                    }
                }, year, month -1 ,day );
        // Uses the same Calendar instant that opened the dialog as the latest selectable date.
        datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
        datePickerDialog.show();
    }


    @Override
    public void showServerError(String message) {
        // Hides the spinner shown on tap before displaying the server's message.
        mProgressLogin.setVisibility(View.GONE);
        Toast.makeText(this,message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void registrarUsuario() {
        mProgressLogin.setVisibility(View.GONE);
        Toast.makeText(this, mSexo, Toast.LENGTH_LONG).show();
    }

    @Override
    public void redirectSuccess(User user) {
        mProgressLogin.setVisibility(View.GONE);
        Toast.makeText(this, "Registracion Exitosa." , Toast.LENGTH_LONG).show();

        UserPrefs.getInstance(this).save(user);
        UserPrefs.getInstance(this).setLoginStatus(false);
        finish();
    }

    @Override
    public void redirectActivarCuenta(User user) {
        mProgressLogin.setVisibility(View.GONE);
        Toast.makeText(this, "Registracion Exitosa." , Toast.LENGTH_LONG).show();
        UserPrefs.getInstance(this).save(user);
        UserPrefs.getInstance(this).setLoginStatus(false);
        Intent i = new Intent().setClass(this, CodigoActivacionActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
        finish();
    }

    @Override
    public void setPresenter(RegistroMvp.Presenter presenter) {
        // Throws NullPointerException on a null presenter instead of storing it.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Does nothing unless the device is online and airplane mode is off; otherwise it asks Chrome
     * to open the terms URL first.
     */
    private void redirectToTTCC() {
        if (isOnline() && !isAirplaneModeOn(RegisterActivity.this)) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(getString(R.string.terms_and_conditions_url)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setPackage("com.android.chrome");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Chrome browser presumably not installed so allow user to choose instead
                intent.setPackage(null);
                startActivity(intent);
            }
        }
    }

    /**
     * Maps the three radio ids to fixed strings; events from a button that is not checked and any
     * other id leave mSexo unchanged.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch(view.getId()) {
            case R.id.radio_masculino:
                if (checked)
                    mSexo = "Masculino";
                break;
            case R.id.radio_femenino:
                if (checked)
                    mSexo = "Femenino";
                break;
            case R.id.radio_otro:
                if (checked)
                    mSexo = "Otro";
                break;
        }
    }

    /**
     * Empty text and a failed format check set the same error and error hint style; success clears
     * the error and restores the normal hint style.
     */
    public boolean validateEmail() {

        if (mEmailEditText.getText().toString().isEmpty()) {
            mEmailTextInputLayout.setError(getResources().getString(R.string.invalid_field, "mail"));
            mEmailTextInputLayout.setHintTextAppearance(R.style.my_information_hint_error_appearance);

            return false;
        }

        if (!Validator.validateEmail(mEmailEditText.getText().toString())) {
            mEmailTextInputLayout.setError(getResources().getString(R.string.invalid_field,"mail"));
            mEmailTextInputLayout.setHintTextAppearance(R.style.my_information_hint_error_appearance);

            return false;
        }

        mEmailTextInputLayout.setError("");
        mEmailTextInputLayout.setHintTextAppearance(R.style.my_information_hint_appearance);

        return true;
    }

    private boolean validateName() {
        String name = mNombreEditText.getText().toString();
        // Rejects empty text and any text containing a digit, so "Ana 2" fails while "Ana María"
        // passes.
        if (TextUtils.isEmpty(name) || name.matches(".*\\d+.*")) {
            mNombreTextInputLayout.setError(getResources().getString(R.string.invalid_field,"nombre"));
            mNombreTextInputLayout.setHintTextAppearance(R.style.my_information_hint_error_appearance);

            return false;
        }
        mNombreTextInputLayout.setError("");
        mNombreTextInputLayout.setHintTextAppearance(R.style.my_information_hint_appearance);
        return true;
    }

}
