package ar.com.zenvitix.login.data.cloud;

import ar.com.zenvitix.login.domain.entities.User;

/**
 * The account server. Every answer comes back through the callback, on the main thread.
 */
public interface ICloudUsersDataSource {

    void auth(String usuario, String password, String dispositivo, UserServiceCallback callback);

    void recordarPassword(String email, GenericServiceCallback callback);

    void reenviarCodigo(String usuario, GenericServiceCallback callback);

    /**
     * The callers pass the user's id, which identifies the account to activate.
     */
    void activarUsuario(String codigo, ActivarServiceCallback callback);

    void registrarUsuario(String nombre, String apellido, String email, String password, String clave_nroDoc, String celular, String fechaNac, String genero, RegisterServiceCallback callback);

    interface UserServiceCallback {
        void onAuthFinished(User user);
        void onAuthFailed(String error);
    }

    interface GenericServiceCallback {
        void onSuccesss();
        void onError(String error);
    }

    interface ActivarServiceCallback {
        void onSuccesss(User user);
        void onError(String error);
    }

    interface RegisterServiceCallback {
        void onSuccesss(User user);
        void onError(String error);
    }
}
