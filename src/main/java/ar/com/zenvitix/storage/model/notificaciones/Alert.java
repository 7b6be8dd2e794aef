/*
 * Gson maps JSON keys to these fields by their @SerializedName, giving a notification with a group
 * string, an open string and a list of AlertPartido match entries.
 */
package ar.com.zenvitix.storage.model.notificaciones;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Alert {

    @SerializedName("android_group")
    @Expose
    private String androidGroup;
    @SerializedName("open")
    @Expose
    private String open;
    /**
     * Keeps this empty list when the JSON omits the key, so getPartidos is then non-null;
     * setPartidos stores whatever list it is given.
     */
    @SerializedName("partidos")
    @Expose
    private List<AlertPartido> partidos = new ArrayList<>();

    public String getAndroidGroup() {
        return androidGroup;
    }

    public void setAndroidGroup(String androidGroup) {
        this.androidGroup = androidGroup;
    }

    public String getOpen() {
        return open;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public List<AlertPartido> getPartidos() {
        return partidos;
    }

    public void setPartidos(List<AlertPartido> partidos) {
        this.partidos = partidos;
    }

}
