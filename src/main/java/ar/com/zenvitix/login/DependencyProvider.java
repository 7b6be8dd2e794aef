/*
 * Static factory for LoginInteractor, OlvidarPassswordInteractor, RegistroInteractor and
 * ReenviarCodigoInteractor. Each provider builds a new interactor over the repository returned by
 * provideUsersRepository. That method calls UsersRepository.getInstance with the cloud data
 * source, the user preferences for the given context, and the context itself.
 */
package ar.com.zenvitix.login;

import android.content.Context;

import ar.com.zenvitix.login.data.UsersRepository;
import ar.com.zenvitix.login.data.cloud.CloudUsersDataSource;
import ar.com.zenvitix.login.data.preferences.UserPrefs;
import ar.com.zenvitix.login.domain.usecases.LoginInteractor;
import ar.com.zenvitix.login.domain.usecases.ReenviarCodigoInteractor;
import ar.com.zenvitix.recordarPassword.usecases.OlvidarPassswordInteractor;
import ar.com.zenvitix.registro.usecases.RegistroInteractor;

/**
 * Provides the users repository and the use cases built on it.
 */
public final class DependencyProvider {

    /**
     * Private so that the class is used only through its static methods.
     */
    private DependencyProvider() {}

    /**
     * Every interactor provider calls this again, so whatever instance policy getInstance follows
     * decides whether the use cases share one repository.
     */
    public static UsersRepository provideUsersRepository(Context context) {
        // users repository instance
        return UsersRepository.getInstance(
                CloudUsersDataSource.getInstance(),
                UserPrefs.getInstance(context),
                context);
    }

    /**
     * Returns a new LoginInteractor on each call, as do the other interactor providers below.
     */
    public static LoginInteractor provideLoginInteractor(Context context) {
        // use cases
        return new LoginInteractor(
                provideUsersRepository(context));
    }

    public static OlvidarPassswordInteractor provideOlvidarPassswordInteractor(Context context) {
        // use cases
        return new OlvidarPassswordInteractor(
                provideUsersRepository(context));
    }

    public static RegistroInteractor provideRegistroInteractor(Context context) {
        // use cases
        return new RegistroInteractor(
                provideUsersRepository(context));
    }

    public static ReenviarCodigoInteractor provideReenviarCodigoInteractor(Context context) {
        // use cases
        return new ReenviarCodigoInteractor(
                provideUsersRepository(context));
    }
}
