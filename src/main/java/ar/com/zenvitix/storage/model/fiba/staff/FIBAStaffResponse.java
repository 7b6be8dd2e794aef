/*
 * Wraps a staff container in a single response field, the outer layer of a parsed staff reply,
 * with equality and hashing based on that field alone.
 */
package ar.com.zenvitix.storage.model.fiba.staff;

public class FIBAStaffResponse {

    private FIBAStaffContainer response;

    public FIBAStaffContainer getResponse() {
        return response;
    }

    public void setResponse(FIBAStaffContainer response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FIBAStaffResponse that = (FIBAStaffResponse) o;

        // FIBAStaffContainer keeps Object.equals, so two wrappers match only when they hold the
        // same container instance or both hold null.
        return response != null ? response.equals(that.response) : that.response == null;

    }

    @Override
    public int hashCode() {
        return response != null ? response.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "FIBAStaffResponse{" +
                "response=" + response +
                '}';
    }
}
