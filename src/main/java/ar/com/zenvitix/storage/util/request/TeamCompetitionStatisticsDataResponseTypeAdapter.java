/*
 * Unwraps a JSON object whose "response" member holds the statistics container, and returns it
 * inside a TeamCompetitionStatisticsResponse. The member is removed from the incoming object. A
 * missing member yields a null container, because Gson.fromJson returns null for a null element.
 */
package ar.com.zenvitix.storage.util.request;

import ar.com.zenvitix.storage.model.fiba.MatchStatics.TeamCompetitionStatisticsContainer;
import ar.com.zenvitix.storage.model.fiba.MatchStatics.TeamCompetitionStatisticsResponse;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TeamCompetitionStatisticsDataResponseTypeAdapter implements JsonDeserializer<TeamCompetitionStatisticsResponse> {
    public final static String RESPONSE_PROPERTY = "response";

    @Override
    public TeamCompetitionStatisticsResponse deserialize(JsonElement element, Type type, JsonDeserializationContext contex) throws JsonParseException {
        JsonElement entidadJsonResponse = element.getAsJsonObject().remove(RESPONSE_PROPERTY);

        TeamCompetitionStatisticsResponse response = new TeamCompetitionStatisticsResponse();
        response.setResponse(procesarEntidadMeta(entidadJsonResponse));

        return response;
    }

    /**
     * Uses a new Gson rather than the deserialization context, so adapters registered on the
     * calling Gson are not applied to the container.
     */
    private TeamCompetitionStatisticsContainer procesarEntidadMeta(JsonElement entidad) {
        return new Gson().fromJson(entidad, TeamCompetitionStatisticsContainer.class);
    }

}
