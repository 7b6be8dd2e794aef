/*
 * Groups the string constants shared by the live-score screens: column keys for a match row, a key
 * for passing a match id, Spanish labels for the interface and its three tabs, and the status
 * codes named FIBA_ESTADO_*. Because the interface holds only constants, a class that implements
 * it can use them unqualified.
 */
package ar.com.zenvitix.livescore;

public interface LiveScoresConstants {

	/* Table column keys */
	public static final String localKey = "local";
	public static final String localPtsKey = "localPts";
	public static final String visitanteKey = "visitante";
	public static final String visitantePtsKey = "visitantePts";
	public static final String matchStatusKey = "matchStatus";
	public static final String localImagenKey = "localImagen";
	public static final String visitanteImagenKey = "visitanteImagen";
	public static final String colorLocalKey = "colorLocalKey";
	public static final String colorVisitanteKey = "colorVisitanteKey";
	
	public static final String idTeamLocal = "idTeamLocal";
	public static final String idTeamVisitante = "idTeamVisitante";

	/**
	 * Key under which a match id is passed between screens.
	 */
	public static final String PARTIDO_ID = "partidoId";

	public static final String LABEL_SYNC = "Ultima Actulizacion: ";
	public static final String LABEL_PARTIDO_AMPLIAR = "VER";
	public static final String LABEL_PARTIDO_NO_COMENZADO = "NO COMENZADO";
	public static final String ESTADO_FINALIZADO = "Partido Finalizado";
	public static final String ESTADO_NO_COMENZADO = "No Comenzado";
	public static final String ESTADO_PARTIDO_FINALIZADO = "FINALIZADO";
	public static final String ESTADO_PARTIDO_EN_VIVO = "EN VIVO";
	public static final String NOMBRE_PRIMER_TAB = "Detalles";
	public static final String NOMBRE_SEGUNDO_TAB = "Estadisticas";
	public static final String NOMBRE_TERCER_TAB = "Jugadas";
	
	/**
	 * Status values are compared as plain strings, and FIBA_ESTADO_NO_COMENZADO and
	 * FIBA_ESTADO_SCHEDULED hold the same text, so either one matches the same status.
	 */
	public static final String FIBA_ESTADO_NO_COMENZADO = "SCHEDULED";
	public static final String FIBA_ESTADO_FINISHED = "FINISHED";
	public static final String FIBA_ESTADO_BYE = "BYE";
	public static final String FIBA_ESTADO_POSTPONED = "POSTPONED";
	public static final String FIBA_ESTADO_IN_PROGRESS = "IN_PROGRESS";
	public static final String FIBA_ESTADO_SCHEDULED = "SCHEDULED";
	public static final String FIBA_ESTADO_COMPLETE = "COMPLETE";
	public static final String FIBA_ESTADO_CANCELLED = "CANCELLED";
	/**
	 * Same text as ESTADO_FINALIZADO, so comparisons against either constant give the same result.
	 */
	public static final String FIBA_ESTADO_FINALIZADO = "Partido Finalizado";

}
