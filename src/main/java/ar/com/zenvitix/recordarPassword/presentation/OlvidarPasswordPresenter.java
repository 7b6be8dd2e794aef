/*
 * Connects the forgot-password view to the interactor and listens for the interactor's result. The
 * email goes to the interactor unchanged. onError hides the loading indicator and shows the server
 * error, and onSuccess hides the indicator and calls redirectSuccess. The constructor registers
 * this presenter on the view, so the view holds it once construction ends.
 */
package ar.com.zenvitix.recordarPassword.presentation;

import ar.com.zenvitix.recordarPassword.usecases.IOlvidarPassswordInteractor;

import com.google.common.base.Preconditions;

public class OlvidarPasswordPresenter implements OlvidarPasswordMvp.Presenter, IOlvidarPassswordInteractor.OnOlvidarPassswordFinishedListener {

    private final OlvidarPasswordMvp.View mOlvidarPasswordView;
    private final IOlvidarPassswordInteractor mInteractor;

    public OlvidarPasswordPresenter(OlvidarPasswordMvp.View olvidarPasswordView, IOlvidarPassswordInteractor interactor) {
        mOlvidarPasswordView = Preconditions.checkNotNull(olvidarPasswordView);
        mInteractor = Preconditions.checkNotNull(interactor);
        mOlvidarPasswordView.setPresenter(this);
    }
    
	@Override
	public void recordarPasswordByEmail(String email) {
		mInteractor.olvidarPassword(email, this);
	}

	@Override
	public void onError(String message) {
		mOlvidarPasswordView.showLoadingIndicator(false);
		mOlvidarPasswordView.showServerError();
	}

	@Override
	public void onSuccess() {
		mOlvidarPasswordView.showLoadingIndicator(false);
		mOlvidarPasswordView.redirectSuccess();
	}
}
