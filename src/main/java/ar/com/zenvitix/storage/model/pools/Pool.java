/*
 * Holds a tournament pool that Realm stores and Gson can also fill from JSON, keyed by internalId
 * rather than by the numeric id. Public accessors and toString go through realmGet$/realmSet$,
 * which read the fields here and which a RealmObjectProxy subclass may override. Both constructors
 * inject that subclass's object context first.
 */
package ar.com.zenvitix.storage.model.pools;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ar_com_zenvitix_storage_model_pools_PoolRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Pool extends RealmObject implements ar_com_zenvitix_storage_model_pools_PoolRealmProxyInterface {
    /**
     * Integer rather than int, so it stays null when the JSON omits the key.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    /**
     * This is the primary key, but neither constructor sets it, so it stays null until
     * setInternalId is called; Realm keeps at most one row per value.
     */
    @PrimaryKey
    @SerializedName("internalid")
    @Expose
    private String internalId;

    @SerializedName("pool")
    @Expose
    private String pool;

    private String tournament;

    public Pool() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Pool(Integer id, String pool) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setId(id);
        setPool(pool);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getPool() {
        return realmGet$pool();
    }

    public void setPool(String pool) {
        realmSet$pool(pool);
    }

    public String getTournament() {
        return realmGet$tournament();
    }

    public void setTournament(String tournament) {
        realmSet$tournament(tournament);
    }

    public String getInternalId() {
        return realmGet$internalId();
    }

    public void setInternalId(String internalId) {
        realmSet$internalId(internalId);
    }

    @Override
    public String toString() {
        return "Pool{" +
                "id=" + realmGet$id() +
                "internalId=" + realmGet$internalId() +
                ", pool='" + realmGet$pool() + '\'' +
                ", tournament ='" + realmGet$tournament() + '\'' +
                '}';
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$internalId() {
        return internalId;
    }

    @Override
    public String realmGet$pool() {
        return pool;
    }

    @Override
    public String realmGet$tournament() {
        return tournament;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$internalId(String internalId) {
        this.internalId = internalId;
    }

    @Override
    public void realmSet$pool(String pool) {
        this.pool = pool;
    }

    @Override
    public void realmSet$tournament(String tournament) {
        this.tournament = tournament;
    }

}
