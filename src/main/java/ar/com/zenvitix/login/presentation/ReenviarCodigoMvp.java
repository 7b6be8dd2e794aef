/*
 * Contract for resending an activation code by email and activating with a code, with view hooks
 * for progress, errors and either success redirect.
 */
package ar.com.zenvitix.login.presentation;

public interface ReenviarCodigoMvp {

    interface View {

        void setPresenter(Presenter presenter);

        void showEmailError();

        void showLoadingIndicator(boolean active);

        void showServerError();

        void redirectSuccess();
        void redirectContenidosSuccess();
    }

    interface Presenter {

        void reenviarCodigodByEmail(String email);
        void activarUsuario(String code);
    }
}
