/*
 * Holds one match summary as Gson deserializes it, with each field bound to the JSON key in its
 * @SerializedName, and lets it cross Android component boundaries as a Parcelable. Scores arrive
 * as strings, the four quarters as nested PartidoCuarto objects, and habilitado and vivo as ints.
 * writeToParcel and the private Parcel constructor must keep one field order, because a Parcel
 * carries no field names. CREATOR is the entry point Android calls to rebuild an instance through
 * that constructor.
 */
package ar.com.zenvitix.storage.model.livescore;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.zenvitix.storage.model.livescores.PartidoCuarto;

import com.google.gson.annotations.SerializedName;

public class PartidoResumen implements Parcelable {
    /**
     * Android looks up this public static field by name when unparcelling, so removing or renaming
     * it makes reading a PartidoResumen from a Parcel fail at runtime.
     */
    public static final Creator<PartidoResumen> CREATOR = new Creator<PartidoResumen>() {

        @Override
        public PartidoResumen createFromParcel(Parcel parcel) {
            return new PartidoResumen(parcel);
        }

        @Override
        public PartidoResumen[] newArray(int i) {
            // Returns an array of the requested length filled with nulls, which the Parcel code
            // then fills itself.
            return new PartidoResumen[i];
        }
    };

    @SerializedName("id")
    private String id; // id del partido
    @SerializedName("local")
    private String local; // nombre del local
    @SerializedName("visita")
    private String visita; // nombre del visitante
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
    @SerializedName("pts_local")
    private String pts_local;
    @SerializedName("pts_visitante")
    private String pts_visitante;
    /**
     * The quarter fields are nested objects rather than strings, so they go into the Parcel as
     * Parcelables and are read back with PartidoCuarto's class loader.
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
     * habilitado and vivo are primitive ints, so a JSON response without these keys leaves them at
     * 0 rather than null.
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
     * Gson can build instances through this no-argument constructor and then set fields
     * reflectively; until then every String and PartidoCuarto field is null and both ints are 0.
     */
    public PartidoResumen() {
    }

    /**
     * Sets only the identity, venue, schedule and image fields; arbitros, estado, the points, the
     * quarters and the video fields stay null, and habilitado and vivo stay 0.
     */
    public PartidoResumen(String id, String local, String visita,
                          String lugar, String fecha, String hora, String fotoestadio,
                          String logo_local, String logo_visita) {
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

    /**
     * Same as the nine-argument constructor plus habilitado, vivo, urlvideovivo and
     * serviciovideovivo; arbitros, estado, the points and the quarter objects still stay null.
     */
    public PartidoResumen(String id, String local, String visita, String lugar, String fecha, String hora, String fotoestadio, String logo_local, String logo_visita, int habilitado, int vivo, String urlvideovivo, String serviciovideovivo) {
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

    @Override
    public String toString() {
        // Covers the fields from id through vivo but leaves out q1 to q4, urlvideovivo and
        // serviciovideovivo, so it does not show everything a Parcel carries; estado is printed
        // without quotes.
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

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the written values; only strings, ints and the
        // quarter Parcelables are written.
        return 0;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them: thirteen strings, four quarter
     * Parcelables, two ints, then two strings. A new field's read must go here at the same
     * position as its write, or every later field comes back shifted.
     */
    private PartidoResumen(Parcel source) {
        id = source.readString();
        local = source.readString();
        visita = source.readString();
        lugar = source.readString();
        fecha = source.readString();
        hora = source.readString();
        fotoestadio = source.readString();
        logo_local = source.readString();
        logo_visita = source.readString();
        arbitros = source.readString();
        estado = source.readString();
        pts_local = source.readString();
        pts_visitante = source.readString();
        // A quarter that was written as null comes back as null here, so q1 to q4 may be null
        // after unparcelling just as after Gson.
        q1 = source.readParcelable(PartidoCuarto.class.getClassLoader());
        q2 = source.readParcelable(PartidoCuarto.class.getClassLoader());
        q3 = source.readParcelable(PartidoCuarto.class.getClassLoader());
        q4 = source.readParcelable(PartidoCuarto.class.getClassLoader());
        habilitado = source.readInt();
        vivo = source.readInt();
        urlvideovivo = source.readString();
        serviciovideovivo = source.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null, so fields that no constructor or Gson ever set can still be
        // written and come back null.
        parcel.writeString(id);
        parcel.writeString(local);
        parcel.writeString(visita);
        parcel.writeString(lugar);
        parcel.writeString(fecha);
        parcel.writeString(hora);
        parcel.writeString(fotoestadio);
        parcel.writeString(logo_local);
        parcel.writeString(logo_visita);
        parcel.writeString(arbitros);
        parcel.writeString(estado);
        parcel.writeString(pts_local);
        parcel.writeString(pts_visitante);
        // flags is passed on so the nested quarter objects are written with the same write flags
        // as this object.
        parcel.writeParcelable(q1, flags);
        parcel.writeParcelable(q2, flags);
        parcel.writeParcelable(q3, flags);
        parcel.writeParcelable(q4, flags);
        parcel.writeInt(habilitado);
        parcel.writeInt(vivo);
        parcel.writeString(urlvideovivo);
        parcel.writeString(serviciovideovivo);
    }

    private void readFromParcel(Parcel parcel) {
        id = parcel.readString();
        local = parcel.readString();
        visita = parcel.readString();
        lugar = parcel.readString();
        fecha = parcel.readString();
        hora = parcel.readString();
        fotoestadio = parcel.readString();
        logo_local = parcel.readString();
        logo_visita = parcel.readString();
        arbitros = parcel.readString();
        estado = parcel.readString();
        pts_local = parcel.readString();
        pts_visitante = parcel.readString();
        habilitado = parcel.readInt();
        vivo = parcel.readInt();
        q1 = parcel.readParcelable(PartidoCuarto.class.getClassLoader());
        q2 = parcel.readParcelable(PartidoCuarto.class.getClassLoader());
        q3 = parcel.readParcelable(PartidoCuarto.class.getClassLoader());
        q4 = parcel.readParcelable(PartidoCuarto.class.getClassLoader());
        urlvideovivo = parcel.readString();
        serviciovideovivo = parcel.readString();
    }

}
