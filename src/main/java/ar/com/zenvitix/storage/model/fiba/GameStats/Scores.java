package ar.com.zenvitix.storage.model.fiba.GameStats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Running score of a live game: home points under "local", away points under "visitante".
 */
public class Scores {

    @Expose
    @SerializedName("local")
    private int local;

    @Expose
    @SerializedName("visitante")
    private int visitante;

    public int getLocal() {
        return local;
    }

    public void setLocal(int local) {
        this.local = local;
    }

    public int getVisitante() {
        return visitante;
    }

    public void setVisitante(int visitante) {
        this.visitante = visitante;
    }
}
