/*
 * Holds one news item with its photo URLs as plain fields with getters and setters and no
 * serialization annotations. An instance is built from every value directly, copied from a
 * Noticia, or made from only a title, thumbnail URL and category. Fields a constructor does not
 * take stay null, and id stays 0.
 */
package ar.com.zenvitix.storage.model.noticias;

public class NoticiaPhoto {

    /**
     * A primitive long, so an item built without an id reports 0 rather than null.
     */
    private long id;
    private String mCategoria;
    private String mFecha;
    private String mTitulo;
    private String mAutor;
    private String mResumen;
    private String mDesarrollo;
    private String mThumbImageUrl;
    private String mBigger_image_url;
    private String mNormal_image_url;
    private String mTags;

    public NoticiaPhoto(long id, String mCategoria, String mFecha,
                        String mTitulo, String mAutor, String mResumen,
                        String mDesarrollo, String mThumbImageUrl,
                        String mBigger_image_url, String mNormal_image_url,
                        String mTags) {
        this.id = id;
        this.mCategoria = mCategoria;
        this.mFecha = mFecha;
        this.mTitulo = mTitulo;
        this.mAutor = mAutor;
        this.mResumen = mResumen;
        this.mDesarrollo = mDesarrollo;
        this.mThumbImageUrl = mThumbImageUrl;
        this.mBigger_image_url = mBigger_image_url;
        this.mNormal_image_url = mNormal_image_url;
        this.mTags = mTags;
    }

    /**
     * Copies from a Noticia: getTexto goes to mDesarrollo and getImagen to mNormal_image_url,
     * while mBigger_image_url is not set and stays null. Passing a null noticia throws
     * NullPointerException at the id read.
     */
    public NoticiaPhoto(Noticia noticia) {
        this.id = noticia.id;
        this.mCategoria = noticia.getCategoria();
        this.mFecha = noticia.getFecha();
        this.mTitulo = noticia.getTitulo();
        this.mAutor = noticia.getAutor();
        this.mResumen = noticia.getResumen();
        this.mDesarrollo = noticia.getTexto();
        this.mThumbImageUrl = noticia.getThumb_image_url();
        this.mNormal_image_url = noticia.getImagen();
        this.mTags = noticia.getTags();
    }

    /**
     * Sets only three values; id stays 0 and every other String field stays null, so callers
     * reading mFecha, mAutor or the image URLs must handle null.
     */
    public NoticiaPhoto(String mTitulo, String mThumbImageUrl, String mCategoria) {
        this.mTitulo = mTitulo;
        this.mThumbImageUrl = mThumbImageUrl;
        this.mCategoria = mCategoria;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getmCategoria() {
        return mCategoria;
    }

    public void setmCategoria(String mCategoria) {
        this.mCategoria = mCategoria;
    }

    public String getmFecha() {
        return mFecha;
    }

    public void setmFecha(String mFecha) {
        this.mFecha = mFecha;
    }

    public String getmTitulo() {
        return mTitulo;
    }

    public void setmTitulo(String mTitulo) {
        this.mTitulo = mTitulo;
    }

    public String getmAutor() {
        return mAutor;
    }

    public void setmAutor(String mAutor) {
        this.mAutor = mAutor;
    }

    public String getmResumen() {
        return mResumen;
    }

    public void setmResumen(String mResumen) {
        this.mResumen = mResumen;
    }

    public String getmDesarrollo() {
        return mDesarrollo;
    }

    public void setmDesarrollo(String mDesarrollo) {
        this.mDesarrollo = mDesarrollo;
    }

    public String getmThumbImageUrl() {
        return mThumbImageUrl;
    }

    public void setmThumbImageUrl(String mThumbImageUrl) {
        this.mThumbImageUrl = mThumbImageUrl;
    }

    public String getmBigger_image_url() {
        return mBigger_image_url;
    }

    public void setmBigger_image_url(String mBigger_image_url) {
        this.mBigger_image_url = mBigger_image_url;
    }

    public String getmNormal_image_url() {
        return mNormal_image_url;
    }

    public void setmNormal_image_url(String mNormal_image_url) {
        this.mNormal_image_url = mNormal_image_url;
    }

    public String getmTags() {
        return mTags;
    }

    public void setmTags(String mTags) {
        this.mTags = mTags;
    }
}
