/*
 * Deserializes a JSON object with "meta" and "data" members into a
 * TeamCompetitionStatisticsContainer. Both members are removed from the incoming object and each
 * is handed to a new Gson instance: meta becomes a FIBAMetaDataResponse and data becomes a
 * TeamCompetitionStatistics. Any other members are ignored.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.TeamCompetitionStatistics;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.TeamCompetitionStatisticsContainer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TeamCompetitionStatisticsContainerDataResponseTypeAdapter implements JsonDeserializer<TeamCompetitionStatisticsContainer> {
    public final static String META_PROPERTY = "meta";
    public final static String DATA_PROPERTY = "data";

    @Override
    public TeamCompetitionStatisticsContainer deserialize(JsonElement element, Type type, JsonDeserializationContext contex) throws JsonParseException {
        // remove deletes these keys from the caller's tree. If a key is absent, remove returns
        // null, and Gson.fromJson on a null element returns null, so the matching setter receives
        // null.
        JsonElement entidadDataJ = element.getAsJsonObject().remove(META_PROPERTY);
        JsonElement entidadJsonData = element.getAsJsonObject().remove(DATA_PROPERTY);

        TeamCompetitionStatisticsContainer teamCompetitionStatisticsContainer = new TeamCompetitionStatisticsContainer();
        teamCompetitionStatisticsContainer.setMeta(procesarEntidadMeta(entidadDataJ));
        teamCompetitionStatisticsContainer.setData(procesarEntidadDatos(entidadJsonData));

        return teamCompetitionStatisticsContainer;
    }

    /**
     * A new Gson carries no adapters registered on the Gson that invoked this deserializer, and
     * the context parameter is not used.
     */
    private FIBAMetaDataResponse procesarEntidadMeta(JsonElement entidad) {
        return new Gson().fromJson(entidad, FIBAMetaDataResponse.class);
    }

    private TeamCompetitionStatistics procesarEntidadDatos(JsonElement entidad) {
        return new Gson().fromJson(entidad, TeamCompetitionStatistics.class);
    }


}
