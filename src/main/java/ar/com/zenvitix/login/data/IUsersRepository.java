/*
 * Declares asynchronous user-account operations that report their outcome through a listener's
 * onSuccess or onError instead of a return value. Login and registration hand back a User on
 * success. Password recovery, code resend and activation report only completion, and closeSession
 * takes no listener.
 */
package ar.com.zenvitix.login.data;

import ar.com.zenvitix.login.domain.entities.User;

public interface IUsersRepository {

    /**
     * dispositivo is passed along with the credentials, and the listener receives the
     * authenticated User.
     */
    void auth(String usuario, String password, String dispositivo, OnAuthenticateListener callback);

    void closeSession();

    void recordarPasssword(String email, OnServerListener callback);

    void reenviarCodigo(String usuario, OnServerListener callback);

    /**
     * Activation uses its own listener type, though its methods match OnServerListener and it
     * carries no User.
     */
    void activarUsuario(String codigo, OnActivarServerListener callback);

    void registrarUsuario(String nombre, String apellido, String email, String password, String clave_nroDoc, String celular, String fechaNac, String genero, OnRegisterListener callback);

    interface OnServerListener {
        void onSuccess();
        void onError(String mensaje);
    }

    interface OnActivarServerListener {
        void onSuccess();
        void onError(String mensaje);
    }

    interface OnAuthenticateListener {
        void onSuccess(User usuario);
        void onError(String mensaje);
    }

    interface OnRegisterListener {
        void onSuccess(User usuario);
        void onError(String error);
    }

}
