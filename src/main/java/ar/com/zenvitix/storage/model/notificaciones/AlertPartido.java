/*
 * Gson fills one match entry of a notification from JSON, each field under the key named in its
 * @SerializedName, and @Expose keeps it in when Gson is set to skip unmarked fields. Every field
 * except visitante is held as raw text, ids and fecha included, so any parsing or conversion
 * happens in the code that reads these getters.
 */
package ar.com.zenvitix.storage.model.notificaciones;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlertPartido {

    /**
     * Kept as a String, not a boolean, so whatever the JSON sends is stored as text.
     */
    @SerializedName("televisado")
    @Expose
    private String televisado;
    /**
     * idvisitante and idlocal are text, so comparing them needs equals rather than ==.
     */
    @SerializedName("idvisitante")
    @Expose
    private String idvisitante;
    @SerializedName("referi1")
    @Expose
    private String referi1;
    @SerializedName("referi2")
    @Expose
    private String referi2;
    @SerializedName("logovisitante")
    @Expose
    private String logovisitante;
    @SerializedName("idlocal")
    @Expose
    private String idlocal;
    @SerializedName("estadio")
    @Expose
    private String estadio;
    @SerializedName("local")
    @Expose
    private String local;
    /**
     * No date parsing happens here; the value stays in the form the JSON sent.
     */
    @SerializedName("fecha")
    @Expose
    private String fecha;
    @SerializedName("logolocal")
    @Expose
    private String logolocal;
    @SerializedName("colorvisitante")
    @Expose
    private String colorvisitante;
    /**
     * Typed Object, so Gson picks the Java type from the JSON value: a String for text, a Double
     * for a number, a Boolean, a Map for an object, a List for an array, or null.
     */
    @SerializedName("visitante")
    @Expose
    private Object visitante;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("colorlocal")
    @Expose
    private String colorlocal;
    @SerializedName("comisionado")
    @Expose
    private String comisionado;

    public String getTelevisado() {
        return televisado;
    }

    public void setTelevisado(String televisado) {
        this.televisado = televisado;
    }

    public String getIdvisitante() {
        return idvisitante;
    }

    public void setIdvisitante(String idvisitante) {
        this.idvisitante = idvisitante;
    }

    public String getReferi1() {
        return referi1;
    }

    public void setReferi1(String referi1) {
        this.referi1 = referi1;
    }

    public String getReferi2() {
        return referi2;
    }

    public void setReferi2(String referi2) {
        this.referi2 = referi2;
    }

    public String getLogovisitante() {
        return logovisitante;
    }

    public void setLogovisitante(String logovisitante) {
        this.logovisitante = logovisitante;
    }

    public String getIdlocal() {
        return idlocal;
    }

    public void setIdlocal(String idlocal) {
        this.idlocal = idlocal;
    }

    public String getEstadio() {
        return estadio;
    }

    public void setEstadio(String estadio) {
        this.estadio = estadio;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getLogolocal() {
        return logolocal;
    }

    public void setLogolocal(String logolocal) {
        this.logolocal = logolocal;
    }

    public String getColorvisitante() {
        return colorvisitante;
    }

    public void setColorvisitante(String colorvisitante) {
        this.colorvisitante = colorvisitante;
    }

    /**
     * Returns the deserialized value unconverted, so check its type before casting; calling
     * toString on a Double that arrived as 12 gives 12.0, not 12.
     */
    public Object getVisitante() {
        return visitante;
    }

    public void setVisitante(Object visitante) {
        this.visitante = visitante;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getColorlocal() {
        return colorlocal;
    }

    public void setColorlocal(String colorlocal) {
        this.colorlocal = colorlocal;
    }

    public String getComisionado() {
        return comisionado;
    }

    public void setComisionado(String comisionado) {
        this.comisionado = comisionado;
    }
}
