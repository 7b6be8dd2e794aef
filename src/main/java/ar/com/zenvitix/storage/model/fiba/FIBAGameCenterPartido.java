/*
 * Carries one game record read from JSON through Gson key mappings, moves it between Android
 * components as a Parcelable, and narrows it to a PartidoResumen. Every field except habilitado
 * and vivo is a String, scores and dates included, so no parsing or validation happens here. The
 * Parcel constructor, readFromParcel and writeToParcel each walk all 31 fields in one fixed order,
 * and CREATOR rebuilds instances through that constructor. Getters and setters hold no logic, so a
 * null from missing JSON or Parcel data passes through unchanged.
 */
package ar.com.zenvitix.storage.model.fiba;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.zenvitix.storage.model.livescore.PartidoResumen;

import com.google.gson.annotations.SerializedName;

public class FIBAGameCenterPartido implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("local")
    private String local;

    @SerializedName("visita")
    private String visita;

    @SerializedName("lugar")
    private String lugar;

    @SerializedName("fotoestadio")
    private String fotoestadio;

    @SerializedName("logo_local")
    private String logo_local;

    @SerializedName("logo_visita")
    private String logo_visita;

    /**
     * habilitado and vivo are the only int fields; a key absent from the JSON leaves 0, and they
     * travel through the Parcel with writeInt and readInt rather than as strings.
     */
    @SerializedName("habilitado")
    private int habilitado;

    @SerializedName("vivo")
    private int vivo;

    @SerializedName("video")
    private String video;

    @SerializedName("sede_local")
    private String sede_local;

    @SerializedName("sede_visitante")
    private String sede_visitante;

    /**
     * Colors are raw strings with no format check, so any conversion to a color value has to cope
     * with null or malformed text.
     */
    @SerializedName("color_local")
    private String color_local;

    @SerializedName("color_visitante")
    private String color_visitante;

    @SerializedName("estado")
    private String estado;

    @SerializedName("periodo")
    private String periodo;

    @SerializedName("timex")
    private String timex;

    /**
     * Scores stay as text exactly as received; compare or sum them only after parsing, since as
     * strings "10" sorts before "9".
     */
    @SerializedName("score_local")
    private String score_local;

    @SerializedName("score_visitante")
    private String score_visitante;

    @SerializedName("fixture")
    private String fixture;

    @SerializedName("parciales_local")
    private String parciales_local;

    @SerializedName("parciales_visitante")
    private String parciales_visitante;

    /**
     * Date and time are separate unparsed strings; neither is validated, and both pass to
     * PartidoResumen as received.
     */
    @SerializedName("fecha")
    private String fecha;

    @SerializedName("hora")
    private String hora;

    /**
     * Referees occupy three fixed slots; a key absent from the JSON leaves that slot null.
     */
    @SerializedName("arbitro1")
    private String arbitro1;

    @SerializedName("arbitro2")
    private String arbitro2;

    @SerializedName("arbitro3")
    private String arbitro3;

    @SerializedName("transmiten")
    private String transmiten;

    @SerializedName("videovivo")
    private String videovivo;

    /**
     * Of the video-related fields, only urlvideovivo and serviciovideovivo reach PartidoResumen;
     * video and videovivo stay on this object.
     */
    @SerializedName("urlvideovivo")
    private String urlvideovivo;

    @SerializedName("serviciovideovivo")
    private String serviciovideovivo;

    /**
     * Being private, this constructor is reachable from other classes only through CREATOR. The
     * reads must mirror writeToParcel exactly: one field out of place shifts every later value, so
     * swapping the habilitado and vivo reads would silently swap the two numbers, and reading a
     * string where an int was written desynchronises the rest of the stream.
     */
    private FIBAGameCenterPartido(Parcel source) {
        id = source.readString ();
        local = source.readString ();
        visita = source.readString ();
        lugar = source.readString ();
        fotoestadio = source.readString ();
        logo_local = source.readString ();
        logo_visita = source.readString ();
        // The two ints sit at positions 8 and 9 of the stream, between the logo strings and video,
        // matching the writeInt calls in writeToParcel.
        habilitado = source.readInt ();
        vivo = source.readInt ();
        video = source.readString ();
        sede_local = source.readString ();
        sede_visitante = source.readString ();
        color_local = source.readString ();
        color_visitante = source.readString ();
        estado = source.readString ();
        periodo = source.readString ();
        timex = source.readString ();
        score_local = source.readString ();
        score_visitante = source.readString ();
        fixture = source.readString ();
        parciales_local = source.readString ();
        parciales_visitante = source.readString ();
        fecha = source.readString ();
        hora = source.readString ();
        arbitro1 = source.readString ();
        arbitro2 = source.readString ();
        arbitro3 = source.readString ();
        transmiten = source.readString ();
        videovivo = source.readString ();
        urlvideovivo = source.readString ();
        serviciovideovivo = source.readString ();
    }

    @Override
    public void writeToParcel (Parcel dest, int flags) {
        // Writes all 31 fields in the order the constructor and readFromParcel read them, so a new
        // field must go into the same position in all three places. flags is not consulted. Null
        // strings are allowed, because Parcel records the null and readString returns it as null.
        dest.writeString (id);
        dest.writeString (local);
        dest.writeString (visita);
        dest.writeString (lugar);
        dest.writeString (fotoestadio);
        dest.writeString (logo_local);
        dest.writeString (logo_visita);
        dest.writeInt (habilitado);
        dest.writeInt (vivo);
        dest.writeString (video);
        dest.writeString (sede_local);
        dest.writeString (sede_visitante);
        dest.writeString (color_local);
        dest.writeString (color_visitante);
        dest.writeString (estado);
        dest.writeString (periodo);
        dest.writeString (timex);
        dest.writeString (score_local);
        dest.writeString (score_visitante);
        dest.writeString (fixture);
        dest.writeString (parciales_local);
        dest.writeString (parciales_visitante);
        dest.writeString (fecha);
        dest.writeString (hora);
        dest.writeString (arbitro1);
        dest.writeString (arbitro2);
        dest.writeString (arbitro3);
        dest.writeString (transmiten);
        dest.writeString (videovivo);
        dest.writeString (urlvideovivo);
        dest.writeString (serviciovideovivo);
    }

    /**
     * Runs the same read sequence as the Parcel constructor but refills this existing object
     * instead of creating a new one; keep both lists identical to writeToParcel.
     */
    private void readFromParcel (Parcel source) {
        id = source.readString ();
        local = source.readString ();
        visita = source.readString ();
        lugar = source.readString ();
        fotoestadio = source.readString ();
        logo_local = source.readString ();
        logo_visita = source.readString ();
        habilitado = source.readInt ();
        vivo = source.readInt ();
        video = source.readString ();
        sede_local = source.readString ();
        sede_visitante = source.readString ();
        color_local = source.readString ();
        color_visitante = source.readString ();
        estado = source.readString ();
        periodo = source.readString ();
        timex = source.readString ();
        score_local = source.readString ();
        score_visitante = source.readString ();
        fixture = source.readString ();
        parciales_local = source.readString ();
        parciales_visitante = source.readString ();
        fecha = source.readString ();
        hora = source.readString ();
        arbitro1 = source.readString ();
        arbitro2 = source.readString ();
        arbitro3 = source.readString ();
        transmiten = source.readString ();
        videovivo = source.readString ();
        urlvideovivo = source.readString ();
        serviciovideovivo = source.readString ();
    }

    /**
     * Android locates this field by the exact name CREATOR when unparcelling; createFromParcel
     * delegates to the private constructor, and newArray lets the framework build a typed array of
     * size null slots.
     */
    public static final Creator<FIBAGameCenterPartido> CREATOR = new Creator<FIBAGameCenterPartido> () {

        @Override
        public FIBAGameCenterPartido createFromParcel (Parcel source) {
            return new FIBAGameCenterPartido (source);
        }

        @Override
        public FIBAGameCenterPartido [] newArray (int size) {
            return new FIBAGameCenterPartido [size];
        }
    };

    @Override
    public String toString () {
        // Prints only a subset of fields under the label PartidoApiV2 rather than the class name,
        // so search logs for that label; venue, logos, referees, partials and dates are left out.
        return "PartidoApiV2{" + "id='" + id + '\'' + ", local='" + local + '\'' + ", visita='" + visita + '\'' + ", estado='" + estado + '\'' + ", timex='" + timex + '\'' + ", periodo='" + periodo
                + '\'' + ", urlvideovivo='" + urlvideovivo + '\'' + ", score_local='" + score_local + '\'' + ", score_visitante='" + score_visitante + '\'' + '}';
    }

    public String getId () {
        return id;
    }

    /**
     * Setters store the given reference as is, so a later writeToParcel sends whatever was last
     * set, including null.
     */
    public void setId (String id) {
        this.id = id;
    }

    public String getLocal () {
        return local;
    }

    public void setLocal (String local) {
        this.local = local;
    }

    public String getVisita () {
        return visita;
    }

    public void setVisita (String visita) {
        this.visita = visita;
    }

    public String getLugar () {
        return lugar;
    }

    public void setLugar (String lugar) {
        this.lugar = lugar;
    }

    public String getFotoestadio () {
        return fotoestadio;
    }

    public void setFotoestadio (String fotoestadio) {
        this.fotoestadio = fotoestadio;
    }

    public String getLogo_local () {
        return logo_local;
    }

    public void setLogo_local (String logo_local) {
        this.logo_local = logo_local;
    }

    public String getLogo_visita () {
        return logo_visita;
    }

    public void setLogo_visita (String logo_visita) {
        this.logo_visita = logo_visita;
    }

    public int getHabilitado () {
        return habilitado;
    }

    public void setHabilitado (int habilitado) {
        this.habilitado = habilitado;
    }

    public int getVivo () {
        return vivo;
    }

    public void setVivo (int vivo) {
        this.vivo = vivo;
    }

    public String getVideo () {
        return video;
    }

    public void setVideo (String video) {
        this.video = video;
    }

    public String getSede_local () {
        return sede_local;
    }

    public void setSede_local (String sede_local) {
        this.sede_local = sede_local;
    }

    public String getSede_visitante () {
        return sede_visitante;
    }

    public void setSede_visitante (String sede_visitante) {
        this.sede_visitante = sede_visitante;
    }

    public String getColor_local () {
        return color_local;
    }

    public void setColor_local (String color_local) {
        this.color_local = color_local;
    }

    public String getColor_visitante () {
        return color_visitante;
    }

    public void setColor_visitante (String color_visitante) {
        this.color_visitante = color_visitante;
    }

    public String getEstado () {
        return estado;
    }

    public void setEstado (String estado) {
        this.estado = estado;
    }

    //  cuarto / timepo jugado
    public String getPeriodo () {
        return periodo;
    }

    public void setPeriodo (String periodo) {
        this.periodo = periodo;
    }

    public String getTimex () {
        return timex;
    }

    //  timpo de cuarto
    public void setTimex (String timex) {
        this.timex = timex;
    }

    public String getScore_local () {
        return score_local;
    }

    public void setScore_local (String score_local) {
        this.score_local = score_local;
    }

    public String getScore_visitante () {
        return score_visitante;
    }

    public void setScore_visitante (String score_visitante) {
        this.score_visitante = score_visitante;
    }

    public String getFixture () {
        return fixture;
    }

    public void setFixture (String fixture) {
        this.fixture = fixture;
    }

    public String getParciales_local () {
        return parciales_local;
    }

    public void setParciales_local (String parciales_local) {
        this.parciales_local = parciales_local;
    }

    public String getParciales_visitante () {
        return parciales_visitante;
    }

    public void setParciales_visitante (String parciales_visitante) {
        this.parciales_visitante = parciales_visitante;
    }

    public String getFecha () {
        return fecha;
    }

    public void setFecha (String fecha) {
        this.fecha = fecha;
    }

    public String getHora () {
        return hora;
    }

    public void setHora (String hora) {
        this.hora = hora;
    }

    public String getArbitro1 () {
        return arbitro1;
    }

    public void setArbitro1 (String arbitro1) {
        this.arbitro1 = arbitro1;
    }

    public String getArbitro2 () {
        return arbitro2;
    }

    public void setArbitro2 (String arbitro2) {
        this.arbitro2 = arbitro2;
    }

    public String getArbitro3 () {
        return arbitro3;
    }

    public void setArbitro3 (String arbitro3) {
        this.arbitro3 = arbitro3;
    }

    public String getTransmiten () {
        return transmiten;
    }

    public void setTransmiten (String transmiten) {
        this.transmiten = transmiten;
    }

    public String getVideovivo () {
        return videovivo;
    }

    public void setVideovivo (String videovivo) {
        this.videovivo = videovivo;
    }

    public String getUrlvideovivo () {
        return urlvideovivo;
    }

    public void setUrlvideovivo (String urlvideovivo) {
        this.urlvideovivo = urlvideovivo;
    }

    public String getServiciovideovivo () {
        return serviciovideovivo;
    }

    public void setServiciovideovivo (String serviciovideovivo) {
        this.serviciovideovivo = serviciovideovivo;
    }

    /**
     * Returning 0 states that the parcel holds no file descriptors, which fits since only strings
     * and ints are written.
     */
    @Override
    public int describeContents () {
        return 0;
    }

    /**
     * Builds the summary from 13 fields read through the getters. The arguments are positional,
     * and fecha and hora come before fotoestadio here, unlike the field order, so any edit must
     * follow the parameter order of PartidoResumen's constructor. Scores, estado, periodo, timex,
     * colors, referees, sedes, fixture, transmiten, video and videovivo are not carried over.
     */
    public PartidoResumen convertToPartidoResumen() {
        return new PartidoResumen (
                getId(),
                getLocal(),
                getVisita(),
                getLugar(),
                getFecha(),
                getHora(),
                getFotoestadio(),
                getLogo_local(),
                getLogo_visita(),
                getHabilitado(),
                getVivo(),
                getUrlvideovivo(),
                getServiciovideovivo()
        );
    }
}
