package ar.com.zenvitix.videos;

import io.realm.RealmObject;

/**
 * One playable video of the TV list, as listed by the video tabs and stored in Realm by the splash
 * (today's streams, looked up by partidoId on the live-score screen). For YouTube videos videoId
 * is the YouTube id and thumbUrl the YouTube thumbnail; for other services both carry the url and
 * the server's image.
 */
public class Video extends RealmObject {

    private String id;
    private String title;
    private String videoId;
    private String url;
    private String thumbUrl;
    private float rating;
    private String dateUploaded;
    private String description;
    private String servicio;
    private String partidoId;
    private String tags;
    /**
     * The server sends no duration, so this stays "" (the list hides it anyway).
     */
    private String duracionDetalle = "";

    public Video() {
    }

    public Video(String id, String title, String videoId, String url, String thumbUrl, float rating,
                 String dateUploaded, String description, String servicio, String partidoId) {
        this.id = id;
        this.title = title;
        this.videoId = videoId;
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.rating = rating;
        this.dateUploaded = dateUploaded;
        this.description = description;
        this.servicio = servicio;
        this.partidoId = partidoId;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getDateUploaded() {
        return dateUploaded;
    }

    public String getDescription() {
        return description;
    }

    public String getServicio() {
        return servicio;
    }

    public String getPartidoId() {
        return partidoId;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getDuracionDetalle() {
        return duracionDetalle;
    }
}
