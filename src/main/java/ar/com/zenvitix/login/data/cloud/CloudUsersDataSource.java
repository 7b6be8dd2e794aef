package ar.com.zenvitix.login.data.cloud;

import android.text.TextUtils;

import ar.com.zenvitix.R;
import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.login.domain.entities.User;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.nio.charset.Charset;

/**
 * Account server client. Each operation POSTs a JSON object to BASE_URL + its path and reads back a
 * {@link UsuarioResponse}. Volley delivers the answers on the main thread.
 *
 * An answer is a success when the HTTP status is 2xx and "ok" is not false; otherwise its
 * "mensaje" (or a generic message when there is none) goes to the callback's error method. Any
 * "codigo_activacion" in an answer is stored in TinyDB, where the activation screen checks it.
 */
public class CloudUsersDataSource implements ICloudUsersDataSource {

    private static final String BASE_URL = "http://www.league.example/api/v1/usuarios/";
    private static final String URL_LOGIN = BASE_URL + "login";
    private static final String URL_REGISTRO = BASE_URL + "registro";
    private static final String URL_ACTIVAR = BASE_URL + "activar";
    private static final String URL_REENVIAR_CODIGO = BASE_URL + "reenviar-codigo";
    private static final String URL_RECORDAR_PASSWORD = BASE_URL + "recordar-password";

    private static final String TAG = "ZenviTixApp";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static CloudUsersDataSource INSTANCE;

    private final Gson mGson = new Gson();

    private CloudUsersDataSource() {
    }

    public static CloudUsersDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new CloudUsersDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void auth(String usuario, String password, String dispositivo, final UserServiceCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("email", usuario);
        body.addProperty("password", password == null ? "" : password);
        body.addProperty("dispositivo", dispositivo);
        post(URL_LOGIN, body, true, callback::onAuthFinished, callback::onAuthFailed);
    }

    @Override
    public void recordarPassword(String email, final GenericServiceCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        post(URL_RECORDAR_PASSWORD, body, false, user -> callback.onSuccesss(), callback::onError);
    }

    @Override
    public void reenviarCodigo(String usuario, final GenericServiceCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("email", usuario);
        post(URL_REENVIAR_CODIGO, body, false, user -> callback.onSuccesss(), callback::onError);
    }

    @Override
    public void activarUsuario(String codigo, final ActivarServiceCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("id", codigo);
        post(URL_ACTIVAR, body, true, callback::onSuccesss, callback::onError);
    }

    @Override
    public void registrarUsuario(String nombre, String apellido, String email, String password, String clave_nroDoc, String celular, String fechaNac, String genero, final RegisterServiceCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("nombre", nombre);
        body.addProperty("apellido", apellido);
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("clave_nroDoc", clave_nroDoc);
        body.addProperty("celular", celular);
        body.addProperty("fechaNac", fechaNac);
        body.addProperty("genero", genero);
        post(URL_REGISTRO, body, true, callback::onSuccesss, callback::onError);
    }

    /**
     * POSTs the body as JSON. An ok answer (that carries a user, where the operation needs one)
     * goes to onOk with its user, after any activation code is stored; any other answer or failure
     * goes to onError with its message. Not cached and not retried, since these calls change the
     * account.
     */
    private void post(String url, JsonObject body, final boolean needsUser,
                      final Response.Listener<User> onOk, final Response.Listener<String> onError) {
        final byte[] json = mGson.toJson(body).getBytes(UTF_8);
        GsonRequest<UsuarioResponse> request = new GsonRequest<UsuarioResponse>(Request.Method.POST, url,
                UsuarioResponse.class, new Response.Listener<UsuarioResponse>() {
            @Override
            public void onResponse(UsuarioResponse response) {
                if (isOk(response) && (!needsUser || response.usuario != null)) {
                    storeCodigo(response);
                    onOk.onResponse(response.usuario);
                } else {
                    onError.onResponse(messageOf(response));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError.onResponse(messageOf(error));
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return json;
            }
        };
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, TAG);
    }

    private static boolean isOk(UsuarioResponse response) {
        return response != null && (response.ok == null || response.ok);
    }

    private static void storeCodigo(UsuarioResponse response) {
        if (!TextUtils.isEmpty(response.codigo_activacion)) {
            TinyDB.putString(Constants.CODIGO_ACTIVACION, response.codigo_activacion);
        }
    }

    private static String messageOf(UsuarioResponse response) {
        if (response != null && !TextUtils.isEmpty(response.mensaje)) {
            return response.mensaje;
        }
        return defaultMessage();
    }

    /**
     * The server's "mensaje" from an error answer's body, when it has one.
     */
    private String messageOf(VolleyError error) {
        if (error != null && error.networkResponse != null && error.networkResponse.data != null) {
            try {
                UsuarioResponse response = mGson.fromJson(
                        new String(error.networkResponse.data, UTF_8), UsuarioResponse.class);
                return messageOf(response);
            } catch (JsonParseException e) {
                return defaultMessage();
            }
        }
        return defaultMessage();
    }

    private static String defaultMessage() {
        return ZenviTixApp.getAppContext().getString(R.string.progress_dialog_error_message);
    }

    /**
     * Every answer of the account server.
     */
    static class UsuarioResponse {
        Boolean ok;
        String mensaje;
        User usuario;
        String codigo_activacion;
    }
}
