/*
 * Carries one flat JSON record through Gson: numeric ids and period fields, roster flags,
 * box-score counts and ratios, link and id strings, person and team names, and a nested images
 * object. Gson reads and writes the private fields directly by reflection, using each
 * @SerializedName value as the JSON key, so the getters and setters take no part in parsing. No
 * constructor is declared, so Gson starts from the implicit no-argument one and fills only the
 * keys present in the input. Every field is a reference type with no initializer, so an absent key
 * leaves null. toString renders the whole state as one line.
 */
package ar.com.zenvitix.storage.model.fiba.PlayerStats;

import ar.com.zenvitix.storage.model.fiba.ImagesPlayerFIBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Stats de jugadores para CADA PERIODO
 * Description and Stats of a player within a match for particular period
 * <p>
 */
public class FibaPlayer {

    @SerializedName("periodNumber")
    @Expose
    private Integer periodNumber;

    @SerializedName("periodType")
    @Expose
    private String periodType;

    /**
     * Integer ids accept JSON numbers and numeric strings such as "15" alike. A value outside the
     * int range, for example 3000000000, makes the whole fromJson call fail with
     * JsonSyntaxException instead of wrapping or being skipped.
     */
    @SerializedName("matchId")
    @Expose
    private Integer matchId;

    /**
     * The numeric ids and the matching ExternalId and GsId fields further down are stored side by
     * side with nothing tying them together. No setter or check compares them, so a record can
     * carry a personId and a personExternalId that disagree if the input does.
     */
    @SerializedName("personId")
    @Expose
    private Integer personId;

    @SerializedName("teamId")
    @Expose
    private Integer teamId;

    @SerializedName("competitionId")
    @Expose
    private Integer competitionId;

    @SerializedName("leagueId")
    @Expose
    private Integer leagueId;

    /**
     * String-typed ids compare as text with equals. Gson also accepts a bare JSON number for a
     * String field, so 15 and "15" in the input both end up here as the string "15".
     */
    @SerializedName("externalId")
    @Expose
    private String externalId;

    /**
     * Kept as a String, so a quoted "07" keeps its leading zero, which parsing into a number would
     * drop, and a bare 7 is stored as "7". A JSON object or array in this slot still fails parsing
     * with JsonSyntaxException.
     */
    @SerializedName("shirtNumber")
    @Expose
    private String shirtNumber;

    @SerializedName("playingPosition")
    @Expose
    private String playingPosition;

    /**
     * This field, isPlayer, isTeamOfficial, isStarter and sFouledOut are Integer rather than
     * Boolean, so Gson reads JSON numbers into them and rejects true or false with
     * JsonSyntaxException. They are boxed and may be null when the key is missing, so writing if
     * (getIsStarter() == 1) unboxes and throws NullPointerException on such a record.
     * Integer.valueOf(1).equals(getIsStarter()) returns false instead.
     */
    @SerializedName("participated")
    @Expose
    private Integer participated;

    /**
     * The JSON key starts with capitals, "DNPReason", while the field starts lowercase, and only
     * the annotation links them. Without it, Gson's default naming would look for "dNPReason" and
     * leave this field null for any input that spells the key the other way.
     */
    @SerializedName("DNPReason")
    @Expose
    private String dNPReason;

    @SerializedName("isPlayer")
    @Expose
    private Integer isPlayer;

    @SerializedName("isTeamOfficial")
    @Expose
    private Integer isTeamOfficial;

    @SerializedName("isStarter")
    @Expose
    private Integer isStarter;

    /**
     * Stored as raw text with no date parsing, so whatever format the input uses is kept
     * unchanged. Any ordering or comparison by time has to parse it first, because compareTo on
     * two such strings orders them as text, not as instants.
     */
    @SerializedName("updated")
    @Expose
    private String updated;

    /**
     * The s-prefixed fields from here through sEfficiency hold numbers only, each taken as sent.
     * Nothing in this class derives one from another or checks them. A made count can therefore
     * exceed its attempted count, and sReboundsTotal can differ from the sum of its offensive and
     * defensive parts, if the input or a setter says so.
     */
    @SerializedName("sPointsInThePaintAttempted")
    @Expose
    private Integer sPointsInThePaintAttempted;

    @SerializedName("sPointsInThePaintMade")
    @Expose
    private Integer sPointsInThePaintMade;

    @SerializedName("sPointsSecondChance")
    @Expose
    private Integer sPointsSecondChance;

    @SerializedName("sReboundsDefensive")
    @Expose
    private Integer sReboundsDefensive;

    @SerializedName("sPointsInThePaint")
    @Expose
    private Integer sPointsInThePaint;

    @SerializedName("sPointsFastBreak")
    @Expose
    private Integer sPointsFastBreak;

    @SerializedName("sPER")
    @Expose
    private Integer sPER;

    /**
     * sPlus, sMinus and sPlusMinusPoints are three independent keys. This class never computes the
     * third from the other two, so each stays null unless its own key was present.
     */
    @SerializedName("sPlus")
    @Expose
    private Integer sPlus;

    @SerializedName("sPoints")
    @Expose
    private Integer sPoints;

    @SerializedName("sReboundsOffensive")
    @Expose
    private Integer sReboundsOffensive;

    @SerializedName("sSecondChancePointsAttempted")
    @Expose
    private Integer sSecondChancePointsAttempted;

    @SerializedName("sTwoPointersMade")
    @Expose
    private Integer sTwoPointersMade;

    @SerializedName("sTwoPointersAttempted")
    @Expose
    private Integer sTwoPointersAttempted;

    /**
     * Double-typed values round-trip with a decimal point: a parsed 25 is held as 25.0 and Gson
     * writes it back as 25.0, while the Integer counters are written without one. Code comparing
     * the output with the input text has to allow for that.
     */
    @SerializedName("sUsagePercentage")
    @Expose
    private Double sUsagePercentage;

    @SerializedName("sTurnovers")
    @Expose
    private Integer sTurnovers;

    @SerializedName("sThreePointersMade")
    @Expose
    private Integer sThreePointersMade;

    @SerializedName("sSecondChancePointsMade")
    @Expose
    private Integer sSecondChancePointsMade;

    @SerializedName("sSteals")
    @Expose
    private Integer sSteals;

    @SerializedName("sThreePointersAttempted")
    @Expose
    private Integer sThreePointersAttempted;

    @SerializedName("sMVPVotes")
    @Expose
    private Integer sMVPVotes;

    @SerializedName("sMinus")
    @Expose
    private Integer sMinus;

    @SerializedName("sFastBreakPointsAttempted")
    @Expose
    private Integer sFastBreakPointsAttempted;

    @SerializedName("sFastBreakPointsMade")
    @Expose
    private Integer sFastBreakPointsMade;

    @SerializedName("sFieldGoalsAttempted")
    @Expose
    private Integer sFieldGoalsAttempted;

    @SerializedName("sFieldGoalsMade")
    @Expose
    private Integer sFieldGoalsMade;

    @SerializedName("sBlocksReceived")
    @Expose
    private Integer sBlocksReceived;

    @SerializedName("sBlocks")
    @Expose
    private Integer sBlocks;

    /**
     * Unlike the counting fields around it, this is a Double, so 12.5 keeps its fraction. Summing
     * minutes across several records therefore happens in double arithmetic. A record that lacked
     * the key contributes null, which has to be skipped before unboxing.
     */
    @SerializedName("sMinutes")
    @Expose
    private Double sMinutes;

    @SerializedName("sAssists")
    @Expose
    private Integer sAssists;

    @SerializedName("sAssistsDefensive")
    @Expose
    private Integer sAssistsDefensive;

    @SerializedName("sFoulsCoachDisqualifying")
    @Expose
    private Integer sFoulsCoachDisqualifying;

    @SerializedName("sFoulsCoachTechnical")
    @Expose
    private Integer sFoulsCoachTechnical;

    @SerializedName("sFoulsUnsportsmanlike")
    @Expose
    private Integer sFoulsUnsportsmanlike;

    @SerializedName("sFreeThrowsAttempted")
    @Expose
    private Integer sFreeThrowsAttempted;

    @SerializedName("sFreeThrowsMade")
    @Expose
    private Integer sFreeThrowsMade;

    @SerializedName("sFoulsTechnical")
    @Expose
    private Integer sFoulsTechnical;

    @SerializedName("sFoulsPersonal")
    @Expose
    private Integer sFoulsPersonal;

    @SerializedName("sFoulsDisqualifying")
    @Expose
    private Integer sFoulsDisqualifying;

    @SerializedName("sFoulsOffensive")
    @Expose
    private Integer sFoulsOffensive;

    @SerializedName("sFoulsOn")
    @Expose
    private Integer sFoulsOn;

    @SerializedName("sEfficiencyCustom")
    @Expose
    private Integer sEfficiencyCustom;

    /**
     * Some of the percentage fields are Integer and others are Double, and the type decides what
     * parses. An Integer field accepts 33 but rejects 33.3 with a
     * JsonSyntaxException, while a Double field accepts both. Check the feed before changing
     * either kind.
     */
    @SerializedName("sThreePointersPercentage")
    @Expose
    private Double sThreePointersPercentage;

    @SerializedName("sStealsPercentage")
    @Expose
    private Integer sStealsPercentage;

    @SerializedName("sSecondChancePointsPercentage")
    @Expose
    private Double sSecondChancePointsPercentage;

    @SerializedName("sReboundsTotal")
    @Expose
    private Integer sReboundsTotal;

    @SerializedName("sTrueShootingAttempts")
    @Expose
    private Integer sTrueShootingAttempts;

    @SerializedName("sTurnoversPercentage")
    @Expose
    private Double sTurnoversPercentage;

    @SerializedName("sDefensiveRating")
    @Expose
    private Integer sDefensiveRating;

    @SerializedName("sOffensiveRating")
    @Expose
    private Integer sOffensiveRating;

    @SerializedName("sTwoPointersPercentage")
    @Expose
    private Double sTwoPointersPercentage;

    @SerializedName("sReboundsOffensivePercentage")
    @Expose
    private Integer sReboundsOffensivePercentage;

    @SerializedName("sReboundsDefensivePercentage")
    @Expose
    private Double sReboundsDefensivePercentage;

    @SerializedName("sFieldGoalsEffectivePercentage")
    @Expose
    private Double sFieldGoalsEffectivePercentage;

    @SerializedName("sFastBreakPointsPercentage")
    @Expose
    private Integer sFastBreakPointsPercentage;

    @SerializedName("sEfficiencyGameScore")
    @Expose
    private Double sEfficiencyGameScore;

    @SerializedName("sFieldGoalsPercentage")
    @Expose
    private Double sFieldGoalsPercentage;

    @SerializedName("sFouledOut")
    @Expose
    private Integer sFouledOut;

    @SerializedName("sPointsInThePaintPercentage")
    @Expose
    private Integer sPointsInThePaintPercentage;

    @SerializedName("sPlusMinusPoints")
    @Expose
    private Integer sPlusMinusPoints;

    @SerializedName("sFreeThrowsPercentage")
    @Expose
    private Double sFreeThrowsPercentage;

    @SerializedName("sAssistsTurnoverRatio")
    @Expose
    private Double sAssistsTurnoverRatio;

    @SerializedName("sTrueShootingPercentage")
    @Expose
    private Double sTrueShootingPercentage;

    @SerializedName("sReboundsPercentage")
    @Expose
    private Integer sReboundsPercentage;

    /**
     * sEfficiency and sEfficiencyCustom are Integer while sEfficiencyGameScore is Double. The
     * three are separate keys, and none is computed here from the others or from the counters
     * above.
     */
    @SerializedName("sEfficiency")
    @Expose
    private Integer sEfficiency;

    /**
     * These link strings are copied verbatim from the input. Nothing here resolves, validates or
     * rewrites them, and toString prints each one in full.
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

    @SerializedName("linkDetailPerson")
    @Expose
    private String linkDetailPerson;

    @SerializedName("linkDetailLeague")
    @Expose
    private String linkDetailLeague;

    @SerializedName("leagueName")
    @Expose
    private String leagueName;

    @SerializedName("matchExternalId")
    @Expose
    private String matchExternalId;

    /**
     * Typed Object, so the Java type depends on the JSON token. With Gson's default object
     * handling, a number becomes a Double (12 is held as 12.0), a string stays a String, an object
     * becomes a map, an array becomes a list, and null stays null. The same holds for
     * competitionGsId, teamGsId and personGsId.
     */
    @SerializedName("matchGsId")
    @Expose
    private Object matchGsId;

    @SerializedName("competitionExternalId")
    @Expose
    private String competitionExternalId;

    /**
     * Because the type follows the token, equals between two of these ids matches only when both
     * arrived the same way. A String "5" and a Double 5.0 are not equal.
     */
    @SerializedName("competitionGsId")
    @Expose
    private Object competitionGsId;

    @SerializedName("competitionName")
    @Expose
    private String competitionName;

    @SerializedName("teamExternalId")
    @Expose
    private String teamExternalId;

    @SerializedName("teamGsId")
    @Expose
    private Object teamGsId;

    @SerializedName("teamName")
    @Expose
    private String teamName;

    @SerializedName("teamNameInternational")
    @Expose
    private String teamNameInternational;

    /**
     * personName and personNameInternational are stored as sent. They are not assembled from
     * firstName, familyName or their international variants, so the name fields can disagree with
     * each other.
     */
    @SerializedName("personName")
    @Expose
    private String personName;

    @SerializedName("personNameInternational")
    @Expose
    private String personNameInternational;

    @SerializedName("personGsId")
    @Expose
    private Object personGsId;

    @SerializedName("personExternalId")
    @Expose
    private String personExternalId;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("familyName")
    @Expose
    private String familyName;

    @SerializedName("TVName")
    @Expose
    private String tVName;

    @SerializedName("scoreboardName")
    @Expose
    private String scoreboardName;

    @SerializedName("nickName")
    @Expose
    private String nickName;

    @SerializedName("internationalFirstName")
    @Expose
    private String internationalFirstName;

    @SerializedName("internationalFamilyName")
    @Expose
    private String internationalFamilyName;

    @SerializedName("website")
    @Expose
    private String website;

    @SerializedName("internationalReference")
    @Expose
    private String internationalReference;

    /**
     * nationalityCodeIOC, nationalityCode and nationality are three unrelated strings here. No
     * lookup maps a code to a name, and no length or case check is applied.
     */
    @SerializedName("nationalityCodeIOC")
    @Expose
    private String nationalityCodeIOC;

    @SerializedName("nationalityCode")
    @Expose
    private String nationalityCode;

    @SerializedName("nationality")
    @Expose
    private String nationality;

    @SerializedName("images")
    private ImagesPlayerFIBA images;

    @SerializedName("linkDetailCompetitionPlayer")
    @Expose
    private String linkDetailCompetitionPlayer;

    /**
     * Every accessor here returns or stores the field value itself, with no copy, default or
     * check. A getter for a key absent from the input returns null. A setter given null clears the
     * field, and Gson then leaves that key out of its output under its default of not serializing
     * nulls.
     */
    public Integer getPeriodNumber() {
        return periodNumber;
    }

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

    public Integer getPersonId() {
        return personId;
    }

    public void setPersonId(Integer personId) {
        this.personId = personId;
    }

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

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public void setShirtNumber(String shirtNumber) {
        this.shirtNumber = shirtNumber;
    }

    public String getPlayingPosition() {
        return playingPosition;
    }

    public void setPlayingPosition(String playingPosition) {
        this.playingPosition = playingPosition;
    }

    public Integer getParticipated() {
        return participated;
    }

    public void setParticipated(Integer participated) {
        this.participated = participated;
    }

    public String getDNPReason() {
        return dNPReason;
    }

    public void setDNPReason(String dNPReason) {
        this.dNPReason = dNPReason;
    }

    public Integer getIsPlayer() {
        return isPlayer;
    }

    public void setIsPlayer(Integer isPlayer) {
        this.isPlayer = isPlayer;
    }

    public Integer getIsTeamOfficial() {
        return isTeamOfficial;
    }

    public void setIsTeamOfficial(Integer isTeamOfficial) {
        this.isTeamOfficial = isTeamOfficial;
    }

    public Integer getIsStarter() {
        return isStarter;
    }

    public void setIsStarter(Integer isStarter) {
        this.isStarter = isStarter;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    /**
     * Bean introspection, as done by java.beans.Introspector, names this property
     * SPointsInThePaintAttempted, keeping the capital S because the first two letters after get
     * are both uppercase. The same happens to every s-prefixed getter, so bean-based tools see
     * names that differ from both the fields and the JSON keys. Gson is unaffected because it
     * reads fields.
     */
    public Integer getSPointsInThePaintAttempted() {
        return sPointsInThePaintAttempted;
    }

    public void setSPointsInThePaintAttempted(Integer sPointsInThePaintAttempted) {
        this.sPointsInThePaintAttempted = sPointsInThePaintAttempted;
    }

    public Integer getSPointsInThePaintMade() {
        return sPointsInThePaintMade;
    }

    public void setSPointsInThePaintMade(Integer sPointsInThePaintMade) {
        this.sPointsInThePaintMade = sPointsInThePaintMade;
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

    public Integer getSPointsInThePaint() {
        return sPointsInThePaint;
    }

    public void setSPointsInThePaint(Integer sPointsInThePaint) {
        this.sPointsInThePaint = sPointsInThePaint;
    }

    public Integer getSPointsFastBreak() {
        return sPointsFastBreak;
    }

    public void setSPointsFastBreak(Integer sPointsFastBreak) {
        this.sPointsFastBreak = sPointsFastBreak;
    }

    public Integer getSPER() {
        return sPER;
    }

    public void setSPER(Integer sPER) {
        this.sPER = sPER;
    }

    public Integer getSPlus() {
        return sPlus;
    }

    public void setSPlus(Integer sPlus) {
        this.sPlus = sPlus;
    }

    public Integer getSPoints() {
        return sPoints;
    }

    public void setSPoints(Integer sPoints) {
        this.sPoints = sPoints;
    }

    public Integer getSReboundsOffensive() {
        return sReboundsOffensive;
    }

    public void setSReboundsOffensive(Integer sReboundsOffensive) {
        this.sReboundsOffensive = sReboundsOffensive;
    }

    public Integer getSSecondChancePointsAttempted() {
        return sSecondChancePointsAttempted;
    }

    public void setSSecondChancePointsAttempted(Integer sSecondChancePointsAttempted) {
        this.sSecondChancePointsAttempted = sSecondChancePointsAttempted;
    }

    public Integer getSTwoPointersMade() {
        return sTwoPointersMade;
    }

    public void setSTwoPointersMade(Integer sTwoPointersMade) {
        this.sTwoPointersMade = sTwoPointersMade;
    }

    public Integer getSTwoPointersAttempted() {
        return sTwoPointersAttempted;
    }

    public void setSTwoPointersAttempted(Integer sTwoPointersAttempted) {
        this.sTwoPointersAttempted = sTwoPointersAttempted;
    }

    public Double getSUsagePercentage() {
        return sUsagePercentage;
    }

    public void setSUsagePercentage(Double sUsagePercentage) {
        this.sUsagePercentage = sUsagePercentage;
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

    public Integer getSSecondChancePointsMade() {
        return sSecondChancePointsMade;
    }

    public void setSSecondChancePointsMade(Integer sSecondChancePointsMade) {
        this.sSecondChancePointsMade = sSecondChancePointsMade;
    }

    public Integer getSSteals() {
        return sSteals;
    }

    public void setSSteals(Integer sSteals) {
        this.sSteals = sSteals;
    }

    public Integer getSThreePointersAttempted() {
        return sThreePointersAttempted;
    }

    public void setSThreePointersAttempted(Integer sThreePointersAttempted) {
        this.sThreePointersAttempted = sThreePointersAttempted;
    }

    public Integer getSMVPVotes() {
        return sMVPVotes;
    }

    public void setSMVPVotes(Integer sMVPVotes) {
        this.sMVPVotes = sMVPVotes;
    }

    public Integer getSMinus() {
        return sMinus;
    }

    public void setSMinus(Integer sMinus) {
        this.sMinus = sMinus;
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

    public Integer getSBlocksReceived() {
        return sBlocksReceived;
    }

    public void setSBlocksReceived(Integer sBlocksReceived) {
        this.sBlocksReceived = sBlocksReceived;
    }

    public Integer getSBlocks() {
        return sBlocks;
    }

    public void setSBlocks(Integer sBlocks) {
        this.sBlocks = sBlocks;
    }

    public Double getSMinutes() {
        return sMinutes;
    }

    public void setSMinutes(Double sMinutes) {
        this.sMinutes = sMinutes;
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

    public Integer getSFoulsCoachDisqualifying() {
        return sFoulsCoachDisqualifying;
    }

    public void setSFoulsCoachDisqualifying(Integer sFoulsCoachDisqualifying) {
        this.sFoulsCoachDisqualifying = sFoulsCoachDisqualifying;
    }

    public Integer getSFoulsCoachTechnical() {
        return sFoulsCoachTechnical;
    }

    public void setSFoulsCoachTechnical(Integer sFoulsCoachTechnical) {
        this.sFoulsCoachTechnical = sFoulsCoachTechnical;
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

    public Integer getSFoulsTechnical() {
        return sFoulsTechnical;
    }

    public void setSFoulsTechnical(Integer sFoulsTechnical) {
        this.sFoulsTechnical = sFoulsTechnical;
    }

    public Integer getSFoulsPersonal() {
        return sFoulsPersonal;
    }

    public void setSFoulsPersonal(Integer sFoulsPersonal) {
        this.sFoulsPersonal = sFoulsPersonal;
    }

    public Integer getSFoulsDisqualifying() {
        return sFoulsDisqualifying;
    }

    public void setSFoulsDisqualifying(Integer sFoulsDisqualifying) {
        this.sFoulsDisqualifying = sFoulsDisqualifying;
    }

    public Integer getSFoulsOffensive() {
        return sFoulsOffensive;
    }

    public void setSFoulsOffensive(Integer sFoulsOffensive) {
        this.sFoulsOffensive = sFoulsOffensive;
    }

    public Integer getSFoulsOn() {
        return sFoulsOn;
    }

    public void setSFoulsOn(Integer sFoulsOn) {
        this.sFoulsOn = sFoulsOn;
    }

    public Integer getSEfficiencyCustom() {
        return sEfficiencyCustom;
    }

    public void setSEfficiencyCustom(Integer sEfficiencyCustom) {
        this.sEfficiencyCustom = sEfficiencyCustom;
    }

    public Double getSThreePointersPercentage() {
        return sThreePointersPercentage;
    }

    public void setSThreePointersPercentage(Double sThreePointersPercentage) {
        this.sThreePointersPercentage = sThreePointersPercentage;
    }

    public Integer getSStealsPercentage() {
        return sStealsPercentage;
    }

    public void setSStealsPercentage(Integer sStealsPercentage) {
        this.sStealsPercentage = sStealsPercentage;
    }

    public Double getSSecondChancePointsPercentage() {
        return sSecondChancePointsPercentage;
    }

    public void setSSecondChancePointsPercentage(Double sSecondChancePointsPercentage) {
        this.sSecondChancePointsPercentage = sSecondChancePointsPercentage;
    }

    public Integer getSReboundsTotal() {
        return sReboundsTotal;
    }

    public void setSReboundsTotal(Integer sReboundsTotal) {
        this.sReboundsTotal = sReboundsTotal;
    }

    public Integer getSTrueShootingAttempts() {
        return sTrueShootingAttempts;
    }

    public void setSTrueShootingAttempts(Integer sTrueShootingAttempts) {
        this.sTrueShootingAttempts = sTrueShootingAttempts;
    }

    public Double getSTurnoversPercentage() {
        return sTurnoversPercentage;
    }

    public void setSTurnoversPercentage(Double sTurnoversPercentage) {
        this.sTurnoversPercentage = sTurnoversPercentage;
    }

    public Integer getSDefensiveRating() {
        return sDefensiveRating;
    }

    public void setSDefensiveRating(Integer sDefensiveRating) {
        this.sDefensiveRating = sDefensiveRating;
    }

    public Integer getSOffensiveRating() {
        return sOffensiveRating;
    }

    public void setSOffensiveRating(Integer sOffensiveRating) {
        this.sOffensiveRating = sOffensiveRating;
    }

    public Double getSTwoPointersPercentage() {
        return sTwoPointersPercentage;
    }

    public void setSTwoPointersPercentage(Double sTwoPointersPercentage) {
        this.sTwoPointersPercentage = sTwoPointersPercentage;
    }

    /**
     * Returns Integer while getSReboundsDefensivePercentage returns Double, so code treating
     * rebound percentages alike has to null-check and convert, for example with doubleValue(). An
     * offensive 28 and a defensive 71.5 then become 28.0 and 71.5.
     */
    public Integer getSReboundsOffensivePercentage() {
        return sReboundsOffensivePercentage;
    }

    public void setSReboundsOffensivePercentage(Integer sReboundsOffensivePercentage) {
        this.sReboundsOffensivePercentage = sReboundsOffensivePercentage;
    }

    public Double getSReboundsDefensivePercentage() {
        return sReboundsDefensivePercentage;
    }

    public void setSReboundsDefensivePercentage(Double sReboundsDefensivePercentage) {
        this.sReboundsDefensivePercentage = sReboundsDefensivePercentage;
    }

    public Double getSFieldGoalsEffectivePercentage() {
        return sFieldGoalsEffectivePercentage;
    }

    public void setSFieldGoalsEffectivePercentage(Double sFieldGoalsEffectivePercentage) {
        this.sFieldGoalsEffectivePercentage = sFieldGoalsEffectivePercentage;
    }

    public Integer getSFastBreakPointsPercentage() {
        return sFastBreakPointsPercentage;
    }

    public void setSFastBreakPointsPercentage(Integer sFastBreakPointsPercentage) {
        this.sFastBreakPointsPercentage = sFastBreakPointsPercentage;
    }

    public Double getSEfficiencyGameScore() {
        return sEfficiencyGameScore;
    }

    public void setSEfficiencyGameScore(Double sEfficiencyGameScore) {
        this.sEfficiencyGameScore = sEfficiencyGameScore;
    }

    public Double getSFieldGoalsPercentage() {
        return sFieldGoalsPercentage;
    }

    public void setSFieldGoalsPercentage(Double sFieldGoalsPercentage) {
        this.sFieldGoalsPercentage = sFieldGoalsPercentage;
    }

    public Integer getSFouledOut() {
        return sFouledOut;
    }

    public void setSFouledOut(Integer sFouledOut) {
        this.sFouledOut = sFouledOut;
    }

    public Integer getSPointsInThePaintPercentage() {
        return sPointsInThePaintPercentage;
    }

    public void setSPointsInThePaintPercentage(Integer sPointsInThePaintPercentage) {
        this.sPointsInThePaintPercentage = sPointsInThePaintPercentage;
    }

    public Integer getSPlusMinusPoints() {
        return sPlusMinusPoints;
    }

    public void setSPlusMinusPoints(Integer sPlusMinusPoints) {
        this.sPlusMinusPoints = sPlusMinusPoints;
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

    /**
     * Whatever double is passed is stored as is. A ratio computed locally as 5.0 / 0 gives
     * Infinity. A default Gson refuses to write Infinity or NaN and throws
     * IllegalArgumentException during toJson unless serializeSpecialFloatingPointValues was
     * enabled.
     */
    public void setSAssistsTurnoverRatio(Double sAssistsTurnoverRatio) {
        this.sAssistsTurnoverRatio = sAssistsTurnoverRatio;
    }

    public Double getSTrueShootingPercentage() {
        return sTrueShootingPercentage;
    }

    public void setSTrueShootingPercentage(Double sTrueShootingPercentage) {
        this.sTrueShootingPercentage = sTrueShootingPercentage;
    }

    public Integer getSReboundsPercentage() {
        return sReboundsPercentage;
    }

    public void setSReboundsPercentage(Integer sReboundsPercentage) {
        this.sReboundsPercentage = sReboundsPercentage;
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

    public String getLinkDetailPerson() {
        return linkDetailPerson;
    }

    public void setLinkDetailPerson(String linkDetailPerson) {
        this.linkDetailPerson = linkDetailPerson;
    }

    public String getLinkDetailLeague() {
        return linkDetailLeague;
    }

    public void setLinkDetailLeague(String linkDetailLeague) {
        this.linkDetailLeague = linkDetailLeague;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getMatchExternalId() {
        return matchExternalId;
    }

    public void setMatchExternalId(String matchExternalId) {
        this.matchExternalId = matchExternalId;
    }

    /**
     * Callers have to check the runtime type before casting. After parsing, a numeric id is a
     * Double, so casting it to Integer throws ClassCastException, while ((Number)
     * value).intValue() turns 12.0 back into 12.
     */
    public Object getMatchGsId() {
        return matchGsId;
    }

    /**
     * Accepts any object. When serializing, Gson writes it according to its runtime type, so an
     * Integer 12 set here is written as 12 but reads back as the Double 12.0 on the next fromJson.
     */
    public void setMatchGsId(Object matchGsId) {
        this.matchGsId = matchGsId;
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

    public String getTeamExternalId() {
        return teamExternalId;
    }

    public void setTeamExternalId(String teamExternalId) {
        this.teamExternalId = teamExternalId;
    }

    public Object getTeamGsId() {
        return teamGsId;
    }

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

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getPersonNameInternational() {
        return personNameInternational;
    }

    public void setPersonNameInternational(String personNameInternational) {
        this.personNameInternational = personNameInternational;
    }

    public Object getPersonGsId() {
        return personGsId;
    }

    public void setPersonGsId(Object personGsId) {
        this.personGsId = personGsId;
    }

    public String getPersonExternalId() {
        return personExternalId;
    }

    public void setPersonExternalId(String personExternalId) {
        this.personExternalId = personExternalId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getTVName() {
        return tVName;
    }

    public void setTVName(String tVName) {
        this.tVName = tVName;
    }

    public String getScoreboardName() {
        return scoreboardName;
    }

    public void setScoreboardName(String scoreboardName) {
        this.scoreboardName = scoreboardName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getInternationalFirstName() {
        return internationalFirstName;
    }

    public void setInternationalFirstName(String internationalFirstName) {
        this.internationalFirstName = internationalFirstName;
    }

    public String getInternationalFamilyName() {
        return internationalFamilyName;
    }

    public void setInternationalFamilyName(String internationalFamilyName) {
        this.internationalFamilyName = internationalFamilyName;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getInternationalReference() {
        return internationalReference;
    }

    public void setInternationalReference(String internationalReference) {
        this.internationalReference = internationalReference;
    }

    public String getNationalityCodeIOC() {
        return nationalityCodeIOC;
    }

    public void setNationalityCodeIOC(String nationalityCodeIOC) {
        this.nationalityCodeIOC = nationalityCodeIOC;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    /**
     * Returns the held reference, not a copy, so changes made through it are seen by this record
     * and by anything else holding the same object.
     */
    public ImagesPlayerFIBA getImages() {
        return images;
    }

    /**
     * Stores the reference as given, so passing one ImagesPlayerFIBA to several records makes them
     * share it.
     */
    public void setImages(ImagesPlayerFIBA images) {
        this.images = images;
    }

    public String getLinkDetailCompetitionPlayer() {
        return linkDetailCompetitionPlayer;
    }

    public void setLinkDetailCompetitionPlayer(String linkDetailCompetitionPlayer) {
        this.linkDetailCompetitionPlayer = linkDetailCompetitionPlayer;
    }

    /**
     * Builds a one-line dump of the fields in declaration order, which is handy in logs. It is not
     * JSON, having a class-name prefix, single quotes and unquoted keys, so Gson's toJson is the
     * way to get text that can be parsed back.
     */
    @Override
    public String toString() {
        // Only the String fields are wrapped in single quotes, each closed by an appended quote
        // character. Numbers, the Object ids and images print bare through string concatenation. A
        // null periodType and a null matchId therefore come out as periodType='null',
        // matchId=null, and images shows whatever its own toString returns, or null.
        return "FibaPlayer{" +
                "periodNumber=" + periodNumber +
                ", periodType='" + periodType + '\'' +
                ", matchId=" + matchId +
                ", personId=" + personId +
                ", teamId=" + teamId +
                ", competitionId=" + competitionId +
                ", leagueId=" + leagueId +
                ", externalId='" + externalId + '\'' +
                ", shirtNumber='" + shirtNumber + '\'' +
                ", playingPosition='" + playingPosition + '\'' +
                ", participated=" + participated +
                ", dNPReason='" + dNPReason + '\'' +
                ", isPlayer=" + isPlayer +
                ", isTeamOfficial=" + isTeamOfficial +
                ", isStarter=" + isStarter +
                ", updated='" + updated + '\'' +
                ", sPointsInThePaintAttempted=" + sPointsInThePaintAttempted +
                ", sPointsInThePaintMade=" + sPointsInThePaintMade +
                ", sPointsSecondChance=" + sPointsSecondChance +
                ", sReboundsDefensive=" + sReboundsDefensive +
                ", sPointsInThePaint=" + sPointsInThePaint +
                ", sPointsFastBreak=" + sPointsFastBreak +
                ", sPER=" + sPER +
                ", sPlus=" + sPlus +
                ", sPoints=" + sPoints +
                ", sReboundsOffensive=" + sReboundsOffensive +
                ", sSecondChancePointsAttempted=" + sSecondChancePointsAttempted +
                ", sTwoPointersMade=" + sTwoPointersMade +
                ", sTwoPointersAttempted=" + sTwoPointersAttempted +
                ", sUsagePercentage=" + sUsagePercentage +
                ", sTurnovers=" + sTurnovers +
                ", sThreePointersMade=" + sThreePointersMade +
                ", sSecondChancePointsMade=" + sSecondChancePointsMade +
                ", sSteals=" + sSteals +
                ", sThreePointersAttempted=" + sThreePointersAttempted +
                ", sMVPVotes=" + sMVPVotes +
                ", sMinus=" + sMinus +
                ", sFastBreakPointsAttempted=" + sFastBreakPointsAttempted +
                ", sFastBreakPointsMade=" + sFastBreakPointsMade +
                ", sFieldGoalsAttempted=" + sFieldGoalsAttempted +
                ", sFieldGoalsMade=" + sFieldGoalsMade +
                ", sBlocksReceived=" + sBlocksReceived +
                ", sBlocks=" + sBlocks +
                ", sMinutes=" + sMinutes +
                ", sAssists=" + sAssists +
                ", sAssistsDefensive=" + sAssistsDefensive +
                ", sFoulsCoachDisqualifying=" + sFoulsCoachDisqualifying +
                ", sFoulsCoachTechnical=" + sFoulsCoachTechnical +
                ", sFoulsUnsportsmanlike=" + sFoulsUnsportsmanlike +
                ", sFreeThrowsAttempted=" + sFreeThrowsAttempted +
                ", sFreeThrowsMade=" + sFreeThrowsMade +
                ", sFoulsTechnical=" + sFoulsTechnical +
                ", sFoulsPersonal=" + sFoulsPersonal +
                ", sFoulsDisqualifying=" + sFoulsDisqualifying +
                ", sFoulsOffensive=" + sFoulsOffensive +
                ", sFoulsOn=" + sFoulsOn +
                ", sEfficiencyCustom=" + sEfficiencyCustom +
                ", sThreePointersPercentage=" + sThreePointersPercentage +
                ", sStealsPercentage=" + sStealsPercentage +
                ", sSecondChancePointsPercentage=" + sSecondChancePointsPercentage +
                ", sReboundsTotal=" + sReboundsTotal +
                ", sTrueShootingAttempts=" + sTrueShootingAttempts +
                ", sTurnoversPercentage=" + sTurnoversPercentage +
                ", sDefensiveRating=" + sDefensiveRating +
                ", sOffensiveRating=" + sOffensiveRating +
                ", sTwoPointersPercentage=" + sTwoPointersPercentage +
                ", sReboundsOffensivePercentage=" + sReboundsOffensivePercentage +
                ", sReboundsDefensivePercentage=" + sReboundsDefensivePercentage +
                ", sFieldGoalsEffectivePercentage=" + sFieldGoalsEffectivePercentage +
                ", sFastBreakPointsPercentage=" + sFastBreakPointsPercentage +
                ", sEfficiencyGameScore=" + sEfficiencyGameScore +
                ", sFieldGoalsPercentage=" + sFieldGoalsPercentage +
                ", sFouledOut=" + sFouledOut +
                ", sPointsInThePaintPercentage=" + sPointsInThePaintPercentage +
                ", sPlusMinusPoints=" + sPlusMinusPoints +
                ", sFreeThrowsPercentage=" + sFreeThrowsPercentage +
                ", sAssistsTurnoverRatio=" + sAssistsTurnoverRatio +
                ", sTrueShootingPercentage=" + sTrueShootingPercentage +
                ", sReboundsPercentage=" + sReboundsPercentage +
                ", sEfficiency=" + sEfficiency +
                ", linkDetail='" + linkDetail + '\'' +
                ", linkDetailMatch='" + linkDetailMatch + '\'' +
                ", linkDetailTeam='" + linkDetailTeam + '\'' +
                ", linkDetailPerson='" + linkDetailPerson + '\'' +
                ", linkDetailLeague='" + linkDetailLeague + '\'' +
                ", leagueName='" + leagueName + '\'' +
                ", matchExternalId='" + matchExternalId + '\'' +
                ", matchGsId=" + matchGsId +
                ", competitionExternalId='" + competitionExternalId + '\'' +
                ", competitionGsId=" + competitionGsId +
                ", competitionName='" + competitionName + '\'' +
                ", teamExternalId='" + teamExternalId + '\'' +
                ", teamGsId=" + teamGsId +
                ", teamName='" + teamName + '\'' +
                ", teamNameInternational='" + teamNameInternational + '\'' +
                ", personName='" + personName + '\'' +
                ", personNameInternational='" + personNameInternational + '\'' +
                ", personGsId=" + personGsId +
                ", personExternalId='" + personExternalId + '\'' +
                ", firstName='" + firstName + '\'' +
                ", familyName='" + familyName + '\'' +
                ", tVName='" + tVName + '\'' +
                ", scoreboardName='" + scoreboardName + '\'' +
                ", nickName='" + nickName + '\'' +
                ", internationalFirstName='" + internationalFirstName + '\'' +
                ", internationalFamilyName='" + internationalFamilyName + '\'' +
                ", website='" + website + '\'' +
                ", internationalReference='" + internationalReference + '\'' +
                ", nationalityCodeIOC='" + nationalityCodeIOC + '\'' +
                ", nationalityCode='" + nationalityCode + '\'' +
                ", nationality='" + nationality + '\'' +
                ", images=" + images +
                ", linkDetailCompetitionPlayer='" + linkDetailCompetitionPlayer + '\'' +
                '}';
    }
}
