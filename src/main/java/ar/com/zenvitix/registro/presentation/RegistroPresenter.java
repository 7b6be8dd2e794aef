/*
 * Drives the registration screen: a submit turns the loading indicator on and hands the fields to
 * the interactor, with this presenter as its listener. Each answer turns the indicator off, then
 * shows the error or routes by the account's active flag.
 */
package ar.com.zenvitix.registro.presentation;

import ar.com.zenvitix.login.domain.entities.User;
import ar.com.zenvitix.registro.usecases.RegistroInteractor;

import com.google.common.base.Preconditions;

public class RegistroPresenter implements RegistroMvp.Presenter, RegistroInteractor.OnRegistroFinishedListener {

    private final RegistroMvp.View mRegistroView;
    private final RegistroInteractor mInteractor;

    public RegistroPresenter(RegistroMvp.View registroView, RegistroInteractor interactor) {
        mRegistroView = Preconditions.checkNotNull(registroView);
        mInteractor = Preconditions.checkNotNull(interactor);
        mRegistroView.setPresenter(this);
    }

    /**
     * The account server has no place for country, province and city, so they are not passed on.
     */
    @Override
    public void registrarUsuario(String email, String nombreApellido, String password, String fecha,
                                 String sexo, String pais, String provincia, String ciudad) {
        mRegistroView.showLoadingIndicator(true);
        mInteractor.registrarUsuario(email, nombreApellido, password, fecha, sexo, this);
    }

    @Override
    public void onError(String message) {
        mRegistroView.showLoadingIndicator(false);
        mRegistroView.showServerError(message);
    }

    @Override
    public void onSuccess(User user) {
        // parseBoolean takes only "true", ignoring case, as active, so a null or any other value
        // sends the user to activation.
        mRegistroView.showLoadingIndicator(false);
        // validacion de usuario activo
        if (Boolean.parseBoolean(user.getActive()))
            mRegistroView.redirectSuccess(user);
        else
            mRegistroView.redirectActivarCuenta(user);
    }
}
