package ar.com.zenvitix.storage.model.lnbtv;

import java.util.ArrayList;
import java.util.List;

/**
 * "datos" of the TV list, filled by LNBTVDataContainerTypeAdapter: the counters and the videos
 * read from the keys "0".."cantidad-1".
 */
public class LNBTVDataContainer {

    private int cantidad;
    private int total;
    private ArrayList<VideoStreaming> videos = new ArrayList<VideoStreaming>();

    public void setCantidad(int cantidad) {
        this.cantidad = cantidad;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ArrayList<VideoStreaming> getVideos() {
        return videos;
    }

    /**
     * The adapter hands a List; it is copied so getVideos can return an ArrayList.
     */
    public void setVideos(List<VideoStreaming> videos) {
        this.videos = videos != null ? new ArrayList<VideoStreaming>(videos) : new ArrayList<VideoStreaming>();
    }
}
