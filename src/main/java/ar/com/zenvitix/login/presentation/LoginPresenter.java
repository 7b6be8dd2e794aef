/*
 * Drives login by passing credentials or a social user to the interactor and turning its callbacks
 * into view updates. Each request turns the loading indicator on, and every callback turns it off
 * before it shows an error or picks the next screen.
 */
package ar.com.zenvitix.login.presentation;

import ar.com.zenvitix.login.domain.entities.User;
import ar.com.zenvitix.login.domain.usecases.ILoginInteractor;

import com.google.common.base.Preconditions;

public class LoginPresenter implements LoginMvp.Presenter, ILoginInteractor.OnLoginFinishedListener {

    private final static String LOG_TAG = "LOGIN";

    private final LoginMvp.View mLoginView;
    private final ILoginInteractor mLoginInteractor;

    public LoginPresenter(LoginMvp.View loginView, ILoginInteractor loginInteractor) {
        // Guava's checkNotNull throws NullPointerException on a null argument, so a presenter
        // never exists without both collaborators; the view is then handed this presenter.
        mLoginView = Preconditions.checkNotNull(loginView);
        mLoginInteractor = Preconditions.checkNotNull(loginInteractor);
        mLoginView.setPresenter(this);
    }

    @Override
    public void validateLogin(String email, String password, String social) {
        mLoginView.showLoadingIndicator(true);
        mLoginInteractor.login(email, password,social, this);
    }

    @Override
    public void validateSocialLogin(User sUser) {
        mLoginView.showLoadingIndicator(true);
        mLoginInteractor.loginSocial(sUser, this);
    }

    @Override
    public void onEmailError() {
        mLoginView.showLoadingIndicator(false);
        mLoginView.showEmailError();
    }

    @Override
    public void onPasswordError() {
        mLoginView.showLoadingIndicator(false);
        mLoginView.showPasswordError();
    }

    @Override
    public void onError(String errorMessage) {
        mLoginView.showLoadingIndicator(false);
        mLoginView.showLoginError(errorMessage);
    }

    @Override
    public void onSuccess(User user) {
        mLoginView.showLoadingIndicator(false);
        // validacion de usuario activo
        boolean bUsuarioActivo=Boolean.parseBoolean(user.getActive());
        // Boolean.parseBoolean yields true only for "true" in any letter case; "1", "yes" or null
        // all count as inactive and send the user to account activation.
        if(bUsuarioActivo)
            mLoginView.continueLoginSuccess();
        else
            mLoginView.continueActivarCuenta();

    }

}
