/*
 * Exercises login, registration, activation, password recovery, social sign-in and logout against
 * the stub account server. Helpers register or activate accounts by posting to that server
 * directly, so each test starts from a known account state without going through the screens.
 * Every email is unique, because accounts remain on the server from one test to the next. setUp
 * clears the repository singleton, so the UserPrefs read in each test belong to that test's
 * application. tearDown removes the system properties that choose the stubbed social accounts.
 */
package ar.com.zenvitix.login;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import ar.com.zenvitix.R;
import ar.com.zenvitix.TestServer;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.login.data.UsersRepository;
import ar.com.zenvitix.login.data.preferences.UserPrefs;
import ar.com.zenvitix.login.domain.entities.User;
import ar.com.zenvitix.perfilUsuario.AlertsLoggedActivity;
import ar.com.zenvitix.recordarPassword.OlvidarPasswordActivity;
import ar.com.zenvitix.registro.CodigoActivacionActivity;
import ar.com.zenvitix.registro.RegisterActivity;
import ar.com.zenvitix.videos.detallelnbtv.LaLigaContenidosActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    /**
     * A shared counter plus nanoTime keeps each generated email unique, even for two calls within
     * the same test.
     */
    private static final AtomicInteger ACCOUNTS = new AtomicInteger();
    private static final String PASSWORD = "clave123";

    private UserPrefs prefs;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // The repository keeps the first application's preferences; each test has a new application.
        Field repository = UsersRepository.class.getDeclaredField("INSTANCE");
        repository.setAccessible(true);
        // Sets the static field to null; the instance argument is ignored because the field is
        // static.
        repository.set(null, null);
        prefs = UserPrefs.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // These properties name the account the Facebook and Google stubs sign in as. Clearing
        // them keeps one test's choice from reaching the next.
        System.clearProperty("stub.facebook.account");
        System.clearProperty("stub.google.account");
    }

    private static String newEmail() {
        return "socio" + ACCOUNTS.incrementAndGet() + "." + System.nanoTime() + "@example.com";
    }

    /** Asks the account server directly and gives its answer. */
    private static JsonObject server(String route, String field, String value) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty(field, value);
        body.addProperty("password", PASSWORD);
        // Posts directly to the stub server, bypassing the app, with a JSON body of the one given
        // field plus the shared password.
        HttpURLConnection c = (HttpURLConnection) new URL("http://www.league.example/api/v1/usuarios/" + route).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // For an error status, HttpURLConnection.getInputStream throws an IOException, so these
        // helpers only return successful answers.
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** A new account, still to activate, through the server's register route. */
    private static JsonObject registered(String email) throws Exception {
        return server("registro", "email", email);
    }

    private static void active(String email) throws Exception {
        // Registers first and then activates using the user id that the register answer returned,
        // so the account can log in right away.
        server("activar", "id", registered(email).getAsJsonObject("usuario").get("id").getAsString());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static Intent next(Activity activity) throws InterruptedException {
        // peek is used in the wait so the activity is not consumed; getNextStartedActivity then
        // takes it.
        TestServer.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String error(Activity activity, int layout) {
        CharSequence error = ((TextInputLayout) activity.findViewById(layout)).getError();
        // Returns null when the layout shows no error, so callers can compare against a missing
        // error as well as a message.
        return error == null ? null : error.toString();
    }

    private static LoginActivity logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_et_email, email);
        type(login, R.id.login_et_pass, password);
        // Returns right after the click without waiting; callers wait for a started activity or a
        // toast themselves.
        login.findViewById(R.id.login_btn_enter).performClick();
        return login;
    }

    /** The activation screen of a new account, with its user and code stored as the app does. */
    private CodigoActivacionActivity activationScreen(JsonObject registro) {
        // Saves the user and the issued code where the app keeps them, so the activation screen
        // opens as if it had just come from registration.
        prefs.save(new Gson().fromJson(registro.get("usuario"), User.class));
        TinyDB.putString("codigo_activacion", registro.get("codigo_activacion").getAsString());
        return Robolectric.buildActivity(CodigoActivacionActivity.class).setup().get();
    }

    @Test
    public void activeAccountLogsInAndGoesToTheContents() throws Exception {
        String email = newEmail();
        active(email);
        LoginActivity login = logIn(email, PASSWORD);
        assertEquals(LaLigaContenidosActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals(email, prefs.getUser().getEmail());
        assertTrue(prefs.isLoggedIn());
    }

    @Test
    public void inactiveAccountGoesToTheActivationScreenWithItsCode() throws Exception {
        String email = newEmail();
        String codigo = registered(email).get("codigo_activacion").getAsString();
        LoginActivity login = logIn(email, PASSWORD);
        assertEquals(CodigoActivacionActivity.class.getName(), next(login).getComponent().getClassName());
        assertFalse(prefs.isLoggedIn());
        // Logging in with an inactive account stores the server's activation code and leaves the
        // user logged out.
        assertEquals(codigo, TinyDB.getString("codigo_activacion"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        String email = newEmail();
        active(email);
        LoginActivity login = logIn(email, "otra-clave");
        // The error arrives asynchronously, so the test waits for any toast before comparing its
        // text.
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Email o contraseña incorrectos", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void badFieldsShowTheirErrorsWithoutAskingTheServer() {
        // Both values fail local validation, so both field errors show and the progress view stays
        // hidden.
        LoginActivity login = logIn("no-es-un-email", "123");
        assertEquals(login.getString(R.string.error_login), error(login, R.id.login_ti_email));
        assertEquals(login.getString(R.string.error_password), error(login, R.id.login_ti_pass));
        assertEquals(View.GONE, login.findViewById(R.id.progress_login).getVisibility());
    }

    @Test
    public void loginScreenTogglesThePasswordLinksItsScreensAndSkips() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = login.findViewById(R.id.login_et_pass);
        login.findViewById(R.id.see_password_btn_toggle).performClick();
        // Each click toggles the field: the first shows the password by removing the
        // transformation, and the second masks it again.
        assertNull(password.getTransformationMethod());
        login.findViewById(R.id.see_password_btn_toggle).performClick();
        assertTrue(password.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);

        login.findViewById(R.id.btn_sing_up).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.tv_forgot_pass).performClick();
        assertEquals(OlvidarPasswordActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.btn_skip_login).performClick();
        // Skipping login finishes the screen instead of starting another.
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerThenActivateWithTheIssuedCode() throws Exception {
        String email = newEmail();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.textInputEditText_name, "Ana Pereyra");
        type(register, R.id.textInputEditText_email, email);
        type(register, R.id.textInputEditText_password_1, PASSWORD);
        type(register, R.id.textInputEditText_password_2, PASSWORD);
        // The birth-date field opens a date picker on focus rather than taking typed text.
        register.findViewById(R.id.textInputEditText_textInputLayout_fechanacimiento).requestFocus();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 is the third month.
        picker.updateDate(2001, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's callback, so the field holds the chosen date before registering.
        shadowOf(Looper.getMainLooper()).idle();
        register.findViewById(R.id.radio_femenino).performClick();
        register.findViewById(R.id.relativeLayout_button_register).performClick();
        Intent activation = next(register);
        assertEquals(CodigoActivacionActivity.class.getName(), activation.getComponent().getClassName());
        assertEquals(email, prefs.getUser().getEmail());
        String codigo = TinyDB.getString("codigo_activacion");
        // The code is stored as exactly six digits.
        assertTrue(codigo.matches("\\d{6}"));

        CodigoActivacionActivity screen = Robolectric.buildActivity(CodigoActivacionActivity.class, activation).setup().get();
        type(screen, R.id.textInputEditText_codigo, codigo);
        screen.findViewById(R.id.relativeLayout_button_validar).performClick();
        assertEquals(LaLigaContenidosActivity.class.getName(), next(screen).getComponent().getClassName());
        assertEquals("true", prefs.getUser().getActive());
        assertTrue(prefs.isLoggedIn());
    }

    @Test
    public void failedActivationKeepsTheCodeAndTheUserLoggedOut() throws Exception {
        JsonObject registro = registered(newEmail());
        // Replacing the user id with "0" makes the activation request fail while the code itself
        // stays valid.
        registro.getAsJsonObject("usuario").addProperty("id", "0");
        CodigoActivacionActivity screen = activationScreen(registro);
        String codigo = TinyDB.getString("codigo_activacion");
        type(screen, R.id.textInputEditText_codigo, codigo);
        screen.findViewById(R.id.relativeLayout_button_validar).performClick();
        // The failure message is awaited by exact text, since the stored code must survive a
        // failed attempt.
        TestServer.idleUntil(() -> "Ocurrio un error, intente más tarde por favor".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(prefs.isLoggedIn());
        assertEquals(codigo, TinyDB.getString("codigo_activacion"));
    }

    @Test
    public void registerNeedsABirthDateAndTheSamePasswordTwice() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.textInputEditText_name, "Ana Pereyra");
        type(register, R.id.textInputEditText_email, newEmail());
        type(register, R.id.textInputEditText_password_1, PASSWORD);
        type(register, R.id.textInputEditText_password_2, PASSWORD + "x");
        register.findViewById(R.id.textInputEditText_textInputLayout_fechanacimiento).requestFocus();
        // Cancelling the picker leaves the birth date empty, and the second password differs, so
        // both fields must show the invalid-field error.
        ShadowDialog.getLatestDialog().cancel();
        register.findViewById(R.id.relativeLayout_button_register).performClick();
        assertNull(shadowOf(register).getNextStartedActivity());
        assertEquals(register.getString(R.string.invalid_field, "fecha de nacimiento"),
                ((EditText) register.findViewById(R.id.textInputEditText_textInputLayout_fechanacimiento)).getError().toString());
        assertEquals(register.getString(R.string.invalid_field, "contraseña"),
                ((EditText) register.findViewById(R.id.textInputEditText_password_2)).getError().toString());
    }

    @Test
    public void invalidEmailOnRegisterShowsItsFieldError() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.textInputEditText_email, "ana@");
        register.findViewById(R.id.relativeLayout_button_register).performClick();
        // An address with no domain is rejected locally, and no screen is started.
        assertEquals(register.getString(R.string.invalid_field, "mail"), error(register, R.id.textInputLayout_email));
        assertNull(shadowOf(register).getNextStartedActivity());
    }

    @Test
    public void wrongCodeShowsTheFieldError() throws Exception {
        CodigoActivacionActivity screen = activationScreen(registered(newEmail()));
        // A wrong code is rejected on the field itself, with no screen change and no login.
        type(screen, R.id.textInputEditText_codigo, "000000");
        screen.findViewById(R.id.relativeLayout_button_validar).performClick();
        assertEquals(screen.getString(R.string.invalid_field, "codigo"), error(screen, R.id.textInputLayout_codigo));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(prefs.isLoggedIn());
    }

    @Test
    public void resendGetsANewCodeFromTheServer() throws Exception {
        JsonObject registro = registered(newEmail());
        CodigoActivacionActivity screen = activationScreen(registro);
        screen.findViewById(R.id.btn_resend).performClick();
        // The screen finishes once the server answers, so the test waits on that rather than a
        // fixed delay.
        TestServer.idleUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.resend_code_success), ShadowToast.getTextOfLatestToast());
        String nuevo = TinyDB.getString("codigo_activacion");
        assertTrue(nuevo.matches("\\d{6}"));
        // The resent code must differ from the one issued at registration.
        assertNotEquals(registro.get("codigo_activacion").getAsString(), nuevo);
    }

    @Test
    public void forgotPasswordAsksTheServerForAKnownEmail() throws Exception {
        String email = newEmail();
        registered(email);
        OlvidarPasswordActivity screen = Robolectric.buildActivity(OlvidarPasswordActivity.class).setup().get();
        // A new email that was never registered makes the server fail, so the screen shows the
        // generic error and stays open.
        type(screen, R.id.textInputEditText_email, newEmail());
        screen.findViewById(R.id.relativeLayout_button_register).performClick();
        TestServer.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Ocurrio un error, intente más tarde por favor", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        type(screen, R.id.textInputEditText_email, email);
        screen.findViewById(R.id.relativeLayout_button_register).performClick();
        TestServer.idleUntil(screen::isFinishing);
        assertEquals(screen.getString(R.string.recuperar_password_exitoso), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookSignsInTheNamedAccountThroughTheServer() throws Exception {
        String email = newEmail();
        // The stub signs in as this email, and the app then creates or logs in the account through
        // the server.
        System.setProperty("stub.facebook.account", email);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_facebook_button).performClick();
        assertEquals(LaLigaContenidosActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals(email, prefs.getUser().getEmail());
        assertEquals("facebook", prefs.getUser().getLoguea_por());
        assertTrue(prefs.isLoggedIn());
    }

    @Test
    public void facebookWithNoAccountIsCancelled() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_facebook_button).performClick();
        // With no account property set, the stub cancels, so one idle is enough to settle the
        // screen in its logged-out state.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.GONE, login.findViewById(R.id.progress_login).getVisibility());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(prefs.getUser());
    }

    @Test
    public void googleSignsInTheNamedAccountThroughTheServer() throws Exception {
        String email = newEmail();
        System.setProperty("stub.google.account", email);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_google_button).performClick();
        Intent signIn = shadowOf(login).getNextStartedActivity();
        // The Google button starts a sign-in activity; feeding back RESULT_OK lets the app
        // complete login with the stubbed account.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, new Intent());
        assertEquals(LaLigaContenidosActivity.class.getName(), next(login).getComponent().getClassName());
        assertEquals("g+", prefs.getUser().getLoguea_por());
        assertTrue(prefs.isLoggedIn());
    }

    @Test
    public void logoutClearsTheUserAndOpensTheLoginScreen() throws Exception {
        String email = newEmail();
        active(email);
        next(logIn(email, PASSWORD));
        AlertsLoggedActivity alerts = Robolectric.buildActivity(AlertsLoggedActivity.class).setup().get();
        ArrayList<View> logout = new ArrayList<>();
        // The logout entry is found by its visible text, and the first match is clicked.
        alerts.getWindow().getDecorView().findViewsWithText(logout, alerts.getString(R.string.menu_alerts_logout), View.FIND_VIEWS_WITH_TEXT);
        logout.get(0).performClick();
        assertNull(prefs.getUser());
        assertFalse(prefs.isLoggedIn());
        assertEquals(LoginActivity.class.getName(), shadowOf(alerts).getNextStartedActivity().getComponent().getClassName());
    }
}
