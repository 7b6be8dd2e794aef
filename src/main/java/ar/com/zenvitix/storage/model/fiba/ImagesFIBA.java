/*
 * Holds one FIBALogoResponse that Gson fills from the JSON key logo; it stays null when that key
 * is absent.
 */
package ar.com.zenvitix.storage.model.fiba;

import com.google.gson.annotations.SerializedName;

public class ImagesFIBA {

    @SerializedName("logo")
    private FIBALogoResponse logo;

    public FIBALogoResponse getLogo () {
        return logo;
    }

    public void setLogo (FIBALogoResponse logo) {
        this.logo = logo;
    }
}
