/*
 * Integer ids for the side-menu entries, one block per section: Noticias 1-3, Equipos 101-103,
 * Partidos 201-203, Posiciones 301-303, general items 401-409 and Contenidos 501-503.
 * SlidingMenuFragment gives them to menu items and uses them as switch case labels, so each value
 * must stay distinct or the switch will not compile.
 */
package ar.com.zenvitix.slidemenu;

public interface MenuLateralValores {

    /**
     *  Noticias
     */
    int NOTICIAS_LA_LIGA = 1;
    int NOTICIAS_LIGA_ARGENTINA = 2;
    int NOTICIAS_LDD = 3;

    /**
     *  Equipos
     */
    int EQUIPOS_LA_LIGA = 101;
    int EQUIPOS_LIGA_ARGENTINA = 102;
    int EQUIPOS_LDD = 103;

    /**
     *  Partidos
     */
    int PARTIDOS_LA_LIGA = 201;
    int PARTIDOS_LIGA_ARGENTINA = 202;
    int PARTIDOS_LDD = 203;

    /**
     *  Posiciones
     */
    int POSICIONES_LA_LIGA = 301;
    int POSICIONES_LIGA_ARGENTINA = 302;
    int POSICIONES_LDD = 303;

    /**
     *  Contenidos LaLigaTV
     */
    int CONTENIDOS_LALIGA = 501;
    int CONTENIDOS_LIGA_ARGENTINA = 502;
    int CONTENIDOS_LDD = 503;


    /**
     *  General
     */
    int AYUDA_APP = 401;
    int CALIFICAR_APP = 402;
    int CONFIGURACIONES = 403;
    int CONTACTO = 404;
    int CERRAR_SESION = 405;

    int ALERTAS = 406;
    int SOBRE_LA_LIGA = 407;
    int ASOCIACION_DE_CLUBES = 408;
    int PERFIL_DE_USUARIO = 409;

}
