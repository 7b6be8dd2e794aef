/*
 * Contract between the login screen and its presenter: the view shows loading, field errors,
 * failures and the next step, while the presenter starts email or social validation.
 */
package ar.com.zenvitix.login.presentation;

import ar.com.zenvitix.login.domain.entities.User;

public interface LoginMvp {

    interface View {

        void setPresenter(Presenter presenter);

        void showEmailError();

        void showPasswordError();

        void showLoadingIndicator(boolean active);

        void showLoginError(String message);

        void continueLoginSuccess();

        void login(String email, String password, String token);

        void loginSocial(User user);

        void continueActivarCuenta();
    }

    interface Presenter {

        void validateLogin(String email, String password, String token);

        void validateSocialLogin(User user);
    }
}
