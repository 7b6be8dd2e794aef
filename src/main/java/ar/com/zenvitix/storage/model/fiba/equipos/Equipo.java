package ar.com.zenvitix.storage.model.fiba.equipos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One player of a team's FIBA squad, as Gson reads it. Every value is kept as text.
 */
public class Equipo {

    @Expose
    @SerializedName("familyName")
    private String familyName;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("height")
    private String height;

    @Expose
    @SerializedName("defaultPlayingPosition")
    private String defaultPlayingPosition;

    /**
     * Date of birth, "yyyy-MM-dd"; the squad list turns it into an age.
     */
    @Expose
    @SerializedName("dob")
    private String dob;

    @Expose
    @SerializedName("nationality")
    private String nationality;

    public String getFamilyName() {
        return familyName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getHeight() {
        return height;
    }

    public String getDefaultPlayingPosition() {
        return defaultPlayingPosition;
    }

    public String getDob() {
        return dob;
    }

    public String getNationality() {
        return nationality;
    }
}
