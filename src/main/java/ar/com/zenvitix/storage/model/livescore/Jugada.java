/*
 * Holds one play entry, reached through JugadaPartidoObject's "@attributes" member. Gson copies
 * each of the ten JSON keys into a String field of the same name and leaves the field null when
 * its key is missing. The class adds no logic beyond accessors and toString.
 */
package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

public class Jugada {

    @SerializedName("per")
    private String per;

    @SerializedName("acc")
    private String acc;

    @SerializedName("loc")
    private String loc;

    /**
     * dnu and nom use the same keys as EstadisticaPartido, but the two types share nothing, so
     * matching a play to a stat row means comparing these strings with equals.
     */
    @SerializedName("dnu")
    private String dnu;

    @SerializedName("nom")
    private String nom;

    /**
     * min and seg arrive as two separate strings. Ordering plays by them requires parsing both,
     * because comparing the text sorts "10" before "9".
     */
    @SerializedName("min")
    private String min;

    @SerializedName("seg")
    private String seg;

    @SerializedName("resl")
    private String resl;

    @SerializedName("resv")
    private String resv;

    @SerializedName("nume")
    private String nume;


    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public String getAcc() {
        return acc;
    }

    public void setAcc(String acc) {
        this.acc = acc;
    }

    public String getLoc() {
        return loc;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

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

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public String getSeg() {
        return seg;
    }

    public void setSeg(String seg) {
        this.seg = seg;
    }

    public String getResl() {
        return resl;
    }

    public void setResl(String resl) {
        this.resl = resl;
    }

    public String getResv() {
        return resv;
    }

    public void setResv(String resv) {
        this.resv = resv;
    }

    public String getNume() {
        return nume;
    }

    public void setNume(String nume) {
        this.nume = nume;
    }

    /**
     * Prints all ten fields in declaration order, showing nulls as "null".
     */
    @Override
    public String toString() {
        return "Jugada{" +
                "per='" + per + '\'' +
                ", acc='" + acc + '\'' +
                ", loc='" + loc + '\'' +
                ", dnu='" + dnu + '\'' +
                ", nom='" + nom + '\'' +
                ", min='" + min + '\'' +
                ", seg='" + seg + '\'' +
                ", resl='" + resl + '\'' +
                ", resv='" + resv + '\'' +
                ", nume='" + nume + '\'' +
                '}';
    }
}
