/*
 * Checks login input and hands valid requests to the users repository, passing its answer straight
 * to the caller's listener. Both login paths end in authenticate, which adapts the repository's
 * listener to the caller's.
 */
package ar.com.zenvitix.login.domain.usecases;

import android.text.TextUtils;

import ar.com.zenvitix.login.data.IUsersRepository;
import ar.com.zenvitix.login.domain.entities.User;
import ar.com.zenvitix.utils.Validator;

import com.google.common.base.Preconditions;

public class LoginInteractor implements ILoginInteractor {

    /**
     * A password of 5 characters fails with onPasswordError; 6 or more passes this check.
     */
    private static final int MIN_PASSWORD_LENGTH = 6;

    private final IUsersRepository mUsersRepository;

    public LoginInteractor(IUsersRepository usersRepository) {
        mUsersRepository = Preconditions.checkNotNull(usersRepository);
    }

    /**
     * Both fields are checked before the server is asked, so both errors can show at once.
     */
    @Override
    public void login(String email, String password, String social, final OnLoginFinishedListener listener) {
        // Set by either failed check, so no request goes out when any field is wrong while every
        // error is still reported.
        boolean error = false;

        if (!Validator.validateEmail(email)) {
            listener.onEmailError();
            error = true;
        }

        if (TextUtils.isEmpty(password) || password.length() < MIN_PASSWORD_LENGTH) {
            listener.onPasswordError();
            error = true;
        }

        if (!error) {
            authenticate(email, password, social, listener);
        }
    }

    /**
     * The account was already checked by the sign-in service, so the server is asked by e-mail and
     * login type, without a password.
     */
    @Override
    public void loginSocial(User user, final OnLoginFinishedListener listener) {
        if (user == null || TextUtils.isEmpty(user.getEmail())) {
            listener.onError("La cuenta no tiene un email");
            return;
        }
        // An empty string fills the password slot, and the user's login type goes where login
        // passes its social argument.
        authenticate(user.getEmail(), "", user.getLoguea_por(), listener);
    }

    private void authenticate(String email, String password, String social, final OnLoginFinishedListener listener) {
        mUsersRepository.auth(email, password, social, new IUsersRepository.OnAuthenticateListener() {
            @Override
            public void onSuccess(User usuario) {
                listener.onSuccess(usuario);
            }

            @Override
            public void onError(String message) {
                listener.onError(message);
            }
        });
    }
}
