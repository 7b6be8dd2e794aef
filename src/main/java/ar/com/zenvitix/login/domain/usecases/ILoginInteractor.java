/*
 * Login use case: login takes typed credentials and loginSocial an account from a sign-in service,
 * with separate listener errors for e-mail and password.
 */
package ar.com.zenvitix.login.domain.usecases;

import ar.com.zenvitix.login.domain.entities.User;

public interface ILoginInteractor {

    interface OnLoginFinishedListener {
        void onEmailError();
        void onPasswordError();
        void onError(String message);
        void onSuccess(User user);
    }

    void login(String email, String password, String social, OnLoginFinishedListener listener);

    void loginSocial(User user, OnLoginFinishedListener listener);
}
