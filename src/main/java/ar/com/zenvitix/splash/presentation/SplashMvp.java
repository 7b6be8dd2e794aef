/*
 * Declares the splash screen contracts: a view that shows loading, populates data and takes its
 * presenter, and a presenter that populates data.
 */
package ar.com.zenvitix.splash.presentation;

public interface SplashMvp {

    interface View{

        void showLoadingIndicator(boolean show);
        void populateDB();
        void setPresenter(Presenter presenter);
    }

    interface Presenter{

        void showPackageInfo();
        void populateDB();
    }

}
