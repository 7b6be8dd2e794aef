/*
 * Stand-in for Realm Java (io.realm), not the real library: the objects a query found.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz, List<E> objects) {
        super(objects);
        this.realm = realm;
        this.clazz = clazz;
    }

    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        realm.delete(clazz, this);
        clear();
        return any;
    }
}
