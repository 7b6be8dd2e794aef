/*
 * Outermost Gson target of a FIBA squad reply: the JSON key "response" holds metadata and players.
 */
package ar.com.zenvitix.storage.model.fiba.equipos;

public class FIBAEquiposResponse {

    private FIBAEquiposContainer response;

    public FIBAEquiposContainer getResponse() {
        return response;
    }

    public void setResponse(FIBAEquiposContainer response) {
        this.response = response;
    }
}
