/*
 * Represents a match with every value held as a String, filled by Gson from the keys in
 * @SerializedName, by the 19-argument constructor, or from a Parcel. The Parcel constructor and
 * writeToParcel share one fixed order of 19 strings, so the two must change together. The score
 * getters turn a null score into "0", and migrarPartido relies on that when it parses the scores
 * as integers. migrarPartido turns the match into a FIBADataGame with a two-entry Competitors
 * array and a Live block. It resolves team ids through DataClubesSingleton, so that singleton must
 * be able to answer for both club ids, and both ids must be numeric.
 */
package ar.com.zenvitix.storage.model.livescore;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.zenvitix.fibastats.DataClubesSingleton;
import ar.com.zenvitix.storage.model.fiba.GameStats.Competitors;
import ar.com.zenvitix.storage.model.fiba.GameStats.FIBADataGame;
import ar.com.zenvitix.storage.model.fiba.GameStats.Live;
import ar.com.zenvitix.storage.model.fiba.GameStats.Scores;

import com.google.gson.annotations.SerializedName;

public class PartidoCompleto implements Parcelable {

    @SerializedName("id")
    private String id;
    @SerializedName("zona")
    private String zona;
    @SerializedName("local")
    private String local;
    @SerializedName("idlocal")
    private String idlocal;
    /**
     * The Java field names differ from the JSON keys; Gson matches on the annotation value, so
     * renaming the field is harmless but changing the annotation breaks parsing.
     */
    @SerializedName("scorelocal")
    private String score_local;
    @SerializedName("logolocal")
    private String logo_local;
    @SerializedName("colorlocal")
    private String color_local;
    @SerializedName("visitante")
    private String visitante;
    @SerializedName("idvisitante")
    private String idvisitante;
    @SerializedName("scorevisitante")
    private String score_visitante;
    @SerializedName("logovisitante")
    private String logo_visitante;
    @SerializedName("colorvisitante")
    private String color_visitante;
    @SerializedName("fecha")
    private String fecha;
    @SerializedName("estadio")
    private String estadio;
    /**
     * Kept as a String here; migrarPartido treats it as a broadcast label and only uses it when it
     * is longer than three characters.
     */
    @SerializedName("televisado")
    private String televisado;
    @SerializedName("boxscore")
    private String boxscore;
    @SerializedName("estado")
    private String estado;
    @SerializedName("logoviejolocal")
    private String logoviejolocal;
    @SerializedName("logoviejovisitante")
    private String logoviejovisitante;


    /**
     * Android looks up this exact public static field to rebuild instances from a Parcel.
     */
    public static final Creator<PartidoCompleto> CREATOR =
            new Creator<PartidoCompleto>() {
                public PartidoCompleto createFromParcel(Parcel source) {
                    return new PartidoCompleto(source);
                }

                public PartidoCompleto[] newArray(int size) {
                    return new PartidoCompleto[size];
                }
            };

    /**
     * Empty constructor for callers that fill the match through setters; every field starts null,
     * and the score getters then report "0".
     */
    public PartidoCompleto() {
    }


    /**
     * Consumes the 19 strings in the same order writeToParcel emits them: id, zona, local side,
     * visitor side, fecha, estadio, televisado, boxscore, estado, and the two old logos.
     */
    private PartidoCompleto (Parcel in) {

        this.id = in.readString();
        this.zona = in.readString();
        this.local = in.readString();
        this.idlocal = in.readString();
        this.score_local = in.readString();
        this.logo_local = in.readString();
        this.color_local = in.readString();
        this.visitante = in.readString();
        this.idvisitante = in.readString();
        this.score_visitante = in.readString();
        this.logo_visitante = in.readString();
        this.color_visitante = in.readString();
        this.fecha = in.readString();
        this.estadio = in.readString();
        this.televisado = in.readString();
        this.boxscore = in.readString();
        this.estado = in.readString();
        this.logoviejolocal = in.readString();
        this.logoviejovisitante = in.readString();
    }

    /**
     * Arguments are assigned one to one; the last two parameters fill logoviejolocal and
     * logoviejovisitante despite their different names.
     */
    public PartidoCompleto(String id,
                           String zona,
                           String local,
                           String idlocal,
                           String score_local,
                           String logo_local,
                           String color_local,
                           String visitante,
                           String idvisitante,
                           String score_visitante,
                           String logo_visitante,
                           String color_visitante,
                           String fecha,
                           String estadio,
                           String televisado,
                           String boxscore,
                           String estado,
                           String logo_local_viejo,
                           String logo_visitante_viejo) {

        this.id = id;
        this.zona = zona;
        this.local = local;
        this.idlocal = idlocal;
        this.score_local = score_local;
        this.logo_local = logo_local;
        this.color_local = color_local;
        this.visitante = visitante;
        this.idvisitante = idvisitante;
        this.score_visitante = score_visitante;
        this.logo_visitante = logo_visitante;
        this.color_visitante = color_visitante;
        this.fecha = fecha;
        this.estadio = estadio;
        this.televisado = televisado;
        this.boxscore = boxscore;
        this.estado = estado;
        this.logoviejolocal = logo_local_viejo;
        this.logoviejovisitante = logo_visitante_viejo;
    }

    @Override
    public int describeContents() {
        // Zero means the parcelled data holds no file descriptors.
        return 0;
    }

    // Mismo orden que el constructor que lee del Parcel
    @Override
    public void writeToParcel(Parcel dest, int f) {
        // writeString handles null, so unset fields round-trip as null and the score getters still
        // default them to "0".
        dest.writeString(id);
        dest.writeString(zona);
        dest.writeString(local);
        dest.writeString(idlocal);
        dest.writeString(score_local);
        dest.writeString(logo_local);
        dest.writeString(color_local);
        dest.writeString(visitante);
        dest.writeString(idvisitante);
        dest.writeString(score_visitante);
        dest.writeString(logo_visitante);
        dest.writeString(color_visitante);
        dest.writeString(fecha);
        dest.writeString(estadio);
        dest.writeString(televisado);
        dest.writeString(boxscore);
        dest.writeString(estado);
        dest.writeString(logoviejolocal);
        dest.writeString(logoviejovisitante);
    }

    /**
     * Recreate gameData from Parcel
     */
    private void readFromParcel(Parcel in) {

        id = in.readString();
        local = in.readString();
        visitante = in.readString();
        estadio = in.readString();
        logo_local = in.readString();
        logo_visitante = in.readString();
        boxscore = in.readString();
        color_local = in.readString();
        color_visitante = in.readString();
        estado = in.readString();
        score_local = in.readString();
        score_visitante = in.readString();
        fecha = in.readString();
        televisado = in.readString();
        logoviejolocal = in.readString();
        logoviejovisitante = in.readString();

    }


    @Override
    public String toString() {
        // Prints most fields for logging but omits zona, idlocal, idvisitante and both old logos.
        return "PartidoCompleto{" +
                "id='" + id + '\'' +
                ", local='" + local + '\'' +
                ", visitante='" + visitante + '\'' +
                ", estadio='" + estadio + '\'' +
                ", logo_local='" + logo_local + '\'' +
                ", logo_visitante='" + logo_visitante + '\'' +
                ", boxscore='" + boxscore + '\'' +
                ", color_local='" + color_local + '\'' +
                ", color_visitante='" + color_visitante + '\'' +
                ", estado='" + estado + '\'' +
                ", score_local='" + score_local + '\'' +
                ", score_visitante='" + score_visitante + '\'' +
                ", fecha='" + fecha + '\'' +
                ", televisado='" + televisado + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getScore_local() {
        // A null score is reported as "0" so migrarPartido can parse it as an integer; an empty or
        // non-numeric string is still returned unchanged.
        return score_local == null ? "0":score_local;
    }

    public void setScore_local(String score_local) {
        this.score_local = score_local;
    }

    public String getLogo_local() {
        return logo_local;
    }

    public void setLogo_local(String logo_local) {
        this.logo_local = logo_local;
    }

    public String getColor_local() {
        return color_local;
    }

    public void setColor_local(String color_local) {
        this.color_local = color_local;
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

    public String getScore_visitante() {
        // Same default as the local score: null becomes "0", any other value is returned as
        // stored.
        return score_visitante == null ? "0":score_visitante;
    }

    public void setScore_visitante(String score_visitante) {
        this.score_visitante = score_visitante;
    }

    public String getLogo_visitante() {
        return logo_visitante;
    }

    public void setLogo_visitante(String logo_visitante) {
        this.logo_visitante = logo_visitante;
    }

    public String getColor_visitante() {
        return color_visitante;
    }

    public void setColor_visitante(String color_visitante) {
        this.color_visitante = color_visitante;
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

    public String getTelevisado() {
        return televisado;
    }

    public void setTelevisado(String televisado) {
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

    public String getLogoviejolocal() {
        return logoviejolocal;
    }

    public void setLogoviejolocal(String logoviejolocal) {
        this.logoviejolocal = logoviejolocal;
    }

    public String getLogoviejovisitante() {
        return logoviejovisitante;
    }

    public void setLogoviejovisitante(String logoviejovisitante) {
        this.logoviejovisitante = logoviejovisitante;
    }

    /**
     * Builds a fresh FIBADataGame on every call and leaves this object unchanged. It throws
     * NumberFormatException when a score is non-numeric, such as "" or "-", or when either team id
     * is null or non-numeric, because both are parsed without a guard.
     */
    public FIBADataGame migrarPartido(){

        FIBADataGame juego = new FIBADataGame();
        Competitors competitors[] = new Competitors[2];
        Competitors local = new Competitors();
        Competitors visitante = new Competitors();
        Scores score = new Scores();

        // LiveStream
        String liveStream = getTelevisado();
        // Values of three characters or fewer, including empty, are ignored and the game's live
        // stream is left unset; a longer value gets a separator appended, so "abcd" becomes "abcd
        // - ".
        if (liveStream != null && liveStream.length() > 3){
            juego.setLiveStream(liveStream + " - ");
        }

        Live live = new Live();
       
        // Asignativa de estado
        live.setStatus(getEstado());
        
        // The source record has no clock or period data, so these are set to neutral values: empty
        // strings and period 0.
        live.setClock("");
        live.setPeriod(0);
        live.setPeriodStatus("");
        live.setPeriodType("");

        // Asignacion de score
        score.setLocal(Integer.parseInt(getScore_local()));
        score.setVisitante(Integer.parseInt(getScore_visitante()));
        live.setScores(score);

        // Se setean los datos generales del juego
        juego.setMatchId(getId());
        // The same estado string is used both as the live status above and as the overall match
        // status.
        juego.setMatchStatus(getEstado());
        juego.setMatchTime(this.getFecha());

        // Se setean los datos del local
        local.setCompetitorType("TEAM");
        visitante.setCompetitorType("TEAM");

        // Home status and result placing are string flags: "1" marks the home side and "0" the
        // visitor, and placing "0" is used for both teams.
        local.setIsHomeCompetitor("1");
        local.setResultPlacing("0");

        local.setClubId(getIdlocal());
        local.setClubName(getLocal());

        // Team id is looked up from the numeric club id, so idlocal must parse as a long, and the
        // singleton is queried at this point.
        local.setTeamId(DataClubesSingleton.getInstance().getTeamIdByClubId(Long.parseLong(getIdlocal())));
        local.setTeamName(getLocal());
        local.setScoreString(getScore_local());

        // The old logo references are stored on the game itself rather than on each competitor.
        juego.setInternalLogoLocal(getLogoviejolocal());
        juego.setInternalLogoVisitante(getLogoviejovisitante());

        // Se setean los datos del visitante
        visitante.setIsHomeCompetitor("0");
        visitante.setClubId(getIdvisitante());
        visitante.setClubName(getVisitante());
        // Same lookup as for the home side, so idvisitante must also parse as a long.
        visitante.setTeamId(DataClubesSingleton.getInstance().getTeamIdByClubId(Long.parseLong(getIdvisitante())));
        visitante.setTeamName(getVisitante());
        visitante.setResultPlacing("0");
        visitante.setScoreString(getScore_visitante());


        // The visitor goes in index 0 and the home team in index 1; any code that reads
        // competitors by position depends on this order.
        competitors[1] = local;
        competitors[0] = visitante;

        juego.setCompetitors(competitors);

        // The Live block, carrying status and scores, is attached only after the scores have been
        // set on it.
        juego.setLiveData(live);

        return juego;
    }
}
