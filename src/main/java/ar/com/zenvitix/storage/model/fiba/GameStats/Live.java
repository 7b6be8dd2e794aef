/*
 * Holds the live state of a game as Gson fills it from JSON: the scores object, the current period
 * with its type and status, the game clock, whether it runs, the shot clock and the overall
 * status. Every field is exposed and its @SerializedName equals the Java name, so the JSON keys
 * match the field names even when the Gson instance applies a naming policy. The accessors only
 * read and write the fields.
 */
package ar.com.zenvitix.storage.model.fiba.GameStats;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Live {

    @Expose
    @SerializedName("scores")
    private Scores scores;

    @Expose
    @SerializedName("period")
    private Integer period;

    @Expose
    @SerializedName("periodType")
    private String periodType;

    /**
     * clock and shotClock stay as raw strings; nothing here parses them into times.
     */
    @Expose
    @SerializedName("clock")
    private String clock;

    /**
     * Kept as an Integer rather than a boolean, so a missing key leaves it null and the numeric
     * value passes through unchanged.
     */
    @Expose
    @SerializedName("clockRunning")
    private Integer clockRunning;

    @Expose
    @SerializedName("shotClock")
    private String shotClock;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("periodStatus")
    private String periodStatus;


    public Scores getScores() {
        return scores;
    }

    public void setScores(Scores scores) {
        this.scores = scores;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getClock() {
        return clock;
    }

    public void setClock(String clock) {
        this.clock = clock;
    }

    public Integer getClockRunning() {
        return clockRunning;
    }

    public void setClockRunning(Integer clockRunning) {
        this.clockRunning = clockRunning;
    }

    public String getShotClock() {
        return shotClock;
    }

    public void setShotClock(String shotClock) {
        this.shotClock = shotClock;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPeriodStatus() {
        return periodStatus;
    }

    public void setPeriodStatus(String periodStatus) {
        this.periodStatus = periodStatus;
    }

}
