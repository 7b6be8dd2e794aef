/*
 * Gson fills one row of a league standings table from JSON. compareTo orders rows by the posicion
 * field so that a list of them sorts into table order. convertToStanding copies the win, loss,
 * points and position values into a Standing and adds fixed competition values plus a round number
 * read from TinyDB. Counts stay as the text the JSON sent; only arrastre, pgf, pgc, pgl and pvg
 * are Double.
 */
package ar.com.zenvitix.storage.model.posiciones;

import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.storage.model.fiba.standings.Standing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Posicion implements Comparable<Posicion> {

    @SerializedName("arrastre")
    @Expose
    private Double arrastre;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("posicion")
    @Expose
    private Integer posicion;
    @SerializedName("club")
    @Expose
    private String club;
    @SerializedName("idclub")
    @Expose
    private String idclub;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("ppg")
    @Expose
    private String ppg;
    @SerializedName("puntos")
    @Expose
    private String puntos;
    @SerializedName("pj")
    @Expose
    private String pj;
    @SerializedName("pg")
    @Expose
    private String pg;
    @SerializedName("pp")
    @Expose
    private String pp;
    @SerializedName("gf")
    @Expose
    private String gf;
    @SerializedName("pgf")
    @Expose
    private Double pgf;
    @SerializedName("gc")
    @Expose
    private String gc;
    @SerializedName("pgc")
    @Expose
    private Double pgc;
    @SerializedName("lg")
    @Expose
    private String lg;
    @SerializedName("lp")
    @Expose
    private String lp;
    @SerializedName("pgl")
    @Expose
    private Double pgl;
    @SerializedName("vg")
    @Expose
    private String vg;
    @SerializedName("vp")
    @Expose
    private String vp;
    @SerializedName("pvg")
    @Expose
    private Double pvg;
    @SerializedName("logoviejo")
    @Expose
    private String logoviejo;

    public Double getArrastre() {
        return arrastre;
    }

    public void setArrastre(Double arrastre) {
        this.arrastre = arrastre;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPosicion() {
        return posicion;
    }

    public void setPosicion(Integer posicion) {
        this.posicion = posicion;
    }

    public String getClub() {
        return club;
    }

    public void setClub(String club) {
        this.club = club;
    }

    public String getIdclub() {
        return idclub;
    }

    public void setIdclub(String idclub) {
        this.idclub = idclub;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getPpg() {
        return ppg;
    }

    public void setPpg(String ppg) {
        this.ppg = ppg;
    }

    public String getPuntos() {
        return puntos;
    }

    public void setPuntos(String puntos) {
        this.puntos = puntos;
    }

    public String getPj() {
        return pj;
    }

    public void setPj(String pj) {
        this.pj = pj;
    }

    public String getPg() {
        return pg;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public String getPp() {
        return pp;
    }

    public void setPp(String pp) {
        this.pp = pp;
    }

    public String getGf() {
        return gf;
    }

    public void setGf(String gf) {
        this.gf = gf;
    }

    public Double getPgf() {
        return pgf;
    }

    public void setPgf(Double pgf) {
        this.pgf = pgf;
    }

    public String getGc() {
        return gc;
    }

    public void setGc(String gc) {
        this.gc = gc;
    }

    public Double getPgc() {
        return pgc;
    }

    public void setPgc(Double pgc) {
        this.pgc = pgc;
    }

    public String getLg() {
        return lg;
    }

    public void setLg(String lg) {
        this.lg = lg;
    }

    public String getLp() {
        return lp;
    }

    public void setLp(String lp) {
        this.lp = lp;
    }

    public Double getPgl() {
        return pgl;
    }

    public void setPgl(Double pgl) {
        this.pgl = pgl;
    }

    public String getVg() {
        return vg;
    }

    public void setVg(String vg) {
        this.vg = vg;
    }

    public String getVp() {
        return vp;
    }

    public void setVp(String vp) {
        this.vp = vp;
    }

    public Double getPvg() {
        return pvg;
    }

    public void setPvg(Double pvg) {
        this.pvg = pvg;
    }

    public String getLogoviejo() {
        return logoviejo;
    }

    public void setLogoviejo(String logoviejo) {
        this.logoviejo = logoviejo;
    }

    /**
     * Sorts ascending by posicion: rows at 3 and 7 compare as 3.0 against 7.0, which gives a
     * negative result, so 3 comes first. A null posicion on either side throws
     * NullPointerException when it is unboxed.
     */
    @Override
    public int compareTo(Posicion posicion) {
        return Double.valueOf(getPosicion()).compareTo(Double.valueOf(posicion.getPosicion()));
    }

    @Override
    public String toString() {
        // Prints only the identifying and display fields, not the statistics.
        return "Posicion{" +
                "id=" + id +
                ", idclub='" + idclub + '\'' +
                ", posicion=" + posicion +
                ", club='" + club + '\'' +
                ", arrastre='" + arrastre + '\'' +
                ", logoviejo='" + logoviejo + '\'' +
                ", color='" + color + '\'' +
                '}';
    }

    /**
     * Builds a fresh Standing on every call and leaves the Posicion unchanged. Fields with no
     * Standing counterpart here, such as arrastre, gf, gc, logo and color, are dropped.
     */
    public Standing convertToStanding() {
        Standing standing = new Standing();
        // String.valueOf on a null idclub gives the text null, not a null reference.
        standing.setTeamId(String.valueOf(idclub));
        standing.setClubName(club);
        // club fills both the club name and the team name.
        standing.setTeamName(club);
        // Counts pass through as the same unparsed strings: pp to lost, pg to won, ppg to
        // percentage won, lp and lg to home losses and wins, vp and vg to away losses and wins.
        standing.setLost(pp);
        standing.setWon(pg);
        standing.setPercentageWon(ppg);
        standing.setStandingPoints(puntos);
        // An Integer 4 becomes "4", and a null posicion becomes the text null.
        standing.setPosition(String.valueOf(posicion));
        standing.setHomeLosses(lp);
        standing.setHomeWins(lg);
        standing.setAwayLosses(vp);
        standing.setAwayWins(vg);
        // Competition id and name are fixed constants, not taken from this row, so every converted
        // row reports the same competition.
        standing.setCompetitionId("26601");
        standing.setCompetitionName("Liga Nacional");
        // This row holds no recent-form data, so latest and last5 get fixed empty defaults.
        standing.setLatest(0);
        standing.setLast5("");
        standing.setPlayed(pj);
        // Read from TinyDB under this key at conversion time, so it reflects whatever was last
        // stored there and is the same for every row converted before that value changes.
        standing.setRoundNumber(TinyDB.getString("roundNumberValueLNB"));
        // The pool number is fixed at "1"; no pool value comes from this row.
        standing.setPoolNumber("1");
        return standing;
    }
}
