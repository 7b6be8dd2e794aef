/*
 * Stand-in for Realm Java (io.realm), not the real library: Realm's engine is native Android code
 * that can't run on the JVM. This keeps the objects of each class in memory, with only what the
 * app calls; objects with a @PrimaryKey replace the stored one of the same key.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.annotations.PrimaryKey;

public final class Realm {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static final Realm DEFAULT = new Realm();

    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    private boolean inTransaction;

    private Realm() {
    }

    /**
     * Empties every stored class, unlike Realm, whose init only sets the library up and leaves
     * stored data in place.
     */
    public static synchronized void init(Context context) {
        DEFAULT.tables.clear();
    }

    public static Realm getDefaultInstance() {
        return DEFAULT;
    }

    public synchronized void executeTransaction(Transaction transaction) {
        Map<Class<?>, List<Object>> before = new HashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            before.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
        inTransaction = true;
        try {
            transaction.execute(this);
        } catch (RuntimeException e) {
            tables.clear();
            tables.putAll(before);
            throw e;
        } finally {
            inTransaction = false;
        }
    }

    /** The objects live in memory for the whole process, so closing an instance releases nothing. */
    public void close() {
    }

    /**
     * A stored object with the same primary key is replaced, where Realm's copyToRealm throws; the
     * argument itself comes back, not a managed copy.
     */
    public synchronized <E extends RealmObject> E copyToRealm(E object) {
        checkInTransaction();
        List<Object> table = table(object.getClass());
        Object key = primaryKey(object);
        if (key != null) {
            for (int i = 0; i < table.size(); i++) {
                if (key.equals(primaryKey(table.get(i)))) {
                    table.set(i, object);
                    return object;
                }
            }
        }
        table.add(object);
        return object;
    }

    public synchronized <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Returns the same objects in a new list, not detached copies as Realm does.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copy = new ArrayList<>();
        for (E object : objects) {
            copy.add(object);
        }
        return copy;
    }

    synchronized <E> List<E> all(Class<E> clazz) {
        List<E> list = new ArrayList<>();
        for (Object o : table(clazz)) {
            list.add(clazz.cast(o));
        }
        return list;
    }

    synchronized void delete(Class<?> clazz, List<?> objects) {
        checkInTransaction();
        table(clazz).removeAll(objects);
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private List<Object> table(Class<?> clazz) {
        List<Object> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static Object primaryKey(Object object) {
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    try {
                        field.setAccessible(true);
                        return field.get(object);
                    } catch (IllegalAccessException e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
