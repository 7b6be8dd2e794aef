package ar.com.zenvitix.storage.model.fiba;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON "logo" object. Each size comes under its own key; only "S1" is read.
 */
public class FIBALogoResponse {

    @SerializedName("S1")
    private Image S1;

    public Image getS1() {
        return S1;
    }

    /**
     * One size of the logo; url stays null when the key is absent.
     */
    public static class Image {

        @SerializedName("url")
        public String url;
    }
}
