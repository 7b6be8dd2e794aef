/*
 * Outer wrapper of a parsed standings reply holding one container, with equals and hashCode based
 * on that single field.
 */
package ar.com.zenvitix.storage.model.fiba.standings;

public class FIBAStandingResponse {

    private FIBAStandingContainer response;

    public FIBAStandingContainer getResponse() {
        return response;
    }

    public void setResponse(FIBAStandingContainer response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FIBAStandingResponse that = (FIBAStandingResponse) o;

        // FIBAStandingContainer does not override equals, so two wrappers are equal only when both
        // refer to the same container or both are null.
        return response != null ? response.equals(that.response) : that.response == null;

    }

    @Override
    public int hashCode() {
        // Returns 0 for a null container, in step with the null branch of equals.
        return response != null ? response.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FIBAStandingResponse{" +
                "response=" + response +
                '}';
    }
}
