/*
 * Holds one squad entry's eleven values, which the constructor sets and no setter changes. Seven
 * of them have getters, while id, origen, recambio and categoria are read only by toString. The
 * @SerializedName keys are the JSON names Gson uses when it maps this class by reflection.
 */
package ar.com.zenvitix.storage.model.plantel;

import com.google.gson.annotations.SerializedName;

/**
 * One player of a club's squad. Built by PlantelCompletoDataContainerTypeAdapter, which hands
 * every text already trimmed and "" for a missing key.
 */
public class PlantelCompleto {

    @SerializedName("id")
    private int id;
    @SerializedName("nombre")
    private String nombre;
    @SerializedName("apellido")
    private String apellido;
    @SerializedName("altura")
    private String altura;
    @SerializedName("puesto")
    private String puesto;
    @SerializedName("nacimiento")
    private String nacimiento;
    @SerializedName("lugar")
    private String lugar;
    @SerializedName("origen")
    private String origen;
    @SerializedName("recambio")
    private String recambio;
    @SerializedName("categoria")
    private String categoria;
    @SerializedName("foto")
    private String foto;

    /**
     * The ten text values are all Strings, so two swapped arguments still compile but fill the
     * wrong fields; keep calls in this exact order.
     */
    public PlantelCompleto(int id, String nombre, String apellido, String altura, String puesto,
                           String nacimiento, String lugar, String origen, String recambio,
                           String categoria, String foto) {
        this.id = id;
        this.nombre = nombre;
        this.apellido = apellido;
        this.altura = altura;
        this.puesto = puesto;
        this.nacimiento = nacimiento;
        this.lugar = lugar;
        this.origen = origen;
        this.recambio = recambio;
        this.categoria = categoria;
        this.foto = foto;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public String getAltura() {
        return altura;
    }

    public String getPuesto() {
        return puesto;
    }

    public String getNacimiento() {
        return nacimiento;
    }

    public String getLugar() {
        return lugar;
    }

    public String getFoto() {
        return foto;
    }

    /**
     * Each text is wrapped in single quotes, so a null and an empty value stay distinguishable: a
     * null nombre prints nombre='null', an empty one nombre=''.
     */
    @Override
    public String toString() {
        return "PlantelCompleto{" +
                "id=" + id +
                ", nombre='" + nombre + '\'' +
                ", apellido='" + apellido + '\'' +
                ", altura='" + altura + '\'' +
                ", puesto='" + puesto + '\'' +
                ", nacimiento='" + nacimiento + '\'' +
                ", lugar='" + lugar + '\'' +
                ", origen='" + origen + '\'' +
                ", recambio='" + recambio + '\'' +
                ", categoria='" + categoria + '\'' +
                ", foto='" + foto + '\'' +
                '}';
    }
}
