package ar.com.zenvitix.storage.model.mediaday;

import com.google.gson.annotations.SerializedName;

/**
 * One media-day photo of a club: its id (-1 when the server gave none) and the file name under
 * /uploadsfotos/.
 */
public class MediaDay {

    @SerializedName("id")
    private int id;

    @SerializedName("archivo")
    private String archivo;

    public MediaDay(int id, String archivo) {
        this.id = id;
        this.archivo = archivo;
    }

    public String getArchivo() {
        return archivo;
    }
}
