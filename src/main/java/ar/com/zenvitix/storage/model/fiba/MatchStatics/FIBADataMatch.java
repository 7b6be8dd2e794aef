/*
 * Holds one flat JSON record of match statistics, which Gson fills by writing straight into the
 * private fields under the keys named in each @SerializedName, not through the getters. Identifier
 * fields for period, match, team, competition and league come first, then the prefixed statistic
 * fields, then link strings, display names and codes. No method computes, checks or links values:
 * each getter returns one field, each setter replaces one field, and toString prints all fields in
 * declaration order. No call order is required, and a new instance holds null in every field until
 * Gson or a setter fills it.
 */
package ar.com.zenvitix.storage.model.fiba.MatchStatics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * The class declares no constructor, so Java supplies the public no-argument one Gson can
 * instantiate. Every field is a reference type, so a key the JSON never carried stays null rather
 * than 0, and callers can tell "absent" from "zero". JSON keys that match no field are skipped by
 * Gson's default reflective mapping. Instances are plain mutable objects with no synchronization
 * or volatile fields, so sharing one across threads while setters run needs outside locking.
 */
public class FIBADataMatch {

    @SerializedName("periodNumber")
    @Expose
    private Integer periodNumber;
    /**
     * Kept as free text: nothing limits it to a fixed set of values, so code branching on it must
     * handle null and unexpected strings.
     */
    @SerializedName("periodType")
    @Expose
    private String periodType;
    /**
     * matchId, matchExternalId and matchGsId come from three separate JSON keys with three
     * different Java types; Gson fills each on its own, and no setter updates the others, so they
     * can disagree or be partly null.
     */
    @SerializedName("matchId")
    @Expose
    private Integer matchId;
    /**
     * The class overrides neither equals nor hashCode, so two instances holding the same matchId,
     * teamId and periodNumber still compare unequal under the identity rules of Object.
     * Deduplicating or grouping records by these keys has to compare the getter values explicitly.
     */
    @SerializedName("teamId")
    @Expose
    private Integer teamId;
    @SerializedName("competitionId")
    @Expose
    private Integer competitionId;
    /**
     * leagueId and leagueName are independent fields; setting the id leaves the name as it was.
     */
    @SerializedName("leagueId")
    @Expose
    private Integer leagueId;
    /**
     * Stored as the raw JSON text with no date parsing, so any ordering or conversion to a time
     * value is left to the caller, and a null must be allowed for.
     */
    @SerializedName("updated")
    @Expose
    private String updated;
    /**
     * For every Integer field, Gson accepts a JSON number with no fractional part, such as 12 or
     * 12.0, and also a quoted numeric string such as "12". A value like 12.5, or one beyond int
     * range such as 3000000000, makes deserialization throw a JsonSyntaxException instead of
     * truncating. JSON null or a missing key leaves the field null.
     */
    @SerializedName("sPointsInThePaintMade")
    @Expose
    private Integer sPointsInThePaintMade;
    @SerializedName("sPointsInThePaintAttempted")
    @Expose
    private Integer sPointsInThePaintAttempted;
    @SerializedName("sPointsSecondChance")
    @Expose
    private Integer sPointsSecondChance;
    /**
     * No invariant ties the rebound fields together: with sReboundsDefensive at 30 and
     * sReboundsOffensive at 10, sReboundsTotal still holds whatever the JSON or a setter gave it,
     * not 40.
     */
    @SerializedName("sReboundsDefensive")
    @Expose
    private Integer sReboundsDefensive;
    @SerializedName("sReboundsOffensive")
    @Expose
    private Integer sReboundsOffensive;
    @SerializedName("sPointsInThePaint")
    @Expose
    private Integer sPointsInThePaint;
    @SerializedName("sPointsFromTurnovers")
    @Expose
    private Integer sPointsFromTurnovers;
    @SerializedName("sFouledOut")
    @Expose
    private Integer sFouledOut;
    @SerializedName("sFoulsUnsportsmanlike")
    @Expose
    private Integer sFoulsUnsportsmanlike;
    @SerializedName("sFreeThrowsAttempted")
    @Expose
    private Integer sFreeThrowsAttempted;
    /**
     * Made, attempted and percentage fields are stored independently. With sFreeThrowsMade 8 and
     * sFreeThrowsAttempted 10, the class never computes 8/10 into sFreeThrowsPercentage, so
     * changing one through a setter leaves the others stale.
     */
    @SerializedName("sFreeThrowsMade")
    @Expose
    private Integer sFreeThrowsMade;
    @SerializedName("sPointsFastBreak")
    @Expose
    private Integer sPointsFastBreak;
    @SerializedName("sReboundsTeamDefensive")
    @Expose
    private Integer sReboundsTeamDefensive;
    @SerializedName("sReboundsTeamOffensive")
    @Expose
    private Integer sReboundsTeamOffensive;
    /**
     * sTurnovers and sTurnoversTeam are separate keys; neither is summed into the other here.
     */
    @SerializedName("sTurnovers")
    @Expose
    private Integer sTurnovers;
    @SerializedName("sThreePointersMade")
    @Expose
    private Integer sThreePointersMade;
    @SerializedName("sTurnoversTeam")
    @Expose
    private Integer sTurnoversTeam;
    @SerializedName("sTwoPointersAttempted")
    @Expose
    private Integer sTwoPointersAttempted;
    @SerializedName("sTwoPointersMade")
    @Expose
    private Integer sTwoPointersMade;
    @SerializedName("sThreePointersAttempted")
    @Expose
    private Integer sThreePointersAttempted;
    @SerializedName("sSteals")
    @Expose
    private Integer sSteals;
    @SerializedName("sReboundsDefensiveDeadball")
    @Expose
    private Integer sReboundsDefensiveDeadball;
    @SerializedName("sReboundsOffensiveDeadball")
    @Expose
    private Integer sReboundsOffensiveDeadball;
    /**
     * The attempted and made counts here are filled separately from sPointsSecondChance and
     * sSecondChancePointsPercentage; the class does not check that made stays at or below
     * attempted.
     */
    @SerializedName("sSecondChancePointsAttempted")
    @Expose
    private Integer sSecondChancePointsAttempted;
    @SerializedName("sSecondChancePointsMade")
    @Expose
    private Integer sSecondChancePointsMade;
    @SerializedName("sFoulsTechnicalOther")
    @Expose
    private Integer sFoulsTechnicalOther;
    @SerializedName("sFoulsTechnical")
    @Expose
    private Integer sFoulsTechnical;
    /**
     * Gson's String reading also accepts a JSON number and keeps its text, so a feed sending 5
     * here yields "5". Any breakdown of this text into numbers is left to the caller.
     */
    @SerializedName("sBiggestScoringRunScore")
    @Expose
    private String sBiggestScoringRunScore;
    /**
     * Separate from the String field above: this Integer is filled from its own key, and the
     * Integer parsing rules apply to it.
     */
    @SerializedName("sBiggestScoringRun")
    @Expose
    private Integer sBiggestScoringRun;
    @SerializedName("sAssists")
    @Expose
    private Integer sAssists;
    @SerializedName("sAssistsDefensive")
    @Expose
    private Integer sAssistsDefensive;
    @SerializedName("sBenchPoints")
    @Expose
    private Integer sBenchPoints;
    @SerializedName("sBiggestLeadScore")
    @Expose
    private String sBiggestLeadScore;
    @SerializedName("sBiggestLead")
    @Expose
    private Integer sBiggestLead;
    @SerializedName("sMinutes")
    @Expose
    private Integer sMinutes;
    @SerializedName("sTimesScoresLevel")
    @Expose
    private Integer sTimesScoresLevel;
    @SerializedName("sLeadChanges")
    @Expose
    private Integer sLeadChanges;
    /**
     * For the Double fields, Gson accepts integral JSON numbers too, so 845 is stored as 845.0;
     * quoted numeric strings also load. The code fixes no unit or scale for the stored value.
     */
    @SerializedName("sTimeLeading")
    @Expose
    private Double sTimeLeading;
    @SerializedName("sBlocks")
    @Expose
    private Integer sBlocks;
    @SerializedName("sBlocksReceived")
    @Expose
    private Integer sBlocksReceived;
    @SerializedName("sFoulsDisqualifying")
    @Expose
    private Integer sFoulsDisqualifying;
    @SerializedName("sFoulsCoachTechnical")
    @Expose
    private Integer sFoulsCoachTechnical;
    @SerializedName("sFoulsOn")
    @Expose
    private Integer sFoulsOn;
    @SerializedName("sFoulsOffensive")
    @Expose
    private Integer sFoulsOffensive;
    @SerializedName("sFoulsPersonal")
    @Expose
    private Integer sFoulsPersonal;
    @SerializedName("sFoulsCoachDisqualifying")
    @Expose
    private Integer sFoulsCoachDisqualifying;
    @SerializedName("sFoulsBenchTechnical")
    @Expose
    private Integer sFoulsBenchTechnical;
    @SerializedName("sFastBreakPointsAttempted")
    @Expose
    private Integer sFastBreakPointsAttempted;
    @SerializedName("sFastBreakPointsMade")
    @Expose
    private Integer sFastBreakPointsMade;
    /**
     * The field-goal totals are not derived from the two- and three-pointer fields. With
     * sTwoPointersMade 20 and sThreePointersMade 8, sFieldGoalsMade is not forced to 28.
     */
    @SerializedName("sFieldGoalsAttempted")
    @Expose
    private Integer sFieldGoalsAttempted;
    @SerializedName("sFieldGoalsMade")
    @Expose
    private Integer sFieldGoalsMade;
    /**
     * sEfficiencyCustom and sEfficiency come from different keys and are never compared or merged
     * here.
     */
    @SerializedName("sEfficiencyCustom")
    @Expose
    private Integer sEfficiencyCustom;
    @SerializedName("sReboundsTotal")
    @Expose
    private Integer sReboundsTotal;
    @SerializedName("sReboundsTeam")
    @Expose
    private Integer sReboundsTeam;
    @SerializedName("sReboundsPersonal")
    @Expose
    private Integer sReboundsPersonal;
    /**
     * The percentage and ratio fields carry no range check, and the code does not fix whether a
     * value is stored as a fraction or on a 0–100 scale. Callers must treat the number exactly as
     * the JSON sent it.
     */
    @SerializedName("sSecondChancePointsPercentage")
    @Expose
    private Double sSecondChancePointsPercentage;
    @SerializedName("sThreePointersPercentage")
    @Expose
    private Double sThreePointersPercentage;
    @SerializedName("sTwoPointersPercentage")
    @Expose
    private Double sTwoPointersPercentage;
    @SerializedName("sTransitionOffence")
    @Expose
    private Double sTransitionOffence;
    @SerializedName("sTransitionDefence")
    @Expose
    private Integer sTransitionDefence;
    @SerializedName("sPossessionsOpponent")
    @Expose
    private Integer sPossessionsOpponent;
    @SerializedName("sPossessions")
    @Expose
    private Double sPossessions;
    @SerializedName("sFieldGoalsPercentage")
    @Expose
    private Double sFieldGoalsPercentage;
    @SerializedName("sFieldGoalsEffectiveAdjusted")
    @Expose
    private Double sFieldGoalsEffectiveAdjusted;
    /**
     * Unlike the neighbouring percentage fields, this one is an Integer, so the Integer rule
     * applies: 62 or 62.0 loads, while 62.5 aborts the whole parse with a JsonSyntaxException.
     */
    @SerializedName("sFastBreakPointsPercentage")
    @Expose
    private Integer sFastBreakPointsPercentage;
    @SerializedName("sFoulsTeam")
    @Expose
    private Integer sFoulsTeam;
    @SerializedName("sFoulsTotal")
    @Expose
    private Integer sFoulsTotal;
    @SerializedName("sPointsInThePaintPercentage")
    @Expose
    private Double sPointsInThePaintPercentage;
    @SerializedName("sPoints")
    @Expose
    private Integer sPoints;
    @SerializedName("sFreeThrowsPercentage")
    @Expose
    private Double sFreeThrowsPercentage;
    @SerializedName("sAssistsTurnoverRatio")
    @Expose
    private Double sAssistsTurnoverRatio;
    @SerializedName("sPace")
    @Expose
    private Integer sPace;
    @SerializedName("sPointsAgainst")
    @Expose
    private Integer sPointsAgainst;
    /**
     * The rating and per-possession fields are Integer, so the same integral-only parsing rule
     * applies to each.
     */
    @SerializedName("sOffensiveRating")
    @Expose
    private Integer sOffensiveRating;
    @SerializedName("sOffensivePointsPerPossession")
    @Expose
    private Integer sOffensivePointsPerPossession;
    @SerializedName("sDefensivePointsPerPossession")
    @Expose
    private Integer sDefensivePointsPerPossession;
    @SerializedName("sDefensiveRating")
    @Expose
    private Integer sDefensiveRating;
    @SerializedName("sEfficiency")
    @Expose
    private Integer sEfficiency;
    /**
     * The link fields are opaque strings copied from the JSON; nothing here builds, checks or
     * resolves them.
     */
    @SerializedName("linkDetail")
    @Expose
    private String linkDetail;
    @SerializedName("linkDetailMatch")
    @Expose
    private String linkDetailMatch;
    @SerializedName("linkDetailTeam")
    @Expose
    private String linkDetailTeam;
    @SerializedName("linkDetailLeague")
    @Expose
    private String linkDetailLeague;
    @SerializedName("linkDetailCompetition")
    @Expose
    private String linkDetailCompetition;
    @SerializedName("leagueName")
    @Expose
    private String leagueName;
    /**
     * String external ids are kept apart from the Integer teamId and the Object teamGsId; none of
     * them is derived from another.
     */
    @SerializedName("teamExternalId")
    @Expose
    private String teamExternalId;
    /**
     * Declared as Object, so with Gson's default settings the runtime type follows the JSON value:
     * a string becomes String, any number becomes Double (1234 arrives as 1234.0), true/false
     * becomes Boolean, an object becomes a LinkedTreeMap, an array becomes an ArrayList, and null
     * stays null. Casting the value to Integer then fails with ClassCastException.
     */
    @SerializedName("teamGsId")
    @Expose
    private Object teamGsId;
    @SerializedName("teamName")
    @Expose
    private String teamName;
    @SerializedName("teamNameInternational")
    @Expose
    private String teamNameInternational;
    @SerializedName("teamNickname")
    @Expose
    private String teamNickname;
    @SerializedName("teamNicknameInternational")
    @Expose
    private String teamNicknameInternational;
    @SerializedName("teamCode")
    @Expose
    private String teamCode;
    @SerializedName("teamCodeInternational")
    @Expose
    private String teamCodeInternational;
    /**
     * clubId is independent of teamId and of the club name fields; nothing here keeps them
     * consistent.
     */
    @SerializedName("clubId")
    @Expose
    private Integer clubId;
    @SerializedName("clubName")
    @Expose
    private String clubName;
    @SerializedName("clubNameInternational")
    @Expose
    private String clubNameInternational;
    @SerializedName("competitionExternalId")
    @Expose
    private String competitionExternalId;
    @SerializedName("competitionGsId")
    @Expose
    private Object competitionGsId;
    @SerializedName("competitionName")
    @Expose
    private String competitionName;
    @SerializedName("matchExternalId")
    @Expose
    private String matchExternalId;
    @SerializedName("matchGsId")
    @Expose
    private Object matchGsId;

    /**
     * Each getter returns the stored reference unchanged, so any of them can return null when the
     * key was absent or explicitly null in the JSON.
     */
    public Integer getPeriodNumber() {
        return periodNumber;
    }

    /**
     * Each setter stores its argument as given, with no validation: null, negative or out-of-range
     * values are all accepted. A default Gson omits null fields when serializing, so setting a
     * field to null drops its key from the JSON output.
     */
    public void setPeriodNumber(Integer periodNumber) {
        this.periodNumber = periodNumber;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public Integer getMatchId() {
        return matchId;
    }

    public void setMatchId(Integer matchId) {
        this.matchId = matchId;
    }

    /**
     * Returns Integer, not int; comparing two ids with == compares object references, so equal
     * values outside the small cached range of Integer.valueOf can compare unequal. Use equals
     * instead.
     */
    public Integer getTeamId() {
        return teamId;
    }

    public void setTeamId(Integer teamId) {
        this.teamId = teamId;
    }

    public Integer getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(Integer competitionId) {
        this.competitionId = competitionId;
    }

    public Integer getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(Integer leagueId) {
        this.leagueId = leagueId;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * The first two characters after "get" are both uppercase, so java.beans.Introspector names
     * this property SPointsInThePaintMade, which differs from the JSON key sPointsInThePaintMade.
     * Only Gson's field-based mapping ties the getter to that key, so bean-based tools will see
     * the capitalised name.
     */
    public Integer getSPointsInThePaintMade() {
        return sPointsInThePaintMade;
    }

    public void setSPointsInThePaintMade(Integer sPointsInThePaintMade) {
        this.sPointsInThePaintMade = sPointsInThePaintMade;
    }

    public Integer getSPointsInThePaintAttempted() {
        return sPointsInThePaintAttempted;
    }

    public void setSPointsInThePaintAttempted(Integer sPointsInThePaintAttempted) {
        this.sPointsInThePaintAttempted = sPointsInThePaintAttempted;
    }

    public Integer getSPointsSecondChance() {
        return sPointsSecondChance;
    }

    public void setSPointsSecondChance(Integer sPointsSecondChance) {
        this.sPointsSecondChance = sPointsSecondChance;
    }

    public Integer getSReboundsDefensive() {
        return sReboundsDefensive;
    }

    public void setSReboundsDefensive(Integer sReboundsDefensive) {
        this.sReboundsDefensive = sReboundsDefensive;
    }

    public Integer getSReboundsOffensive() {
        return sReboundsOffensive;
    }

    public void setSReboundsOffensive(Integer sReboundsOffensive) {
        this.sReboundsOffensive = sReboundsOffensive;
    }

    public Integer getSPointsInThePaint() {
        return sPointsInThePaint;
    }

    public void setSPointsInThePaint(Integer sPointsInThePaint) {
        this.sPointsInThePaint = sPointsInThePaint;
    }

    public Integer getSPointsFromTurnovers() {
        return sPointsFromTurnovers;
    }

    public void setSPointsFromTurnovers(Integer sPointsFromTurnovers) {
        this.sPointsFromTurnovers = sPointsFromTurnovers;
    }

    public Integer getSFouledOut() {
        return sFouledOut;
    }

    public void setSFouledOut(Integer sFouledOut) {
        this.sFouledOut = sFouledOut;
    }

    public Integer getSFoulsUnsportsmanlike() {
        return sFoulsUnsportsmanlike;
    }

    public void setSFoulsUnsportsmanlike(Integer sFoulsUnsportsmanlike) {
        this.sFoulsUnsportsmanlike = sFoulsUnsportsmanlike;
    }

    public Integer getSFreeThrowsAttempted() {
        return sFreeThrowsAttempted;
    }

    public void setSFreeThrowsAttempted(Integer sFreeThrowsAttempted) {
        this.sFreeThrowsAttempted = sFreeThrowsAttempted;
    }

    public Integer getSFreeThrowsMade() {
        return sFreeThrowsMade;
    }

    public void setSFreeThrowsMade(Integer sFreeThrowsMade) {
        this.sFreeThrowsMade = sFreeThrowsMade;
    }

    public Integer getSPointsFastBreak() {
        return sPointsFastBreak;
    }

    public void setSPointsFastBreak(Integer sPointsFastBreak) {
        this.sPointsFastBreak = sPointsFastBreak;
    }

    public Integer getSReboundsTeamDefensive() {
        return sReboundsTeamDefensive;
    }

    public void setSReboundsTeamDefensive(Integer sReboundsTeamDefensive) {
        this.sReboundsTeamDefensive = sReboundsTeamDefensive;
    }

    public Integer getSReboundsTeamOffensive() {
        return sReboundsTeamOffensive;
    }

    public void setSReboundsTeamOffensive(Integer sReboundsTeamOffensive) {
        this.sReboundsTeamOffensive = sReboundsTeamOffensive;
    }

    public Integer getSTurnovers() {
        return sTurnovers;
    }

    public void setSTurnovers(Integer sTurnovers) {
        this.sTurnovers = sTurnovers;
    }

    public Integer getSThreePointersMade() {
        return sThreePointersMade;
    }

    public void setSThreePointersMade(Integer sThreePointersMade) {
        this.sThreePointersMade = sThreePointersMade;
    }

    public Integer getSTurnoversTeam() {
        return sTurnoversTeam;
    }

    public void setSTurnoversTeam(Integer sTurnoversTeam) {
        this.sTurnoversTeam = sTurnoversTeam;
    }

    public Integer getSTwoPointersAttempted() {
        return sTwoPointersAttempted;
    }

    public void setSTwoPointersAttempted(Integer sTwoPointersAttempted) {
        this.sTwoPointersAttempted = sTwoPointersAttempted;
    }

    public Integer getSTwoPointersMade() {
        return sTwoPointersMade;
    }

    public void setSTwoPointersMade(Integer sTwoPointersMade) {
        this.sTwoPointersMade = sTwoPointersMade;
    }

    public Integer getSThreePointersAttempted() {
        return sThreePointersAttempted;
    }

    public void setSThreePointersAttempted(Integer sThreePointersAttempted) {
        this.sThreePointersAttempted = sThreePointersAttempted;
    }

    public Integer getSSteals() {
        return sSteals;
    }

    public void setSSteals(Integer sSteals) {
        this.sSteals = sSteals;
    }

    public Integer getSReboundsDefensiveDeadball() {
        return sReboundsDefensiveDeadball;
    }

    public void setSReboundsDefensiveDeadball(Integer sReboundsDefensiveDeadball) {
        this.sReboundsDefensiveDeadball = sReboundsDefensiveDeadball;
    }

    public Integer getSReboundsOffensiveDeadball() {
        return sReboundsOffensiveDeadball;
    }

    public void setSReboundsOffensiveDeadball(Integer sReboundsOffensiveDeadball) {
        this.sReboundsOffensiveDeadball = sReboundsOffensiveDeadball;
    }

    public Integer getSSecondChancePointsAttempted() {
        return sSecondChancePointsAttempted;
    }

    public void setSSecondChancePointsAttempted(Integer sSecondChancePointsAttempted) {
        this.sSecondChancePointsAttempted = sSecondChancePointsAttempted;
    }

    public Integer getSSecondChancePointsMade() {
        return sSecondChancePointsMade;
    }

    public void setSSecondChancePointsMade(Integer sSecondChancePointsMade) {
        this.sSecondChancePointsMade = sSecondChancePointsMade;
    }

    public Integer getSFoulsTechnicalOther() {
        return sFoulsTechnicalOther;
    }

    public void setSFoulsTechnicalOther(Integer sFoulsTechnicalOther) {
        this.sFoulsTechnicalOther = sFoulsTechnicalOther;
    }

    public Integer getSFoulsTechnical() {
        return sFoulsTechnical;
    }

    public void setSFoulsTechnical(Integer sFoulsTechnical) {
        this.sFoulsTechnical = sFoulsTechnical;
    }

    public String getSBiggestScoringRunScore() {
        return sBiggestScoringRunScore;
    }

    public void setSBiggestScoringRunScore(String sBiggestScoringRunScore) {
        this.sBiggestScoringRunScore = sBiggestScoringRunScore;
    }

    public Integer getSBiggestScoringRun() {
        return sBiggestScoringRun;
    }

    public void setSBiggestScoringRun(Integer sBiggestScoringRun) {
        this.sBiggestScoringRun = sBiggestScoringRun;
    }

    public Integer getSAssists() {
        return sAssists;
    }

    public void setSAssists(Integer sAssists) {
        this.sAssists = sAssists;
    }

    public Integer getSAssistsDefensive() {
        return sAssistsDefensive;
    }

    public void setSAssistsDefensive(Integer sAssistsDefensive) {
        this.sAssistsDefensive = sAssistsDefensive;
    }

    public Integer getSBenchPoints() {
        return sBenchPoints;
    }

    public void setSBenchPoints(Integer sBenchPoints) {
        this.sBenchPoints = sBenchPoints;
    }

    public String getSBiggestLeadScore() {
        return sBiggestLeadScore;
    }

    public void setSBiggestLeadScore(String sBiggestLeadScore) {
        this.sBiggestLeadScore = sBiggestLeadScore;
    }

    public Integer getSBiggestLead() {
        return sBiggestLead;
    }

    public void setSBiggestLead(Integer sBiggestLead) {
        this.sBiggestLead = sBiggestLead;
    }

    public Integer getSMinutes() {
        return sMinutes;
    }

    public void setSMinutes(Integer sMinutes) {
        this.sMinutes = sMinutes;
    }

    public Integer getSTimesScoresLevel() {
        return sTimesScoresLevel;
    }

    public void setSTimesScoresLevel(Integer sTimesScoresLevel) {
        this.sTimesScoresLevel = sTimesScoresLevel;
    }

    public Integer getSLeadChanges() {
        return sLeadChanges;
    }

    public void setSLeadChanges(Integer sLeadChanges) {
        this.sLeadChanges = sLeadChanges;
    }

    /**
     * Returns the Double as stored; a value that arrived as a JSON integer still comes back with a
     * fractional part, such as 845.0.
     */
    public Double getSTimeLeading() {
        return sTimeLeading;
    }

    public void setSTimeLeading(Double sTimeLeading) {
        this.sTimeLeading = sTimeLeading;
    }

    public Integer getSBlocks() {
        return sBlocks;
    }

    public void setSBlocks(Integer sBlocks) {
        this.sBlocks = sBlocks;
    }

    public Integer getSBlocksReceived() {
        return sBlocksReceived;
    }

    public void setSBlocksReceived(Integer sBlocksReceived) {
        this.sBlocksReceived = sBlocksReceived;
    }

    public Integer getSFoulsDisqualifying() {
        return sFoulsDisqualifying;
    }

    public void setSFoulsDisqualifying(Integer sFoulsDisqualifying) {
        this.sFoulsDisqualifying = sFoulsDisqualifying;
    }

    public Integer getSFoulsCoachTechnical() {
        return sFoulsCoachTechnical;
    }

    public void setSFoulsCoachTechnical(Integer sFoulsCoachTechnical) {
        this.sFoulsCoachTechnical = sFoulsCoachTechnical;
    }

    public Integer getSFoulsOn() {
        return sFoulsOn;
    }

    public void setSFoulsOn(Integer sFoulsOn) {
        this.sFoulsOn = sFoulsOn;
    }

    public Integer getSFoulsOffensive() {
        return sFoulsOffensive;
    }

    public void setSFoulsOffensive(Integer sFoulsOffensive) {
        this.sFoulsOffensive = sFoulsOffensive;
    }

    public Integer getSFoulsPersonal() {
        return sFoulsPersonal;
    }

    public void setSFoulsPersonal(Integer sFoulsPersonal) {
        this.sFoulsPersonal = sFoulsPersonal;
    }

    public Integer getSFoulsCoachDisqualifying() {
        return sFoulsCoachDisqualifying;
    }

    public void setSFoulsCoachDisqualifying(Integer sFoulsCoachDisqualifying) {
        this.sFoulsCoachDisqualifying = sFoulsCoachDisqualifying;
    }

    public Integer getSFoulsBenchTechnical() {
        return sFoulsBenchTechnical;
    }

    public void setSFoulsBenchTechnical(Integer sFoulsBenchTechnical) {
        this.sFoulsBenchTechnical = sFoulsBenchTechnical;
    }

    public Integer getSFastBreakPointsAttempted() {
        return sFastBreakPointsAttempted;
    }

    public void setSFastBreakPointsAttempted(Integer sFastBreakPointsAttempted) {
        this.sFastBreakPointsAttempted = sFastBreakPointsAttempted;
    }

    public Integer getSFastBreakPointsMade() {
        return sFastBreakPointsMade;
    }

    public void setSFastBreakPointsMade(Integer sFastBreakPointsMade) {
        this.sFastBreakPointsMade = sFastBreakPointsMade;
    }

    public Integer getSFieldGoalsAttempted() {
        return sFieldGoalsAttempted;
    }

    public void setSFieldGoalsAttempted(Integer sFieldGoalsAttempted) {
        this.sFieldGoalsAttempted = sFieldGoalsAttempted;
    }

    public Integer getSFieldGoalsMade() {
        return sFieldGoalsMade;
    }

    public void setSFieldGoalsMade(Integer sFieldGoalsMade) {
        this.sFieldGoalsMade = sFieldGoalsMade;
    }

    public Integer getSEfficiencyCustom() {
        return sEfficiencyCustom;
    }

    public void setSEfficiencyCustom(Integer sEfficiencyCustom) {
        this.sEfficiencyCustom = sEfficiencyCustom;
    }

    public Integer getSReboundsTotal() {
        return sReboundsTotal;
    }

    public void setSReboundsTotal(Integer sReboundsTotal) {
        this.sReboundsTotal = sReboundsTotal;
    }

    public Integer getSReboundsTeam() {
        return sReboundsTeam;
    }

    public void setSReboundsTeam(Integer sReboundsTeam) {
        this.sReboundsTeam = sReboundsTeam;
    }

    public Integer getSReboundsPersonal() {
        return sReboundsPersonal;
    }

    public void setSReboundsPersonal(Integer sReboundsPersonal) {
        this.sReboundsPersonal = sReboundsPersonal;
    }

    public Double getSSecondChancePointsPercentage() {
        return sSecondChancePointsPercentage;
    }

    public void setSSecondChancePointsPercentage(Double sSecondChancePointsPercentage) {
        this.sSecondChancePointsPercentage = sSecondChancePointsPercentage;
    }

    public Double getSThreePointersPercentage() {
        return sThreePointersPercentage;
    }

    public void setSThreePointersPercentage(Double sThreePointersPercentage) {
        this.sThreePointersPercentage = sThreePointersPercentage;
    }

    public Double getSTwoPointersPercentage() {
        return sTwoPointersPercentage;
    }

    public void setSTwoPointersPercentage(Double sTwoPointersPercentage) {
        this.sTwoPointersPercentage = sTwoPointersPercentage;
    }

    public Double getSTransitionOffence() {
        return sTransitionOffence;
    }

    public void setSTransitionOffence(Double sTransitionOffence) {
        this.sTransitionOffence = sTransitionOffence;
    }

    public Integer getSTransitionDefence() {
        return sTransitionDefence;
    }

    public void setSTransitionDefence(Integer sTransitionDefence) {
        this.sTransitionDefence = sTransitionDefence;
    }

    public Integer getSPossessionsOpponent() {
        return sPossessionsOpponent;
    }

    public void setSPossessionsOpponent(Integer sPossessionsOpponent) {
        this.sPossessionsOpponent = sPossessionsOpponent;
    }

    public Double getSPossessions() {
        return sPossessions;
    }

    public void setSPossessions(Double sPossessions) {
        this.sPossessions = sPossessions;
    }

    public Double getSFieldGoalsPercentage() {
        return sFieldGoalsPercentage;
    }

    public void setSFieldGoalsPercentage(Double sFieldGoalsPercentage) {
        this.sFieldGoalsPercentage = sFieldGoalsPercentage;
    }

    public Double getSFieldGoalsEffectiveAdjusted() {
        return sFieldGoalsEffectiveAdjusted;
    }

    public void setSFieldGoalsEffectiveAdjusted(Double sFieldGoalsEffectiveAdjusted) {
        this.sFieldGoalsEffectiveAdjusted = sFieldGoalsEffectiveAdjusted;
    }

    public Integer getSFastBreakPointsPercentage() {
        return sFastBreakPointsPercentage;
    }

    public void setSFastBreakPointsPercentage(Integer sFastBreakPointsPercentage) {
        this.sFastBreakPointsPercentage = sFastBreakPointsPercentage;
    }

    public Integer getSFoulsTeam() {
        return sFoulsTeam;
    }

    public void setSFoulsTeam(Integer sFoulsTeam) {
        this.sFoulsTeam = sFoulsTeam;
    }

    public Integer getSFoulsTotal() {
        return sFoulsTotal;
    }

    public void setSFoulsTotal(Integer sFoulsTotal) {
        this.sFoulsTotal = sFoulsTotal;
    }

    public Double getSPointsInThePaintPercentage() {
        return sPointsInThePaintPercentage;
    }

    public void setSPointsInThePaintPercentage(Double sPointsInThePaintPercentage) {
        this.sPointsInThePaintPercentage = sPointsInThePaintPercentage;
    }

    /**
     * Assigning the result to an int unboxes it, so on a record whose JSON lacked sPoints, "int p
     * = getSPoints()" throws NullPointerException. Check for null first, or keep the Integer.
     */
    public Integer getSPoints() {
        return sPoints;
    }

    public void setSPoints(Integer sPoints) {
        this.sPoints = sPoints;
    }

    public Double getSFreeThrowsPercentage() {
        return sFreeThrowsPercentage;
    }

    public void setSFreeThrowsPercentage(Double sFreeThrowsPercentage) {
        this.sFreeThrowsPercentage = sFreeThrowsPercentage;
    }

    public Double getSAssistsTurnoverRatio() {
        return sAssistsTurnoverRatio;
    }

    public void setSAssistsTurnoverRatio(Double sAssistsTurnoverRatio) {
        this.sAssistsTurnoverRatio = sAssistsTurnoverRatio;
    }

    public Integer getSPace() {
        return sPace;
    }

    public void setSPace(Integer sPace) {
        this.sPace = sPace;
    }

    /**
     * sPointsAgainst is stored independently of sPoints; no margin or result is computed from the
     * pair.
     */
    public Integer getSPointsAgainst() {
        return sPointsAgainst;
    }

    public void setSPointsAgainst(Integer sPointsAgainst) {
        this.sPointsAgainst = sPointsAgainst;
    }

    public Integer getSOffensiveRating() {
        return sOffensiveRating;
    }

    public void setSOffensiveRating(Integer sOffensiveRating) {
        this.sOffensiveRating = sOffensiveRating;
    }

    public Integer getSOffensivePointsPerPossession() {
        return sOffensivePointsPerPossession;
    }

    public void setSOffensivePointsPerPossession(Integer sOffensivePointsPerPossession) {
        this.sOffensivePointsPerPossession = sOffensivePointsPerPossession;
    }

    public Integer getSDefensivePointsPerPossession() {
        return sDefensivePointsPerPossession;
    }

    public void setSDefensivePointsPerPossession(Integer sDefensivePointsPerPossession) {
        this.sDefensivePointsPerPossession = sDefensivePointsPerPossession;
    }

    public Integer getSDefensiveRating() {
        return sDefensiveRating;
    }

    public void setSDefensiveRating(Integer sDefensiveRating) {
        this.sDefensiveRating = sDefensiveRating;
    }

    public Integer getSEfficiency() {
        return sEfficiency;
    }

    public void setSEfficiency(Integer sEfficiency) {
        this.sEfficiency = sEfficiency;
    }

    public String getLinkDetail() {
        return linkDetail;
    }

    public void setLinkDetail(String linkDetail) {
        this.linkDetail = linkDetail;
    }

    public String getLinkDetailMatch() {
        return linkDetailMatch;
    }

    public void setLinkDetailMatch(String linkDetailMatch) {
        this.linkDetailMatch = linkDetailMatch;
    }

    public String getLinkDetailTeam() {
        return linkDetailTeam;
    }

    public void setLinkDetailTeam(String linkDetailTeam) {
        this.linkDetailTeam = linkDetailTeam;
    }

    public String getLinkDetailLeague() {
        return linkDetailLeague;
    }

    public void setLinkDetailLeague(String linkDetailLeague) {
        this.linkDetailLeague = linkDetailLeague;
    }

    public String getLinkDetailCompetition() {
        return linkDetailCompetition;
    }

    public void setLinkDetailCompetition(String linkDetailCompetition) {
        this.linkDetailCompetition = linkDetailCompetition;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getTeamExternalId() {
        return teamExternalId;
    }

    public void setTeamExternalId(String teamExternalId) {
        this.teamExternalId = teamExternalId;
    }

    /**
     * The returned Object may be a String, Double, Boolean, map, list or null, depending on the
     * JSON value. Callers must test with instanceof before casting; for example, a numeric id
     * arrives as Double, so convert it with ((Number) value).intValue() rather than casting to
     * Integer.
     */
    public Object getTeamGsId() {
        return teamGsId;
    }

    /**
     * Stores the reference itself, so if a mutable map or list is passed and later changed by the
     * caller, this instance and its toString output reflect the change.
     */
    public void setTeamGsId(Object teamGsId) {
        this.teamGsId = teamGsId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamNameInternational() {
        return teamNameInternational;
    }

    public void setTeamNameInternational(String teamNameInternational) {
        this.teamNameInternational = teamNameInternational;
    }

    public String getTeamNickname() {
        return teamNickname;
    }

    public void setTeamNickname(String teamNickname) {
        this.teamNickname = teamNickname;
    }

    public String getTeamNicknameInternational() {
        return teamNicknameInternational;
    }

    public void setTeamNicknameInternational(String teamNicknameInternational) {
        this.teamNicknameInternational = teamNicknameInternational;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getTeamCodeInternational() {
        return teamCodeInternational;
    }

    public void setTeamCodeInternational(String teamCodeInternational) {
        this.teamCodeInternational = teamCodeInternational;
    }

    /**
     * Like the other Integer getters, this returns null for a missing key, and == between two
     * results compares references, not values.
     */
    public Integer getClubId() {
        return clubId;
    }

    public void setClubId(Integer clubId) {
        this.clubId = clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getClubNameInternational() {
        return clubNameInternational;
    }

    public void setClubNameInternational(String clubNameInternational) {
        this.clubNameInternational = clubNameInternational;
    }

    public String getCompetitionExternalId() {
        return competitionExternalId;
    }

    public void setCompetitionExternalId(String competitionExternalId) {
        this.competitionExternalId = competitionExternalId;
    }

    public Object getCompetitionGsId() {
        return competitionGsId;
    }

    public void setCompetitionGsId(Object competitionGsId) {
        this.competitionGsId = competitionGsId;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getMatchExternalId() {
        return matchExternalId;
    }

    public void setMatchExternalId(String matchExternalId) {
        this.matchExternalId = matchExternalId;
    }

    public Object getMatchGsId() {
        return matchGsId;
    }

    /**
     * Accepts any object; when Gson serializes an Object field it uses the value's runtime type,
     * so the JSON shape follows whatever was set here.
     */
    public void setMatchGsId(Object matchGsId) {
        this.matchGsId = matchGsId;
    }

    /**
     * Includes every field, links and names as well as the statistics, in the same order as the
     * declarations. A field added to the class does not appear here unless an append call is added
     * for it.
     */
    @Override
    public String toString() {
        // With ToStringBuilder's default style, the output has the form
        // FIBADataMatch@hexhash[periodNumber=1,periodType=...], and a null field prints as <null>.
        // Object-typed fields print through their own toString, so a map value appears as
        // {key=value}.
        return new ToStringBuilder(this)
                .append("periodNumber", periodNumber)
                .append("periodType", periodType)
                .append("matchId", matchId)
                .append("teamId", teamId)
                .append("competitionId", competitionId)
                .append("leagueId", leagueId)
                .append("updated", updated)
                .append("sPointsInThePaintMade", sPointsInThePaintMade)
                .append("sPointsInThePaintAttempted", sPointsInThePaintAttempted)
                .append("sPointsSecondChance", sPointsSecondChance)
                .append("sReboundsDefensive", sReboundsDefensive)
                .append("sReboundsOffensive", sReboundsOffensive)
                .append("sPointsInThePaint", sPointsInThePaint)
                .append("sPointsFromTurnovers", sPointsFromTurnovers)
                .append("sFouledOut", sFouledOut)
                .append("sFoulsUnsportsmanlike", sFoulsUnsportsmanlike)
                .append("sFreeThrowsAttempted", sFreeThrowsAttempted)
                .append("sFreeThrowsMade", sFreeThrowsMade)
                .append("sPointsFastBreak", sPointsFastBreak)
                .append("sReboundsTeamDefensive", sReboundsTeamDefensive)
                .append("sReboundsTeamOffensive", sReboundsTeamOffensive)
                .append("sTurnovers", sTurnovers)
                .append("sThreePointersMade", sThreePointersMade)
                .append("sTurnoversTeam", sTurnoversTeam)
                .append("sTwoPointersAttempted", sTwoPointersAttempted)
                .append("sTwoPointersMade", sTwoPointersMade)
                .append("sThreePointersAttempted", sThreePointersAttempted)
                .append("sSteals", sSteals)
                .append("sReboundsDefensiveDeadball", sReboundsDefensiveDeadball)
                .append("sReboundsOffensiveDeadball", sReboundsOffensiveDeadball)
                .append("sSecondChancePointsAttempted", sSecondChancePointsAttempted)
                .append("sSecondChancePointsMade", sSecondChancePointsMade)
                .append("sFoulsTechnicalOther", sFoulsTechnicalOther)
                .append("sFoulsTechnical", sFoulsTechnical)
                .append("sBiggestScoringRunScore", sBiggestScoringRunScore)
                .append("sBiggestScoringRun", sBiggestScoringRun)
                .append("sAssists", sAssists)
                .append("sAssistsDefensive", sAssistsDefensive)
                .append("sBenchPoints", sBenchPoints)
                .append("sBiggestLeadScore", sBiggestLeadScore)
                .append("sBiggestLead", sBiggestLead)
                .append("sMinutes", sMinutes)
                .append("sTimesScoresLevel", sTimesScoresLevel)
                .append("sLeadChanges", sLeadChanges)
                .append("sTimeLeading", sTimeLeading)
                .append("sBlocks", sBlocks)
                .append("sBlocksReceived", sBlocksReceived)
                .append("sFoulsDisqualifying", sFoulsDisqualifying)
                .append("sFoulsCoachTechnical", sFoulsCoachTechnical)
                .append("sFoulsOn", sFoulsOn)
                .append("sFoulsOffensive", sFoulsOffensive)
                .append("sFoulsPersonal", sFoulsPersonal)
                .append("sFoulsCoachDisqualifying", sFoulsCoachDisqualifying)
                .append("sFoulsBenchTechnical", sFoulsBenchTechnical)
                .append("sFastBreakPointsAttempted", sFastBreakPointsAttempted)
                .append("sFastBreakPointsMade", sFastBreakPointsMade)
                .append("sFieldGoalsAttempted", sFieldGoalsAttempted)
                .append("sFieldGoalsMade", sFieldGoalsMade)
                .append("sEfficiencyCustom", sEfficiencyCustom)
                .append("sReboundsTotal", sReboundsTotal)
                .append("sReboundsTeam", sReboundsTeam)
                .append("sReboundsPersonal", sReboundsPersonal)
                .append("sSecondChancePointsPercentage", sSecondChancePointsPercentage)
                .append("sThreePointersPercentage", sThreePointersPercentage)
                .append("sTwoPointersPercentage", sTwoPointersPercentage)
                .append("sTransitionOffence", sTransitionOffence)
                .append("sTransitionDefence", sTransitionDefence)
                .append("sPossessionsOpponent", sPossessionsOpponent)
                .append("sPossessions", sPossessions)
                .append("sFieldGoalsPercentage", sFieldGoalsPercentage)
                .append("sFieldGoalsEffectiveAdjusted", sFieldGoalsEffectiveAdjusted)
                .append("sFastBreakPointsPercentage", sFastBreakPointsPercentage)
                .append("sFoulsTeam", sFoulsTeam)
                .append("sFoulsTotal", sFoulsTotal)
                .append("sPointsInThePaintPercentage", sPointsInThePaintPercentage)
                .append("sPoints", sPoints)
                .append("sFreeThrowsPercentage", sFreeThrowsPercentage)
                .append("sAssistsTurnoverRatio", sAssistsTurnoverRatio)
                .append("sPace", sPace)
                .append("sPointsAgainst", sPointsAgainst)
                .append("sOffensiveRating", sOffensiveRating)
                .append("sOffensivePointsPerPossession", sOffensivePointsPerPossession)
                .append("sDefensivePointsPerPossession", sDefensivePointsPerPossession)
                .append("sDefensiveRating", sDefensiveRating)
                .append("sEfficiency", sEfficiency)
                .append("linkDetail", linkDetail)
                .append("linkDetailMatch", linkDetailMatch)
                .append("linkDetailTeam", linkDetailTeam)
                .append("linkDetailLeague", linkDetailLeague)
                .append("linkDetailCompetition", linkDetailCompetition)
                .append("leagueName", leagueName)
                .append("teamExternalId", teamExternalId)
                .append("teamGsId", teamGsId)
                .append("teamName", teamName)
                .append("teamNameInternational", teamNameInternational)
                .append("teamNickname", teamNickname)
                .append("teamNicknameInternational", teamNicknameInternational)
                .append("teamCode", teamCode)
                .append("teamCodeInternational", teamCodeInternational)
                .append("clubId", clubId)
                .append("clubName", clubName)
                .append("clubNameInternational", clubNameInternational)
                .append("competitionExternalId", competitionExternalId)
                .append("competitionGsId", competitionGsId)
                .append("competitionName", competitionName)
                .append("matchExternalId", matchExternalId)
                .append("matchGsId", matchGsId)
                .toString();
    }
}
