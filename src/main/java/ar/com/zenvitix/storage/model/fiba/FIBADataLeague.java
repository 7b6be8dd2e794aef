package ar.com.zenvitix.storage.model.fiba;

import com.google.gson.annotations.SerializedName;

/**
 * One league of the FIBA leagues list: its name and its images.
 */
public class FIBADataLeague {

    @SerializedName("leagueName")
    private String leagueName;

    @SerializedName("images")
    private ImagesFIBA images;

    public String getLeagueName() {
        return leagueName;
    }

    public ImagesFIBA getImages() {
        return images;
    }
}
