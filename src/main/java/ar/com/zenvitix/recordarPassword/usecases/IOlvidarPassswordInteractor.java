/*
 * Contract for a password recovery request that reports its outcome through a success or an error
 * callback.
 */
package ar.com.zenvitix.recordarPassword.usecases;

public interface IOlvidarPassswordInteractor {

    interface OnOlvidarPassswordFinishedListener {
        void onError(String message);
        void onSuccess();
    }

    void olvidarPassword(String username, final OnOlvidarPassswordFinishedListener listener);
}
