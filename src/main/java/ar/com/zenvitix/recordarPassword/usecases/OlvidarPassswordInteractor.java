/*
 * Checks the email locally, then asks the users repository to start password recovery. The
 * repository's success or error is passed on to the caller's listener.
 */
package ar.com.zenvitix.recordarPassword.usecases;

import android.text.TextUtils;
import android.util.Patterns;

import ar.com.zenvitix.login.data.IUsersRepository;

import com.google.common.base.Preconditions;

public class OlvidarPassswordInteractor implements IOlvidarPassswordInteractor {

    private final IUsersRepository mUsersRepository;

    public OlvidarPassswordInteractor(IUsersRepository usersRepository) {
        mUsersRepository = Preconditions.checkNotNull(usersRepository);
    }

    @Override
    public void olvidarPassword(String email, final OnOlvidarPassswordFinishedListener listener) {
        boolean error = false;

        // A null or empty string, or text that fails Android's EMAIL_ADDRESS pattern such as
        // "ana@", ends here with "Email invalido", and the repository is not called.
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            listener.onError("Email invalido");
            error = true;
        }

        if (!error) {
        	// The caller's listener is called only from inside this repository callback, so the
        	// result arrives whenever the repository reports it.
        	mUsersRepository.recordarPasssword(email, new IUsersRepository.OnServerListener() {
                @Override
                public void onSuccess() {
                	listener.onSuccess();
                }

                @Override
                public void onError(String message) {
                	listener.onError(message);
                }
            });
        }
    }
}
