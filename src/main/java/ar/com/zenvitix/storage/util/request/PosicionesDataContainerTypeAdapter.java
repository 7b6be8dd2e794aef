/*
 * Converts a JSON object holding a "cantidad" count, a "total" value and entries keyed "1", "2"
 * and so on into a PosicionesDataContainer of Posicion objects. deserialize removes the two
 * counters from the incoming object, then reads keys 1 through cantidad in order and hands each
 * entry to procesarEntidad. procesarEntidad copies a fixed set of entry properties into a map,
 * using an empty string when a property is missing or null. It then fills a Posicion, parsing some
 * fields as numbers with defaults when empty. The caller's JsonObject is changed, because the
 * counters are removed from it.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.posiciones.Posicion;
import ar.com.zenvitix.storage.model.posiciones.PosicionesDataContainer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PosicionesDataContainerTypeAdapter implements JsonDeserializer<PosicionesDataContainer> {

	/**
	 * Entry keys start at 1, and the loop includes cantidad itself, so a cantidad of 3 reads the
	 * keys "1", "2" and "3".
	 */
	private final int PRIMER_INDICE_JSON = 1;

	public final static String LOG_TAG = "PosicionesParser";
	
	public final static String CANTIDAD_PROPERTY = "cantidad";
	public final static String TOTAL_PROPERTY = "total";
	/**
	 * From here on, each constant is a key inside one position entry, and procesarEntidad reads
	 * every one of them.
	 */
	public final static String ID_PROPERTY = "id";
	public final static String pts = "puntos";
	public final static String posicion = "posicion";
	public final static String club = "club";
	public final static String idclub = "idclub";
	public final static String COLUMN_COLOR = "color";
	public final static String logo = "logo";
	public final static String logoviejo = "logoviejo";
	public final static String pj = "pj";
	public final static String pg = "pg";
	public final static String gf = "gf";
	public final static String pgf = "pgf";
	public final static String gc = "gc";
	public final static String pgc = "pgc";
	public final static String lg = "lg";
	public final static String lp = "lp";
	public final static String pgl = "pgl";
	public final static String ppg = "ppg";
	public final static String pvg = "pvg";
	public final static String vg = "vg";
	public final static String vp = "vp";
	public final static String pp = "pp";
	public final static String arrastre = "arrastre";

	@Override
	public PosicionesDataContainer deserialize(JsonElement element, Type type,
			JsonDeserializationContext context) throws JsonParseException {

		// remove both returns the value and deletes the key from the caller's object. Both keys
		// must be present: when one is absent, remove returns null and the getAsString call below
		// throws NullPointerException, which is not caught.
		JsonElement entidadCantidadJ = element.getAsJsonObject().remove(
				CANTIDAD_PROPERTY);
		JsonElement entidadTotalJ = element.getAsJsonObject().remove(
				TOTAL_PROPERTY);

		int cantidad = 0;
		int total = 0;
		// A value that is not an integer string, such as "3.0" or "", leaves cantidad at 0. No
		// entries are then read, and the list stays empty.
		try {
			cantidad = Integer.parseInt(entidadCantidadJ.getAsString());
		} catch (NumberFormatException e) {
			// Do nothing, cantidad will be 0
		}

		try {
			total = Integer.parseInt(entidadTotalJ.getAsString());
		} catch (NumberFormatException e) {
			// Do nothing, total will be 0
		}

		List<Posicion> posiciones = new ArrayList<Posicion>(cantidad);
		// Every key from 1 to cantidad must exist. A missing key passes null to procesarEntidad,
		// whose getAsJsonObject call then throws.
		for (int indice = PRIMER_INDICE_JSON; indice <= cantidad; indice++) {
			JsonElement entidadJson = element.getAsJsonObject().get(
					String.valueOf(indice));
			posiciones.add(procesarEntidad(indice, entidadJson));
		}

		PosicionesDataContainer posicionesDataContainer = new PosicionesDataContainer();
		posicionesDataContainer.setTotal(total);
		posicionesDataContainer.setCantidad(cantidad);
		posicionesDataContainer.setPosiciones(posiciones);

		return posicionesDataContainer;
	}

	/**
	 * Reads every listed key into a map first, so the lookups below never return null. Empty
	 * strings then select each field's default.
	 */
	private Posicion procesarEntidad(int indice, JsonElement entidad) {
		JsonObject jsonObject = entidad.getAsJsonObject();

		String[] propertiesNames = new String[] { ID_PROPERTY, pj, pg, pp,
				pts, posicion, club, idclub, COLUMN_COLOR, logo, logoviejo,
				ppg, gf, pgf, gc, pgc, lg, lp, pgl, vg, vp, pvg, arrastre };

		Map<String, String> propiedades = new HashMap<String, String>();
		for (String propertyName : propertiesNames) {
			String s = "";
			try {
				// A missing key makes get return null, and the resulting NullPointerException is
				// caught. A JSON null makes getAsString throw UnsupportedOperationException. In
				// both cases the value stays "".
				s = jsonObject.get(propertyName).getAsString();
			} catch (UnsupportedOperationException e) {
				// Do nothing. If property is not available this means that
				// it has an empty String assigned.
			} catch (NullPointerException e) {
				// Do nothing. If property is not available this means that
				// it has an empty String assigned.
			}
			propiedades.put(propertyName, s);
		}

		Posicion posicionEntidad = new Posicion();

		// id has no default. An empty or non-integer id makes Integer.valueOf throw
		// NumberFormatException, so every entry needs a numeric id.
		posicionEntidad.setId(Integer.valueOf(propiedades.get(ID_PROPERTY)));

		posicionEntidad.setClub(propiedades.get(club));

		posicionEntidad.setPj(propiedades.get(pj));
		posicionEntidad.setPg(propiedades.get(pg));
		posicionEntidad.setPp(propiedades.get(pp));
		posicionEntidad.setPuntos(propiedades.get(pts));

		// An empty posicion becomes 0. A non-integer string such as "2.5" still throws.
		String str = propiedades.get(posicion);
		if (!str.isEmpty()) {
			posicionEntidad.setPosicion(Integer.valueOf(str));
		} else {
			posicionEntidad.setPosicion(Integer.valueOf("0"));
		}

		posicionEntidad.setIdclub(propiedades.get(idclub));
		posicionEntidad.setLogo(propiedades.get(logo));
		posicionEntidad.setLogoviejo(propiedades.get(logoviejo));
		posicionEntidad.setColor(propiedades.get(COLUMN_COLOR));

		// ppg stays text and becomes "0" when empty.
		str = propiedades.get(ppg);
		if (!str.equals("")) {
			posicionEntidad.setPpg(str);
		} else {
			posicionEntidad.setPpg("0");
		}

		posicionEntidad.setGf(propiedades.get(gf));

		// pgf and pgc, just below, are parsed as doubles and default to 0.0 when empty. An
		// unparseable value throws NumberFormatException.
		str = propiedades.get(pgf);
		if (!str.isEmpty()) {
			posicionEntidad.setPgf(Double.valueOf(str));
		} else {
			posicionEntidad.setPgf(Double.valueOf("0"));
		}

		posicionEntidad.setGc(propiedades.get(gc));

		str = propiedades.get(pgc);
		if (!str.isEmpty()) {
			posicionEntidad.setPgc(Double.valueOf(str));
		} else {
			posicionEntidad.setPgc(Double.valueOf("0"));
		}

		posicionEntidad.setLg(propiedades.get(lg));
		posicionEntidad.setLp(propiedades.get(lp));

		// pgl defaults to 1.0, unlike the other numeric fields, which default to 0.
		str = propiedades.get(pgl);
		if (!str.isEmpty()) {
			posicionEntidad.setPgl(Double.valueOf(str));
		} else {
			posicionEntidad.setPgl(Double.valueOf("1"));
		}

		// pvg is the only field where an unparseable value falls back instead of throwing: "n/a"
		// becomes 0.0, just as an empty string does.
		str = propiedades.get(pvg);
		if (!str.isEmpty()) {
			Double pvgAsDouble;
			try {
				pvgAsDouble = Double.valueOf(str);
			} catch (NumberFormatException e) {
				pvgAsDouble = 0.0;
			}
			posicionEntidad.setPvg(pvgAsDouble);
		} else {
			posicionEntidad.setPvg(0.0);
		}

		posicionEntidad.setVg(propiedades.get(vg));
		posicionEntidad.setVp(propiedades.get(vp));

		// arrastre is parsed as a double and defaults to 0.0 when empty.
		str = propiedades.get(arrastre);
		if (!str.isEmpty()) {
			posicionEntidad.setArrastre(Double.valueOf(str));
		} else {
			posicionEntidad.setArrastre(Double.valueOf("0"));
		}

		return posicionEntidad;
	}
}
