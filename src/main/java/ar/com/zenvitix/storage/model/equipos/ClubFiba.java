/*
 * Holds one club record whose private fields Gson reads and writes through @SerializedName keys.
 * Every field is marked @Expose, so it takes part even when Gson is limited to exposed fields. It
 * carries id, idteam and idclub boxed as Integer, a set of text fields, and six fields typed
 * Object whose runtime type depends on what the JSON or the caller supplies. One constructor sets
 * everything, getters and setters give the only outside access, and toString lists all fields.
 */
package ar.com.zenvitix.storage.model.equipos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only silences unused-member warnings in tools that honor it; it changes nothing at run time.
 */
@SuppressWarnings("unused")
public class ClubFiba {

    /**
     * Integer rather than long, so an absent JSON key leaves null instead of 0, and unboxing a
     * null id into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("idteam")
    private Integer idteam;
    /**
     * Boxed like id and idteam, and set from the constructor's third argument.
     */
    @Expose
    @SerializedName("idclub")
    private Integer idclub;
    @Expose
    @SerializedName("categoria")
    private String categoria;
    @Expose
    @SerializedName("ciudad")
    private String ciudad;
    @Expose
    @SerializedName("titulo")
    private String titulo;
    @Expose
    @SerializedName("titulolargo")
    private String titulolargo;
    @Expose
    @SerializedName("logo")
    private String logo;
    @Expose
    @SerializedName("color")
    private String color;
    @Expose
    @SerializedName("fotogrupal")
    private String fotogrupal;
    @Expose
    @SerializedName("fotoestadio")
    private String fotoestadio;
    @Expose
    @SerializedName("direccion")
    private String direccion;
    @Expose
    @SerializedName("telefono")
    private String telefono;
    @Expose
    @SerializedName("fax")
    private String fax;
    /**
     * Typed Object, as are email, responsable, delegado, estadiodireccion and estadioinauguracion.
     * Gson picks the runtime type from the JSON value: a String for text, a Double for a number
     * under its default policy, a map for an object, a list for an array, and null for null.
     * Readers must check the type before casting.
     */
    @Expose
    @SerializedName("web")
    private Object web;
    @Expose
    @SerializedName("email")
    private Object email;
    @Expose
    @SerializedName("fundacion")
    private String fundacion;
    @Expose
    @SerializedName("colores")
    private String colores;
    @Expose
    @SerializedName("presidente")
    private String presidente;
    @Expose
    @SerializedName("responsable")
    private Object responsable;
    @Expose
    @SerializedName("delegado")
    private Object delegado;
    @Expose
    @SerializedName("prensa")
    private String prensa;
    @Expose
    @SerializedName("estadionombre")
    private String estadionombre;
    @Expose
    @SerializedName("estadiodireccion")
    private Object estadiodireccion;
    @Expose
    @SerializedName("estadiotelefono")
    private String estadiotelefono;
    @Expose
    @SerializedName("estadiocapacidad")
    private String estadiocapacidad;
    @Expose
    @SerializedName("estadioinauguracion")
    private Object estadioinauguracion;
    @Expose
    @SerializedName("logosvg")
    private String logosvg;


    /**
     * Accepts all six Object-typed values as String, so an instance built here holds only Strings
     * or null in those fields until a setter stores something else; Gson-built instances may hold
     * other types. No constructor takes zero arguments, so Gson does not run this one; it fills
     * the fields directly, and keys missing from the JSON stay null.
     */
    public ClubFiba(Integer id, Integer idteam, Integer idclub, String categoria, String ciudad, String titulo,
                    String titulolargo, String logo, String color, String fotogrupal, String fotoestadio, String direccion,
                    String telefono, String fax, String web, String email, String fundacion, String colores, String presidente,
                    String responsable, String delegado, String prensa, String estadionombre, String estadiodireccion, String estadiotelefono, String estadiocapacidad,
                    String estadioinauguracion, String logosvg) {

        this.id = id;
        this.idteam = idteam;
        this.idclub = idclub;
        this.categoria = categoria;
        this.ciudad = ciudad;
        this.titulo = titulo;
        this.titulolargo = titulolargo;
        this.logo = logo;
        this.color = color;
        this.fotogrupal = fotogrupal;
        this.fotoestadio = fotoestadio;
        this.direccion = direccion;
        this.telefono = telefono;
        this.fax = fax;
        this.web = web;
        this.email = email;
        this.fundacion = fundacion;
        this.colores = colores;
        this.presidente = presidente;
        this.responsable = responsable;
        this.delegado = delegado;
        this.prensa = prensa;
        this.estadionombre = estadionombre;
        this.estadiodireccion = estadiodireccion;
        this.estadiotelefono = estadiotelefono;
        this.estadiocapacidad = estadiocapacidad;
        this.estadioinauguracion = estadioinauguracion;
        this.logosvg = logosvg;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIdteam() {
        return idteam;
    }

    public void setIdteam(Integer idteam) {
        this.idteam = idteam;
    }

    public Integer getIdclub() {
        return idclub;
    }

    public void setIdclub(Integer idclub) {
        this.idclub = idclub;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public String getTitulo() {
        return titulo;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public String getTitulolargo() {
        return titulolargo;
    }

    public void setTitulolargo(String titulolargo) {
        this.titulolargo = titulolargo;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Placed after the logo accessors, matching the position of logosvg in toString.
     */
    public String getLogosvg() {
        return logosvg;
    }

    public void setLogosvg(String logosvg) {
        this.logosvg = logosvg;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFotogrupal() {
        return fotogrupal;
    }

    public void setFotogrupal(String fotogrupal) {
        this.fotogrupal = fotogrupal;
    }

    public String getFotoestadio() {
        return fotoestadio;
    }

    public void setFotoestadio(String fotoestadio) {
        this.fotoestadio = fotoestadio;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    /**
     * Returns Object, so a caller that wants text should use String.valueOf or an instanceof
     * check. A direct cast to String fails with ClassCastException when Gson has read a number or
     * an object into this field.
     */
    public Object getWeb() {
        return web;
    }

    /**
     * Accepts any Object and stores it unchanged; toString later prints whatever that object's own
     * toString returns.
     */
    public void setWeb(Object web) {
        this.web = web;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public String getFundacion() {
        return fundacion;
    }

    public void setFundacion(String fundacion) {
        this.fundacion = fundacion;
    }

    public String getColores() {
        return colores;
    }

    public void setColores(String colores) {
        this.colores = colores;
    }

    public String getPresidente() {
        return presidente;
    }

    public void setPresidente(String presidente) {
        this.presidente = presidente;
    }

    public Object getResponsable() {
        return responsable;
    }

    public void setResponsable(Object responsable) {
        this.responsable = responsable;
    }

    public Object getDelegado() {
        return delegado;
    }

    public void setDelegado(Object delegado) {
        this.delegado = delegado;
    }

    public String getPrensa() {
        return prensa;
    }

    public void setPrensa(String prensa) {
        this.prensa = prensa;
    }

    public String getEstadionombre() {
        return estadionombre;
    }

    public void setEstadionombre(String estadionombre) {
        this.estadionombre = estadionombre;
    }

    public Object getEstadiodireccion() {
        return estadiodireccion;
    }

    public void setEstadiodireccion(Object estadiodireccion) {
        this.estadiodireccion = estadiodireccion;
    }

    public String getEstadiotelefono() {
        return estadiotelefono;
    }

    public void setEstadiotelefono(String estadiotelefono) {
        this.estadiotelefono = estadiotelefono;
    }

    public String getEstadiocapacidad() {
        return estadiocapacidad;
    }

    public void setEstadiocapacidad(String estadiocapacidad) {
        this.estadiocapacidad = estadiocapacidad;
    }

    /**
     * Follows the same Object contract as getWeb; for example, JSON "estadioinauguracion": 10
     * reads back as the Double 10.0.
     */
    public Object getEstadioinauguracion() {
        return estadioinauguracion;
    }

    public void setEstadioinauguracion(Object estadioinauguracion) {
        this.estadioinauguracion = estadioinauguracion;
    }

    @Override
    public String toString() {
        // Unlike Club, the ids print bare, and so do the six Object fields, while String fields
        // are wrapped in quotes; logosvg follows logo here. A null Integer prints as null. An
        // Object field holding the Double 10.0 prints estadioinauguracion=10.0, and the same field
        // holding "x" prints estadioinauguracion=x with no quotes.
        return "ClubFiba{" +
                "id=" + id +
                ", idteam=" + idteam +
                ", idclub=" + idclub +
                ", categoria='" + categoria + '\'' +
                ", ciudad='" + ciudad + '\'' +
                ", titulo='" + titulo + '\'' +
                ", titulolargo='" + titulolargo + '\'' +
                ", logo='" + logo + '\'' +
                ", logosvg='" + logosvg + '\'' +
                ", color='" + color + '\'' +
                ", fotogrupal='" + fotogrupal + '\'' +
                ", fotoestadio='" + fotoestadio + '\'' +
                ", direccion='" + direccion + '\'' +
                ", telefono='" + telefono + '\'' +
                ", fax='" + fax + '\'' +
                ", web=" + web +
                ", email=" + email +
                ", fundacion='" + fundacion + '\'' +
                ", colores='" + colores + '\'' +
                ", presidente='" + presidente + '\'' +
                ", responsable=" + responsable +
                ", delegado=" + delegado +
                ", prensa='" + prensa + '\'' +
                ", estadionombre='" + estadionombre + '\'' +
                ", estadiodireccion=" + estadiodireccion +
                ", estadiotelefono='" + estadiotelefono + '\'' +
                ", estadiocapacidad='" + estadiocapacidad + '\'' +
                ", estadioinauguracion=" + estadioinauguracion +
                '}';
    }
}
