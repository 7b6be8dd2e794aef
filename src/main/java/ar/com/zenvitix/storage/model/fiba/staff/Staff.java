/*
 * Holds the identifiers, name variants, link texts and type flags of one staff entry in a flat
 * record that Gson fills from the JSON key named by each field's SerializedName. Every field is a
 * String, including the flags and the shirt number, so parsing converts no value, and a key
 * missing from the input leaves its field null. The getters and setters only read and write the
 * fields, with no parsing, trimming or checks, so callers convert and validate values themselves.
 */
package ar.com.zenvitix.storage.model.fiba.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("FieldCanBeLocal")
public class Staff {

    /**
     * Expose matters only for a Gson built with excludeFieldsWithoutExposeAnnotation; since every
     * field here is marked, such a Gson reads and writes all of them, and a new field left
     * unmarked would be skipped.
     */
    @Expose
    @SerializedName("externalId")
    private String externalId;

    /**
     * SerializedName fixes the key to the exact TVName spelling, so renaming this field or its
     * accessors does not change which JSON key is read or written.
     */
    @Expose
    @SerializedName("TVName")
    private String TVName;

    @Expose
    @SerializedName("firstName")
    private String firstName;

    @Expose
    @SerializedName("scoreboardName")
    private String scoreboardName;

    @Expose
    @SerializedName("familyName")
    private String familyName;

    @Expose
    @SerializedName("nickName")
    private String nickName;

    @Expose
    @SerializedName("internationalFirstName")
    private String internationalFirstName;

    @Expose
    @SerializedName("internationalFamilyName")
    private String internationalFamilyName;

    /**
     * Ids are kept as strings, so matching records on them is a text comparison in which, for
     * example, "7" and "07" differ.
     */
    @Expose
    @SerializedName("matchId")
    private String matchId;

    @Expose
    @SerializedName("leagueId")
    private String leagueId;

    @Expose
    @SerializedName("teamId")
    private String teamId;

    @Expose
    @SerializedName("personId")
    private String personId;

    @Expose
    @SerializedName("leagueName")
    private String leagueName;

    @Expose
    @SerializedName("teamName")
    private String teamName;

    /**
     * Link fields keep whatever text the input holds; nothing in this class builds, resolves or
     * checks them.
     */
    @Expose
    @SerializedName("linkDetailLeague")
    private String linkDetailLeague;

    @Expose
    @SerializedName("linkDetail")
    private String linkDetail;

    @Expose
    @SerializedName("linkDetailMatch")
    private String linkDetailMatch;

    @Expose
    @SerializedName("linkDetailPerson")
    private String linkDetailPerson;

    @Expose
    @SerializedName("subStaffType")
    private String subStaffType;

    @Expose
    @SerializedName("staffType")
    private String staffType;

    /**
     * Shirt number stays text, so "07" keeps its leading zero; code that needs a number must parse
     * it and handle null or non-digit values.
     */
    @Expose
    @SerializedName("shirtNumber")
    private String shirtNumber;

    /**
     * The two flag fields are strings, not booleans, so tests must compare text, and an absent key
     * yields null rather than false.
     */
    @Expose
    @SerializedName("isOfficial")
    private String isOfficial;

    @Expose
    @SerializedName("isCoach")
    private String isCoach;


    public String getTeamName() {
        return teamName;
    }

    /**
     * Setters store the given reference as is, null included.
     */
    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public String getSubStaffType() {
        return subStaffType;
    }

    public void setSubStaffType(String subStaffType) {
        this.subStaffType = subStaffType;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public void setShirtNumber(String shirtNumber) {
        this.shirtNumber = shirtNumber;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * Returns the flag text as parsed, or null when the key was absent.
     */
    public String getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(String isOfficial) {
        this.isOfficial = isOfficial;
    }

    public String getIsCoach() {
        return isCoach;
    }

    public void setIsCoach(String isCoach) {
        this.isCoach = isCoach;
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

    public String getLinkDetailMatch() {
        return linkDetailMatch;
    }

    public void setLinkDetailMatch(String linkDetailMatch) {
        this.linkDetailMatch = linkDetailMatch;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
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

    /**
     * Bean introspection keeps the two leading capitals, so this pair exposes a property named
     * TVName, the same as the JSON key.
     */
    public String getTVName() {
        return TVName;
    }

    public void setTVName(String TVName) {
        this.TVName = TVName;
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

    public String getLinkDetailPerson() {
        return linkDetailPerson;
    }

    public void setLinkDetailPerson(String linkDetailPerson) {
        this.linkDetailPerson = linkDetailPerson;
    }
}
