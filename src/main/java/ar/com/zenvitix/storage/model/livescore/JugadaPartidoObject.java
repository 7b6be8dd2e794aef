/*
 * Wrapper for each "row" element: the jugadas field holds a single Jugada, not a list, read from
 * the "@attributes" key and null if that key is missing.
 */
package ar.com.zenvitix.storage.model.livescore;

import com.google.gson.annotations.SerializedName;

public class JugadaPartidoObject {

    @SerializedName("@attributes")
    private Jugada jugadas;

    public Jugada getJugadas() {
        return jugadas;
    }

    public void setJugadas(Jugada jugadas) {
        this.jugadas = jugadas;
    }

    @Override
    public String toString() {
        return "JugadaPartidoObject{" +
                "jugadas=" + jugadas +
                '}';
    }
}
