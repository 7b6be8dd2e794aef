/*
 * Envelope with a single response field holding the match statistics container, plus equals,
 * hashCode and toString built on that field.
 */
package ar.com.zenvitix.storage.model.fiba.MatchStatics;

public class FIBAMatchStaticsResponse {

    private FIBAMatchStaticsContainer response;

    public FIBAMatchStaticsContainer getResponse() {
        return response;
    }

    public void setResponse(FIBAMatchStaticsContainer response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FIBAMatchStaticsResponse that = (FIBAMatchStaticsResponse) o;

        // Two null responses match; otherwise response.equals decides, and because the container
        // overrides no equals, that is identity of the container.
        return response != null ? response.equals(that.response) : that.response == null;

    }

    @Override
    public int hashCode() {
        return response != null ? response.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FIBAMatchStaticsResponse{" +
                "response=" + response +
                '}';
    }
}
