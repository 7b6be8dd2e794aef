/*
 * Models one game as Gson maps it from JSON, and lets the whole game move between Android
 * components inside a Parcel. Match, league, competition and timing values are Strings; the game
 * also holds a Competitors array, a Venue object and a Live object. writeToParcel writes the
 * fields in a fixed sequence: the competitors as a parcelable array in third place, then the
 * remaining strings, venue and live data as Gson JSON text, and the two internal logo strings
 * last. The Parcel constructor, reached through CREATOR, reads them back in exactly that sequence.
 * Each Competitors element is written by its own writeToParcel and rebuilt through its own
 * CREATOR, so the format of that class is nested inside this one.
 */
package ar.com.zenvitix.storage.model.fiba.GameStats;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An instance gets its values from Gson, from the setters, or from the Parcel constructor. The
 * no-argument constructor leaves every field null.
 */
public class FIBADataGame implements Parcelable {

    /**
     * Each SerializedName key matches its field name, except that liveData is filled from the JSON
     * key live. Any key missing from the JSON leaves its field null.
     */
    @SerializedName("leagueName")
    private String leagueName;
    @SerializedName("extraPeriodsUsed")
    private String extraPeriodsUsed;
    /**
     * The length and order of this array are exactly those of the JSON competitors array; nothing
     * in this class checks or reorders them.
     */
    @SerializedName("competitors")
    private Competitors[] competitors;
    @SerializedName("competitionName")
    private String competitionName;
    @SerializedName("linkDetail")
    private String linkDetail;
    @SerializedName("liveStream")
    private String liveStream;
    @SerializedName("placeIfLost")
    private String placeIfLost;
    @SerializedName("externalId")
    private String externalId;
    /**
     * Both match times stay raw JSON text and are not parsed into dates here, so their format and
     * time zone are whatever the JSON carries.
     */
    @SerializedName("matchTime")
    private String matchTime;
    @SerializedName("matchTimeUTC")
    private String matchTimeUTC;
    @SerializedName("ticketURL")
    private String ticketURL;
    @SerializedName("durationActual")
    private String durationActual;
    @SerializedName("temperature")
    private String temperature;
    @SerializedName("leagueId")
    private String leagueId;
    @SerializedName("leagueNameInternational")
    private String leagueNameInternational;
    @SerializedName("poolNumber")
    private String poolNumber;
    @SerializedName("timeEndActual")
    private String timeEndActual;
    @SerializedName("twitterHashtag")
    private String twitterHashtag;
    @SerializedName("weather")
    private String weather;
    @SerializedName("roundDescription")
    private String roundDescription;
    @SerializedName("linkDetailLeague")
    private String linkDetailLeague;
    @SerializedName("matchName")
    private String matchName;
    @SerializedName("phaseName")
    private String phaseName;
    @SerializedName("venueId")
    private String venueId;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("matchNumber")
    private String matchNumber;
    @SerializedName("roundNumber")
    private String roundNumber;
    @SerializedName("competitionNameInternational")
    private String competitionNameInternational;
    @SerializedName("matchType")
    private String matchType;
    /**
     * Numeric-looking values such as attendance, matchNumber and roundNumber stay Strings. Sorting
     * or arithmetic needs parsing first: compared as text, "10" comes before "9".
     */
    @SerializedName("attendance")
    private String attendance;
    @SerializedName("timeActual")
    private String timeActual;
    /**
     * This is a nested object. It is parcelled as Gson JSON text, not as a Parcelable, so Venue
     * only has to be something Gson can map.
     */
    @SerializedName("venue")
    private Venue venue;
    @SerializedName("competitionId")
    private String competitionId;
    @SerializedName("placeIfWon")
    private String placeIfWon;
    @SerializedName("nextMatchId")
    private String nextMatchId;
    @SerializedName("duration")
    private String duration;
    @SerializedName("matchStatus")
    private String matchStatus;
    @SerializedName("matchId")
    private String matchId;
    @SerializedName("enddate")
    private String enddate;
    /**
     * The Java name differs from the JSON key live. The accessors use liveData, while Gson matches
     * the key live.
     */
    @SerializedName("live")
    private Live liveData;


    /**
     * The Expose flags only take effect for a Gson built with
     * excludeFieldsWithoutExposeAnnotation. Both logo fields still travel through the Parcel,
     * written last by writeToParcel and read last by the Parcel constructor, so values set through
     * their setters survive parcelling.
     */
    @Expose (serialize = false, deserialize = false)
    private String internalLogoLocal;
    @Expose (serialize = false, deserialize = false)
    private String internalLogoVisitante;

    /**
     * The accessors below store and return fields as given, with no checks and no copies.
     */
    public String getLeagueName() {
        return leagueName;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public String getExtraPeriodsUsed() {
        return extraPeriodsUsed;
    }

    public void setExtraPeriodsUsed(String extraPeriodsUsed) {
        this.extraPeriodsUsed = extraPeriodsUsed;
    }

    /**
     * This returns the stored array itself, so a change made to one of its elements is seen
     * through this object too.
     */
    public Competitors[] getCompetitors() {
        return competitors;
    }

    public void setCompetitors(Competitors[] competitors) {
        this.competitors = competitors;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getLinkDetail() {
        return linkDetail;
    }

    public void setLinkDetail(String linkDetail) {
        this.linkDetail = linkDetail;
    }

    public String getLiveStream() {
        return liveStream;
    }

    public void setLiveStream(String liveStream) {
        this.liveStream = liveStream;
    }

    public String getPlaceIfLost() {
        return placeIfLost;
    }

    public void setPlaceIfLost(String placeIfLost) {
        this.placeIfLost = placeIfLost;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchTimeUTC() {
        return matchTimeUTC;
    }

    public void setMatchTimeUTC(String matchTimeUTC) {
        this.matchTimeUTC = matchTimeUTC;
    }

    public String getTicketURL() {
        return ticketURL;
    }

    public void setTicketURL(String ticketURL) {
        this.ticketURL = ticketURL;
    }

    public String getDurationActual() {
        return durationActual;
    }

    public void setDurationActual(String durationActual) {
        this.durationActual = durationActual;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getLeagueNameInternational() {
        return leagueNameInternational;
    }

    public void setLeagueNameInternational(String leagueNameInternational) {
        this.leagueNameInternational = leagueNameInternational;
    }

    public String getPoolNumber() {
        return poolNumber;
    }

    public void setPoolNumber(String poolNumber) {
        this.poolNumber = poolNumber;
    }

    public String getTimeEndActual() {
        return timeEndActual;
    }

    public void setTimeEndActual(String timeEndActual) {
        this.timeEndActual = timeEndActual;
    }

    public String getTwitterHashtag() {
        return twitterHashtag;
    }

    public void setTwitterHashtag(String twitterHashtag) {
        this.twitterHashtag = twitterHashtag;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getRoundDescription() {
        return roundDescription;
    }

    public void setRoundDescription(String roundDescription) {
        this.roundDescription = roundDescription;
    }

    public String getLinkDetailLeague() {
        return linkDetailLeague;
    }

    public void setLinkDetailLeague(String linkDetailLeague) {
        this.linkDetailLeague = linkDetailLeague;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getMatchNumber() {
        return matchNumber;
    }

    public void setMatchNumber(String matchNumber) {
        this.matchNumber = matchNumber;
    }

    public String getRoundNumber() {
        return roundNumber;
    }

    public void setRoundNumber(String roundNumber) {
        this.roundNumber = roundNumber;
    }

    public String getCompetitionNameInternational() {
        return competitionNameInternational;
    }

    public void setCompetitionNameInternational(String competitionNameInternational) {
        this.competitionNameInternational = competitionNameInternational;
    }

    public String getMatchType() {
        return matchType;
    }

    public void setMatchType(String matchType) {
        this.matchType = matchType;
    }

    public String getAttendance() {
        return attendance;
    }

    public void setAttendance(String attendance) {
        this.attendance = attendance;
    }

    public String getTimeActual() {
        return timeActual;
    }

    public void setTimeActual(String timeActual) {
        this.timeActual = timeActual;
    }

    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public String getCompetitionId() {
        return competitionId;
    }

    public void setCompetitionId(String competitionId) {
        this.competitionId = competitionId;
    }

    public String getPlaceIfWon() {
        return placeIfWon;
    }

    public void setPlaceIfWon(String placeIfWon) {
        this.placeIfWon = placeIfWon;
    }

    public String getNextMatchId() {
        return nextMatchId;
    }

    public void setNextMatchId(String nextMatchId) {
        this.nextMatchId = nextMatchId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(String matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getEnddate() {
        return enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public Live getLiveData() {
        return liveData;
    }

    public void setLiveData(Live liveData) {
        this.liveData = liveData;
    }

    /**
     * The two logo values are carried in the parcel but do not appear in toString.
     */
    public String getInternalLogoLocal() {
        return internalLogoLocal;
    }

    public void setInternalLogoLocal(String internalLogoLocal) {
        this.internalLogoLocal = internalLogoLocal;
    }

    public String getInternalLogoVisitante() {
        return internalLogoVisitante;
    }

    public void setInternalLogoVisitante(String internalLogoVisitante) {
        this.internalLogoVisitante = internalLogoVisitante;
    }

    /**
     * Builds one long line for logging. liveData and the two internal logo strings are left out,
     * venue prints through its own toString, and any null field prints as null.
     */
    @Override
    public String toString() {
        return "FIBA DATA GAME ["+
                "leagueName = "+ leagueName +
                ", extraPeriodsUsed = " + extraPeriodsUsed +
                ", competitors = " + competitors +
                ", competitionName = " + competitionName +
                ", linkDetail = " + linkDetail +
                ", liveStream = " + liveStream +
                ", placeIfLost = " + placeIfLost +
                ", externalId = " + externalId +
                ", matchTime = " + matchTime +
                ", matchTimeUTC = " + matchTimeUTC +
                ", ticketURL = " + ticketURL +
                ", durationActual = " + durationActual +
                ", temperature = " + temperature +
                ", leagueId = " + leagueId +
                ", leagueNameInternational = " + leagueNameInternational +
                ", poolNumber = " + poolNumber +
                ", timeEndActual = " + timeEndActual +
                ", twitterHashtag = "+ twitterHashtag +
                ", weather = " + weather +
                ", roundDescription = " + roundDescription +
                ", linkDetailLeague = " + linkDetailLeague +
                ", matchName = " + matchName +
                ", phaseName = " + phaseName +
                ", venueId = " + venueId +
                ", keywords = "+ keywords +
                ", matchNumber = " + matchNumber +
                ", roundNumber = " + roundNumber +
                ", competitionNameInternational = " + competitionNameInternational +
                ", matchType = " + matchType +
                ", attendance = " + attendance +
                ", timeActual = " + timeActual +
                ", venue = " + venue +
                ", competitionId = "+ competitionId +
                ", placeIfWon = " + placeIfWon +
                ", nextMatchId = " + nextMatchId +
                ", duration = " + duration +
                ", matchStatus = " + matchStatus +
                ", matchId = " + matchId +
                ", enddate = " + enddate + "]";
    }


    /**
     * Zero tells Android the parcel carries no file descriptors; everything written is strings or
     * Parcelables built from strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // leagueName and extraPeriodsUsed go first and the competitors array third. The
        // constructor reads in this same order, so a field added here must also be read at the
        // matching point there.
        dest.writeString(leagueName);
        dest.writeString(extraPeriodsUsed);
        // writeParcelableArray writes the length, or -1 for a null array, and then each element's
        // class name followed by its own writeToParcel output. The flags value is passed on to
        // each Competitors.
        dest.writeParcelableArray(competitors, flags);
        dest.writeString(competitionName);
        dest.writeString(linkDetail);
        dest.writeString(liveStream);
        dest.writeString(placeIfLost);
        dest.writeString(externalId);
        dest.writeString(matchTime);
        dest.writeString(matchTimeUTC);
        dest.writeString(ticketURL);
        dest.writeString(durationActual);
        dest.writeString(temperature);
        dest.writeString(leagueId);
        dest.writeString(leagueNameInternational);
        dest.writeString(poolNumber);
        dest.writeString(timeEndActual);
        dest.writeString(twitterHashtag);
        dest.writeString(weather);
        dest.writeString(roundDescription);
        dest.writeString(linkDetailLeague);
        dest.writeString(matchName);
        dest.writeString(phaseName);
        dest.writeString(venueId);
        dest.writeString(keywords);
        dest.writeString(matchNumber);
        dest.writeString(roundNumber);
        dest.writeString(competitionNameInternational);
        dest.writeString(matchType);
        dest.writeString(attendance);
        dest.writeString(timeActual);
        // venue is declared between timeActual and competitionId but is not written here. It goes
        // out later as JSON, so the string sequence jumps from timeActual to competitionId, and
        // the constructor jumps the same way.
        dest.writeString(competitionId);
        dest.writeString(placeIfWon);
        dest.writeString(nextMatchId);
        dest.writeString(duration);
        dest.writeString(matchStatus);
        dest.writeString(matchId);
        dest.writeString(enddate);
        // The venue and the live data go as JSON text, as Competitors does with its images.
        dest.writeString(new Gson().toJson(venue));
        // A null venue or liveData is written as the text null and read back as null.
        dest.writeString(new Gson().toJson(liveData));
        // The two logo strings close the parcel. Any field appended after them must also be read
        // after internalLogoVisitante in the constructor.
        dest.writeString(internalLogoLocal);
        dest.writeString(internalLogoVisitante);
    }

    /**
     * Android looks up this static field by name whenever it rebuilds a FIBADataGame from a
     * Parcel, so it must stay public static final under this name.
     */
    public static final Parcelable.Creator<FIBADataGame> CREATOR
            = new Parcelable.Creator<FIBADataGame>() {
        public FIBADataGame createFromParcel(Parcel in) {
            return new FIBADataGame(in);
        }

        public FIBADataGame[] newArray(int size) {
            // Returns a FIBADataGame array of the requested size with every slot null.
            return new FIBADataGame[size];
        }
    };

    /**
     * When this no-argument constructor is present, Gson uses it to create the instance before
     * filling the fields.
     */
    public FIBADataGame () {
    }

    /**
     * The read sequence mirrors writeToParcel field for field. A single read out of place shifts
     * every value after it into the wrong field.
     */
    public FIBADataGame(Parcel in) {
        leagueName = in.readString();
        extraPeriodsUsed = in.readString();
        // Read back the competitors array in the same position writeToParcel puts it
        Parcelable[] parcelables = in.readParcelableArray(Competitors.class.getClassLoader());
        // readParcelableArray returns null when a null array was written, and then competitors
        // stays null. Otherwise it returns a Parcelable array rather than a Competitors array;
        // casting the whole array would throw ClassCastException, so each element is cast and
        // copied one at a time.
        if (parcelables != null) {
            competitors = new Competitors[parcelables.length];
            for (int index = 0; index < parcelables.length; index++) {
                // A null element in the written array comes back as null, and casting null passes
                // it through unchanged.
                competitors[index] = (Competitors) parcelables[index];
            }
        }
        // competitionName is read straight after the array, matching its place right after
        // writeParcelableArray.
        competitionName = in.readString();
        linkDetail = in.readString();
        liveStream = in.readString();
        placeIfLost = in.readString();
        externalId = in.readString();
        matchTime = in.readString();
        matchTimeUTC = in.readString();
        ticketURL = in.readString();
        durationActual = in.readString();
        temperature = in.readString();
        leagueId = in.readString();
        leagueNameInternational = in.readString();
        poolNumber = in.readString();
        timeEndActual = in.readString();
        twitterHashtag = in.readString();
        weather = in.readString();
        roundDescription = in.readString();
        linkDetailLeague = in.readString();
        matchName = in.readString();
        phaseName = in.readString();
        venueId = in.readString();
        keywords = in.readString();
        matchNumber = in.readString();
        roundNumber = in.readString();
        competitionNameInternational = in.readString();
        matchType = in.readString();
        attendance = in.readString();
        timeActual = in.readString();
        // The read jumps from timeActual to competitionId, as the write does; venue is read from
        // JSON after enddate.
        competitionId = in.readString();
        placeIfWon = in.readString();
        nextMatchId = in.readString();
        duration = in.readString();
        matchStatus = in.readString();
        matchId = in.readString();
        enddate = in.readString();
        // fromJson returns null for the text null, so a game written without a venue comes back
        // without one. A new Gson instance is made per call.
        venue = new Gson().fromJson(in.readString(), Venue.class);
        liveData = new Gson().fromJson(in.readString(), Live.class);
        // The two logo strings are read last, matching the final two writes.
        internalLogoLocal = in.readString();
        internalLogoVisitante = in.readString();
    }


    private void readFromParcel(Parcel in) {
        leagueName = in.readString();
        extraPeriodsUsed = in.readString();
        competitionName = in.readString();
        linkDetail = in.readString();
        liveStream = in.readString();
        placeIfLost = in.readString();
        externalId = in.readString();
        matchTime = in.readString();
        matchTimeUTC = in.readString();
        ticketURL = in.readString();
        durationActual = in.readString();
        temperature = in.readString();
        leagueId = in.readString();
        leagueNameInternational = in.readString();
        poolNumber = in.readString();
        timeEndActual = in.readString();
        twitterHashtag = in.readString();
        weather = in.readString();
        roundDescription = in.readString();
        linkDetailLeague = in.readString();
        matchName = in.readString();
        phaseName = in.readString();
        venueId = in.readString();
        keywords = in.readString();
        matchNumber = in.readString();
        roundNumber = in.readString();
        competitionNameInternational = in.readString();
        matchType = in.readString();
        attendance = in.readString();
        timeActual = in.readString();
        competitionId = in.readString();
        placeIfWon = in.readString();
        nextMatchId = in.readString();
        duration = in.readString();
        matchStatus = in.readString();
        matchId = in.readString();
        enddate = in.readString();
    }
}
