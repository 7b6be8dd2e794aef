/*
 * Holds one competitor entry of a game as Gson maps it from JSON, and lets that entry travel
 * between Android components inside a Parcel. Every value is kept as a String except the nested
 * images object. writeToParcel writes the twenty-three strings in a fixed sequence and then the
 * images as Gson JSON text. The Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence and rebuilds the images with Gson. Setters and getters only store and return
 * fields, with no checks, so any value given is kept, including null.
 */
package ar.com.zenvitix.storage.model.fiba.GameStats;

import android.os.Parcel;
import android.os.Parcelable;

import ar.com.zenvitix.storage.model.fiba.ImagesFIBA;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * An instance gets its values from one of three places: Gson through the SerializedName keys, the
 * setters, or a Parcel. The no-argument constructor leaves every field null until one of these
 * runs.
 */
public class Competitors implements Parcelable {

    /**
     * Each SerializedName key here equals its field name. Renaming a field alone keeps the JSON
     * mapping, but editing a key string changes which JSON property fills the field. Gson leaves a
     * field null, without any error, when its key is absent from the JSON.
     */
    @SerializedName("teamName")
    private String teamName;
    @SerializedName("clubNameInternational")
    private String clubNameInternational;
    @SerializedName("resultPlacing")
    private String resultPlacing;
    @SerializedName("scoreString")
    private String scoreString;
    @SerializedName("teamNickname")
    private String teamNickname;
    @SerializedName("competitorType")
    private String competitorType;
    @SerializedName("linkDetailClub")
    private String linkDetailClub;
    @SerializedName("website")
    private String website;
    @SerializedName("teamCode")
    private String teamCode;
    @SerializedName("internationalReference")
    private String internationalReference;
    @SerializedName("competitorId")
    private String competitorId;
    @SerializedName("teamId")
    private String teamId;
    @SerializedName("linkDetailCompetitor")
    private String linkDetailCompetitor;
    @SerializedName("completionStatus")
    private String completionStatus;
    @SerializedName("scoreSecondaryString")
    private String scoreSecondaryString;
    @SerializedName("clubId")
    private String clubId;
    @SerializedName("competitorName")
    private String competitorName;
    /**
     * This is kept as a String and not a boolean, so whatever text the JSON carries is stored
     * unchanged. Code reading it must compare that text itself.
     */
    @SerializedName("isHomeCompetitor")
    private String isHomeCompetitor;
    /**
     * This is the only field that is not a String. It is parcelled as Gson JSON text rather than
     * as a Parcelable, so ImagesFIBA only has to be something Gson can map.
     */
    @SerializedName("images")
    private ImagesFIBA images;
    @SerializedName("teamNicknameInternational")
    private String teamNicknameInternational;
    /**
     * Like isHomeCompetitor, this stays raw JSON text with no conversion to a boolean.
     */
    @SerializedName("isDrawn")
    private String isDrawn;
    @SerializedName("teamCodeInternational")
    private String teamCodeInternational;
    @SerializedName("teamNameInternational")
    private String teamNameInternational;
    @SerializedName("clubName")
    private String clubName;

    /**
     * The accessors below neither validate nor copy; each stores or returns the exact reference it
     * is given.
     */
    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getClubNameInternational() {
        return clubNameInternational;
    }

    public void setClubNameInternational(String clubNameInternational) {
        this.clubNameInternational = clubNameInternational;
    }

    public String getResultPlacing() {
        return resultPlacing;
    }

    public void setResultPlacing(String resultPlacing) {
        this.resultPlacing = resultPlacing;
    }

    public String getScoreString() {
        return scoreString;
    }

    public void setScoreString(String scoreString) {
        this.scoreString = scoreString;
    }

    public String getTeamNickname() {
        return teamNickname;
    }

    public void setTeamNickname(String teamNickname) {
        this.teamNickname = teamNickname;
    }

    public String getCompetitorType() {
        return competitorType;
    }

    public void setCompetitorType(String competitorType) {
        this.competitorType = competitorType;
    }

    public String getLinkDetailClub() {
        return linkDetailClub;
    }

    public void setLinkDetailClub(String linkDetailClub) {
        this.linkDetailClub = linkDetailClub;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getInternationalReference() {
        return internationalReference;
    }

    public void setInternationalReference(String internationalReference) {
        this.internationalReference = internationalReference;
    }

    public String getCompetitorId() {
        return competitorId;
    }

    public void setCompetitorId(String competitorId) {
        this.competitorId = competitorId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getLinkDetailCompetitor() {
        return linkDetailCompetitor;
    }

    public void setLinkDetailCompetitor(String linkDetailCompetitor) {
        this.linkDetailCompetitor = linkDetailCompetitor;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }

    public String getScoreSecondaryString() {
        return scoreSecondaryString;
    }

    public void setScoreSecondaryString(String scoreSecondaryString) {
        this.scoreSecondaryString = scoreSecondaryString;
    }

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getCompetitorName() {
        return competitorName;
    }

    public void setCompetitorName(String competitorName) {
        this.competitorName = competitorName;
    }

    public String getIsHomeCompetitor() {
        return isHomeCompetitor;
    }

    public void setIsHomeCompetitor(String isHomeCompetitor) {
        this.isHomeCompetitor = isHomeCompetitor;
    }

    public ImagesFIBA getImages() {
        return images;
    }

    public void setImages(ImagesFIBA images) {
        this.images = images;
    }

    public String getTeamNicknameInternational() {
        return teamNicknameInternational;
    }

    public void setTeamNicknameInternational(String teamNicknameInternational) {
        this.teamNicknameInternational = teamNicknameInternational;
    }

    public String getIsDrawn() {
        return isDrawn;
    }

    public void setIsDrawn(String isDrawn) {
        this.isDrawn = isDrawn;
    }

    public String getTeamCodeInternational() {
        return teamCodeInternational;
    }

    public void setTeamCodeInternational(String teamCodeInternational) {
        this.teamCodeInternational = teamCodeInternational;
    }

    public String getTeamNameInternational() {
        return teamNameInternational;
    }

    public void setTeamNameInternational(String teamNameInternational) {
        this.teamNameInternational = teamNameInternational;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

        /**
         * Only seven fields appear, for short log lines. A null field prints as the word null
         * inside the quotes; with no team name set, for example, the output starts with
         * Competitor{teamName='null'.
         */
        @Override
        public String toString() {
             return "Competitor{" +
                    "teamName='" + teamName + '\'' +
                    ", teamNickname='" + teamNickname + '\'' +
                    ", teamCode='" + teamCode + '\'' +
                    ", competitorId='" + competitorId + '\'' +
                    ", teamId='" + teamId + '\'' +
                    ", clubId='" + clubId + '\'' +
                    ", clubName='" + clubName + '\'' +
                    '}';
        }

    /**
     * Zero tells Android the parcel carries no file descriptors, which holds because only strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // This sequence is the parcel format. The Parcel constructor reads the same twenty-three
        // strings and then the images text, so adding, removing or moving a field means making the
        // same change in both places.
        dest.writeString(teamName);
        dest.writeString(clubNameInternational);
        dest.writeString(resultPlacing);
        dest.writeString(scoreString);
        dest.writeString(teamNickname);
        dest.writeString(competitorType);
        dest.writeString(linkDetailClub);
        dest.writeString(website);
        dest.writeString(teamCode);
        dest.writeString(internationalReference);
        dest.writeString(competitorId);
        dest.writeString(teamId);
        dest.writeString(linkDetailCompetitor);
        dest.writeString(completionStatus);
        dest.writeString(scoreSecondaryString);
        dest.writeString(clubId);
        dest.writeString(competitorName);
        dest.writeString(isHomeCompetitor);
        dest.writeString(teamNicknameInternational);
        dest.writeString(isDrawn);
        dest.writeString(teamCodeInternational);
        dest.writeString(teamNameInternational);
        dest.writeString(clubName);
        // For a null images, Gson writes the text null, and reading that text back gives null
        // again, so an entry without images round-trips as null. A new Gson instance is made per
        // call, so no Gson state is shared between calls.
        dest.writeString(new Gson().toJson(images));

    }

    /**
     * Android looks up this static field by name when it rebuilds a Competitors from a Parcel.
     * That includes FIBADataGame reading its competitors array, so the field must stay public
     * static final under this name.
     */
    public static final Parcelable.Creator<Competitors> CREATOR = new Parcelable.Creator<Competitors>() {
        @Override
        public Competitors createFromParcel(Parcel in) {
            return new Competitors(in);
        }

        @Override
        public Competitors[] newArray(int size) {
            // Returns a Competitors array of the requested size with every slot null.
            return new Competitors[size];
        }
    };

    /**
     * When this no-argument constructor is present, Gson uses it to create the instance before
     * filling the fields.
     */
    public Competitors() {
    }

    /**
     * Must read in the same order writeToParcel writes: teamName first, images last. One
     * misplaced read shifts every field after it.
     */
    protected Competitors (Parcel in) {

        // If a string was written as null, readString returns null, so null fields survive the
        // round trip unchanged.
        teamName = in.readString();
        clubNameInternational =in.readString();
        resultPlacing = in.readString();
        scoreString = in.readString();
        teamNickname = in.readString();
        competitorType = in.readString();
        linkDetailClub = in.readString();
        website = in.readString();
        teamCode = in.readString();
        internationalReference = in.readString();
        competitorId = in.readString();
        teamId = in.readString();
        linkDetailCompetitor = in.readString();
        completionStatus = in.readString();
        scoreSecondaryString = in.readString();
        clubId = in.readString();
        competitorName = in.readString();
        isHomeCompetitor = in.readString();
        teamNicknameInternational = in.readString();
        isDrawn = in.readString();
        teamCodeInternational = in.readString();
        teamNameInternational = in.readString();
        clubName = in.readString();
        // This is the last read, matching the last write. fromJson returns null for the text null,
        // so images is null here whenever it was null when written.
        images = new Gson().fromJson(in.readString(), ImagesFIBA.class);

    }
}
