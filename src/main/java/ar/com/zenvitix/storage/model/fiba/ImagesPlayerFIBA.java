/*
 * Holds one FIBAPhotoPlayerResponse that Gson fills from the JSON key photo; a missing key leaves
 * it null.
 */
package ar.com.zenvitix.storage.model.fiba;

import com.google.gson.annotations.SerializedName;

public class ImagesPlayerFIBA {

    @SerializedName("photo")
    private FIBAPhotoPlayerResponse photo;

    public FIBAPhotoPlayerResponse getPhoto () {
        return photo;
    }

    public void setPhoto (FIBAPhotoPlayerResponse photo) {
        this.photo = photo;
    }
}
