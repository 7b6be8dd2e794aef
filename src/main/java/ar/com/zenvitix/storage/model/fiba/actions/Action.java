package ar.com.zenvitix.storage.model.fiba.actions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One play of a FIBA game's play-by-play. Every value is kept as text, so numeric keys such as
 * period, the scores and success arrive as strings ("2", "45", "1").
 */
public class Action {

    @Expose
    @SerializedName("period")
    private String period;

    /**
     * Game clock as "MM:SS:cc"; the list shows it up to the last colon.
     */
    @Expose
    @SerializedName("clock")
    private String clock;

    @Expose
    @SerializedName("teamName")
    private String teamName;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("familyName")
    private String familyName;

    /**
     * Feed values such as "2pt", "freethrow", "rebound"; PlayByPlayFragment replaces them with the
     * translated labels.
     */
    @Expose
    @SerializedName("actionType")
    private String actionType;

    @Expose
    @SerializedName("subType")
    private String subType;

    @Expose
    @SerializedName("score1")
    private String score1;

    @Expose
    @SerializedName("score2")
    private String score2;

    /**
     * "1" for a made shot.
     */
    @Expose
    @SerializedName("success")
    private String success;

    public String getPeriod() {
        return period;
    }

    public String getClock() {
        return clock;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getScore1() {
        return score1;
    }

    public String getScore2() {
        return score2;
    }

    public String getSuccess() {
        return success;
    }
}
