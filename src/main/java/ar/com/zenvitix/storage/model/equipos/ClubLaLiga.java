/*
 * Holds one club record whose private fields map to JSON keys through @SerializedName, each one
 * marked @Expose so Gson includes it even when limited to exposed fields. It has a single Integer
 * id, no team or club ids and no logosvg, and every other field is a String. One constructor sets
 * all fields, and getters and setters give the only outside access. There is no toString override,
 * so printing an instance shows Object's default class name and hash code.
 */
package ar.com.zenvitix.storage.model.equipos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only silences unused-member warnings in tools that honor it; it has no run-time effect.
 */
@SuppressWarnings("unused")
public class ClubLaLiga {

    /**
     * Boxed, so a record without an "id" key reads null here rather than 0.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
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
     * Typed String, unlike the Object-typed web in ClubFiba. When Gson reads a JSON number such as
     * 10, it stores the text "10", while a JSON object or array in this position makes parsing
     * fail with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("web")
    private String web;
    @Expose
    @SerializedName("email")
    private String email;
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
    private String responsable;
    @Expose
    @SerializedName("delegado")
    private String delegado;
    @Expose
    @SerializedName("prensa")
    private String prensa;
    @Expose
    @SerializedName("estadionombre")
    private String estadionombre;
    @Expose
    @SerializedName("estadiodireccion")
    private String estadiodireccion;
    @Expose
    @SerializedName("estadiotelefono")
    private String estadiotelefono;
    @Expose
    @SerializedName("estadiocapacidad")
    private String estadiocapacidad;
    @Expose
    @SerializedName("estadioinauguracion")
    private String estadioinauguracion;


    /**
     * Twenty-four of its twenty-five arguments are Strings passed by position, in the same order
     * as the field declarations, so a swapped pair still compiles. No constructor takes zero
     * arguments, so Gson creates instances without running this one, and keys missing from the
     * JSON leave fields null.
     */
    public ClubLaLiga(Integer id, String categoria, String ciudad, String titulo, String titulolargo, String logo, String color,
                      String fotogrupal, String fotoestadio, String direccion, String telefono, String fax, String web, String email,
                      String fundacion, String colores, String presidente, String responsable, String delegado, String prensa,
                      String estadionombre, String estadiodireccion, String estadiotelefono, String estadiocapacidad, String estadioinauguracion) {
        this.id = id;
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
    }

    /**
     * May return null; writing int x = getId() then throws NullPointerException on unboxing.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public String getWeb() {
        return web;
    }

    public void setWeb(String web) {
        this.web = web;
    }

    /**
     * Returns the stored text as is; nothing here checks its format or trims it.
     */
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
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

    /**
     * Like the other getters, this returns whatever was last stored, including null, with no
     * default substituted.
     */
    public String getResponsable() {
        return responsable;
    }

    public void setResponsable(String responsable) {
        this.responsable = responsable;
    }

    public String getDelegado() {
        return delegado;
    }

    public void setDelegado(String delegado) {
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

    public String getEstadiodireccion() {
        return estadiodireccion;
    }

    public void setEstadiodireccion(String estadiodireccion) {
        this.estadiodireccion = estadiodireccion;
    }

    public String getEstadiotelefono() {
        return estadiotelefono;
    }

    public void setEstadiotelefono(String estadiotelefono) {
        this.estadiotelefono = estadiotelefono;
    }

    /**
     * Returned as text, so a caller that needs a count has to parse it: Integer.parseInt("500")
     * gives 500, and a blank or null value throws NumberFormatException.
     */
    public String getEstadiocapacidad() {
        return estadiocapacidad;
    }

    public void setEstadiocapacidad(String estadiocapacidad) {
        this.estadiocapacidad = estadiocapacidad;
    }

    public String getEstadioinauguracion() {
        return estadioinauguracion;
    }

    /**
     * Stores the text as given. Nothing in this class parses or checks any field value, so any
     * conversion or validation is left to callers.
     */
    public void setEstadioinauguracion(String estadioinauguracion) {
        this.estadioinauguracion = estadioinauguracion;
    }

}
