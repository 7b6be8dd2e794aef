/*
 * Fills video list rows with a title, an upload date and a thumbnail from a list of Video objects,
 * reusing the VideoHolder stored in a recycled row's tag. The description and duration views exist
 * in the layout but are hidden on every row.
 */
package ar.com.zenvitix.storage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.videos.Video;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class StreamingVideoAdapter<T> extends ArrayAdapter<Video> {

    public static final int MAX_CHARS = 35;

    Context context;
    ArrayList<Video> data = null;
    int layoutResourceId;
    private Activity activity;

    public StreamingVideoAdapter(Activity a, int resource, ArrayList<Video> mObjects) {
        super(a, resource, mObjects);

        layoutResourceId = resource;
        activity = a;
        context = a.getApplicationContext();
        data = mObjects;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater mInflater = LayoutInflater.from(context);

        View mRow = view;
        VideoHolder mHolder = null;

        // Only a fresh row is inflated and has its child views looked up once; recycled rows take
        // them from the tag.
        if (mRow == null) {

            mRow = mInflater.inflate(R.layout.youtube_video_list_item, parent, false);

            mHolder = new VideoHolder();

            mHolder.title = (TextView) mRow.findViewById(R.id.titleVideo);
            mHolder.thumbImg = (NetworkImageView) mRow.findViewById(R.id.thumbImg);

            mHolder.duracion = (TextView) mRow.findViewById(R.id.duration);
            mHolder.fecha = (TextView) mRow.findViewById(R.id.fecha);
            mHolder.description = (TextView) mRow.findViewById(R.id.descripcionVideo);
            mRow.setTag(mHolder);

        } else {
            mHolder = (VideoHolder) mRow.getTag();
        }

        Video mVideo = data.get(position);

        mHolder.title.setText(mVideo.getTitle());
        String fecha = mVideo.getDateUploaded();
        // Every slash becomes a middle dot, so x/y/z shows as x·y·z; getDateUploaded must not
        // return null.
        fecha = fecha.replace("/", "\u00b7");
        mHolder.fecha.setText(fecha);
        // The description is hidden and the date shown on every bind, so a recycled row never
        // carries over a different visibility.
        mHolder.description.setVisibility(View.GONE);
        mHolder.fecha.setVisibility(View.VISIBLE);

        // The duration text is set from getDuracionDetalle, but the view is then hidden.
        mHolder.duracion.setText(String.valueOf(mVideo.getDuracionDetalle()));
        mHolder.duracion.setVisibility(View.GONE);

        String thumbUrl = mVideo.getThumbUrl();

        // thumbUrl must be non-null; an empty string falls back to the bundled default_image
        // drawable instead of a network load.
        if (thumbUrl.length() > 0) {
            mHolder.thumbImg.setImageUrl(thumbUrl, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
        } else {
            mHolder.thumbImg.setImageResource(R.drawable.default_image);
        }

        return mRow;
    }

    /**
     * Streaming Item Holder class to optimize list view representation.
     */
    static class VideoHolder {

        TextView title;
        TextView fecha;
        TextView description;
        TextView duracion;
        NetworkImageView thumbImg;

    }

}
