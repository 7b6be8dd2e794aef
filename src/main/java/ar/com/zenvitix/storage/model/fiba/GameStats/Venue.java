/*
 * Describes a venue as a flat set of eleven string fields that Gson fills from JSON, with a getter
 * and setter for each field and a toString that prints all of them. Every field has @Expose but no
 * @SerializedName, so each JSON key is the field name as transformed by the Gson instance's naming
 * policy, unchanged by default. Nothing here validates or links the fields, and any field stays
 * null when its key is absent.
 */
package ar.com.zenvitix.storage.model.fiba.GameStats;

import com.google.gson.annotations.Expose;

public class Venue {

    @Expose
    private String externalId;
    @Expose
    private String venueName;
    @Expose
    private String venueId;
    @Expose
    private String surfaceName;
    @Expose
    private String ticketURL;
    @Expose
    private String locationName;
    @Expose
    private String venueNickname;
    @Expose
    private String venueNicknameInternational;
    @Expose
    private String linkDetailVenue;
    @Expose
    private String website;
    @Expose
    private String venueNameInternational;

    public String getVenueNameInternational() {
        return venueNameInternational;
    }

    public void setVenueNameInternational(String venueNameInternational) {
        this.venueNameInternational = venueNameInternational;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getLinkDetailVenue() {
        return linkDetailVenue;
    }

    public void setLinkDetailVenue(String linkDetailVenue) {
        this.linkDetailVenue = linkDetailVenue;
    }

    public String getVenueNicknameInternational() {
        return venueNicknameInternational;
    }

    public void setVenueNicknameInternational(String venueNicknameInternational) {
        this.venueNicknameInternational = venueNicknameInternational;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getVenueNickname() {
        return venueNickname;
    }

    public void setVenueNickname(String venueNickname) {
        this.venueNickname = venueNickname;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getVenueName() {
        return venueName;
    }

    public void setVenueName(String venueName) {
        this.venueName = venueName;
    }

    public String getVenueId() {
        return venueId;
    }

    public void setVenueId(String venueId) {
        this.venueId = venueId;
    }

    public String getSurfaceName() {
        return surfaceName;
    }

    public void setSurfaceName(String surfaceName) {
        this.surfaceName = surfaceName;
    }

    public String getTicketURL() {
        return ticketURL;
    }

    public void setTicketURL(String ticketURL) {
        this.ticketURL = ticketURL;
    }

    /**
     * Fields print in a fixed order that starts with venueNameInternational and differs from
     * declaration order; null fields come out as the text null through string concatenation.
     */
    @Override
    public String toString() {
        return "Venue [venueNameInternational = "+venueNameInternational+", website = "+website+", linkDetailVenue = "+linkDetailVenue+", venueNicknameInternational = "+venueNicknameInternational+", locationName = "+locationName+", venueNickname = "+venueNickname+", externalId = "+externalId+", venueName = "+venueName+", venueId = "+venueId+", surfaceName = "+surfaceName+", ticketURL = "+ticketURL+"]";
    }
}
