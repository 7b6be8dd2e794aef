/*
 * Pairs a metadata block with one team competition statistics object, unlike the sibling
 * containers, which hold arrays of entries. It serves as the payload of the team competition
 * statistics response.
 */
package ar.com.zenvitix.storage.model.fiba.MatchStatics;

import ar.com.zenvitix.storage.model.fiba.FIBAMetaDataResponse;

public class TeamCompetitionStatisticsContainer {
    private FIBAMetaDataResponse meta;

    private TeamCompetitionStatistics data;

    public TeamCompetitionStatisticsContainer() {
    }

    public FIBAMetaDataResponse getMeta() {
        return meta;
    }

    public void setMeta(FIBAMetaDataResponse meta) {
        this.meta = meta;
    }

    public TeamCompetitionStatistics getData() {
        return data;
    }

    public void setData(TeamCompetitionStatistics data) {
        this.data = data;
    }

    /**
     * Shows only meta; data is not printed.
     */
    @Override
    public String toString() {
        return "FIBAGameCenterDataContainer{" +
                "meta=" + meta +
                '}';
    }
}
