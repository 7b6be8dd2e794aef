/*
 * Top-level wrapper around a single FIBAGameCenterDataContainer that compares and hashes by it.
 */
package ar.com.zenvitix.storage.model.fiba;

public class FIBAGameCenterResponse {

    private FIBAGameCenterDataContainer response;

    public FIBAGameCenterResponse () {
    }

    public FIBAGameCenterDataContainer getResponse () {
        return response;
    }

    public void setResponse (FIBAGameCenterDataContainer response) {
        this.response = response;
    }

    @Override
    public boolean equals (Object o) {
        if (this == o) return true;

        if (o == null || getClass () != o.getClass ())
            return false;

        FIBAGameCenterResponse that = (FIBAGameCenterResponse) o;

        // Equality defers to FIBAGameCenterDataContainer.equals, which that class does not
        // override, so two responses match only when they share the same container instance or
        // both hold null.
        return response != null ? response.equals (that.response) : that.response == null;
    }

    @Override
    public int hashCode () {
        return response != null ? response.hashCode () : 0;
    }
}
