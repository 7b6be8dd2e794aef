/*
 * Holds a match summary that Gson fills from a JSON object and that Android can pass between
 * components as a Parcelable. Most data stays as String, with habilitado and vivo as ints and q1
 * to q4 as nested PartidoCuarto objects. CREATOR hands each incoming Parcel to the private Parcel
 * constructor, which must read fields in exactly the order writeToParcel writes them: thirteen
 * strings, four parcelables, two ints, then seven strings. The public constructors fill only part
 * of the state and leave the rest null or 0.
 */
package ar.com.zenvitix.storage.model.livescore;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.zenvitix.storage.model.livescores.PartidoCuarto;

import com.google.gson.annotations.SerializedName;

public class FIBAPartidoResumen implements Parcelable {

    @SerializedName("id")
    private String id;

    @SerializedName("local")
    private String local;

    @SerializedName("visita")
    private String visita;

    @SerializedName("lugar")
    private String lugar;

    @SerializedName("fecha")
    private String fecha;

    @SerializedName("hora")
    private String hora;

    @SerializedName("fotoestadio")
    private String fotoestadio;

    @SerializedName("logo_local")
    private String logo_local;

    @SerializedName("logo_visita")
    private String logo_visita;

    @SerializedName("arbitros")
    private String arbitros;

    @SerializedName("estado")
    private String estado;

    /**
     * Scores are kept as the strings Gson received, so comparing or adding them needs parsing, and
     * either may be null if its key is missing.
     */
    @SerializedName("pts_local")
    private String pts_local;

    @SerializedName("pts_visitante")
    private String pts_visitante;

    /**
     * Each quarter is a nested JSON object bound to PartidoCuarto, and a missing key leaves it
     * null. The parcel round trip keeps that null, because writeParcelable writes a null marker
     * and readParcelable returns null for it.
     */
    @SerializedName("q1")
    private PartidoCuarto q1;

    @SerializedName("q2")
    private PartidoCuarto q2;

    @SerializedName("q3")
    private PartidoCuarto q3;

    @SerializedName("q4")
    private PartidoCuarto q4;


    /**
     * A primitive int, so a missing key leaves 0 and, after parsing, absence cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("habilitado")
    private int habilitado;

    @SerializedName("vivo")
    private int vivo;

    @SerializedName("urlvideovivo")
    private String urlvideovivo;

    @SerializedName("serviciovideovivo")
    private String serviciovideovivo;

    /**
     * The JSON key is "idTeam", not the field name, so renaming the field keeps parsing working,
     * but changing the annotation string would leave it null.
     */
    @SerializedName("idTeam")
    private String idTeamLocal;

    @SerializedName("idClub")
    private String idClub;

    @SerializedName("colorLocal")
    private String colorLocal;

    @SerializedName("colorVisitante")
    private String colorVisitante;

    /**
     * Unlike its local counterpart above, which reads the shorter "idTeam" key, this field's key
     * matches its name.
     */
    @SerializedName("idTeamVisitante")
    private String idTeamVisitante;

    /**
     * Sets only the nine identity and venue strings; scores, quarters, ids, colors and video
     * fields stay null, and habilitado and vivo stay 0.
     */
    public FIBAPartidoResumen(String id, String local, String visita, String lugar, String fecha, String hora, String fotoestadio, String logo_local, String logo_visita) {
        this.id = id;
        this.local = local;
        this.visita = visita;
        this.lugar = lugar;
        this.fecha = fecha;
        this.hora = hora;
        this.fotoestadio = fotoestadio;
        this.logo_local = logo_local;
        this.logo_visita = logo_visita;
    }
    /**
     * Gson can use this no-argument constructor to create instances before assigning fields by
     * reflection, so every field starts at its Java default.
     */
    public FIBAPartidoResumen() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocal() {
        return local;
    }

    public void setLocal(String local) {
        this.local = local;
    }

    public String getVisita() {
        return visita;
    }

    public void setVisita(String visita) {
        this.visita = visita;
    }

    public String getLugar() {
        return lugar;
    }

    public void setLugar(String lugar) {
        this.lugar = lugar;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getFotoestadio() {
        return fotoestadio;
    }

    public void setFotoestadio(String fotoestadio) {
        this.fotoestadio = fotoestadio;
    }

    public String getLogo_local() {
        return logo_local;
    }

    public void setLogo_local(String logo_local) {
        this.logo_local = logo_local;
    }

    public String getLogo_visita() {
        return logo_visita;
    }

    public void setLogo_visita(String logo_visita) {
        this.logo_visita = logo_visita;
    }

    public String getArbitros() {
        return arbitros;
    }

    public void setArbitros(String arbitros) {
        this.arbitros = arbitros;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getPts_local() {
        return pts_local;
    }

    public void setPts_local(String pts_local) {
        this.pts_local = pts_local;
    }

    public String getPts_visitante() {
        return pts_visitante;
    }

    public void setPts_visitante(String pts_visitante) {
        this.pts_visitante = pts_visitante;
    }

    public PartidoCuarto getQ1() {
        return q1;
    }

    public void setQ1(PartidoCuarto q1) {
        this.q1 = q1;
    }

    public PartidoCuarto getQ2() {
        return q2;
    }

    public void setQ2(PartidoCuarto q2) {
        this.q2 = q2;
    }

    public PartidoCuarto getQ3() {
        return q3;
    }

    public void setQ3(PartidoCuarto q3) {
        this.q3 = q3;
    }

    public PartidoCuarto getQ4() {
        return q4;
    }

    public void setQ4(PartidoCuarto q4) {
        this.q4 = q4;
    }

    public int getHabilitado() {
        return habilitado;
    }

    public void setHabilitado(int habilitado) {
        this.habilitado = habilitado;
    }

    public int getVivo() {
        return vivo;
    }

    public void setVivo(int vivo) {
        this.vivo = vivo;
    }

    public String getUrlvideovivo() {
        return urlvideovivo;
    }

    public void setUrlvideovivo(String urlvideovivo) {
        this.urlvideovivo = urlvideovivo;
    }

    public String getServiciovideovivo() {
        return serviciovideovivo;
    }

    public void setServiciovideovivo(String serviciovideovivo) {
        this.serviciovideovivo = serviciovideovivo;
    }

    public String getIdTeamLocal() {
        return idTeamLocal;
    }

    public void setIdTeamLocal(String idTeamLocal) {
        this.idTeamLocal = idTeamLocal;
    }

    public String getIdClub() {
        return idClub;
    }

    public void setIdClub(String idClub) {
        this.idClub = idClub;
    }

    public String getColorLocal() {
        return colorLocal;
    }

    public void setColorLocal(String colorLocal) {
        this.colorLocal = colorLocal;
    }

    public String getColorVisitante() {
        return colorVisitante;
    }

    public void setColorVisitante(String colorVisitante) {
        this.colorVisitante = colorVisitante;
    }

    /**
     * Adds habilitado, vivo and the two video strings to the nine-string form; arbitros, estado,
     * scores, quarters, team and club ids and colors remain null.
     */
    public FIBAPartidoResumen(String id, String local, String visita, String lugar, String fecha, String hora,
                              String fotoestadio, String logo_local, String logo_visita, int habilitado, int vivo, String urlvideovivo, String serviciovideovivo) {
        this.id = id;
        this.local = local;
        this.visita = visita;
        this.lugar = lugar;
        this.fecha = fecha;
        this.hora = hora;
        this.fotoestadio = fotoestadio;
        this.logo_local = logo_local;
        this.logo_visita = logo_visita;
        this.habilitado = habilitado;
        this.vivo = vivo;
        this.urlvideovivo = urlvideovivo;
        this.serviciovideovivo = serviciovideovivo;
    }

    /**
     * Output is tagged "PartidoResumen" rather than the class name and covers fifteen fields,
     * skipping q1 to q4, the video strings, ids and colors, so those never appear in logs.
     */
    @Override
    public String toString() {
        return "PartidoResumen{" +
                "id='" + id + '\'' +
                ", local='" + local + '\'' +
                ", visita='" + visita + '\'' +
                ", lugar='" + lugar + '\'' +
                ", fecha='" + fecha + '\'' +
                ", hora='" + hora + '\'' +
                ", fotoestadio='" + fotoestadio + '\'' +
                ", logo_local='" + logo_local + '\'' +
                ", logo_visita='" + logo_visita + '\'' +
                ", arbitros='" + arbitros + '\'' +
                ", estado=" + estado +
                ", pts_local='" + pts_local + '\'' +
                ", pts_visitante='" + pts_visitante + '\'' +
                ", habilitado='" + habilitado + '\'' +
                ", vivo='" + vivo + '\'' +
                '}';
    }

    /**
     * Android looks up this static field by name when unparceling. createFromParcel delegates to
     * the private constructor, and newArray only allocates an array of nulls for typed array
     * reads.
     */
    public static final Parcelable.Creator<FIBAPartidoResumen> CREATOR = new Parcelable.Creator<FIBAPartidoResumen>() {
        public FIBAPartidoResumen createFromParcel(Parcel in) {
            return new FIBAPartidoResumen(in);
        }

        public FIBAPartidoResumen[] newArray(int size) {
            return new FIBAPartidoResumen[size];
        }
    };

    /**
     * Reads must mirror writeToParcel slot for slot. A Parcel carries no field names, so an extra
     * or missing read shifts every later value, for example reading q1 where a string was written.
     */
    private FIBAPartidoResumen(Parcel in) {
        id = in.readString();
        local = in.readString();
        visita = in.readString();
        lugar = in.readString();
        fecha = in.readString();
        hora = in.readString();
        fotoestadio = in.readString();
        logo_local = in.readString();
        logo_visita = in.readString();
        arbitros = in.readString();
        estado = in.readString();
        pts_local = in.readString();
        pts_visitante = in.readString();
        // PartidoCuarto's class loader lets the Parcel locate that class when rebuilding the
        // nested object; a null loader falls back to a default that may not see app classes.
        q1 = in.readParcelable(PartidoCuarto.class.getClassLoader());
        q2 = in.readParcelable(PartidoCuarto.class.getClassLoader());
        q3 = in.readParcelable(PartidoCuarto.class.getClassLoader());
        q4 = in.readParcelable(PartidoCuarto.class.getClassLoader());
        // The two ints sit between the quarter objects and the trailing strings here and in
        // writeToParcel, and they must stay at this position in both.
        habilitado = in.readInt();
        vivo = in.readInt();
        urlvideovivo = in.readString();
        serviciovideovivo = in.readString();
        idTeamLocal = in.readString();
        idClub = in.readString();
        colorLocal = in.readString();
        colorVisitante = in.readString();
        idTeamVisitante = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * flags is passed unchanged to the nested PartidoCuarto writes. writeString accepts null, so
     * absent strings come back as null after the round trip.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(local);
        dest.writeString(visita);
        dest.writeString(lugar);
        dest.writeString(fecha);
        dest.writeString(hora);
        dest.writeString(fotoestadio);
        dest.writeString(logo_local);
        dest.writeString(logo_visita);
        dest.writeString(arbitros);
        dest.writeString(estado);
        dest.writeString(pts_local);
        dest.writeString(pts_visitante);
        // Each nested quarter is written with its class name so readParcelable can rebuild it; a
        // null quarter costs only a null marker.
        dest.writeParcelable(q1, flags);
        dest.writeParcelable(q2, flags);
        dest.writeParcelable(q3, flags);
        dest.writeParcelable(q4, flags);
        dest.writeInt(habilitado);
        dest.writeInt(vivo);
        dest.writeString(urlvideovivo);
        dest.writeString(serviciovideovivo);
        dest.writeString(idTeamLocal);
        dest.writeString(idClub);
        dest.writeString(colorLocal);
        dest.writeString(colorVisitante);
        // idTeamVisitante fills the last slot, so any field written after it must also be read
        // last in the Parcel constructor.
        dest.writeString(idTeamVisitante);

    }

    private void readFromParcel(Parcel in) {
        id = in.readString();
        local = in.readString();
        visita = in.readString();
        lugar = in.readString();
        fecha = in.readString();
        hora = in.readString();
        fotoestadio = in.readString();
        logo_local = in.readString();
        logo_visita = in.readString();
        arbitros = in.readString();
        estado = in.readString();
        pts_local = in.readString();
        pts_visitante = in.readString();
        habilitado = in.readInt();
        vivo = in.readInt();
        q1 = in.readParcelable(PartidoCuarto.class.getClassLoader());
        q2 = in.readParcelable(PartidoCuarto.class.getClassLoader());
        q3 = in.readParcelable(PartidoCuarto.class.getClassLoader());
        q4 = in.readParcelable(PartidoCuarto.class.getClassLoader());
        urlvideovivo = in.readString();
        serviciovideovivo = in.readString();
        idTeamLocal = in.readString();
        idClub = in.readString();
        colorLocal = in.readString();
        colorVisitante = in.readString();
        idTeamVisitante = in.readString();
    }

    /**
     * Returns the id parsed from the "idTeamVisitante" key, or null if it was absent or never set.
     */
    public String getIdTeamVisitante() {
        return idTeamVisitante;
    }

    public void setIdTeamVisitante(String idTeamVisitante) {
        this.idTeamVisitante = idTeamVisitante;
    }
}
