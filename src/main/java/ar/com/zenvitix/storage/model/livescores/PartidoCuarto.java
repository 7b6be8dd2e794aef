package ar.com.zenvitix.storage.model.livescores;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Points of one quarter of a game, home under "local" and away under "visita", kept as received.
 * Travels inside the match summaries as a Parcelable.
 */
public class PartidoCuarto implements Parcelable {

    @SerializedName("local")
    private String local;

    @SerializedName("visita")
    private String visita;

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    private PartidoCuarto(Parcel in) {
        local = in.readString();
        visita = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(local);
        dest.writeString(visita);
    }

    public static final Parcelable.Creator<PartidoCuarto> CREATOR = new Parcelable.Creator<PartidoCuarto>() {
        public PartidoCuarto createFromParcel(Parcel in) {
            return new PartidoCuarto(in);
        }

        public PartidoCuarto[] newArray(int size) {
            return new PartidoCuarto[size];
        }
    };
}
