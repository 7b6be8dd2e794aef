/*
 * Holds one team's statistics along with the team, competition, league, club and period labels
 * that go with them, and is filled from and written back to JSON by Gson, one field per
 * @SerializedName key. Most statistics come as a pair: a total kept as raw String text and a
 * Double average, while a few, such as games, results, efficiency, the assist-turnover ratio and
 * three of the four shooting percentages, have only the text. There is no logic beyond plain
 * accessors and a toString meant for reading. Gson sets and reads the fields directly by
 * reflection, so the accessors serve other Java code. Every field starts as null and stays null
 * when its key is missing from the JSON.
 */
package ar.com.zenvitix.storage.model.fiba.MatchStatics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Java supplies a public no-argument one that leaves every field
 * null, and Gson creates instances through it before setting fields. equals and hashCode are not
 * overridden, so two instances holding identical values compare unequal and occupy separate
 * entries when used as HashSet elements or HashMap keys.
 */
public class TeamCompetitionStatistics {

    @Expose
    @SerializedName("matchType")
    private String matchType;
    /**
     * Kept as text, so a numeric id in the JSON, such as 1234, is stored as "1234" and has to be
     * compared with equals rather than ==. toString prints it first.
     */
    @Expose
    @SerializedName("teamId")
    private String teamId;
    /**
     * Competition identifier held as text. toString leaves it out, so objects for different
     * competitions look alike in logs unless their printed fields differ.
     */
    @Expose
    @SerializedName("competitionId")
    private String competitionId;
    /**
     * Period fields hold text exactly as received, and toString does not print them. Nothing
     * checks periodType and periodNumber against each other, so either one may be set while the
     * other is null.
     */
    @Expose
    @SerializedName("periodType")
    private String periodType;
    /**
     * Because this is a String, sorting by it is lexical, and "10" comes before "9".
     * Integer.parseInt("10") gives 10 for numeric ordering, but a null or non-numeric value makes
     * parseInt throw NumberFormatException.
     */
    @Expose
    @SerializedName("periodNumber")
    private String periodNumber;
    /**
     * First of the total/average pairs that make up most of the class: the total is a String, and
     * its partner with the Average suffix is a Double. Gson's String reading stores a JSON number
     * as its text, so 812 arrives as "812" and 81.5 as "81.5", while a JSON boolean becomes "true"
     * or "false". The text is never checked or converted here, so whatever the JSON holds under
     * this key lands in the field.
     */
    @Expose
    @SerializedName("sMinutes")
    private String sMinutes;
    /**
     * Gson reads a Double from a JSON number or from a quoted numeric string, so both 24.5 and
     * "24.5" give 24.5. A non-numeric string makes the parse fail with an exception, while JSON
     * null or a missing key leaves the field null. Unboxing that null, as in double m =
     * getSMinutesAverage(), throws NullPointerException.
     */
    @Expose
    @SerializedName("sMinutesAverage")
    private Double sMinutesAverage;
    /**
     * Comparing this with sPossessionsOpponent requires parsing both texts first: "72" and "70"
     * give 72 and 70, a gap of 2. Comparing the Strings with compareTo would order them by
     * characters instead, so "100" would sort before "99".
     */
    @Expose
    @SerializedName("sPossessions")
    private String sPossessions;
    @Expose
    @SerializedName("sPossessionsAverage")
    private Double sPossessionsAverage;
    /**
     * With Gson's default settings, null fields are left out when writing JSON. An object whose
     * opponent pair was never set therefore serializes without these two keys rather than with
     * null values.
     */
    @Expose
    @SerializedName("sPossessionsOpponent")
    private String sPossessionsOpponent;
    @Expose
    @SerializedName("sPossessionsOpponentAverage")
    private Double sPossessionsOpponentAverage;
    /**
     * Defensive, offensive, team, personal and total rebounds are each separate pairs, and the
     * class never adds them up. sReboundsTotal holds whatever the JSON sends and need not equal
     * the sum of the others.
     */
    @Expose
    @SerializedName("sReboundsDefensive")
    private String sReboundsDefensive;
    @Expose
    @SerializedName("sReboundsDefensiveAverage")
    private Double sReboundsDefensiveAverage;
    @Expose
    @SerializedName("sReboundsOffensive")
    private String sReboundsOffensive;
    @Expose
    @SerializedName("sReboundsOffensiveAverage")
    private Double sReboundsOffensiveAverage;
    /**
     * The point breakdowns (second chance, in the paint, fast break, from turnovers, bench) are
     * independent pairs. None is derived from sPoints, and each can be null on its own when its
     * key is absent.
     */
    @Expose
    @SerializedName("sPointsSecondChance")
    private String sPointsSecondChance;
    @Expose
    @SerializedName("sPointsSecondChanceAverage")
    private Double sPointsSecondChanceAverage;
    @Expose
    @SerializedName("sPointsInThePaint")
    private String sPointsInThePaint;
    @Expose
    @SerializedName("sPointsInThePaintAverage")
    private Double sPointsInThePaintAverage;
    /**
     * Pairs with sPoints when a caller works out a margin: parsing "812" and "790" gives 812 - 790
     * = 22. A null in either field makes the parse throw before any subtraction happens.
     */
    @Expose
    @SerializedName("sPointsAgainst")
    private String sPointsAgainst;
    @Expose
    @SerializedName("sPointsAgainstAverage")
    private Double sPointsAgainstAverage;
    @Expose
    @SerializedName("sPointsFastBreak")
    private String sPointsFastBreak;
    @Expose
    @SerializedName("sPointsFastBreakAverage")
    private Double sPointsFastBreakAverage;
    @Expose
    @SerializedName("sPointsFromTurnovers")
    private String sPointsFromTurnovers;
    @Expose
    @SerializedName("sPointsFromTurnoversAverage")
    private Double sPointsFromTurnoversAverage;
    @Expose
    @SerializedName("sReboundsTeam")
    private String sReboundsTeam;
    /**
     * A Double like its neighbours, so a fractional average such as 2.5 parses.
     */
    @Expose
    @SerializedName("sReboundsTeamAverage")
    private Double sReboundsTeamAverage;
    /**
     * Unlike the totals around it, this has no Double average partner. Only the raw text is kept,
     * and nothing parses it or checks its format.
     */
    @Expose
    @SerializedName("sResults")
    private String sResults;
    @Expose
    @SerializedName("sTurnoversTeam")
    private String sTurnoversTeam;
    @Expose
    @SerializedName("sTurnoversTeamAverage")
    private Double sTurnoversTeamAverage;
    /**
     * The two-pointer and three-pointer pairs sit apart from the field-goal pairs. The class does
     * not check that two-point plus three-point attempts add up to sFieldGoalsAttempted, or that
     * the made counts add up to sFieldGoalsMade.
     */
    @Expose
    @SerializedName("sTwoPointersAttempted")
    private String sTwoPointersAttempted;
    @Expose
    @SerializedName("sTwoPointersAttemptedAverage")
    private Double sTwoPointersAttemptedAverage;
    @Expose
    @SerializedName("sTwoPointersMade")
    private String sTwoPointersMade;
    @Expose
    @SerializedName("sTwoPointersMadeAverage")
    private Double sTwoPointersMadeAverage;
    /**
     * sWins, sLosses and sDraws are separate pairs, and sGames has no average. Nothing here checks
     * that wins plus losses plus draws equals games, so any code that relies on that sum has to
     * verify it.
     */
    @Expose
    @SerializedName("sWins")
    private String sWins;
    /**
     * Stored as sent rather than computed from sWins and sGames. A caller deriving a rate from 6
     * wins over 10 games gets 6.0 / 10.0 = 0.6. Zero games gives 0.0 / 0.0 = NaN rather than an
     * exception.
     */
    @Expose
    @SerializedName("sWinsAverage")
    private Double sWinsAverage;
    @Expose
    @SerializedName("sTurnovers")
    private String sTurnovers;
    @Expose
    @SerializedName("sTurnoversAverage")
    private Double sTurnoversAverage;
    /**
     * The field names and JSON keys for transition offence and defence use the spelling shown in
     * the annotation. A JSON key spelled any other way does not match, and the pair stays null
     * without any error.
     */
    @Expose
    @SerializedName("sTransitionOffence")
    private String sTransitionOffence;
    @Expose
    @SerializedName("sTransitionOffenceAverage")
    private Double sTransitionOffenceAverage;
    @Expose
    @SerializedName("sSteals")
    private String sSteals;
    @Expose
    @SerializedName("sStealsAverage")
    private Double sStealsAverage;
    @Expose
    @SerializedName("sThreePointersAttempted")
    private String sThreePointersAttempted;
    @Expose
    @SerializedName("sThreePointersAttemptedAverage")
    private Double sThreePointersAttemptedAverage;
    @Expose
    @SerializedName("sThreePointersMade")
    private String sThreePointersMade;
    @Expose
    @SerializedName("sThreePointersMadeAverage")
    private Double sThreePointersMadeAverage;
    @Expose
    @SerializedName("sTransitionDefence")
    private String sTransitionDefence;
    @Expose
    @SerializedName("sTransitionDefenceAverage")
    private Double sTransitionDefenceAverage;
    @Expose
    @SerializedName("sLosses")
    private String sLosses;
    @Expose
    @SerializedName("sLossesAverage")
    private Double sLossesAverage;
    /**
     * The only games count, with no average partner. It must be parsed before any per-game
     * division: Integer.parseInt("10") gives 10, while a null value makes parseInt throw
     * NumberFormatException.
     */
    @Expose
    @SerializedName("sGames")
    private String sGames;
    /**
     * A shooting ratio is a caller's own calculation after parsing: made "30" over attempted "60"
     * gives 30.0 / 60.0 = 0.5. Zero attempts yields NaN or Infinity instead of an exception.
     */
    @Expose
    @SerializedName("sFieldGoalsAttempted")
    private String sFieldGoalsAttempted;
    @Expose
    @SerializedName("sFieldGoalsAttemptedAverage")
    private Double sFieldGoalsAttemptedAverage;
    @Expose
    @SerializedName("sFieldGoalsMade")
    private String sFieldGoalsMade;
    @Expose
    @SerializedName("sFieldGoalsMadeAverage")
    private Double sFieldGoalsMadeAverage;
    @Expose
    @SerializedName("sForfeitsAgainst")
    private String sForfeitsAgainst;
    /**
     * The forfeit, draw, defensive-assist, several foul, free-throws-attempted, team-foul,
     * plus-minus and effective-adjusted-field-goal averages are all Double, so a fractional JSON
     * value such as 0.5 parses.
     */
    @Expose
    @SerializedName("sForfeitsAgainstAverage")
    private Double sForfeitsAgainstAverage;
    @Expose
    @SerializedName("sForfeitsFor")
    private String sForfeitsFor;
    @Expose
    @SerializedName("sForfeitsForAverage")
    private Double sForfeitsForAverage;
    /**
     * Text only, with no average partner. sEfficiency near the end of the field list is a separate
     * field, and this class computes neither.
     */
    @Expose
    @SerializedName("sEfficiencyCustom")
    private String sEfficiencyCustom;
    @Expose
    @SerializedName("sDraws")
    private String sDraws;
    @Expose
    @SerializedName("sDrawsAverage")
    private Double sDrawsAverage;
    @Expose
    @SerializedName("sAssistsDefensive")
    private String sAssistsDefensive;
    @Expose
    @SerializedName("sAssistsDefensiveAverage")
    private Double sAssistsDefensiveAverage;
    @Expose
    @SerializedName("sBenchPoints")
    private String sBenchPoints;
    @Expose
    @SerializedName("sBenchPointsAverage")
    private Double sBenchPointsAverage;
    @Expose
    @SerializedName("sBlocks")
    private String sBlocks;
    @Expose
    @SerializedName("sBlocksAverage")
    private Double sBlocksAverage;
    @Expose
    @SerializedName("sBlocksReceived")
    private String sBlocksReceived;
    @Expose
    @SerializedName("sBlocksReceivedAverage")
    private Double sBlocksReceivedAverage;
    /**
     * The foul fields from here on (bench, coach, technical, unsportsmanlike, personal,
     * disqualifying, sFoulsOn, offensive, team and total) are independent pairs. sFoulsTotal is
     * not computed from the others, so it may not match their sum.
     */
    @Expose
    @SerializedName("sFoulsBenchTechnical")
    private String sFoulsBenchTechnical;
    @Expose
    @SerializedName("sFoulsBenchTechnicalAverage")
    private Double sFoulsBenchTechnicalAverage;
    @Expose
    @SerializedName("sFoulsCoachDisqualifying")
    private String sFoulsCoachDisqualifying;
    @Expose
    @SerializedName("sFoulsCoachDisqualifyingAverage")
    private Double sFoulsCoachDisqualifyingAverage;
    @Expose
    @SerializedName("sFoulsTechnicalOther")
    private String sFoulsTechnicalOther;
    @Expose
    @SerializedName("sFoulsTechnicalOtherAverage")
    private Double sFoulsTechnicalOtherAverage;
    @Expose
    @SerializedName("sFoulsUnsportsmanlike")
    private String sFoulsUnsportsmanlike;
    @Expose
    @SerializedName("sFoulsUnsportsmanlikeAverage")
    private Double sFoulsUnsportsmanlikeAverage;
    @Expose
    @SerializedName("sFreeThrowsAttempted")
    private String sFreeThrowsAttempted;
    @Expose
    @SerializedName("sFreeThrowsAttemptedAverage")
    private Double sFreeThrowsAttemptedAverage;
    @Expose
    @SerializedName("sFreeThrowsMade")
    private String sFreeThrowsMade;
    @Expose
    @SerializedName("sFreeThrowsMadeAverage")
    private Double sFreeThrowsMadeAverage;
    @Expose
    @SerializedName("sFoulsTechnical")
    private String sFoulsTechnical;
    @Expose
    @SerializedName("sFoulsTechnicalAverage")
    private Double sFoulsTechnicalAverage;
    @Expose
    @SerializedName("sFoulsPersonal")
    private String sFoulsPersonal;
    @Expose
    @SerializedName("sFoulsPersonalAverage")
    private Double sFoulsPersonalAverage;
    @Expose
    @SerializedName("sFoulsCoachTechnical")
    private String sFoulsCoachTechnical;
    @Expose
    @SerializedName("sFoulsCoachTechnicalAverage")
    private Double sFoulsCoachTechnicalAverage;
    @Expose
    @SerializedName("sFoulsDisqualifying")
    private String sFoulsDisqualifying;
    @Expose
    @SerializedName("sFoulsDisqualifyingAverage")
    private Double sFoulsDisqualifyingAverage;
    @Expose
    @SerializedName("sFoulsOn")
    private String sFoulsOn;
    @Expose
    @SerializedName("sFoulsOnAverage")
    private Double sFoulsOnAverage;
    @Expose
    @SerializedName("sFoulsOffensive")
    private String sFoulsOffensive;
    @Expose
    @SerializedName("sFoulsOffensiveAverage")
    private Double sFoulsOffensiveAverage;
    @Expose
    @SerializedName("sAssists")
    private String sAssists;
    @Expose
    @SerializedName("sAssistsAverage")
    private Double sAssistsAverage;
    @Expose
    @SerializedName("sPoints")
    private String sPoints;
    @Expose
    @SerializedName("sPointsAverage")
    private Double sPointsAverage;
    @Expose
    @SerializedName("sPace")
    private String sPace;
    @Expose
    @SerializedName("sPaceAverage")
    private Double sPaceAverage;
    @Expose
    @SerializedName("sReboundsPersonal")
    private String sReboundsPersonal;
    @Expose
    @SerializedName("sReboundsPersonalAverage")
    private Double sReboundsPersonalAverage;
    /**
     * The three-point, two-point and free-throw percentages are text only with no Double average,
     * unlike sFieldGoalsPercentage. The text is stored exactly as received, so its scale depends
     * on the JSON rather than on this class, and it must be parsed before use.
     */
    @Expose
    @SerializedName("sThreePointersPercentage")
    private String sThreePointersPercentage;
    @Expose
    @SerializedName("sTwoPointersPercentage")
    private String sTwoPointersPercentage;
    @Expose
    @SerializedName("sFreeThrowsPercentage")
    private String sFreeThrowsPercentage;
    @Expose
    @SerializedName("sFoulsTotal")
    private String sFoulsTotal;
    @Expose
    @SerializedName("sFoulsTotalAverage")
    private Double sFoulsTotalAverage;
    /**
     * Ratings and points-per-possession values follow the same text-total and Double-average
     * layout as the counting statistics. Nothing here derives them from points or possessions.
     */
    @Expose
    @SerializedName("sDefensiveRating")
    private String sDefensiveRating;
    @Expose
    @SerializedName("sDefensiveRatingAverage")
    private Double sDefensiveRatingAverage;
    @Expose
    @SerializedName("sDefensivePointsPerPossession")
    private String sDefensivePointsPerPossession;
    @Expose
    @SerializedName("sDefensivePointsPerPossessionAverage")
    private Double sDefensivePointsPerPossessionAverage;
    @Expose
    @SerializedName("sFieldGoalsEffectiveAdjusted")
    private String sFieldGoalsEffectiveAdjusted;
    @Expose
    @SerializedName("sFieldGoalsEffectiveAdjustedAverage")
    private Double sFieldGoalsEffectiveAdjustedAverage;
    /**
     * The only percentage with a Double average partner. Code that handles all four percentages in
     * one way needs a separate case for this one.
     */
    @Expose
    @SerializedName("sFieldGoalsPercentage")
    private String sFieldGoalsPercentage;
    @Expose
    @SerializedName("sFieldGoalsPercentageAverage")
    private Double sFieldGoalsPercentageAverage;
    @Expose
    @SerializedName("sFoulsTeam")
    private String sFoulsTeam;
    @Expose
    @SerializedName("sFoulsTeamAverage")
    private Double sFoulsTeamAverage;
    /**
     * A ratio held as text with no average, not computed from sAssists and sTurnovers. Deriving it
     * from "15" and "10" gives 15.0 / 10.0 = 1.5, and zero turnovers gives 15.0 / 0.0 = Infinity
     * with no exception.
     */
    @Expose
    @SerializedName("sAssistsTurnoverRatio")
    private String sAssistsTurnoverRatio;
    @Expose
    @SerializedName("sReboundsTotal")
    private String sReboundsTotal;
    @Expose
    @SerializedName("sReboundsTotalAverage")
    private Double sReboundsTotalAverage;
    /**
     * A negative value parses normally, for example Integer.parseInt("-7") gives -7, and the
     * Double average can also be below zero. Code that assumes statistics are non-negative cannot
     * apply that assumption to this pair.
     */
    @Expose
    @SerializedName("sPlusMinus")
    private String sPlusMinus;
    @Expose
    @SerializedName("sPlusMinusAverage")
    private Double sPlusMinusAverage;
    @Expose
    @SerializedName("sOffensiveRating")
    private String sOffensiveRating;
    @Expose
    @SerializedName("sOffensiveRatingAverage")
    private Double sOffensiveRatingAverage;
    @Expose
    @SerializedName("sOffensivePointsPerPossession")
    private String sOffensivePointsPerPossession;
    @Expose
    @SerializedName("sOffensivePointsPerPossessionAverage")
    private Double sOffensivePointsPerPossessionAverage;
    /**
     * The last statistic field. Like sEfficiencyCustom it has no average partner, and toString
     * prints it just before the names.
     */
    @Expose
    @SerializedName("sEfficiency")
    private String sEfficiency;
    /**
     * homeAway, winLoss and inConference are plain text with no enum or check. Any value the JSON
     * carries, including an unexpected spelling or case, is accepted, and callers have to compare
     * it with equals.
     */
    @Expose
    @SerializedName("homeAway")
    private String homeAway;
    @Expose
    @SerializedName("winLoss")
    private String winLoss;
    @Expose
    @SerializedName("inConference")
    private String inConference;
    /**
     * The four link fields are stored as given and are never built, joined or checked here. None
     * of them appears in toString.
     */
    @Expose
    @SerializedName("linkDetail")
    private String linkDetail;
    @Expose
    @SerializedName("linkDetailCompetition")
    private String linkDetailCompetition;
    @Expose
    @SerializedName("linkDetailTeam")
    private String linkDetailTeam;
    @Expose
    @SerializedName("linkDetailLeague")
    private String linkDetailLeague;
    /**
     * Names and the other descriptive fields from here to the end are text. Of these, only
     * teamName and competitionName appear in toString.
     */
    @Expose
    @SerializedName("leagueName")
    private String leagueName;
    @Expose
    @SerializedName("teamName")
    private String teamName;
    @Expose
    @SerializedName("teamNickname")
    private String teamNickname;
    @Expose
    @SerializedName("website")
    private String website;
    @Expose
    @SerializedName("teamCode")
    private String teamCode;
    /**
     * clubId and leagueId are identifiers held as text, like teamId and competitionId. toString
     * prints neither of them.
     */
    @Expose
    @SerializedName("clubId")
    private String clubId;
    @Expose
    @SerializedName("leagueId")
    private String leagueId;
    @Expose
    @SerializedName("clubName")
    private String clubName;
    @Expose
    @SerializedName("competitionName")
    private String competitionName;

    /**
     * The accessors below are plain field reads and writes. Gson fills and reads the fields by
     * reflection and never calls them, so a check added to a setter does not run when an object is
     * built from JSON.
     */
    public String getPeriodNumber() {
        return periodNumber;
    }

    /**
     * Stores the argument as given, null included. Nothing trims, validates or converts it, and
     * every setter in the class behaves this way.
     */
    public void setPeriodNumber(String periodNumber) {
        this.periodNumber = periodNumber;
    }

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getHomeAway() {
        return homeAway;
    }

    public void setHomeAway(String homeAway) {
        this.homeAway = homeAway;
    }

    public String getWinLoss() {
        return winLoss;
    }

    public void setWinLoss(String winLoss) {
        this.winLoss = winLoss;
    }

    public String getInConference() {
        return inConference;
    }

    public void setInConference(String inConference) {
        this.inConference = inConference;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    /**
     * Statistic accessors are named getS.... Under the JavaBeans rule, a name whose first two
     * letters are capitals keeps its case, so bean-based tools see the property as SPossessions
     * rather than sPossessions. Gson still uses the sPossessions key from the field annotation.
     */
    public String getSPossessions() {
        return sPossessions;
    }

    public void setSPossessions(String sPossessions) {
        this.sPossessions = sPossessions;
    }

    public Double getSPossessionsAverage() {
        return sPossessionsAverage;
    }

    public void setSPossessionsAverage(Double sPossessionsAverage) {
        this.sPossessionsAverage = sPossessionsAverage;
    }

    public String getSPossessionsOpponent() {
        return sPossessionsOpponent;
    }

    public void setSPossessionsOpponent(String sPossessionsOpponent) {
        this.sPossessionsOpponent = sPossessionsOpponent;
    }

    public Double getSPossessionsOpponentAverage() {
        return sPossessionsOpponentAverage;
    }

    public void setSPossessionsOpponentAverage(Double sPossessionsOpponentAverage) {
        this.sPossessionsOpponentAverage = sPossessionsOpponentAverage;
    }

    public String getSReboundsDefensive() {
        return sReboundsDefensive;
    }

    public void setSReboundsDefensive(String sReboundsDefensive) {
        this.sReboundsDefensive = sReboundsDefensive;
    }

    public Double getSReboundsDefensiveAverage() {
        return sReboundsDefensiveAverage;
    }

    public void setSReboundsDefensiveAverage(Double sReboundsDefensiveAverage) {
        this.sReboundsDefensiveAverage = sReboundsDefensiveAverage;
    }

    public String getSReboundsOffensive() {
        return sReboundsOffensive;
    }

    public void setSReboundsOffensive(String sReboundsOffensive) {
        this.sReboundsOffensive = sReboundsOffensive;
    }

    public Double getSReboundsOffensiveAverage() {
        return sReboundsOffensiveAverage;
    }

    public void setSReboundsOffensiveAverage(Double sReboundsOffensiveAverage) {
        this.sReboundsOffensiveAverage = sReboundsOffensiveAverage;
    }

    public String getSPointsSecondChance() {
        return sPointsSecondChance;
    }

    public void setSPointsSecondChance(String sPointsSecondChance) {
        this.sPointsSecondChance = sPointsSecondChance;
    }

    public Double getSPointsSecondChanceAverage() {
        return sPointsSecondChanceAverage;
    }

    public void setSPointsSecondChanceAverage(Double sPointsSecondChanceAverage) {
        this.sPointsSecondChanceAverage = sPointsSecondChanceAverage;
    }

    public String getSPointsInThePaint() {
        return sPointsInThePaint;
    }

    public void setSPointsInThePaint(String sPointsInThePaint) {
        this.sPointsInThePaint = sPointsInThePaint;
    }

    public Double getSPointsInThePaintAverage() {
        return sPointsInThePaintAverage;
    }

    public void setSPointsInThePaintAverage(Double sPointsInThePaintAverage) {
        this.sPointsInThePaintAverage = sPointsInThePaintAverage;
    }

    public String getSMinutes() {
        return sMinutes;
    }

    public void setSMinutes(String sMinutes) {
        this.sMinutes = sMinutes;
    }

    public Double getSMinutesAverage() {
        return sMinutesAverage;
    }

    public void setSMinutesAverage(Double sMinutesAverage) {
        this.sMinutesAverage = sMinutesAverage;
    }

    public String getSPointsAgainst() {
        return sPointsAgainst;
    }

    public void setSPointsAgainst(String sPointsAgainst) {
        this.sPointsAgainst = sPointsAgainst;
    }

    public Double getSPointsAgainstAverage() {
        return sPointsAgainstAverage;
    }

    public void setSPointsAgainstAverage(Double sPointsAgainstAverage) {
        this.sPointsAgainstAverage = sPointsAgainstAverage;
    }

    public String getSPointsFastBreak() {
        return sPointsFastBreak;
    }

    public void setSPointsFastBreak(String sPointsFastBreak) {
        this.sPointsFastBreak = sPointsFastBreak;
    }

    public Double getSPointsFastBreakAverage() {
        return sPointsFastBreakAverage;
    }

    public void setSPointsFastBreakAverage(Double sPointsFastBreakAverage) {
        this.sPointsFastBreakAverage = sPointsFastBreakAverage;
    }

    public String getSPointsFromTurnovers() {
        return sPointsFromTurnovers;
    }

    public void setSPointsFromTurnovers(String sPointsFromTurnovers) {
        this.sPointsFromTurnovers = sPointsFromTurnovers;
    }

    public Double getSPointsFromTurnoversAverage() {
        return sPointsFromTurnoversAverage;
    }

    public void setSPointsFromTurnoversAverage(Double sPointsFromTurnoversAverage) {
        this.sPointsFromTurnoversAverage = sPointsFromTurnoversAverage;
    }

    public String getSReboundsTeam() {
        return sReboundsTeam;
    }

    public void setSReboundsTeam(String sReboundsTeam) {
        this.sReboundsTeam = sReboundsTeam;
    }

    public Double getSReboundsTeamAverage() {
        return sReboundsTeamAverage;
    }

    public void setSReboundsTeamAverage(Double sReboundsTeamAverage) {
        this.sReboundsTeamAverage = sReboundsTeamAverage;
    }

    public String getSResults() {
        return sResults;
    }

    public void setSResults(String sResults) {
        this.sResults = sResults;
    }

    public String getSTurnoversTeam() {
        return sTurnoversTeam;
    }

    public void setSTurnoversTeam(String sTurnoversTeam) {
        this.sTurnoversTeam = sTurnoversTeam;
    }

    public Double getSTurnoversTeamAverage() {
        return sTurnoversTeamAverage;
    }

    public void setSTurnoversTeamAverage(Double sTurnoversTeamAverage) {
        this.sTurnoversTeamAverage = sTurnoversTeamAverage;
    }

    public String getSTwoPointersAttempted() {
        return sTwoPointersAttempted;
    }

    public void setSTwoPointersAttempted(String sTwoPointersAttempted) {
        this.sTwoPointersAttempted = sTwoPointersAttempted;
    }

    public Double getSTwoPointersAttemptedAverage() {
        return sTwoPointersAttemptedAverage;
    }

    public void setSTwoPointersAttemptedAverage(Double sTwoPointersAttemptedAverage) {
        this.sTwoPointersAttemptedAverage = sTwoPointersAttemptedAverage;
    }

    public String getSTwoPointersMade() {
        return sTwoPointersMade;
    }

    public void setSTwoPointersMade(String sTwoPointersMade) {
        this.sTwoPointersMade = sTwoPointersMade;
    }

    public Double getSTwoPointersMadeAverage() {
        return sTwoPointersMadeAverage;
    }

    public void setSTwoPointersMadeAverage(Double sTwoPointersMadeAverage) {
        this.sTwoPointersMadeAverage = sTwoPointersMadeAverage;
    }

    public String getSWins() {
        return sWins;
    }

    public void setSWins(String sWins) {
        this.sWins = sWins;
    }

    public Double getSWinsAverage() {
        return sWinsAverage;
    }

    public void setSWinsAverage(Double sWinsAverage) {
        this.sWinsAverage = sWinsAverage;
    }

    public String getSTurnovers() {
        return sTurnovers;
    }

    public void setSTurnovers(String sTurnovers) {
        this.sTurnovers = sTurnovers;
    }

    public Double getSTurnoversAverage() {
        return sTurnoversAverage;
    }

    public void setSTurnoversAverage(Double sTurnoversAverage) {
        this.sTurnoversAverage = sTurnoversAverage;
    }

    public String getSTransitionOffence() {
        return sTransitionOffence;
    }

    public void setSTransitionOffence(String sTransitionOffence) {
        this.sTransitionOffence = sTransitionOffence;
    }

    public Double getSTransitionOffenceAverage() {
        return sTransitionOffenceAverage;
    }

    public void setSTransitionOffenceAverage(Double sTransitionOffenceAverage) {
        this.sTransitionOffenceAverage = sTransitionOffenceAverage;
    }

    public String getSSteals() {
        return sSteals;
    }

    public void setSSteals(String sSteals) {
        this.sSteals = sSteals;
    }

    public Double getSStealsAverage() {
        return sStealsAverage;
    }

    public void setSStealsAverage(Double sStealsAverage) {
        this.sStealsAverage = sStealsAverage;
    }

    public String getSThreePointersAttempted() {
        return sThreePointersAttempted;
    }

    public void setSThreePointersAttempted(String sThreePointersAttempted) {
        this.sThreePointersAttempted = sThreePointersAttempted;
    }

    public Double getSThreePointersAttemptedAverage() {
        return sThreePointersAttemptedAverage;
    }

    public void setSThreePointersAttemptedAverage(Double sThreePointersAttemptedAverage) {
        this.sThreePointersAttemptedAverage = sThreePointersAttemptedAverage;
    }

    public String getSThreePointersMade() {
        return sThreePointersMade;
    }

    public void setSThreePointersMade(String sThreePointersMade) {
        this.sThreePointersMade = sThreePointersMade;
    }

    public Double getSThreePointersMadeAverage() {
        return sThreePointersMadeAverage;
    }

    public void setSThreePointersMadeAverage(Double sThreePointersMadeAverage) {
        this.sThreePointersMadeAverage = sThreePointersMadeAverage;
    }

    public String getSTransitionDefence() {
        return sTransitionDefence;
    }

    public void setSTransitionDefence(String sTransitionDefence) {
        this.sTransitionDefence = sTransitionDefence;
    }

    public Double getSTransitionDefenceAverage() {
        return sTransitionDefenceAverage;
    }

    public void setSTransitionDefenceAverage(Double sTransitionDefenceAverage) {
        this.sTransitionDefenceAverage = sTransitionDefenceAverage;
    }

    public String getSLosses() {
        return sLosses;
    }

    public void setSLosses(String sLosses) {
        this.sLosses = sLosses;
    }

    public Double getSLossesAverage() {
        return sLossesAverage;
    }

    public void setSLossesAverage(Double sLossesAverage) {
        this.sLossesAverage = sLossesAverage;
    }

    public String getSGames() {
        return sGames;
    }

    public void setSGames(String sGames) {
        this.sGames = sGames;
    }

    public String getSFieldGoalsAttempted() {
        return sFieldGoalsAttempted;
    }

    public void setSFieldGoalsAttempted(String sFieldGoalsAttempted) {
        this.sFieldGoalsAttempted = sFieldGoalsAttempted;
    }

    public Double getSFieldGoalsAttemptedAverage() {
        return sFieldGoalsAttemptedAverage;
    }

    public void setSFieldGoalsAttemptedAverage(Double sFieldGoalsAttemptedAverage) {
        this.sFieldGoalsAttemptedAverage = sFieldGoalsAttemptedAverage;
    }

    public String getSFieldGoalsMade() {
        return sFieldGoalsMade;
    }

    public void setSFieldGoalsMade(String sFieldGoalsMade) {
        this.sFieldGoalsMade = sFieldGoalsMade;
    }

    public Double getSFieldGoalsMadeAverage() {
        return sFieldGoalsMadeAverage;
    }

    public void setSFieldGoalsMadeAverage(Double sFieldGoalsMadeAverage) {
        this.sFieldGoalsMadeAverage = sFieldGoalsMadeAverage;
    }

    public String getSForfeitsAgainst() {
        return sForfeitsAgainst;
    }

    public void setSForfeitsAgainst(String sForfeitsAgainst) {
        this.sForfeitsAgainst = sForfeitsAgainst;
    }

    public Double getSForfeitsAgainstAverage() {
        return sForfeitsAgainstAverage;
    }

    public void setSForfeitsAgainstAverage(Double sForfeitsAgainstAverage) {
        this.sForfeitsAgainstAverage = sForfeitsAgainstAverage;
    }

    public String getSForfeitsFor() {
        return sForfeitsFor;
    }

    public void setSForfeitsFor(String sForfeitsFor) {
        this.sForfeitsFor = sForfeitsFor;
    }

    public Double getSForfeitsForAverage() {
        return sForfeitsForAverage;
    }

    public void setSForfeitsForAverage(Double sForfeitsForAverage) {
        this.sForfeitsForAverage = sForfeitsForAverage;
    }

    public String getSEfficiencyCustom() {
        return sEfficiencyCustom;
    }

    public void setSEfficiencyCustom(String sEfficiencyCustom) {
        this.sEfficiencyCustom = sEfficiencyCustom;
    }

    public String getSDraws() {
        return sDraws;
    }

    public void setSDraws(String sDraws) {
        this.sDraws = sDraws;
    }

    public Double getSDrawsAverage() {
        return sDrawsAverage;
    }

    public void setSDrawsAverage(Double sDrawsAverage) {
        this.sDrawsAverage = sDrawsAverage;
    }

    public String getSAssistsDefensive() {
        return sAssistsDefensive;
    }

    public void setSAssistsDefensive(String sAssistsDefensive) {
        this.sAssistsDefensive = sAssistsDefensive;
    }

    public Double getSAssistsDefensiveAverage() {
        return sAssistsDefensiveAverage;
    }

    public void setSAssistsDefensiveAverage(Double sAssistsDefensiveAverage) {
        this.sAssistsDefensiveAverage = sAssistsDefensiveAverage;
    }

    public String getSBenchPoints() {
        return sBenchPoints;
    }

    public void setSBenchPoints(String sBenchPoints) {
        this.sBenchPoints = sBenchPoints;
    }

    public Double getSBenchPointsAverage() {
        return sBenchPointsAverage;
    }

    public void setSBenchPointsAverage(Double sBenchPointsAverage) {
        this.sBenchPointsAverage = sBenchPointsAverage;
    }

    public String getSBlocks() {
        return sBlocks;
    }

    public void setSBlocks(String sBlocks) {
        this.sBlocks = sBlocks;
    }

    public Double getSBlocksAverage() {
        return sBlocksAverage;
    }

    public void setSBlocksAverage(Double sBlocksAverage) {
        this.sBlocksAverage = sBlocksAverage;
    }

    public String getSBlocksReceived() {
        return sBlocksReceived;
    }

    public void setSBlocksReceived(String sBlocksReceived) {
        this.sBlocksReceived = sBlocksReceived;
    }

    public Double getSBlocksReceivedAverage() {
        return sBlocksReceivedAverage;
    }

    public void setSBlocksReceivedAverage(Double sBlocksReceivedAverage) {
        this.sBlocksReceivedAverage = sBlocksReceivedAverage;
    }

    public String getSFoulsBenchTechnical() {
        return sFoulsBenchTechnical;
    }

    public void setSFoulsBenchTechnical(String sFoulsBenchTechnical) {
        this.sFoulsBenchTechnical = sFoulsBenchTechnical;
    }

    public Double getSFoulsBenchTechnicalAverage() {
        return sFoulsBenchTechnicalAverage;
    }

    public void setSFoulsBenchTechnicalAverage(Double sFoulsBenchTechnicalAverage) {
        this.sFoulsBenchTechnicalAverage = sFoulsBenchTechnicalAverage;
    }

    public String getSFoulsCoachDisqualifying() {
        return sFoulsCoachDisqualifying;
    }

    public void setSFoulsCoachDisqualifying(String sFoulsCoachDisqualifying) {
        this.sFoulsCoachDisqualifying = sFoulsCoachDisqualifying;
    }

    public Double getSFoulsCoachDisqualifyingAverage() {
        return sFoulsCoachDisqualifyingAverage;
    }

    public void setSFoulsCoachDisqualifyingAverage(Double sFoulsCoachDisqualifyingAverage) {
        this.sFoulsCoachDisqualifyingAverage = sFoulsCoachDisqualifyingAverage;
    }

    public String getSFoulsTechnicalOther() {
        return sFoulsTechnicalOther;
    }

    public void setSFoulsTechnicalOther(String sFoulsTechnicalOther) {
        this.sFoulsTechnicalOther = sFoulsTechnicalOther;
    }

    public Double getSFoulsTechnicalOtherAverage() {
        return sFoulsTechnicalOtherAverage;
    }

    public void setSFoulsTechnicalOtherAverage(Double sFoulsTechnicalOtherAverage) {
        this.sFoulsTechnicalOtherAverage = sFoulsTechnicalOtherAverage;
    }

    public String getSFoulsUnsportsmanlike() {
        return sFoulsUnsportsmanlike;
    }

    public void setSFoulsUnsportsmanlike(String sFoulsUnsportsmanlike) {
        this.sFoulsUnsportsmanlike = sFoulsUnsportsmanlike;
    }

    public Double getSFoulsUnsportsmanlikeAverage() {
        return sFoulsUnsportsmanlikeAverage;
    }

    public void setSFoulsUnsportsmanlikeAverage(Double sFoulsUnsportsmanlikeAverage) {
        this.sFoulsUnsportsmanlikeAverage = sFoulsUnsportsmanlikeAverage;
    }

    public String getSFreeThrowsAttempted() {
        return sFreeThrowsAttempted;
    }

    public void setSFreeThrowsAttempted(String sFreeThrowsAttempted) {
        this.sFreeThrowsAttempted = sFreeThrowsAttempted;
    }

    /**
     * Dividing getSFreeThrowsMadeAverage by this needs a null check on both values.
     */
    public Double getSFreeThrowsAttemptedAverage() {
        return sFreeThrowsAttemptedAverage;
    }

    public void setSFreeThrowsAttemptedAverage(Double sFreeThrowsAttemptedAverage) {
        this.sFreeThrowsAttemptedAverage = sFreeThrowsAttemptedAverage;
    }

    public String getSFreeThrowsMade() {
        return sFreeThrowsMade;
    }

    public void setSFreeThrowsMade(String sFreeThrowsMade) {
        this.sFreeThrowsMade = sFreeThrowsMade;
    }

    /**
     * With the attempted average, a worked ratio is 15.0 / 20.0 = 0.75. When the attempted average
     * is 0.0, Double division does not throw: 15.0 / 0.0 gives Infinity and 0.0 / 0.0 gives NaN,
     * so a zero check is needed as well as the null check.
     */
    public Double getSFreeThrowsMadeAverage() {
        return sFreeThrowsMadeAverage;
    }

    public void setSFreeThrowsMadeAverage(Double sFreeThrowsMadeAverage) {
        this.sFreeThrowsMadeAverage = sFreeThrowsMadeAverage;
    }

    public String getSFoulsTechnical() {
        return sFoulsTechnical;
    }

    public void setSFoulsTechnical(String sFoulsTechnical) {
        this.sFoulsTechnical = sFoulsTechnical;
    }

    public Double getSFoulsTechnicalAverage() {
        return sFoulsTechnicalAverage;
    }

    public void setSFoulsTechnicalAverage(Double sFoulsTechnicalAverage) {
        this.sFoulsTechnicalAverage = sFoulsTechnicalAverage;
    }

    public String getSFoulsPersonal() {
        return sFoulsPersonal;
    }

    public void setSFoulsPersonal(String sFoulsPersonal) {
        this.sFoulsPersonal = sFoulsPersonal;
    }

    public Double getSFoulsPersonalAverage() {
        return sFoulsPersonalAverage;
    }

    public void setSFoulsPersonalAverage(Double sFoulsPersonalAverage) {
        this.sFoulsPersonalAverage = sFoulsPersonalAverage;
    }

    public String getSFoulsCoachTechnical() {
        return sFoulsCoachTechnical;
    }

    public void setSFoulsCoachTechnical(String sFoulsCoachTechnical) {
        this.sFoulsCoachTechnical = sFoulsCoachTechnical;
    }

    public Double getSFoulsCoachTechnicalAverage() {
        return sFoulsCoachTechnicalAverage;
    }

    public void setSFoulsCoachTechnicalAverage(Double sFoulsCoachTechnicalAverage) {
        this.sFoulsCoachTechnicalAverage = sFoulsCoachTechnicalAverage;
    }

    public String getSFoulsDisqualifying() {
        return sFoulsDisqualifying;
    }

    public void setSFoulsDisqualifying(String sFoulsDisqualifying) {
        this.sFoulsDisqualifying = sFoulsDisqualifying;
    }

    public Double getSFoulsDisqualifyingAverage() {
        return sFoulsDisqualifyingAverage;
    }

    public void setSFoulsDisqualifyingAverage(Double sFoulsDisqualifyingAverage) {
        this.sFoulsDisqualifyingAverage = sFoulsDisqualifyingAverage;
    }

    public String getSFoulsOn() {
        return sFoulsOn;
    }

    public void setSFoulsOn(String sFoulsOn) {
        this.sFoulsOn = sFoulsOn;
    }

    public Double getSFoulsOnAverage() {
        return sFoulsOnAverage;
    }

    public void setSFoulsOnAverage(Double sFoulsOnAverage) {
        this.sFoulsOnAverage = sFoulsOnAverage;
    }

    public String getSFoulsOffensive() {
        return sFoulsOffensive;
    }

    public void setSFoulsOffensive(String sFoulsOffensive) {
        this.sFoulsOffensive = sFoulsOffensive;
    }

    public Double getSFoulsOffensiveAverage() {
        return sFoulsOffensiveAverage;
    }

    public void setSFoulsOffensiveAverage(Double sFoulsOffensiveAverage) {
        this.sFoulsOffensiveAverage = sFoulsOffensiveAverage;
    }

    public String getSAssists() {
        return sAssists;
    }

    public void setSAssists(String sAssists) {
        this.sAssists = sAssists;
    }

    public Double getSAssistsAverage() {
        return sAssistsAverage;
    }

    public void setSAssistsAverage(Double sAssistsAverage) {
        this.sAssistsAverage = sAssistsAverage;
    }

    /**
     * Returns text. Because Gson keeps a JSON number such as 81.0 as "81.0", Integer.parseInt
     * would throw on that value, while Double.parseDouble accepts both "81" and "81.0".
     */
    public String getSPoints() {
        return sPoints;
    }

    public void setSPoints(String sPoints) {
        this.sPoints = sPoints;
    }

    public Double getSPointsAverage() {
        return sPointsAverage;
    }

    public void setSPointsAverage(Double sPointsAverage) {
        this.sPointsAverage = sPointsAverage;
    }

    public String getSPace() {
        return sPace;
    }

    public void setSPace(String sPace) {
        this.sPace = sPace;
    }

    public Double getSPaceAverage() {
        return sPaceAverage;
    }

    public void setSPaceAverage(Double sPaceAverage) {
        this.sPaceAverage = sPaceAverage;
    }

    public String getSReboundsPersonal() {
        return sReboundsPersonal;
    }

    public void setSReboundsPersonal(String sReboundsPersonal) {
        this.sReboundsPersonal = sReboundsPersonal;
    }

    public Double getSReboundsPersonalAverage() {
        return sReboundsPersonalAverage;
    }

    public void setSReboundsPersonalAverage(Double sReboundsPersonalAverage) {
        this.sReboundsPersonalAverage = sReboundsPersonalAverage;
    }

    public String getSThreePointersPercentage() {
        return sThreePointersPercentage;
    }

    public void setSThreePointersPercentage(String sThreePointersPercentage) {
        this.sThreePointersPercentage = sThreePointersPercentage;
    }

    public String getSTwoPointersPercentage() {
        return sTwoPointersPercentage;
    }

    public void setSTwoPointersPercentage(String sTwoPointersPercentage) {
        this.sTwoPointersPercentage = sTwoPointersPercentage;
    }

    public String getSFreeThrowsPercentage() {
        return sFreeThrowsPercentage;
    }

    public void setSFreeThrowsPercentage(String sFreeThrowsPercentage) {
        this.sFreeThrowsPercentage = sFreeThrowsPercentage;
    }

    public String getSFoulsTotal() {
        return sFoulsTotal;
    }

    public void setSFoulsTotal(String sFoulsTotal) {
        this.sFoulsTotal = sFoulsTotal;
    }

    public Double getSFoulsTotalAverage() {
        return sFoulsTotalAverage;
    }

    public void setSFoulsTotalAverage(Double sFoulsTotalAverage) {
        this.sFoulsTotalAverage = sFoulsTotalAverage;
    }

    public String getSDefensiveRating() {
        return sDefensiveRating;
    }

    public void setSDefensiveRating(String sDefensiveRating) {
        this.sDefensiveRating = sDefensiveRating;
    }

    public Double getSDefensiveRatingAverage() {
        return sDefensiveRatingAverage;
    }

    public void setSDefensiveRatingAverage(Double sDefensiveRatingAverage) {
        this.sDefensiveRatingAverage = sDefensiveRatingAverage;
    }

    public String getSDefensivePointsPerPossession() {
        return sDefensivePointsPerPossession;
    }

    public void setSDefensivePointsPerPossession(String sDefensivePointsPerPossession) {
        this.sDefensivePointsPerPossession = sDefensivePointsPerPossession;
    }

    public Double getSDefensivePointsPerPossessionAverage() {
        return sDefensivePointsPerPossessionAverage;
    }

    public void setSDefensivePointsPerPossessionAverage(Double sDefensivePointsPerPossessionAverage) {
        this.sDefensivePointsPerPossessionAverage = sDefensivePointsPerPossessionAverage;
    }

    public String getSFieldGoalsEffectiveAdjusted() {
        return sFieldGoalsEffectiveAdjusted;
    }

    public void setSFieldGoalsEffectiveAdjusted(String sFieldGoalsEffectiveAdjusted) {
        this.sFieldGoalsEffectiveAdjusted = sFieldGoalsEffectiveAdjusted;
    }

    public Double getSFieldGoalsEffectiveAdjustedAverage() {
        return sFieldGoalsEffectiveAdjustedAverage;
    }

    public void setSFieldGoalsEffectiveAdjustedAverage(Double sFieldGoalsEffectiveAdjustedAverage) {
        this.sFieldGoalsEffectiveAdjustedAverage = sFieldGoalsEffectiveAdjustedAverage;
    }

    public String getSFieldGoalsPercentage() {
        return sFieldGoalsPercentage;
    }

    public void setSFieldGoalsPercentage(String sFieldGoalsPercentage) {
        this.sFieldGoalsPercentage = sFieldGoalsPercentage;
    }

    public Double getSFieldGoalsPercentageAverage() {
        return sFieldGoalsPercentageAverage;
    }

    public void setSFieldGoalsPercentageAverage(Double sFieldGoalsPercentageAverage) {
        this.sFieldGoalsPercentageAverage = sFieldGoalsPercentageAverage;
    }

    public String getSFoulsTeam() {
        return sFoulsTeam;
    }

    public void setSFoulsTeam(String sFoulsTeam) {
        this.sFoulsTeam = sFoulsTeam;
    }

    public Double getSFoulsTeamAverage() {
        return sFoulsTeamAverage;
    }

    public void setSFoulsTeamAverage(Double sFoulsTeamAverage) {
        this.sFoulsTeamAverage = sFoulsTeamAverage;
    }

    public String getSAssistsTurnoverRatio() {
        return sAssistsTurnoverRatio;
    }

    public void setSAssistsTurnoverRatio(String sAssistsTurnoverRatio) {
        this.sAssistsTurnoverRatio = sAssistsTurnoverRatio;
    }

    public String getSReboundsTotal() {
        return sReboundsTotal;
    }

    public void setSReboundsTotal(String sReboundsTotal) {
        this.sReboundsTotal = sReboundsTotal;
    }

    public Double getSReboundsTotalAverage() {
        return sReboundsTotalAverage;
    }

    public void setSReboundsTotalAverage(Double sReboundsTotalAverage) {
        this.sReboundsTotalAverage = sReboundsTotalAverage;
    }

    public String getSPlusMinus() {
        return sPlusMinus;
    }

    public void setSPlusMinus(String sPlusMinus) {
        this.sPlusMinus = sPlusMinus;
    }

    public Double getSPlusMinusAverage() {
        return sPlusMinusAverage;
    }

    public void setSPlusMinusAverage(Double sPlusMinusAverage) {
        this.sPlusMinusAverage = sPlusMinusAverage;
    }

    public String getSOffensiveRating() {
        return sOffensiveRating;
    }

    public void setSOffensiveRating(String sOffensiveRating) {
        this.sOffensiveRating = sOffensiveRating;
    }

    public Double getSOffensiveRatingAverage() {
        return sOffensiveRatingAverage;
    }

    public void setSOffensiveRatingAverage(Double sOffensiveRatingAverage) {
        this.sOffensiveRatingAverage = sOffensiveRatingAverage;
    }

    public String getSOffensivePointsPerPossession() {
        return sOffensivePointsPerPossession;
    }

    public void setSOffensivePointsPerPossession(String sOffensivePointsPerPossession) {
        this.sOffensivePointsPerPossession = sOffensivePointsPerPossession;
    }

    public Double getSOffensivePointsPerPossessionAverage() {
        return sOffensivePointsPerPossessionAverage;
    }

    public void setSOffensivePointsPerPossessionAverage(Double sOffensivePointsPerPossessionAverage) {
        this.sOffensivePointsPerPossessionAverage = sOffensivePointsPerPossessionAverage;
    }

    public String getSEfficiency() {
        return sEfficiency;
    }

    public void setSEfficiency(String sEfficiency) {
        this.sEfficiency = sEfficiency;
    }

    public String getLinkDetail() {
        return linkDetail;
    }

    public void setLinkDetail(String linkDetail) {
        this.linkDetail = linkDetail;
    }

    public String getLinkDetailCompetition() {
        return linkDetailCompetition;
    }

    public void setLinkDetailCompetition(String linkDetailCompetition) {
        this.linkDetailCompetition = linkDetailCompetition;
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

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamNickname() {
        return teamNickname;
    }

    public void setTeamNickname(String teamNickname) {
        this.teamNickname = teamNickname;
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

    public String getClubId() {
        return clubId;
    }

    public void setClubId(String clubId) {
        this.clubId = clubId;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    /**
     * Builds a single line by string concatenation, one field at a time, so a field is printed
     * only if it is listed here. Output covers teamId, the home/away, win/loss, conference and
     * match-type labels, all statistic fields, then teamName and competitionName. competitionId,
     * leagueId, clubId, the period fields, the link fields, leagueName, teamNickname, website,
     * teamCode and clubName are omitted, so objects differing only in those fields print the same.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numeric fields are not. A null String
        // prints as 'null', which cannot be told apart from the literal text "null". A null number
        // prints as null with no quotes. A Double prints with a decimal point, for example 3.0.
        // The output is meant for reading, not for parsing back into
        // an object.
        return "TeamCompetitionStatistics{" +
                "teamId='" + teamId + '\'' +
                ", homeAway='" + homeAway + '\'' +
                ", winLoss='" + winLoss + '\'' +
                ", inConference='" + inConference + '\'' +
                ", matchType='" + matchType + '\'' +
                ", sPossessions='" + sPossessions + '\'' +
                ", sPossessionsAverage=" + sPossessionsAverage +
                ", sPossessionsOpponent='" + sPossessionsOpponent + '\'' +
                ", sPossessionsOpponentAverage=" + sPossessionsOpponentAverage +
                ", sReboundsDefensive='" + sReboundsDefensive + '\'' +
                ", sReboundsDefensiveAverage=" + sReboundsDefensiveAverage +
                ", sReboundsOffensive='" + sReboundsOffensive + '\'' +
                ", sReboundsOffensiveAverage=" + sReboundsOffensiveAverage +
                ", sPointsSecondChance='" + sPointsSecondChance + '\'' +
                ", sPointsSecondChanceAverage=" + sPointsSecondChanceAverage +
                ", sPointsInThePaint='" + sPointsInThePaint + '\'' +
                ", sPointsInThePaintAverage=" + sPointsInThePaintAverage +
                ", sMinutes='" + sMinutes + '\'' +
                ", sMinutesAverage=" + sMinutesAverage +
                ", sPointsAgainst='" + sPointsAgainst + '\'' +
                ", sPointsAgainstAverage=" + sPointsAgainstAverage +
                ", sPointsFastBreak='" + sPointsFastBreak + '\'' +
                ", sPointsFastBreakAverage=" + sPointsFastBreakAverage +
                ", sPointsFromTurnovers='" + sPointsFromTurnovers + '\'' +
                ", sPointsFromTurnoversAverage=" + sPointsFromTurnoversAverage +
                ", sReboundsTeam='" + sReboundsTeam + '\'' +
                ", sReboundsTeamAverage=" + sReboundsTeamAverage +
                ", sResults='" + sResults + '\'' +
                ", sTurnoversTeam='" + sTurnoversTeam + '\'' +
                ", sTurnoversTeamAverage=" + sTurnoversTeamAverage +
                ", sTwoPointersAttempted='" + sTwoPointersAttempted + '\'' +
                ", sTwoPointersAttemptedAverage=" + sTwoPointersAttemptedAverage +
                ", sTwoPointersMade='" + sTwoPointersMade + '\'' +
                ", sTwoPointersMadeAverage=" + sTwoPointersMadeAverage +
                ", sWins='" + sWins + '\'' +
                ", sWinsAverage=" + sWinsAverage +
                ", sTurnovers='" + sTurnovers + '\'' +
                ", sTurnoversAverage=" + sTurnoversAverage +
                ", sTransitionOffence='" + sTransitionOffence + '\'' +
                ", sTransitionOffenceAverage=" + sTransitionOffenceAverage +
                ", sSteals='" + sSteals + '\'' +
                ", sStealsAverage=" + sStealsAverage +
                ", sThreePointersAttempted='" + sThreePointersAttempted + '\'' +
                ", sThreePointersAttemptedAverage=" + sThreePointersAttemptedAverage +
                ", sThreePointersMade='" + sThreePointersMade + '\'' +
                ", sThreePointersMadeAverage=" + sThreePointersMadeAverage +
                ", sTransitionDefence='" + sTransitionDefence + '\'' +
                ", sTransitionDefenceAverage=" + sTransitionDefenceAverage +
                ", sLosses='" + sLosses + '\'' +
                ", sLossesAverage=" + sLossesAverage +
                ", sGames='" + sGames + '\'' +
                ", sFieldGoalsAttempted='" + sFieldGoalsAttempted + '\'' +
                ", sFieldGoalsAttemptedAverage=" + sFieldGoalsAttemptedAverage +
                ", sFieldGoalsMade='" + sFieldGoalsMade + '\'' +
                ", sFieldGoalsMadeAverage=" + sFieldGoalsMadeAverage +
                ", sForfeitsAgainst='" + sForfeitsAgainst + '\'' +
                ", sForfeitsAgainstAverage=" + sForfeitsAgainstAverage +
                ", sForfeitsFor='" + sForfeitsFor + '\'' +
                ", sForfeitsForAverage=" + sForfeitsForAverage +
                ", sEfficiencyCustom='" + sEfficiencyCustom + '\'' +
                ", sDraws='" + sDraws + '\'' +
                ", sDrawsAverage=" + sDrawsAverage +
                ", sAssistsDefensive='" + sAssistsDefensive + '\'' +
                ", sAssistsDefensiveAverage=" + sAssistsDefensiveAverage +
                ", sBenchPoints='" + sBenchPoints + '\'' +
                ", sBenchPointsAverage=" + sBenchPointsAverage +
                ", sBlocks='" + sBlocks + '\'' +
                ", sBlocksAverage=" + sBlocksAverage +
                ", sBlocksReceived='" + sBlocksReceived + '\'' +
                ", sBlocksReceivedAverage=" + sBlocksReceivedAverage +
                ", sFoulsBenchTechnical='" + sFoulsBenchTechnical + '\'' +
                ", sFoulsBenchTechnicalAverage=" + sFoulsBenchTechnicalAverage +
                ", sFoulsCoachDisqualifying='" + sFoulsCoachDisqualifying + '\'' +
                ", sFoulsCoachDisqualifyingAverage=" + sFoulsCoachDisqualifyingAverage +
                ", sFoulsTechnicalOther='" + sFoulsTechnicalOther + '\'' +
                ", sFoulsTechnicalOtherAverage=" + sFoulsTechnicalOtherAverage +
                ", sFoulsUnsportsmanlike='" + sFoulsUnsportsmanlike + '\'' +
                ", sFoulsUnsportsmanlikeAverage=" + sFoulsUnsportsmanlikeAverage +
                ", sFreeThrowsAttempted='" + sFreeThrowsAttempted + '\'' +
                ", sFreeThrowsAttemptedAverage=" + sFreeThrowsAttemptedAverage +
                ", sFreeThrowsMade='" + sFreeThrowsMade + '\'' +
                ", sFreeThrowsMadeAverage=" + sFreeThrowsMadeAverage +
                ", sFoulsTechnical='" + sFoulsTechnical + '\'' +
                ", sFoulsTechnicalAverage=" + sFoulsTechnicalAverage +
                ", sFoulsPersonal='" + sFoulsPersonal + '\'' +
                ", sFoulsPersonalAverage=" + sFoulsPersonalAverage +
                ", sFoulsCoachTechnical='" + sFoulsCoachTechnical + '\'' +
                ", sFoulsCoachTechnicalAverage=" + sFoulsCoachTechnicalAverage +
                ", sFoulsDisqualifying='" + sFoulsDisqualifying + '\'' +
                ", sFoulsDisqualifyingAverage=" + sFoulsDisqualifyingAverage +
                ", sFoulsOn='" + sFoulsOn + '\'' +
                ", sFoulsOnAverage=" + sFoulsOnAverage +
                ", sFoulsOffensive='" + sFoulsOffensive + '\'' +
                ", sFoulsOffensiveAverage=" + sFoulsOffensiveAverage +
                ", sAssists='" + sAssists + '\'' +
                ", sAssistsAverage=" + sAssistsAverage +
                ", sPoints='" + sPoints + '\'' +
                ", sPointsAverage=" + sPointsAverage +
                ", sPace='" + sPace + '\'' +
                ", sPaceAverage=" + sPaceAverage +
                ", sReboundsPersonal='" + sReboundsPersonal + '\'' +
                ", sReboundsPersonalAverage=" + sReboundsPersonalAverage +
                ", sThreePointersPercentage='" + sThreePointersPercentage + '\'' +
                ", sTwoPointersPercentage='" + sTwoPointersPercentage + '\'' +
                ", sFreeThrowsPercentage='" + sFreeThrowsPercentage + '\'' +
                ", sFoulsTotal='" + sFoulsTotal + '\'' +
                ", sFoulsTotalAverage=" + sFoulsTotalAverage +
                ", sDefensiveRating='" + sDefensiveRating + '\'' +
                ", sDefensiveRatingAverage=" + sDefensiveRatingAverage +
                ", sDefensivePointsPerPossession='" + sDefensivePointsPerPossession + '\'' +
                ", sDefensivePointsPerPossessionAverage=" + sDefensivePointsPerPossessionAverage +
                ", sFieldGoalsEffectiveAdjusted='" + sFieldGoalsEffectiveAdjusted + '\'' +
                ", sFieldGoalsEffectiveAdjustedAverage=" + sFieldGoalsEffectiveAdjustedAverage +
                ", sFieldGoalsPercentage='" + sFieldGoalsPercentage + '\'' +
                ", sFieldGoalsPercentageAverage=" + sFieldGoalsPercentageAverage +
                ", sFoulsTeam='" + sFoulsTeam + '\'' +
                ", sFoulsTeamAverage=" + sFoulsTeamAverage +
                ", sAssistsTurnoverRatio='" + sAssistsTurnoverRatio + '\'' +
                ", sReboundsTotal='" + sReboundsTotal + '\'' +
                ", sReboundsTotalAverage=" + sReboundsTotalAverage +
                ", sPlusMinus='" + sPlusMinus + '\'' +
                ", sPlusMinusAverage=" + sPlusMinusAverage +
                ", sOffensiveRating='" + sOffensiveRating + '\'' +
                ", sOffensiveRatingAverage=" + sOffensiveRatingAverage +
                ", sOffensivePointsPerPossession='" + sOffensivePointsPerPossession + '\'' +
                ", sOffensivePointsPerPossessionAverage=" + sOffensivePointsPerPossessionAverage +
                ", sEfficiency='" + sEfficiency + '\'' +
                ", teamName='" + teamName + '\'' +
                ", competitionName='" + competitionName + '\'' +
                '}';
    }
}
