/*
 * Stand-in for Realm Java (io.realm), not the real library: the base of the stored models.
 */
package io.realm;

public abstract class RealmObject {
}
