package ar.com.zenvitix.login.domain.entities;

/**
 * An account of the account server. Gson fills it from the server's JSON and UserPrefs stores it
 * as JSON, so every field keeps the server's name.
 */
public class User {

    private String id;
    private String nombre;
    private String apellido;
    private String email;
    private String fechaNac;
    private String genero;
    private String ciudad;
    private String provincia;
    private String pais;
    /**
     * How the account logs in: "normal", "facebook" or "g+".
     */
    private String loguea_por;
    /**
     * "true" once the account is activated. Gson also takes a JSON boolean here.
     */
    private String active;

    public User() {
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public void setGenero(String genero) {
        this.genero = genero;
    }

    public void setCiudad(String ciudad) {
        this.ciudad = ciudad;
    }

    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public void setPais(String pais) {
        this.pais = pais;
    }

    public String getLoguea_por() {
        return loguea_por;
    }

    public void setLoguea_por(String loguea_por) {
        this.loguea_por = loguea_por;
    }

    public String getActive() {
        return active;
    }
}
