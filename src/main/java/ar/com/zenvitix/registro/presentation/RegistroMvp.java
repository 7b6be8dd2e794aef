package ar.com.zenvitix.registro.presentation;

import ar.com.zenvitix.login.domain.entities.User;

/**
 * Contract between the registration screen and its presenter.
 */
public interface RegistroMvp {

    interface View {

        void setPresenter(Presenter presenter);

        void showLoadingIndicator(boolean active);

        void showServerError(String message);

        void registrarUsuario();

        /**
         * The new account is already active.
         */
        void redirectSuccess(User user);

        /**
         * The new account still has to be activated with its code.
         */
        void redirectActivarCuenta(User user);
    }

    interface Presenter {

        void registrarUsuario(String email, String nombreApellido, String password, String fecha,
                              String sexo, String pais, String provincia, String ciudad);
    }
}
