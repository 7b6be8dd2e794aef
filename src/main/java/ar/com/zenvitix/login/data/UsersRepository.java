/*
 * Runs user-account operations by first checking network connectivity and then delegating to the
 * cloud data source, turning its callbacks into the repository's listeners. With no active
 * network, the listener's onError gets a localized message from resources and no remote call is
 * made. Successful login and activation also store the returned User through the preferences
 * store, and closeSession deletes it. getInstance lazily creates one shared instance.
 */
package ar.com.zenvitix.login.data;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ar.com.zenvitix.R;
import ar.com.zenvitix.login.data.cloud.ICloudUsersDataSource;
import ar.com.zenvitix.login.data.preferences.IUserPreferences;
import ar.com.zenvitix.login.domain.entities.User;

import com.google.common.base.Preconditions;

public class UsersRepository implements IUsersRepository {

    /**
     * Created on the first getInstance call; once it exists, arguments to later getInstance calls
     * are ignored.
     */
    private static UsersRepository INSTANCE;

    private final ICloudUsersDataSource mUserService;
    private final IUserPreferences mUserPreferences;
    private final ConnectivityManager mConnectivityManager;
    private final Resources mResources;

    private UsersRepository(ICloudUsersDataSource iUserService,
                            IUserPreferences iUserPreferences,
                            Context context) {
        // checkNotNull throws NullPointerException at once if a dependency is null, so the failure
        // shows at construction rather than on a later call.
        this.mUserService = Preconditions.checkNotNull(iUserService);
        this.mUserPreferences = Preconditions.checkNotNull(iUserPreferences);
        // Only the ConnectivityManager and Resources are kept, not the Context itself.
        this.mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        this.mResources = context.getResources();
    }

    public static UsersRepository getInstance(ICloudUsersDataSource iUserService, IUserPreferences
            userPreferences, Context context) {
        if (INSTANCE == null) {
            INSTANCE = new UsersRepository(iUserService, userPreferences, context);
        }
        return INSTANCE;
    }

    @Override
    public void auth(String usuario,
                     String password,
                     String dispositivo,
                     final OnAuthenticateListener callback) {
        // When offline, the error is reported synchronously on the caller's thread, and the method
        // returns before touching the data source.
        if(!isNetworkAvailable()){
            callback.onError(mResources.getString(R.string.progress_dialog_error_message));
            return;
        }
        mUserService.auth(usuario, password, dispositivo, new ICloudUsersDataSource.UserServiceCallback() {
            @Override
            public void onAuthFinished(User user) {
                // Saving before notifying means a listener that reads preferences in onSuccess
                // already sees the new user.
                mUserPreferences.save(user);
                callback.onSuccess(user);
            }

            @Override
            public void onAuthFailed(String error) {
                callback.onError(error);
            }
        });

    }

    /**
     * getActiveNetworkInfo returns null when no network is active, so the null check must come
     * first. isConnectedOrConnecting also counts a connection still being set up as available.
     */
    private boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @Override
    public void closeSession() {
        // Only clears locally stored user data and makes no server call, so it works offline and
        // needs no connectivity check.
        mUserPreferences.delete();
    }

    @Override
    public void recordarPasssword(String email, final OnServerListener callback) {
        if(!isNetworkAvailable()){
            callback.onError(mResources.getString(R.string.progress_dialog_error_message));
            return;
        }
        // The data source's onSuccesss is forwarded as the listener's onSuccess with no data
        // attached.
        mUserService.recordarPassword(email, new ICloudUsersDataSource.GenericServiceCallback() {
            @Override
            public void onSuccesss() {
                callback.onSuccess();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void reenviarCodigo(String usuario, final OnServerListener callback) {
        if(!isNetworkAvailable()){
            callback.onError(mResources.getString(R.string.progress_dialog_error_message));
            return;
        }
        mUserService.reenviarCodigo(usuario, new ICloudUsersDataSource.GenericServiceCallback() {
            @Override
            public void onSuccesss() {
                callback.onSuccess();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    @Override
    public void activarUsuario(String codigo,  final OnActivarServerListener callback) {
        if(!isNetworkAvailable()){
            callback.onError(mResources.getString(R.string.progress_dialog_error_message));
            return;
        }
        mUserService.activarUsuario(codigo,  new ICloudUsersDataSource.ActivarServiceCallback() {
            @Override
            public void onSuccesss(User user) {
                // The User from the activation response is stored, but the listener gets only a
                // bare success signal.
                mUserPreferences.save(user);
                callback.onSuccess();
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });

    }

    @Override
    public void registrarUsuario(String nombre, String apellido, String email, String password, String clave_nroDoc, String celular, String fechaNac, String genero, final OnRegisterListener callback) {
        if(!isNetworkAvailable()){
            callback.onError(mResources.getString(R.string.progress_dialog_error_message));
            return;
        }
        // Unlike auth and activarUsuario, the registered User is passed to the listener without
        // being saved to preferences.
        mUserService.registrarUsuario(nombre, apellido, email, password, clave_nroDoc, celular, fechaNac, genero, new ICloudUsersDataSource.RegisterServiceCallback() {
            @Override
            public void onSuccesss(User user) {
                callback.onSuccess(user);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

}
