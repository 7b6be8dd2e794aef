/*
 * Envelope with a single response field holding a team competition statistics container; equality,
 * hashing and printing all derive from that field.
 */
package ar.com.zenvitix.storage.model.fiba.MatchStatics;

public class TeamCompetitionStatisticsResponse {

    private TeamCompetitionStatisticsContainer response;

    public TeamCompetitionStatisticsContainer getResponse() {
        return response;
    }

    public void setResponse(TeamCompetitionStatisticsContainer response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TeamCompetitionStatisticsResponse that = (TeamCompetitionStatisticsResponse) o;

        // Two null responses count as equal; otherwise the container's equals decides, which is
        // Object identity since the container overrides none.
        return response != null ? response.equals(that.response) : that.response == null;

    }

    @Override
    public int hashCode() {
        // A null response hashes to 0, so equal wrappers share a hash.
        return response != null ? response.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TeamCompetitionStatisticsResponse{" +
                "response=" + response +
                '}';
    }
}
