/*
 * Holds a playoff value row, keyed by id, that Realm stores and Gson can also fill from JSON.
 * Every public getter, setter and toString goes through the realmGet$/realmSet$ methods of the
 * proxy interface. Here those methods read and write the fields, and a subclass that is a
 * RealmObjectProxy can override them to use the database instead. Both constructors hand such a
 * subclass its object context before anything else.
 */
package ar.com.zenvitix.storage.model.playoffs;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.ar_com_zenvitix_storage_model_playoffs_PlayoffsResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PlayoffsResult extends RealmObject
        implements ar_com_zenvitix_storage_model_playoffs_PlayoffsResultRealmProxyInterface {

    /**
     * Realm keeps one row per id, so copying in a second object with the same id fails unless an
     * update-style copy is used.
     */
    @PrimaryKey
    @SerializedName("id")
    public long id;

    @SerializedName("idclub")
    public String idclub;

    @SerializedName("clave")
    public String clave;

    @SerializedName("valor")
    public String valor;

    @SerializedName("acumulado")
    public long acumulado;

    /**
     * Realm needs this no-argument form and Gson uses it; it sets no values, so the numbers start
     * at 0 and the strings at null.
     */
    public PlayoffsResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public PlayoffsResult(long id, String idclub, String clave, String valor, long acumulado) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the setters, not the fields, so a proxy instance routes them to
        // realmSet$.
        setId(id);
        setIdclub(idclub);
        setClave(clave);
        setValor(valor);
        setAcumulado(acumulado);
    }

    public long getId() {
        return realmGet$id();
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public String getIdclub() {
        return realmGet$idclub();
    }

    public void setIdclub(String idclub) {
        realmSet$idclub(idclub);
    }

    public String getClave() {
        return realmGet$clave();
    }

    public void setClave(String clave) {
        realmSet$clave(clave);
    }

    public String getValor() {
        return realmGet$valor();
    }

    public void setValor(String valor) {
        realmSet$valor(valor);
    }

    public long getAcumulado() {
        return realmGet$acumulado();
    }

    public void setAcumulado(long acumulado) {
        realmSet$acumulado(acumulado);
    }

    @Override
    public String toString() {
        // Reads through realmGet$ rather than the fields so that a proxy instance prints its
        // stored values.
        return "PlayoffsResult{" +
                "id=" + realmGet$id() +
                ", idclub='" + realmGet$idclub() + '\'' +
                ", clave='" + realmGet$clave() + '\'' +
                ", valor='" + realmGet$valor() + '\'' +
                ", acumulado=" + realmGet$acumulado() +
                '}';
    }

    /**
     * These base versions just read or write the matching field; other code goes through the
     * public getters and setters.
     */
    @Override
    public long realmGet$acumulado() {
        return acumulado;
    }

    @Override
    public String realmGet$clave() {
        return clave;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$idclub() {
        return idclub;
    }

    @Override
    public String realmGet$valor() {
        return valor;
    }

    @Override
    public void realmSet$acumulado(long acumulado) {
        this.acumulado = acumulado;
    }

    @Override
    public void realmSet$clave(String clave) {
        this.clave = clave;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$idclub(String idclub) {
        this.idclub = idclub;
    }

    @Override
    public void realmSet$valor(String valor) {
        this.valor = valor;
    }
}
