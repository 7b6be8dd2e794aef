package ar.com.zenvitix.storage.model.noticias;

import com.google.gson.annotations.SerializedName;

/**
 * One news item as the news API sends it. NoticiaDataContainerTypeAdapter builds it from the
 * entries "0", "1", ... of a page; thumb_image_url is not part of that reply and stays null.
 */
public class Noticia {

    /**
     * Read directly by NoticiaPhoto, so it is not private.
     */
    @SerializedName("id")
    int id;

    @SerializedName("categoria")
    private String categoria;

    @SerializedName("titulo")
    private String titulo;

    @SerializedName("resumen")
    private String resumen;

    @SerializedName("autor")
    private String autor;

    @SerializedName("tags")
    private String tags;

    @SerializedName("fecha")
    private String fecha;

    @SerializedName("texto")
    private String texto;

    @SerializedName("imagen")
    private String imagen;

    @SerializedName("thumb_image_url")
    private String thumb_image_url;

    public Noticia(int id, String categoria, String titulo, String resumen, String autor,
                   String tags, String fecha, String texto, String imagen) {
        this.id = id;
        this.categoria = categoria;
        this.titulo = titulo;
        this.resumen = resumen;
        this.autor = autor;
        this.tags = tags;
        this.fecha = fecha;
        this.texto = texto;
        this.imagen = imagen;
    }

    public int getId() {
        return id;
    }

    public String getCategoria() {
        return categoria;
    }

    public String getTitulo() {
        return titulo;
    }

    public String getResumen() {
        return resumen;
    }

    public String getAutor() {
        return autor;
    }

    public String getTags() {
        return tags;
    }

    public String getFecha() {
        return fecha;
    }

    public String getTexto() {
        return texto;
    }

    public String getImagen() {
        return imagen;
    }

    public String getThumb_image_url() {
        return thumb_image_url;
    }
}
