/*
 * Value object for one TV list item. The constructor sets all eleven fields, and nothing changes
 * them afterwards. Getters cover every field except categoria and categoria2, which show up only
 * in toString.
 */
package ar.com.zenvitix.storage.model.lnbtv;

/**
 * One item of the TV list. Every field but id arrives as a string ("" when missing). servicio is
 * "youtube" for YouTube pages and "streaming" for live streams.
 */
public class VideoStreaming {

    private int id;
    private String categoria;
    private String categoria2;
    private String titulo;
    private String descripcion;
    private String url;
    private String tags;
    private String fecha;
    private String servicio;
    private String imagen;
    private String idpartido;

    /**
     * Arguments are stored exactly as given, in field order, with no null checks or trimming.
     */
    public VideoStreaming(int id, String categoria, String categoria2, String titulo, String descripcion, String url,
                          String tags, String fecha, String servicio, String imagen, String idpartido) {
        this.id = id;
        this.categoria = categoria;
        this.categoria2 = categoria2;
        this.titulo = titulo;
        this.descripcion = descripcion;
        this.url = url;
        this.tags = tags;
        this.fecha = fecha;
        this.servicio = servicio;
        this.imagen = imagen;
        this.idpartido = idpartido;
    }

    public int getId() {
        return id;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public String getUrl() {
        return url;
    }

    public String getTags() {
        return tags;
    }

    public String getFecha() {
        return fecha;
    }

    /**
     * Callers compare this with the literal values named in the class comment; the object itself
     * does no classifying.
     */
    public String getServicio() {
        return servicio;
    }

    public String getImagen() {
        return imagen;
    }

    public String getIdpartido() {
        // Kept as text, unlike the int id.
        return idpartido;
    }

    @Override
    public String toString() {
        // Prints every field, including categoria and categoria2. String values are single-quoted,
        // so a missing value shows as ''.
        return "VideoStreaming{" +
                "id=" + id +
                ", categoria='" + categoria + '\'' +
                ", categoria2='" + categoria2 + '\'' +
                ", titulo='" + titulo + '\'' +
                ", descripcion='" + descripcion + '\'' +
                ", url='" + url + '\'' +
                ", tags='" + tags + '\'' +
                ", fecha='" + fecha + '\'' +
                ", servicio='" + servicio + '\'' +
                ", imagen='" + imagen + '\'' +
                ", idpartido='" + idpartido + '\'' +
                '}';
    }
}
