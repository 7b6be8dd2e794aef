package ar.com.zenvitix.recordarPassword.presentation;

/**
 * Interface for the forgotten password screen.
 */
public interface OlvidarPasswordMvp {

    interface View {

        /**
         * Email address error.
         */
        void showEmailError();

        /**
         * The password recovery request failed.
         */
        void showServerError();

        /**
         * Password recovery success, redirect.
         */
        void redirectSuccess();

        /**
         * Show or hide the activity indicator on UI.
         */
        void showLoadingIndicator(boolean active);

        void setPresenter(Presenter presenter);
    }

    interface Presenter {

        void recordarPasswordByEmail(String email);
    }

}
