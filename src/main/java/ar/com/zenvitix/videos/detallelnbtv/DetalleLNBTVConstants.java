/*
 * Shared constants for the league TV video screens: tab titles in English and Spanish, category
 * ids, argument keys and the addresses of the video API. Every URL constant is URL_BASE_API with a
 * path appended, so changing that one value moves all the endpoints together.
 */
package ar.com.zenvitix.videos.detallelnbtv;

public interface DetalleLNBTVConstants {

    /**
     * English tab titles, first to sixth. Each one pairs with the Spanish title of the same
     * ordinal in the next group.
     */
    public static final String EN_NOMBRE_PRIMER_TAB = "GAMES";
    public static final String EN_NOMBRE_SEGUNDO_TAB = "HIGHLIGHTS";
    public static final String EN_NOMBRE_TERCER_TAB = "MATCH SUMMARY";
    public static final String EN_NOMBRE_CUARTO_TAB = "SPECIALS";
    public static final String EN_NOMBRE_QUINTO_TAB = "LA LIGA DEBATE";
    public static final String EN_NOMBRE_SEXTO_TAB = "DE LIGA";

    /**
     * Spanish tab titles. The fifth and sixth read the same as their English counterparts.
     */
    public static final String NOMBRE_PRIMER_TAB = "PARTIDOS";
    public static final String NOMBRE_SEGUNDO_TAB = "JUGADAS DESTACADAS";
    public static final String NOMBRE_TERCER_TAB = "RESUMENES";
    public static final String NOMBRE_CUARTO_TAB = "ESPECIALES";
    public static final String NOMBRE_QUINTO_TAB = "LA LIGA DEBATE";
    public static final String NOMBRE_SEXTO_TAB = "DE LIGA";

    /**
     * Category ids with a leading slash, ready to append to a path. The _PARAM group below holds
     * the same numbers without the slash, so the two groups must change together.
     */
    public static final String ID_PARTIDOS = "/1";
    public static final String ID_JUGADAS_DESTACADAS = "/8";
    public static final String ID_ENTREVISTAS = "/3";
    public static final String ID_ESPECIALES = "/4";
    public static final String ID_LA_LIGA_DEBATE = "/5";
    public static final String ID_DE_LIGA = "/6";
    public static final String ID_RESUMENES = "/7";

    public static final String ID_PARTIDOS_PARAM = "1";
    public static final String ID_JUGADAS_DESTACADAS_PARAM = "8";
    public static final String ID_ENTREVISTAS_PARAM = "3";
    public static final String ID_ESPECIALES_PARAM = "4";
    public static final String ID_LA_LIGA_DEBATE_PARAM = "5";
    public static final String ID_DE_LIGA_PARAM = "6";
    public static final String ID_RESUMENES_PARAM = "7";

    /**
     * Key under which newInstance stores the category in the fragment arguments, and under which
     * onCreate reads it back.
     */
    public static final String CATEGORIA_ID = "categoriaId";

    public static final String VIDEO_ID = "videoId";

    public static final String URL_BASE_API = "http://www.league-api.example/api/v1";
    public static final String URL_LNB_TV = URL_BASE_API + "/tv";
    public static final String URL_LNB_TV_CATEGORIAS = URL_BASE_API + "/tvcategorias";
    public static final String URL_LNB_TV_CATEGORIAS_2 = URL_BASE_API + "/tvcategorias2";

    /**
     * Listing paths take the form /tv/idcat/<a>/idcat2/<b>. This group uses 2 for idcat and the
     * next group uses 1, while the idcat2 values repeat the category ids above.
     */
    public static final String URL_LNB_TV_TNA_PARTIDOS = URL_BASE_API + "/tv/idcat/2/idcat2/1";
    public static final String URL_LNB_TV_TNA_URL_LNB_TV_JUGADAS_DESTACADAS = URL_BASE_API + "/tv/idcat/2/idcat2/8";
    public static final String URL_LNB_TV_TNA_RESUMENES = URL_BASE_API + "/tv/idcat/2/idcat2/7";

    public static final String URL_LNB_TV_PARTIDOS = URL_BASE_API + "/tv/idcat/1/idcat2/1";
    public static final String URL_LNB_TV_JUGADAS_DESTACADAS = URL_BASE_API + "/tv/idcat/1/idcat2/8";
    public static final String URL_LNB_TV_RESUMENES = URL_BASE_API + "/tv/idcat/1/idcat2/7";
    public static final String URL_LNB_TV_ENTREVISTAS = URL_BASE_API + "/tv/idcat/1/idcat2/3";
    public static final String URL_LNB_TV_ESPECIALES = URL_BASE_API + "/tv/idcat/1/idcat2/4";
    /**
     * Same address as URL_LNB_TV.
     */
    public static final String URL_LNB_TV_ULTIMOS_VIDEOS = URL_BASE_API + "/tv";

    /**
     * The fragments build their request addresses with a "key" path segment followed by
     * KEY_ANDROID.
     */
    public static final String KEY_ANDROID = "ANDROID";
    public static final String KEY = "key";

}
