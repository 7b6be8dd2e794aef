/*
 * Gson fills this class from one statistics row, mapping each JSON key to a String field through
 * @SerializedName. Numeric-looking values therefore arrive as text, and a key missing from the
 * input leaves its field null. Two boolean flags have no key annotation and can be set through
 * their setters. Instances are reached through EstadisticaPartidoObject, which Gson fills from the
 * "@attributes" member of each element of EstadisticaPartidoContainer's "row" array.
 */
package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EstadisticaPartido {

    @SerializedName("dnu")
    private String dnu;

    @SerializedName("nom")
    private String nom;

    @SerializedName("punt")
    private String punt;

    @SerializedName("lico")
    private String lico;

    @SerializedName("liti")
    private String liti;

    /**
     * Keys here repeat a pattern of two names followed by efec_N. The class computes nothing from
     * them, so each value is exactly the string the input carried, and nothing checks that the
     * three agree.
     */
    @SerializedName("efec_1")
    private String efec_1;

    @SerializedName("doco")
    private String doco;

    @SerializedName("doti")
    private String doti;

    @SerializedName("efec_2")
    private String efec_2;

    @SerializedName("trco")
    private String trco;

    @SerializedName("trti")
    private String trti;

    @SerializedName("efec_3")
    private String efec_3;

    @SerializedName("cc")
    private String cc;

    @SerializedName("cl")
    private String cl;

    @SerializedName("cp")
    private String cp;

    @SerializedName("tot_reb")
    private String tot_reb;

    @SerializedName("reof")
    private String reof;

    @SerializedName("rede")
    private String rede;

    @SerializedName("asis")
    private String asis;

    @SerializedName("tahe")
    private String tahe;

    @SerializedName("pere")
    private String pere;

    @SerializedName("pepe")
    private String pepe;

    @SerializedName("fahi")
    private String fahi;

    @SerializedName("fqlh")
    private String fqlh;

    /**
     * "time" is a plain String like the rest, and Gson does no date or duration parsing on it, so
     * callers must parse whatever format the source sends.
     */
    @SerializedName("time")
    private String time;

    @SerializedName("val")
    private String val;


    @Expose
    private boolean esLocal;

    /**
     * Defaults to false and is independent of esLocal: nothing here keeps the two flags exclusive,
     * so both can be true, or both false, at once.
     */
    @Expose
    private boolean esVisitante;


    public boolean esLocal() {
        return esLocal;
    }

    public void setEsLocal(boolean esLocal) {
        this.esLocal = esLocal;
    }

    public boolean esVisitante() {
        return esVisitante;
    }

    /**
     * Setting this flag does not clear esLocal, so a caller marking a side must set both flags to
     * keep them consistent.
     */
    public void setEsVisitante(boolean esVisitante) {
        this.esVisitante = esVisitante;
    }

    /**
     * Lists all twenty-six string fields in declaration order and leaves out esLocal and
     * esVisitante, so log lines do not show which side a row belongs to.
     */
    @Override
    public String toString() {
        return "EstadisticaPartido{" +
                "dnu='" + dnu + '\'' +
                ", nom='" + nom + '\'' +
                ", punt='" + punt + '\'' +
                ", lico='" + lico + '\'' +
                ", liti='" + liti + '\'' +
                ", efec_1='" + efec_1 + '\'' +
                ", doco='" + doco + '\'' +
                ", doti='" + doti + '\'' +
                ", efec_2='" + efec_2 + '\'' +
                ", trco='" + trco + '\'' +
                ", trti='" + trti + '\'' +
                ", efec_3='" + efec_3 + '\'' +
                ", cc='" + cc + '\'' +
                ", cl='" + cl + '\'' +
                ", cp='" + cp + '\'' +
                ", tot_reb='" + tot_reb + '\'' +
                ", reof='" + reof + '\'' +
                ", rede='" + rede + '\'' +
                ", asis='" + asis + '\'' +
                ", tahe='" + tahe + '\'' +
                ", pere='" + pere + '\'' +
                ", pepe='" + pepe + '\'' +
                ", fahi='" + fahi + '\'' +
                ", fqlh='" + fqlh + '\'' +
                ", time='" + time + '\'' +
                ", val='" + val + '\'' +
                '}';
    }

    /**
     * The accessors from here on return and replace the stored strings directly, with no trimming,
     * parsing or null checks.
     */
    public String getDnu() {
        return dnu;
    }

    public void setDnu(String dnu) {
        this.dnu = dnu;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getPunt() {
        return punt;
    }

    public void setPunt(String punt) {
        this.punt = punt;
    }

    public String getLico() {
        return lico;
    }

    public void setLico(String lico) {
        this.lico = lico;
    }

    public String getLiti() {
        return liti;
    }

    public void setLiti(String liti) {
        this.liti = liti;
    }

    public String getEfec_1() {
        return efec_1;
    }

    public void setEfec_1(String efec_1) {
        this.efec_1 = efec_1;
    }

    public String getDoco() {
        return doco;
    }

    public void setDoco(String doco) {
        this.doco = doco;
    }

    public String getDoti() {
        return doti;
    }

    public void setDoti(String doti) {
        this.doti = doti;
    }

    public String getEfec_2() {
        return efec_2;
    }

    public void setEfec_2(String efec_2) {
        this.efec_2 = efec_2;
    }

    public String getTrco() {
        return trco;
    }

    public void setTrco(String trco) {
        this.trco = trco;
    }

    public String getTrti() {
        return trti;
    }

    public void setTrti(String trti) {
        this.trti = trti;
    }

    public String getEfec_3() {
        return efec_3;
    }

    public void setEfec_3(String efec_3) {
        this.efec_3 = efec_3;
    }

    public String getCc() {
        return cc;
    }

    public void setCc(String cc) {
        this.cc = cc;
    }

    public String getCl() {
        return cl;
    }

    public void setCl(String cl) {
        this.cl = cl;
    }

    public String getCp() {
        return cp;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getTot_reb() {
        return tot_reb;
    }

    public void setTot_reb(String tot_reb) {
        this.tot_reb = tot_reb;
    }

    public String getReof() {
        return reof;
    }

    public void setReof(String reof) {
        this.reof = reof;
    }

    public String getRede() {
        return rede;
    }

    public void setRede(String rede) {
        this.rede = rede;
    }

    public String getAsis() {
        return asis;
    }

    public void setAsis(String asis) {
        this.asis = asis;
    }

    public String getTahe() {
        return tahe;
    }

    public void setTahe(String tahe) {
        this.tahe = tahe;
    }

    public String getPere() {
        return pere;
    }

    public void setPere(String pere) {
        this.pere = pere;
    }

    public String getPepe() {
        return pepe;
    }

    public void setPepe(String pepe) {
        this.pepe = pepe;
    }

    public String getFahi() {
        return fahi;
    }

    public void setFahi(String fahi) {
        this.fahi = fahi;
    }

    public String getFqlh() {
        return fqlh;
    }

    public void setFqlh(String fqlh) {
        this.fqlh = fqlh;
    }

    /**
     * Returns the raw "time" text, or null when the key was absent or JSON null.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVal() {
        return val;
    }

    /**
     * Accepts null and any text without a format check, in the same unchecked way Gson fills it.
     */
    public void setVal(String val) {
        this.val = val;
    }
}
