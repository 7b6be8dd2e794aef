/*
 * Validates input for resending an activation code and for activating an account, then calls the
 * users repository and maps its answers onto the caller's listener. Invalid input is reported at
 * once with a fixed message and no request.
 */
package ar.com.zenvitix.login.domain.usecases;

import android.text.TextUtils;

import ar.com.zenvitix.login.data.IUsersRepository;
import ar.com.zenvitix.utils.Validator;

import com.google.common.base.Preconditions;

public class ReenviarCodigoInteractor implements IReenviarCodigoInteractor {

    private final IUsersRepository mUsersRepository;

    public ReenviarCodigoInteractor(IUsersRepository usersRepository) {
        mUsersRepository = Preconditions.checkNotNull(usersRepository);
    }

    @Override
    public void reenviarCodigo(String email, final OnReenviarCodigoFinishedListener listener) {
        // A bad e-mail uses the same onError as a server failure, so the listener cannot tell them
        // apart.
        if (!Validator.validateEmail(email)) {
            listener.onError("Email invalido");
            return;
        }
        mUsersRepository.reenviarCodigo(email, new IUsersRepository.OnServerListener() {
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

    /**
     * The code is what identifies the account on the server (the callers pass the user's id).
     */
    @Override
    public void activarUsuario(String code, final OnActivarUsuarioFinishedListener listener) {
        // Only a null or empty code is refused here; any other value goes to the server, which
        // decides whether it names an account.
        if (TextUtils.isEmpty(code)) {
            listener.onErrorActivar("Usuario invalido");
            return;
        }
        mUsersRepository.activarUsuario(code, new IUsersRepository.OnActivarServerListener() {
            @Override
            public void onSuccess() {
                listener.onSuccessActivar();
            }

            @Override
            public void onError(String message) {
                listener.onErrorActivar(message);
            }
        });
    }
}
