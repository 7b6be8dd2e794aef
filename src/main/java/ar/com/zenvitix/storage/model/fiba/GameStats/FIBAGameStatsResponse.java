/*
 * Envelope with a single response field holding the game stats container, plus equals and hashCode
 * defined over that field.
 */
package ar.com.zenvitix.storage.model.fiba.GameStats;

public class FIBAGameStatsResponse {

    private FIBAGameStatsContainer response;

    public FIBAGameStatsContainer getResponse() {
        return response;
    }

    public void setResponse(FIBAGameStatsContainer response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FIBAGameStatsResponse that = (FIBAGameStatsResponse) o;

        // Two null responses count as equal; otherwise the container decides, and since it
        // overrides no equals that means the same instance.
        return response != null ? response.equals(that.response) : that.response == null;

    }

    @Override
    public int hashCode() {
        return response != null ? response.hashCode() : 0;
    }
}
