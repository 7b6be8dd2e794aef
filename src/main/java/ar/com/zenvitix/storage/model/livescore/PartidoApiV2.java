/*
 * Holds one match record from JSON, where Gson fills each private field from the key named in its
 * @SerializedName, and lets that record travel between Android components as a Parcelable.
 * writeToParcel writes the id with writeValue and the remaining fields as strings in a fixed
 * order. The Parcel constructor reads them back in that same order, so the two lists must always
 * be edited together. Getters and setters only read and assign fields with no conversion, and
 * toString prints a subset of the fields for logging.
 */
package ar.com.zenvitix.storage.model.livescore;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Clase que sirve para contener los datos de un partido que proviene del API
 * 2.0
 */

public class PartidoApiV2 implements Parcelable {

    // region Atributos

    @SerializedName("id") private Integer id;
    /**
     * Every value except id and televisado is kept as the raw JSON string, scores included, so any
     * numeric use must parse it first.
     */
    @SerializedName("zona") private String zona;

    @SerializedName("local") private String local;
    @SerializedName("idlocal") private String idlocal;
    @SerializedName("scorelocal") private String scorelocal;
    @SerializedName("logolocal") private String logolocal;
    @SerializedName("logoviejolocal") private String logoviejolocal;
    @SerializedName("colorlocal") private String colorlocal;

    @SerializedName("visitante") private String visitante;
    @SerializedName("idvisitante") private String idvisitante;
    @SerializedName("scorevisitante") private String scorevisitante;
    @SerializedName("logovisitante") private String logovisitante;
    @SerializedName("logoviejovisitante") private String logoviejovisitante;
    @SerializedName("colorvisitante") private String colorvisitante;

    @SerializedName("fecha") private String fecha;
    @SerializedName("estadio") private String estadio;
    /**
     * Declared as Object so Gson accepts any JSON type for this key: a string stays a String,
     * while a number, object or array becomes a Double, Map or List.
     */
    @SerializedName("televisado") private Object televisado;

    @SerializedName("boxscore") private String boxscore;
    @SerializedName("estado") private String estado;

    // endregion


    // region creadores

    public static final Creator<PartidoApiV2> CREATOR = new Creator<PartidoApiV2>() {
        // Delegates to the Parcel constructor, which consumes the values in the order
        // writeToParcel produced them.
        public PartidoApiV2 createFromParcel(Parcel in) {
            return new PartidoApiV2(in);
        }

        public PartidoApiV2[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel uses when unpacking
            // arrays of this type.
            return new PartidoApiV2[size];
        }
    };

    /**
     * Reads values strictly in write order: Parcel has no field names, so reading one entry out of
     * place shifts every later field into the wrong member.
     */
    protected PartidoApiV2(Parcel in) {

        // readValue pairs with writeValue, which stores a type tag before the value, so a null id
        // comes back as null instead of failing or turning into 0.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.zona = in.readString();

        this.local = in.readString();
        this.idlocal = in.readString();
        this.scorelocal = in.readString();
        this.logolocal = in.readString();
        this.logoviejolocal = in.readString();
        this.colorlocal = in.readString();

        this.visitante = in.readString();
        this.idvisitante = in.readString();
        this.scorevisitante = in.readString();
        this.logovisitante = in.readString();
        this.logoviejovisitante = in.readString();
        this.colorvisitante = in.readString();

        this.fecha = in.readString();
        this.estadio = in.readString();

        this.boxscore = in.readString();

        this.estado = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors needing special handling.
        return 0;
    }

    // endregion

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        // writeValue is used because writeInt cannot represent a null Integer; the constructor
        // must read this first entry with readValue.
        parcel.writeValue(id);
        // From here on each field is a single writeString, matching one readString in the
        // constructor at the same position.
        parcel.writeString(zona);
        parcel.writeString(local);
        parcel.writeString(idlocal);
        parcel.writeString(scorelocal);
        parcel.writeString(logolocal);
        parcel.writeString(logoviejolocal);
        parcel.writeString(colorlocal);
        parcel.writeString(visitante);
        parcel.writeString(idvisitante);
        parcel.writeString(scorevisitante);
        parcel.writeString(logovisitante);
        parcel.writeString(logoviejovisitante);
        parcel.writeString(colorvisitante);
        parcel.writeString(fecha);
        parcel.writeString(estadio);
        parcel.writeString(boxscore);
        parcel.writeString(estado);
    }


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getZona() {
        return zona;
    }

    public void setZona(String zona) {
        this.zona = zona;
    }


    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getIdlocal() {
        return idlocal;
    }

    public void setIdlocal(String idlocal) {
        this.idlocal = idlocal;
    }

    public String getScorelocal() {
        return scorelocal;
    }

    public void setScorelocal(String scorelocal) {
        this.scorelocal = scorelocal;
    }

    public String getLogolocal() {
        return logolocal;
    }

    public void setLogolocal(String logolocal) {
        this.logolocal = logolocal;
    }

    public String getLogoviejolocal() {
        return logoviejolocal;
    }

    public void setLogoviejolocal(String logoviejolocal) {
        this.logoviejolocal = logoviejolocal;
    }

    public String getColorlocal() {
        return colorlocal;
    }

    public void setColorlocal(String colorlocal) {
        this.colorlocal = colorlocal;
    }

    public String getVisitante() {
        return visitante;
    }

    public void setVisitante(String visitante) {
        this.visitante = visitante;
    }

    public String getIdvisitante() {
        return idvisitante;
    }

    public void setIdvisitante(String idvisitante) {
        this.idvisitante = idvisitante;
    }

    public String getScorevisitante() {
        return scorevisitante;
    }

    public void setScorevisitante(String scorevisitante) {
        this.scorevisitante = scorevisitante;
    }

    public String getLogovisitante() {
        return logovisitante;
    }

    public void setLogovisitante(String logovisitante) {
        this.logovisitante = logovisitante;
    }

    public String getLogoviejovisitante() {
        return logoviejovisitante;
    }

    public void setLogoviejovisitante(String logoviejovisitante) {
        this.logoviejovisitante = logoviejovisitante;
    }

    public String getColorvisitante() {
        return colorvisitante;
    }

    public void setColorvisitante(String colorvisitante) {
        this.colorvisitante = colorvisitante;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getEstadio() {
        return estadio;
    }

    public void setEstadio(String estadio) {
        this.estadio = estadio;
    }

    public Object getTelevisado() {
        return televisado;
    }

    public void setTelevisado(Object televisado) {
        this.televisado = televisado;
    }

    public String getBoxscore() {
        return boxscore;
    }

    public void setBoxscore(String boxscore) {
        this.boxscore = boxscore;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    @Override
    public String toString() {
        // Only id, teams, state, date, boxscore link and scores are printed; the zone, ids, logos,
        // colours, stadium and broadcast value are left out.
        return "PartidoApiV2{" +
                "id='" + id + '\'' +
                ", local='" + local + '\'' +
                ", visitante='" + visitante + '\'' +
                ", estado='" + estado + '\'' +
                ", fecha ='" + fecha +'\'' +
                ", boxscore ='" + boxscore + '\'' +
                ", score_local='" + scorelocal + '\'' +
                ", score_visitante='" + scorevisitante+ '\'' +
                '}';
    }


}
