/*
 * Connects the resend-code view to its interactor and acts as the listener for both the resend and
 * the activation requests. Each success callback hides the loading indicator and picks its own
 * redirect, while both error paths show the same server error.
 */
package ar.com.zenvitix.login.presentation;

import ar.com.zenvitix.login.domain.usecases.IReenviarCodigoInteractor;

public class ReenviarCodigoPresenter implements ReenviarCodigoMvp.Presenter,
        IReenviarCodigoInteractor.OnReenviarCodigoFinishedListener,
        IReenviarCodigoInteractor.OnActivarUsuarioFinishedListener {

    private final ReenviarCodigoMvp.View mView;
    private final IReenviarCodigoInteractor mInteractor;

    public ReenviarCodigoPresenter(ReenviarCodigoMvp.View view, IReenviarCodigoInteractor interactor) {
        mView = view;
        mInteractor = interactor;
        // Registers with the view during construction, so the view can call the presenter as soon
        // as it exists.
        mView.setPresenter(this);
    }

    @Override
    public void onError(String errorMessage) {
        // The error message is not passed on; the view only shows its generic server error.
        mView.showLoadingIndicator(false);
        mView.showServerError();
    }

    @Override
    public void onSuccess() {
        mView.showLoadingIndicator(false);
        mView.redirectSuccess();
    }

    @Override
    public void reenviarCodigodByEmail(String form) {
        mInteractor.reenviarCodigo(form, this);
    }

    @Override
    public void activarUsuario(String code) {
        mInteractor.activarUsuario(code,this);
    }

    @Override
    public void onErrorActivar(String errorMessage) {
        mView.showLoadingIndicator(false);
        mView.showServerError();
    }

    @Override
    public void onSuccessActivar() {
        mView.showLoadingIndicator(false);
        mView.redirectContenidosSuccess();
    }
}
