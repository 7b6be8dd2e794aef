/*
 * Binds stored noticias rows from a cursor into list items and writes noticias into the noticias
 * content provider. Each row shows the titulo and fecha columns, a label chosen from the categoria
 * string given at construction, and a thumbnail built from the imagen column. Both addAllNoticias
 * overloads turn API objects into NoticiaPhoto values and pass each one to addNoticia, which maps
 * their fields onto provider columns. Only the list overload first asks existeNoticia, which scans
 * the whole table, whether the item is already stored.
 */
package ar.com.zenvitix.storage.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cursoradapter.widget.SimpleCursorAdapter;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.NoticiaTable;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.storage.model.noticias.Noticia;
import ar.com.zenvitix.storage.model.noticias.NoticiaPhoto;
import ar.com.zenvitix.storage.model.noticias.NoticiaResponse;
import ar.com.zenvitix.storage.provider.NoticiaContentProvider;
import ar.com.zenvitix.storage.util.image.FeedImageView;

import java.util.ArrayList;

/**
 * NoticiaAdapter permite mostrar las noticias guardadas extendiendo de
 * {@code SimpleCursorAdapter}
 */
public class NoticiaAdapter extends SimpleCursorAdapter {

    public static final String LOG_TAG = "noticia_adapter";
    public static final String NOTICIAS_TNA = "NOTICIAS TNA";
    public static final String NOTICIAS_LNB = "NOTICIAS LNB";
    public static final String NOTICIAS_LDD = "NOTICIAS LDD";
    public static final String NOTICIAS_SUPER_8 = "SUPER 8";
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Categoria string fixed at construction. It picks the same label for every row rather than
     * reading it from row data, and it must be non-null because bindView calls contains on it.
     */
    private String mCategoriaValue;
    private int mLayout;

    /**
     * NoticiaAdapter constructor.
     *
     * @param context   Application context
     * @param layoutRID Layout to be rendered in each item.
     * @param cursor    Cursor over the stored noticias.
     * @param categoria Categoria used to choose the label of each item.
     */
    public NoticiaAdapter(Context context, int layoutRID, Cursor cursor, String[] from, int[] to, int flags, String categoria) {
        super(context, layoutRID, cursor, from, to, flags);
        mContext = context;
        mLayout = layoutRID;
        mCategoriaValue = categoria;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // Rows are inflated from the layout given to the constructor; attachToRoot is false
        // because the list attaches the returned view itself.
        return LayoutInflater.from(context).inflate(mLayout, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // The cursor must carry titulo, fecha and imagen columns, since each getColumnIndex result
        // is passed straight to getString.
        String tittle = cursor.getString(cursor.getColumnIndex("titulo"));
        TextView tvTittle = (TextView) view.findViewById(R.id.tvTitle);
        tvTittle.setText(tittle);

        TextView tvCategoria = (TextView) view.findViewById(R.id.categoria);
        // The checks run in this order and stop at the first match, so "NOTICIAS TNA" gets the TNA
        // string. A value with none of the three substrings makes no setText call on the label.
        if (mCategoriaValue.contains("LNB")) {
            tvCategoria.setText(
                    context.getString(R.string.txt_share_noticia_title)
            );
        } else if (mCategoriaValue.contains("TNA")) {
            tvCategoria.setText(
                    context.getString(R.string.txt_share_noticia_title_tna)
            );
        } else if (mCategoriaValue.contains("LDD")) {
            tvCategoria.setText(
                    context.getString(R.string.txt_share_noticia_title_ldd)
            );
        }

        String fecha = cursor.getString(cursor.getColumnIndex("fecha"));
        TextView tvFecha = (TextView) view.findViewById(R.id.fechaNoticia);
        tvFecha.setText(fecha);


        String imageUrl = cursor.getString(cursor.getColumnIndex("imagen"));
        FeedImageView feedImageView = (FeedImageView) view.findViewById(R.id.ivThumbnail);
        // The URL is assembled before the emptiness check but is used only when imagen is
        // non-empty; the query asks for width 630 and height 380.
        String urlBase = "http://static.laliganacional.com.ar/library/timthumb/timthumb.php?src="
                + imageUrl
                + "&w=630&h=380&zc=1";

        if (imageUrl != null && imageUrl.length() > 0) {
            feedImageView.setImageUrl(urlBase, ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
            feedImageView.setVisibility(View.VISIBLE);
            feedImageView
                    .setResponseObserver(new FeedImageView.ResponseObserver() {
                        @Override
                        public void onError() {
                        }

                        @Override
                        public void onSuccess() {
                        }
                    });
        } else {
            // Setting GONE keeps a recycled row from showing the thumbnail of an earlier row and
            // frees its layout space.
            feedImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Inserts a noticia into the noticias content provider.
     *
     * @param noticia the noticia to add.
     */
    public void addNoticia(NoticiaPhoto noticia) {
        // Maps NoticiaPhoto getters onto provider columns. The normal-size image URL goes into
        // imagen, the column bindView reads for thumbnails, and the id is written explicitly as
        // _id.
        ContentValues values = new ContentValues();
        values.put("_id", Long.valueOf(noticia.getId()));
        values.put("categoria", noticia.getmCategoria());
        values.put("fecha", noticia.getmFecha());
        values.put("titulo", noticia.getmTitulo());
        values.put("autor", noticia.getmAutor());
        values.put("resumen", noticia.getmResumen());
        values.put("texto", noticia.getmDesarrollo());
        values.put("thumb_image_url", noticia.getmThumbImageUrl());
        values.put("imagen", noticia.getmNormal_image_url());
        values.put("tags", noticia.getmTags());
        mContext.getContentResolver().insert(NoticiaContentProvider.CONTENT_URI_NOTICIAS, values);
    }

    /**
     * Adds every noticia of a {@code NoticiaResponse} to the content provider.
     *
     * @param noticiaResponse {@code NoticiaResponse} returned by the API.
     */
    public void addAllNoticias(NoticiaResponse noticiaResponse) {
        if (noticiaResponse != null) {
            for (Noticia noticia : noticiaResponse.getNoticias()) {
                // Unlike the list overload, this one inserts every item without an existence check
                // and builds each NoticiaPhoto from only the title, thumbnail URL and categoria.
                NoticiaPhoto noticiaPhoto = new NoticiaPhoto(noticia.getTitulo(),
                        noticia.getThumb_image_url(), noticia.getCategoria());
                addNoticia(noticiaPhoto);
            }
        }
    }

    /**
     * Adds a list of {@code Noticia} to the content provider, skipping the
     * ones already stored.
     *
     * @param noticias list of noticias returned by the API.
     */
    public void addAllNoticias(ArrayList<Noticia> noticias) {
        if (noticias != null) {
            for (int i = 0; i < noticias.size(); i++) {
                Noticia noticia = noticias.get(i);
                // An item is inserted only when existeNoticia finds no stored row with the same id
                // under the configured categoria, so each item costs one full-table query.
                if (!existeNoticia(noticia))
                    addNoticia(new NoticiaPhoto(noticia));
            }
        }
    }

    /**
     * Verifica que la noticia con id dado existe o no
     * en la tabla noticias.
     * @param noticia Noticia a verificar su existencia
     * @return True si existe. False en caso contrario
     */
    private boolean existeNoticia(Noticia noticia) {
        // Matching uses the categoria saved in TinyDB under categoria_configurada, not the
        // categoria of the noticia being checked.
        String categoriaConfigurada = TinyDB.getString("categoria_configurada");
        Uri uri = (NoticiaContentProvider.CONTENT_URI_NOTICIAS);
        Cursor currentCursorNoticia = mContext.getContentResolver()
                .query(uri, NoticiaTable.getProjection(),
                        null, null, "_id DESC");
        if (currentCursorNoticia.moveToFirst()) {
            int colIndexId = currentCursorNoticia.getColumnIndex("_id");
            int colIndexTitle = currentCursorNoticia.getColumnIndex("titulo");
            int colIndexCategoria = currentCursorNoticia.getColumnIndex("categoria");
            int colIndexDate = currentCursorNoticia.getColumnIndex("fecha");

            do {
                int id = currentCursorNoticia.getInt(colIndexId);
                String title = currentCursorNoticia.getString(colIndexTitle);
                String categoria = currentCursorNoticia.getString(colIndexCategoria);
                String fecha = currentCursorNoticia.getString(colIndexDate);

                // Each row's categoria must be non-null because equals is called on it. Example: a
                // noticia with id 42 and a stored row 42 under the configured categoria returns
                // true, while row 42 under another categoria does not match.
                if (noticia.getId() == id && categoria.equals(categoriaConfigurada)) {
                    // Closing before the early return releases the cursor on the found path; the
                    // close below covers the not-found and empty-cursor paths.
                    currentCursorNoticia.close();
                    return true;
                }

            } while (currentCursorNoticia.moveToNext());
        }

        currentCursorNoticia.close();
        return false;
    }
}
