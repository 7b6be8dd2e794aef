/*
 * Account-activation use case: resending the code and activating an account each report through
 * their own listener, whose method names keep the two flows apart.
 */
package ar.com.zenvitix.login.domain.usecases;

public interface IReenviarCodigoInteractor {

    interface OnReenviarCodigoFinishedListener {
        void onError(String message);
        void onSuccess();
    }

    interface OnActivarUsuarioFinishedListener {
        void onErrorActivar(String message);
        void onSuccessActivar();
    }

    void reenviarCodigo(String email, OnReenviarCodigoFinishedListener listener);

    void activarUsuario(String code, OnActivarUsuarioFinishedListener listener);
}
