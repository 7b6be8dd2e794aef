/*
 * Stand-in for the interface that Realm's annotation processor generates for PlayoffsResult: its
 * accessors.
 */
package io.realm;

public interface ar_com_zenvitix_storage_model_playoffs_PlayoffsResultRealmProxyInterface {
    long realmGet$id();
    void realmSet$id(long id);
    String realmGet$idclub();
    void realmSet$idclub(String idclub);
    String realmGet$clave();
    void realmSet$clave(String clave);
    String realmGet$valor();
    void realmSet$valor(String valor);
    long realmGet$acumulado();
    void realmSet$acumulado(long acumulado);
}
