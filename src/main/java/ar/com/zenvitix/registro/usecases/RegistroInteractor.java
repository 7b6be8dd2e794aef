/*
 * Checks sign-up input, splits the combined name field and passes the registration to the user
 * repository. It reports the result to the caller's listener. A failed check calls onError at once
 * and returns, so the repository is never called. Otherwise the outcome arrives whenever the
 * repository calls back, and it is forwarded unchanged.
 */
package ar.com.zenvitix.registro.usecases;

import android.text.TextUtils;

import ar.com.zenvitix.login.data.IUsersRepository;
import ar.com.zenvitix.login.domain.entities.User;
import ar.com.zenvitix.utils.Validator;

import com.google.common.base.Preconditions;

public class RegistroInteractor {

    private static final int MIN_PASSWORD_LENGTH = 6;

    private final IUsersRepository mUsersRepository;

    public interface OnRegistroFinishedListener {
        void onError(String message);
        void onSuccess(User user);
    }

    public RegistroInteractor(IUsersRepository usersRepository) {
        // checkNotNull throws NullPointerException here, at construction, rather than at the first
        // registration.
        mUsersRepository = Preconditions.checkNotNull(usersRepository);
    }

    /**
     * The name field holds name and surname: the first word is the name, the rest the surname.
     */
    public void registrarUsuario(String email, String nombreApellido, String password, String fecha,
                                 String sexo, final OnRegistroFinishedListener listener) {
        if (!Validator.validateEmail(email)) {
            listener.onError("Email invalido");
            return;
        }
        // A five-character password such as "abcde" is rejected. The message repeats the number 6,
        // so keep it in step with MIN_PASSWORD_LENGTH.
        if (TextUtils.isEmpty(password) || password.length() < MIN_PASSWORD_LENGTH) {
            listener.onError("La contraseña debe tener al menos 6 caracteres");
            return;
        }

        // A null name becomes "", which yields an empty name and an empty surname.
        String nombre = nombreApellido == null ? "" : nombreApellido.trim();
        String apellido = "";
        int espacio = nombre.indexOf(' ');
        // Example: "  Juan Carlos Pérez " trims to "Juan Carlos Pérez". The first space is at 4,
        // giving nombre "Juan" and apellido "Carlos Pérez". A single word leaves apellido "". Only
        // the space character splits; a tab does not.
        if (espacio > 0) {
            apellido = nombre.substring(espacio + 1).trim();
            nombre = nombre.substring(0, espacio);
        }

        // The anonymous listener relays each repository outcome, success or error, to the caller's
        // listener without change.
        mUsersRepository.registrarUsuario(nombre, apellido, email, password, "", "", fecha, sexo,
                new IUsersRepository.OnRegisterListener() {
                    @Override
                    public void onSuccess(User usuario) {
                        listener.onSuccess(usuario);
                    }

                    @Override
                    public void onError(String error) {
                        listener.onError(error);
                    }
                });
    }
}
