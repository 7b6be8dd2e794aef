/*
 * Holds one club record whose fields map one to one onto JSON keys through Gson's @SerializedName,
 * so the same object can be filled by Gson or built by hand with one of two constructors. Identity
 * comes from three long ids, and everything else, including contact details, officials and stadium
 * data, is kept as text. All fields are public and also reachable through plain getters and
 * setters, so both paths read and write the same state. toString prints every field.
 */
package ar.com.zenvitix.storage.model.equipos;

import com.google.gson.annotations.SerializedName;

public class Club {

    /**
     * A primitive long, so a record that never sets it reads 0 rather than null, and 0 cannot be
     * told apart from an absent id.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("idteam")
    public long idteam;

    /**
     * Its accessors are getIdLDD and setIdLDD; no accessor carries the field's own name.
     */
    @SerializedName("idteamldd")
    public long idteamldd;

    /**
     * Like every String field here, this is null until set. Among the strings, the eight-argument
     * constructor fills only titulo, categoria, titulolargo, logo and ciudad.
     */
    @SerializedName("titulo")
    public String titulo;

    @SerializedName("categoria")
    public String categoria;

    @SerializedName("titulolargo")
    public String titulolargo;

    @SerializedName("logo")
    public String logo;

    @SerializedName("ciudad")
    public String ciudad;

    @SerializedName("color")
    public String color;

    @SerializedName("fotogrupal")
    public String fotogrupal;

    @SerializedName("fotoestadio")
    public String fotoestadio;

    @SerializedName("direccion")
    public String direccion;

    @SerializedName("telefono")
    public String telefono;

    @SerializedName("fax")
    public String fax;

    @SerializedName("web")
    public String web;

    @SerializedName("email")
    public String email;

    @SerializedName("fundacion")
    public String fundacion;

    @SerializedName("colores")
    public String colores;

    @SerializedName("presidente")
    public String presidente;

    @SerializedName("responsable")
    public String responsable;

    @SerializedName("delegado")
    public String delegado;

    @SerializedName("prensa")
    public String prensa;

    @SerializedName("estadionombre")
    public String estadionombre;

    @SerializedName("estadiodireccion")
    public String estadiodireccion;

    @SerializedName("estadiotelefono")
    public String estadiotelefono;

    @SerializedName("estadiocapacidad")
    public String estadiocapacidad;

    @SerializedName("estadioinauguracion")
    public String estadioinauguracion;

    /**
     * Set from the full constructor's final argument; the short constructor leaves it null.
     */
    @SerializedName("logosvg")
    public String logosvg;


    /**
     * Takes every field, but its argument order (categoria, ciudad, titulo, ...) differs from the
     * declaration order and from the short constructor, which puts titulo before categoria.
     * Twenty-five of the arguments are Strings passed by position, so a swapped pair still
     * compiles and lands in the wrong field. Each argument is stored as given, with no null check.
     */
    public Club(long id, long idteam, long idteamldd, String categoria, String ciudad, String titulo, String titulolargo, String logo,
                String color, String fotogrupal, String fotoestadio, String direccion, String telefono, String fax, String web,
                String email, String fundacion, String colores, String presidente, String responsable, String delegado,
                String prensa, String estadionombre, String estadiodireccion, String estadiotelefono, String estadiocapacidad,
                String estadioinauguracion, String logosvg) {
        this.id = id;
        this.idteam = idteam;
        this.idteamldd = idteamldd;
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

    /**
     * Sets the three ids plus titulo, categoria, titulolargo, logo and ciudad, in that argument
     * order. The other twenty String fields stay null until they are assigned through their
     * setters or directly.
     */
    public Club(long id, long idteam, long idteamldd, String titulo, String categoria, String titulolargo, String logo, String ciudad) {
        this.id = id;
        this.idteam = idteam;
        this.idteamldd = idteamldd;
        this.titulo = titulo;
        this.categoria = categoria;
        this.titulolargo = titulolargo;
        this.logo = logo;
        this.ciudad = ciudad;
    }

    /**
     * These accessors sit ahead of the others but behave like the rest: they read or replace the
     * public field directly, with no validation.
     */
    public String getLogosvg() {
        return logosvg;
    }

    public void setLogosvg(String logosvg) {
        this.logosvg = logosvg;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getIdteam() {
        return idteam;
    }

    public void setIdteam(long idteam) {
        this.idteam = idteam;
    }

    /**
     * Returns idteamldd despite the different name; for example, a Club built with idteamldd 42
     * answers 42 here.
     */
    public long getIdLDD() {
        return idteamldd;
    }

    /**
     * Writes idteamldd, and the new value is visible at once through the public field and in
     * toString.
     */
    public void setIdLDD(long idteamldd) {
        this.idteamldd = idteamldd;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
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

    public String getCiudad() {
        return ciudad;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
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
     * Like every setter here, it accepts null and stores it, and toString then prints 'null' in
     * quotes.
     */
    public void setEstadioinauguracion(String estadioinauguracion) {
        this.estadioinauguracion = estadioinauguracion;
    }

    @Override
    public String toString() {
        // Concatenates the fields in the full constructor's argument order, not in declaration
        // order. Only id prints bare: idteam and idteamldd are longs but are still wrapped in
        // quotes, and null strings appear as 'null'. For example, new Club(5, 12, 0, "A", "B",
        // "C", null, "D") prints Club{id=5, idteam='12', idteamldd='0', categoria='B', ciudad='D',
        // titulo='A', titulolargo='C', logo='null', and so on.
        return "Club{" +
                "id=" + id +
                ", idteam='" + idteam + '\'' +
                ", idteamldd='" + idteamldd + '\'' +
                ", categoria='" + categoria + '\'' +
                ", ciudad='" + ciudad + '\'' +
                ", titulo='" + titulo + '\'' +
                ", titulolargo='" + titulolargo + '\'' +
                ", logo='" + logo + '\'' +
                ", color='" + color + '\'' +
                ", fotogrupal='" + fotogrupal + '\'' +
                ", fotoestadio='" + fotoestadio + '\'' +
                ", direccion='" + direccion + '\'' +
                ", telefono='" + telefono + '\'' +
                ", fax='" + fax + '\'' +
                ", web='" + web + '\'' +
                ", email='" + email + '\'' +
                ", fundacion='" + fundacion + '\'' +
                ", colores='" + colores + '\'' +
                ", presidente='" + presidente + '\'' +
                ", responsable='" + responsable + '\'' +
                ", delegado='" + delegado + '\'' +
                ", prensa='" + prensa + '\'' +
                ", estadionombre='" + estadionombre + '\'' +
                ", estadiodireccion='" + estadiodireccion + '\'' +
                ", estadiotelefono='" + estadiotelefono + '\'' +
                ", estadiocapacidad='" + estadiocapacidad + '\'' +
                ", estadioinauguracion='" + estadioinauguracion + '\'' +
                ", logosvg='" + logosvg + '\'' +
                '}';
    }
}
