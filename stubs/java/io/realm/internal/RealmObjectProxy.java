/*
 * Stand-in for Realm Java (io.realm), not the real library. The real library generates proxy
 * subclasses of the models; the in-memory stand-in stores the models themselves, so no object is
 * ever a proxy.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
