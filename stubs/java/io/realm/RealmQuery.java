/*
 * Stand-in for Realm Java (io.realm), not the real library: a query over one class of the
 * in-memory Realm.
 */
package io.realm;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, realm.all(clazz));
    }
}
