package ar.com.zenvitix.storage.model.fiba;

import com.google.gson.annotations.SerializedName;

/**
 * The "meta" block of every FIBA reply. A status containing "failure" or a count of 0 means the
 * call brought nothing to show.
 */
public class FIBAMetaDataResponse {

    @SerializedName("status")
    private String status;

    /**
     * Number of entries in "data"; 0 when the key is absent.
     */
    @SerializedName("count")
    private int count;

    public String getStatus() {
        return status;
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return "FIBAMetaDataResponse{" +
                "status='" + status + '\'' +
                ", count=" + count +
                '}';
    }
}
