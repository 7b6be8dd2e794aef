/*
 * Gson target for a JSON object whose "row" array becomes a list of JugadaPartidoObject wrappers,
 * one per play; the list is null if "row" is absent.
 */
package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class JugadaPartidoContainer {

    @SerializedName("row")
    private ArrayList<JugadaPartidoObject> jugadas;

    public ArrayList<JugadaPartidoObject> getJugadas() {
        return jugadas;
    }

    public void setJugadas(ArrayList<JugadaPartidoObject> jugadas) {
        this.jugadas = jugadas;
    }
}
