/*
 * Holds one row of a competition standings table in the form Gson maps it to and from JSON, with
 * one field per JSON key and plain getters and setters. Almost every value, counts and percentages
 * included, is kept as the raw String from the JSON. latest is a boxed Integer and images is a
 * nested ImagesFIBA object. getPercentageWon is the only member with logic: instead of returning
 * its field, it parses played and won and builds a one-decimal percentage string, so those two
 * fields must hold numbers before it is called. toString prints a subset of the fields and reads
 * each one directly.
 */
package ar.com.zenvitix.storage.model.fiba.standings;

import ar.com.zenvitix.storage.model.fiba.ImagesFIBA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Standing {
    /**
     * Identifiers are kept as strings and never parsed here. A key missing from the JSON leaves
     * its field null.
     */
    @SerializedName("competitionId")
    @Expose
    private String competitionId;
    @SerializedName("competitorId")
    @Expose
    private String competitorId;
    @SerializedName("leagueId")
    @Expose
    private String leagueId;
    @SerializedName("poolNumber")
    @Expose
    private String poolNumber;
    /**
     * Round and pool numbers are strings as well. Like the ids above, they are left out of
     * toString.
     */
    @SerializedName("roundNumber")
    @Expose
    private String roundNumber;
    @SerializedName("roundDescription")
    @Expose
    private String roundDescription;
    @SerializedName("phaseName")
    @Expose
    private String phaseName;
    /**
     * Position is text, so comparing two positions as strings orders "10" before "2"; parse them
     * before ranking rows numerically.
     */
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * getPercentageWon parses played with Double.parseDouble, so a null value here throws
     * NullPointerException and text such as "" or "abc" throws NumberFormatException.
     */
    @SerializedName("played")
    @Expose
    private String played;
    /**
     * won is the numerator in getPercentageWon and follows the same parsing rules as played.
     */
    @SerializedName("won")
    @Expose
    private String won;
    @SerializedName("lost")
    @Expose
    private String lost;
    @SerializedName("drawn")
    @Expose
    private String drawn;
    @SerializedName("byes")
    @Expose
    private String byes;
    @SerializedName("forfeitsReceived")
    @Expose
    private String forfeitsReceived;
    @SerializedName("forfeitsGiven")
    @Expose
    private String forfeitsGiven;
    /**
     * Points for and against are raw strings. pointDiff and forAgainstRatio below are stored as
     * received and are not recomputed from these two.
     */
    @SerializedName("scoredFor")
    @Expose
    private String scoredFor;
    @SerializedName("scoredAgainst")
    @Expose
    private String scoredAgainst;
    /**
     * percentage is held separately from percentageWon, and nothing in this class derives one from
     * the other.
     */
    @SerializedName("percentage")
    @Expose
    private String percentage;
    /**
     * Only the setter, Gson and toString touch this field. getPercentageWon computes its result
     * and does not read it.
     */
    @SerializedName("percentageWon")
    @Expose
    private String percentageWon;
    @SerializedName("gamesBehind")
    @Expose
    private String gamesBehind;
    @SerializedName("standingPoints")
    @Expose
    private String standingPoints;
    @SerializedName("pointDiff")
    @Expose
    private String pointDiff;
    @SerializedName("lowestScore")
    @Expose
    private String lowestScore;
    @SerializedName("highestScore")
    @Expose
    private String highestScore;
    @SerializedName("bonusPoints")
    @Expose
    private String bonusPoints;
    @SerializedName("penaltyPoints")
    @Expose
    private String penaltyPoints;
    @SerializedName("championshipPoints")
    @Expose
    private String championshipPoints;
    @SerializedName("byePoints")
    @Expose
    private String byePoints;
    @SerializedName("homeWins")
    @Expose
    private String homeWins;
    @SerializedName("homeLosses")
    @Expose
    private String homeLosses;
    @SerializedName("awayWins")
    @Expose
    private String awayWins;
    @SerializedName("awayLosses")
    @Expose
    private String awayLosses;
    @SerializedName("inConferenceWins")
    @Expose
    private String inConferenceWins;
    @SerializedName("inDivisionWins")
    @Expose
    private String inDivisionWins;
    @SerializedName("outConferenceWins")
    @Expose
    private String outConferenceWins;
    @SerializedName("outDivisionWins")
    @Expose
    private String outDivisionWins;
    @SerializedName("inConferenceLosses")
    @Expose
    private String inConferenceLosses;
    @SerializedName("inDivisionLosses")
    @Expose
    private String inDivisionLosses;
    @SerializedName("outConferenceLosses")
    @Expose
    private String outConferenceLosses;
    @SerializedName("outDivisionLosses")
    @Expose
    private String outDivisionLosses;
    /**
     * The pool and phase win and loss counts are the only win and loss fields that toString leaves
     * out.
     */
    @SerializedName("inPoolWins")
    @Expose
    private String inPoolWins;
    @SerializedName("inPoolLosses")
    @Expose
    private String inPoolLosses;
    @SerializedName("inPhaseWins")
    @Expose
    private String inPhaseWins;
    @SerializedName("inPhaseLosses")
    @Expose
    private String inPhaseLosses;
    @SerializedName("washouts")
    @Expose
    private String washouts;
    /**
     * The date stays as the JSON string. No format is checked or parsed here.
     */
    @SerializedName("generatedDate")
    @Expose
    private String generatedDate;
    /**
     * Streak and last5 are kept exactly as received, with no parsing or validation.
     */
    @SerializedName("streak")
    @Expose
    private String streak;
    @SerializedName("last5")
    @Expose
    private String last5;
    @SerializedName("forAgainstRatio")
    @Expose
    private String forAgainstRatio;
    @SerializedName("percentagePoints")
    @Expose
    private String percentagePoints;
    @SerializedName("securedFinalsSpot")
    @Expose
    private String securedFinalsSpot;
    @SerializedName("matchType")
    @Expose
    private String matchType;
    @SerializedName("keywords")
    @Expose
    private String keywords;
    /**
     * The annotations here are written in a different order from the fields above, which has no
     * effect on mapping.
     */
    @Expose
    @SerializedName("externalId")
    private String externalId;
    @Expose
    @SerializedName("linkDetail")
    private String linkDetail;
    @Expose
    @SerializedName("linkDetailLeague")
    private String linkDetailLeague;
    @Expose
    @SerializedName("linkDetailCompetition")
    private String linkDetailCompetition;
    /**
     * Boxed so that an absent key stays null rather than becoming 0. Unboxing a null value into an
     * int throws NullPointerException.
     */
    @Expose
    @SerializedName("latest")
    private Integer latest;

    /**
     * competitionName, the link fields and the club fields are carried through serialization but
     * are not printed by toString.
     */
    @SerializedName("competitionName")
    @Expose
    private String competitionName;

    @SerializedName("linkDetailTeam")
    @Expose
    private String linkDetailTeam;
    @SerializedName("teamName")
    @Expose
    private String teamName;
    /**
     * Gson maps a nested JSON object onto this field and leaves it null when the key is missing.
     * toString does not print it.
     */
    @SerializedName("images")
    @Expose
    private ImagesFIBA images;
    @SerializedName("teamId")
    @Expose
    private String teamId;

    @SerializedName("linkDetailClub")
    @Expose
    private String linkDetailClub;
    @SerializedName("clubName")
    @Expose
    private String clubName;

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public String getCompetitorId() {
        return competitorId;
    }

    public void setCompetitorId(String competitorId) {
        this.competitorId = competitorId;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getPoolNumber() {
        return poolNumber;
    }

    public void setPoolNumber(String poolNumber) {
        this.poolNumber = poolNumber;
    }

    public String getRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(String roundNumber) {
        this.roundNumber = roundNumber;
    }

    public String getRoundDescription() {
        return roundDescription;
    }

    public void setRoundDescription(String roundDescription) {
        this.roundDescription = roundDescription;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPlayed() {
        return played;
    }

    /**
     * getPercentageWon reads played again on every call, so changing it here changes the next
     * percentage it returns.
     */
    public void setPlayed(String played) {
        this.played = played;
    }

    public String getWon() {
        return won;
    }

    /**
     * As with setPlayed, a new value here takes effect the next time getPercentageWon is called.
     */
    public void setWon(String won) {
        this.won = won;
    }

    public String getLost() {
        return lost;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public String getDrawn() {
        return drawn;
    }

    public void setDrawn(String drawn) {
        this.drawn = drawn;
    }

    public String getByes() {
        return byes;
    }

    public void setByes(String byes) {
        this.byes = byes;
    }

    public String getForfeitsReceived() {
        return forfeitsReceived;
    }

    public void setForfeitsReceived(String forfeitsReceived) {
        this.forfeitsReceived = forfeitsReceived;
    }

    public String getForfeitsGiven() {
        return forfeitsGiven;
    }

    public void setForfeitsGiven(String forfeitsGiven) {
        this.forfeitsGiven = forfeitsGiven;
    }

    public String getScoredFor() {
        return scoredFor;
    }

    public void setScoredFor(String scoredFor) {
        this.scoredFor = scoredFor;
    }

    public String getScoredAgainst() {
        return scoredAgainst;
    }

    public void setScoredAgainst(String scoredAgainst) {
        this.scoredAgainst = scoredAgainst;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    /**
     * Builds the win percentage with one decimal from played and won on every call. It takes the
     * win ratio times 1000, rounds that to a whole number, then divides by 10, so the one digit
     * after the point survives the rounding.
     */
    public String getPercentageWon() {
        //  Necesito 1 decimal

        double played = Double.parseDouble(this.played);
        // this.played and this.won are needed because the local variables shadow the fields of the
        // same names. parseDouble also accepts forms such as " 8 " or "8.0".
        double won = Double.parseDouble(this.won);

        // For 2 wins in 3 games, 2/3 is 0.6666..., and times 1000 that is 666.66..., which the
        // next step rounds to 667.0.
        double aux = 1000 * (won / played);
        // Math.round sends halves upward, e.g. 1 of 8 gives 125.0, which stays 125 and prints
        // "12.5". NaN rounds to 0, so 0 of 0 played yields "0.0". Infinity rounds to
        // Long.MAX_VALUE, so a win with 0 played gives a huge number rather than an exception.
        // aux stays a double, so the next division by 10 is not integer division.
        aux = Math.round(aux);

        // Continuing the example, 667.0 / 10 is 66.7 and prints as "66.7". A whole result keeps a
        // trailing zero, so 2 wins of 2 gives "100.0". The very large value from a win with 0
        // played prints in exponent form.
        return String.valueOf(aux / 10);
    }

    /**
     * A value stored here shows up in toString and in Gson output, but getPercentageWon never
     * returns it.
     */
    public void setPercentageWon(String percentageWon) {
        this.percentageWon = percentageWon;
    }

    public String getGamesBehind() {
        return gamesBehind;
    }

    public void setGamesBehind(String gamesBehind) {
        this.gamesBehind = gamesBehind;
    }

    public String getStandingPoints() {
        return standingPoints;
    }

    public void setStandingPoints(String standingPoints) {
        this.standingPoints = standingPoints;
    }

    public String getPointDiff() {
        return pointDiff;
    }

    public void setPointDiff(String pointDiff) {
        this.pointDiff = pointDiff;
    }

    public String getLowestScore() {
        return lowestScore;
    }

    public void setLowestScore(String lowestScore) {
        this.lowestScore = lowestScore;
    }

    public String getHighestScore() {
        return highestScore;
    }

    public void setHighestScore(String highestScore) {
        this.highestScore = highestScore;
    }

    public String getBonusPoints() {
        return bonusPoints;
    }

    public void setBonusPoints(String bonusPoints) {
        this.bonusPoints = bonusPoints;
    }

    public String getPenaltyPoints() {
        return penaltyPoints;
    }

    public void setPenaltyPoints(String penaltyPoints) {
        this.penaltyPoints = penaltyPoints;
    }

    public String getChampionshipPoints() {
        return championshipPoints;
    }

    public void setChampionshipPoints(String championshipPoints) {
        this.championshipPoints = championshipPoints;
    }

    public String getByePoints() {
        return byePoints;
    }

    public void setByePoints(String byePoints) {
        this.byePoints = byePoints;
    }

    public String getHomeWins() {
        return homeWins;
    }

    public void setHomeWins(String homeWins) {
        this.homeWins = homeWins;
    }

    public String getHomeLosses() {
        return homeLosses;
    }

    public void setHomeLosses(String homeLosses) {
        this.homeLosses = homeLosses;
    }

    public String getAwayWins() {
        return awayWins;
    }

    public void setAwayWins(String awayWins) {
        this.awayWins = awayWins;
    }

    public String getAwayLosses() {
        return awayLosses;
    }

    public void setAwayLosses(String awayLosses) {
        this.awayLosses = awayLosses;
    }

    public String getInConferenceWins() {
        return inConferenceWins;
    }

    public void setInConferenceWins(String inConferenceWins) {
        this.inConferenceWins = inConferenceWins;
    }

    public String getInDivisionWins() {
        return inDivisionWins;
    }

    public void setInDivisionWins(String inDivisionWins) {
        this.inDivisionWins = inDivisionWins;
    }

    public String getOutConferenceWins() {
        return outConferenceWins;
    }

    public void setOutConferenceWins(String outConferenceWins) {
        this.outConferenceWins = outConferenceWins;
    }

    public String getOutDivisionWins() {
        return outDivisionWins;
    }

    public void setOutDivisionWins(String outDivisionWins) {
        this.outDivisionWins = outDivisionWins;
    }

    public String getInConferenceLosses() {
        return inConferenceLosses;
    }

    public void setInConferenceLosses(String inConferenceLosses) {
        this.inConferenceLosses = inConferenceLosses;
    }

    public String getInDivisionLosses() {
        return inDivisionLosses;
    }

    public void setInDivisionLosses(String inDivisionLosses) {
        this.inDivisionLosses = inDivisionLosses;
    }

    public String getOutConferenceLosses() {
        return outConferenceLosses;
    }

    public void setOutConferenceLosses(String outConferenceLosses) {
        this.outConferenceLosses = outConferenceLosses;
    }

    public String getOutDivisionLosses() {
        return outDivisionLosses;
    }

    public void setOutDivisionLosses(String outDivisionLosses) {
        this.outDivisionLosses = outDivisionLosses;
    }

    public String getInPoolWins() {
        return inPoolWins;
    }

    public void setInPoolWins(String inPoolWins) {
        this.inPoolWins = inPoolWins;
    }

    public String getInPoolLosses() {
        return inPoolLosses;
    }

    public void setInPoolLosses(String inPoolLosses) {
        this.inPoolLosses = inPoolLosses;
    }

    public String getInPhaseWins() {
        return inPhaseWins;
    }

    public void setInPhaseWins(String inPhaseWins) {
        this.inPhaseWins = inPhaseWins;
    }

    public String getInPhaseLosses() {
        return inPhaseLosses;
    }

    public void setInPhaseLosses(String inPhaseLosses) {
        this.inPhaseLosses = inPhaseLosses;
    }

    public String getWashouts() {
        return washouts;
    }

    public void setWashouts(String washouts) {
        this.washouts = washouts;
    }

    public String getGeneratedDate() {
        return generatedDate;
    }

    public void setGeneratedDate(String generatedDate) {
        this.generatedDate = generatedDate;
    }

    public String getStreak() {
        return streak;
    }

    public void setStreak(String streak) {
        this.streak = streak;
    }

    public String getLast5() {
        return last5;
    }

    public void setLast5(String last5) {
        this.last5 = last5;
    }

    public String getForAgainstRatio() {
        return forAgainstRatio;
    }

    public void setForAgainstRatio(String forAgainstRatio) {
        this.forAgainstRatio = forAgainstRatio;
    }

    public String getPercentagePoints() {
        return percentagePoints;
    }

    public void setPercentagePoints(String percentagePoints) {
        this.percentagePoints = percentagePoints;
    }

    public String getSecuredFinalsSpot() {
        return securedFinalsSpot;
    }

    public void setSecuredFinalsSpot(String securedFinalsSpot) {
        this.securedFinalsSpot = securedFinalsSpot;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getLinkDetail() {
        return linkDetail;
    }

    public void setLinkDetail(String linkDetail) {
        this.linkDetail = linkDetail;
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

    /**
     * May return null when the key was absent, so callers that unbox it need a null check.
     */
    public Integer getLatest() {
        return latest;
    }

    public void setLatest(Integer latest) {
        this.latest = latest;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getLinkDetailTeam() {
        return linkDetailTeam;
    }

    public void setLinkDetailTeam(String linkDetailTeam) {
        this.linkDetailTeam = linkDetailTeam;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    /**
     * Returns the held object itself, not a copy, so changes made through the returned reference
     * are visible in this Standing.
     */
    public ImagesFIBA getImages() {
        return images;
    }

    public void setImages(ImagesFIBA images) {
        this.images = images;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getLinkDetailClub() {
        return linkDetailClub;
    }

    public void setLinkDetailClub(String linkDetailClub) {
        this.linkDetailClub = linkDetailClub;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    /**
     * Prints position through teamId but leaves out the id, pool, round and phase fields, the
     * in-pool and in-phase counts, the link fields, competitionName, the club fields and images.
     */
    @Override
    public String toString() {
        // Fields are read directly, so this prints the stored percentageWon and never calls
        // getPercentageWon, and it cannot throw on unparsable played or won. A null String prints
        // as 'null' inside its quotes, while latest has no quotes, so a null Integer prints as
        // latest=null.
        return "Standing{" +
                "position='" + position + '\'' +
                ", played='" + played + '\'' +
                ", won='" + won + '\'' +
                ", lost='" + lost + '\'' +
                ", drawn='" + drawn + '\'' +
                ", byes='" + byes + '\'' +
                ", forfeitsReceived='" + forfeitsReceived + '\'' +
                ", forfeitsGiven='" + forfeitsGiven + '\'' +
                ", scoredFor='" + scoredFor + '\'' +
                ", scoredAgainst='" + scoredAgainst + '\'' +
                ", percentage='" + percentage + '\'' +
                ", percentageWon='" + percentageWon + '\'' +
                ", gamesBehind='" + gamesBehind + '\'' +
                ", standingPoints='" + standingPoints + '\'' +
                ", pointDiff='" + pointDiff + '\'' +
                ", lowestScore='" + lowestScore + '\'' +
                ", highestScore='" + highestScore + '\'' +
                ", bonusPoints='" + bonusPoints + '\'' +
                ", penaltyPoints='" + penaltyPoints + '\'' +
                ", championshipPoints='" + championshipPoints + '\'' +
                ", byePoints='" + byePoints + '\'' +
                ", homeWins='" + homeWins + '\'' +
                ", homeLosses='" + homeLosses + '\'' +
                ", awayWins='" + awayWins + '\'' +
                ", awayLosses='" + awayLosses + '\'' +
                ", inConferenceWins='" + inConferenceWins + '\'' +
                ", inDivisionWins='" + inDivisionWins + '\'' +
                ", outConferenceWins='" + outConferenceWins + '\'' +
                ", outDivisionWins='" + outDivisionWins + '\'' +
                ", inConferenceLosses='" + inConferenceLosses + '\'' +
                ", inDivisionLosses='" + inDivisionLosses + '\'' +
                ", outConferenceLosses='" + outConferenceLosses + '\'' +
                ", outDivisionLosses='" + outDivisionLosses + '\'' +
                ", washouts='" + washouts + '\'' +
                ", generatedDate='" + generatedDate + '\'' +
                ", streak='" + streak + '\'' +
                ", last5='" + last5 + '\'' +
                ", forAgainstRatio='" + forAgainstRatio + '\'' +
                ", percentagePoints='" + percentagePoints + '\'' +
                ", securedFinalsSpot='" + securedFinalsSpot + '\'' +
                ", matchType='" + matchType + '\'' +
                ", keywords='" + keywords + '\'' +
                ", latest=" + latest +
                ", teamName='" + teamName + '\'' +
                ", teamId='" + teamId + '\'' +
                '}';
    }
}
