/*
 * Stand-in for the interface that Realm's annotation processor generates for Pool: its accessors.
 */
package io.realm;

public interface ar_com_zenvitix_storage_model_pools_PoolRealmProxyInterface {
    Integer realmGet$id();
    void realmSet$id(Integer id);
    String realmGet$internalId();
    void realmSet$internalId(String internalId);
    String realmGet$pool();
    void realmSet$pool(String pool);
    String realmGet$tournament();
    void realmSet$tournament(String tournament);
}
