/*
 * Envelope with a single response field holding the player statistics container, with equals,
 * hashCode and toString defined over it.
 */
package ar.com.zenvitix.storage.model.fiba.PlayerStats;

public class FIBAPlayerStaticsResponse {

    private FIBAPlayerStaticsContainer response;

    public FIBAPlayerStaticsContainer getResponse() {
        return response;
    }

    public void setResponse(FIBAPlayerStaticsContainer response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FIBAPlayerStaticsResponse that = (FIBAPlayerStaticsResponse) o;

        return response != null ? response.equals(that.response) : that.response == null;

    }

    @Override
    public int hashCode() {
        // A null response hashes to 0, consistent with equals treating two null responses as
        // equal.
        return response != null ? response.hashCode() : 0;
    }

    @Override
    public String toString() {
        // The output nests the container's toString, which prints only its meta block.
        return "FIBAMatchStaticsResponse{" +
                "response=" + response +
                '}';
    }
}
