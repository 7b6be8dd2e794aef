/*
 * Outer holder of one FIBA actions reply, carrying the FIBAActionsContainer with its metadata and
 * plays.
 */
package ar.com.zenvitix.storage.model.fiba.actions;

public class FIBAActionsResponse {

    /**
     * Stays null until setResponse is called or the reply fills it.
     */
    private FIBAActionsContainer response;

    public FIBAActionsContainer getResponse() {
        return response;
    }

    public void setResponse(FIBAActionsContainer response) {
        this.response = response;
    }
}
