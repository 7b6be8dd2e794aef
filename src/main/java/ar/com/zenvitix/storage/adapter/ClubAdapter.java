/*
 * CursorAdapter that renders club rows (title, city and a network-loaded crest) and also reads and
 * writes clubs through ClubContentProvider. newView inflates each row once and stores a ViewHolder
 * as its tag. getView reuses convertView, so bindView only refills text and images. addAllClubes
 * inserts each club whose _id is not yet in the provider, checked with one query per club.
 * getClubById rebuilds a Club from a subset of the columns.
 */
package ar.com.zenvitix.storage.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cursoradapter.widget.CursorAdapter;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.model.equipos.Club;
import ar.com.zenvitix.storage.provider.ClubContentProvider;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;

public class ClubAdapter extends CursorAdapter {
	
	public static final String CATEGORIA_LNB = "EQUIPOS LNB";
	public static final String CATEGORIA_TNA = "EQUIPOS TNA";
	public static final String CATEGORIA_SUPER8 = "SUPER 8";
	public static final String LOG_TAG = "lnb_adapter";
	
	private LayoutInflater mInflater;
    private int mLayout;
    private Context mContext;
    
    /**
     * Holds the child views found in newView, so bindView can reach them through the row's tag.
     */
    private static class ViewHolder {
		TextView tvTitle;
		TextView tvCiudad;
		ImageView ivThumbnail;
	}
    
    public ClubAdapter( Context context, int layout, Cursor c, 
    		String[] from, int[] to, int flags) {
    	
		  super(context, c, flags);
		  mContext = context;
		  mLayout = layout;
		  // The inflater obtained here builds every row from mLayout in newView.
		  mInflater = (LayoutInflater) context.getSystemService(
				                       Context.LAYOUT_INFLATER_SERVICE);
    
    }
    
    public ClubAdapter(Context context, int layout, Cursor c, int flags){
    	
    	super(context, c, flags);
    	
    	mContext = context;
	    mLayout  = layout;

	    mInflater= (LayoutInflater) context.getSystemService(
	                               Context.LAYOUT_INFLATER_SERVICE);
    }
    
	@Override
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
	  
		// Inflating with a null parent means the row root's layout_ attributes are not applied
		// against the list.
		View view = mInflater.inflate(mLayout, null);
		ViewHolder holder = new ViewHolder();
		
		holder.tvTitle	= (TextView) view.findViewById(R.id.tvTitleClub);
		holder.tvCiudad	= (TextView) view.findViewById(R.id.ciudadClub);
		holder.ivThumbnail	= (ImageView) view.findViewById(R.id.ivThumbnailEscudo);
		
		view.setTag(holder);
		
	    return view;
	    
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

	  // The same checks as CursorAdapter.getView: an invalid cursor, or a position the cursor
	  // cannot reach, throws instead of binding stale data.
	  if (!mDataValid) {
      throw new IllegalStateException("this should only be called when the cursor is valid");
      }
	  if (!mCursor.moveToPosition(position)) {
	      throw new IllegalStateException("couldn't move cursor to position " + position);
	  }

	  View view;
	  if (convertView == null) {
	      // newView runs only when there is no recycled view; a recycled view already carries its
	      // ViewHolder tag.
	      view = newView(mContext, mCursor, parent);
	  } else {
	      view = convertView;
	  }
	  bindView(view, mContext, mCursor);
	  
	  return view;
	  
	}

	@Override
	public void bindView(View view, Context context, Cursor cursor) {
	  
		ViewHolder holder = (ViewHolder) view.getTag();
		
		// Prefers titulolargo and falls back to the short titulo when that value is shorter than 3
		// characters, empty included. For example, "AB" shows titulo instead.
		String strTitle = cursor.getString(cursor.getColumnIndex("titulolargo"));
		
		// NoSuchMethodError can only come from String.isEmpty missing on the runtime; in that case
		// titulo is used unconditionally.
		try{
			if(strTitle.isEmpty() || strTitle.length() < 3)
				strTitle = cursor.getString(cursor.getColumnIndex("titulo"));
		}
		catch(NoSuchMethodError nsm){
			strTitle = cursor.getString(cursor.getColumnIndex("titulo"));
		}
		
		holder.tvTitle.setText(strTitle);
		String ciudad = cursor.getString(cursor.getColumnIndex("ciudad"));
		holder.tvCiudad.setText(ciudad);
		// A city shorter than 3 characters hides the TextView so the row collapses. The text is
		// still set first, so a recycled row never keeps a stale city.
		if(ciudad.isEmpty() || ciudad.length() <3)
			holder.tvCiudad.setVisibility(View.GONE);
		else
			holder.tvCiudad.setVisibility(View.VISIBLE);
		
		String strLogo = cursor.getString(cursor.getColumnIndex("logo"));
		// The crest is looked up directly and cast to NetworkImageView, so the layout must use
		// that type for this id.
		NetworkImageView niv = ((NetworkImageView) view.findViewById(R.id.ivThumbnailEscudo));
		// url always has at least the fixed prefix, so only strLogo decides whether an image is
		// shown.
		String url = "http://static.example/uploadsfotos/clubes/" + strLogo;
		
		try{
			// An empty logo hides the image; otherwise the shared image loader fetches it and the
			// view is shown.
			if(strLogo.isEmpty() || strLogo.length() <= 0 || url.length()<= 0 ){
				niv.setVisibility(View.GONE);
			}
			else{
				niv.setImageUrl(url, 
						  ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
		   		niv.setVisibility(View.VISIBLE);
			}
		}
		catch(NoSuchMethodError nsme){
		
			// Fallback for runtimes without String.isEmpty: makes the same decision using
			// length().
			if (strLogo.length() > 0 && url.length() > 0) {
				niv.setImageUrl(url, 
						  ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader());
				niv.setVisibility(View.VISIBLE);
				
			} else {
				niv.setVisibility(View.GONE);
			}
		}
	}
	
	/*
	 * Inserta un Club en la BD a partir de un objeto Club.
	 */
	public void addClub(Club club){
		
		// Maps each Club getter to the provider column of the same name, including _id from getId,
		// and inserts one row through the content resolver. No duplicate check is done here;
		// addAllClubes does that.
		ContentValues values = new ContentValues();
		values.put("_id", club.getId());
        values.put("idteam", club.getIdteam());
        values.put("idteamldd", club.getIdLDD());
        values.put("categoria", club.getCategoria());
        values.put("titulo", club.getTitulo());
        values.put("titulolargo", club.getTitulolargo());
        values.put("logo", club.getLogo());
        values.put("ciudad", club.getCiudad());
        values.put("color", club.getColor());
        values.put("fotogrupal", club.getFotogrupal());
        values.put("fotoestadio", club.getFotoestadio());
        values.put("direccion", club.getDireccion());
        values.put("telefono", club.getTelefono());
        values.put("fax", club.getFax());
        values.put("web", club.getWeb());
        values.put("email", club.getEmail());
        values.put("fundacion", club.getFundacion());
        values.put("colores", club.getColores());
        values.put("presidente", club.getPresidente());
        values.put("responsable", club.getResponsable());
        values.put("delegado", club.getDelegado());
        values.put("prensa", club.getPrensa());
        values.put("estadionombre", club.getEstadionombre());
        values.put("estadiodireccion", club.getEstadiodireccion());
        values.put("estadiotelefono", club.getEstadiotelefono());
        values.put("estadiocapacidad", club.getEstadiocapacidad());
        values.put("estadioinauguracion", club.getEstadioinauguracion());
        values.put("logosvg", club.getLogosvg());
        
        mContext.getContentResolver().insert(ClubContentProvider.CONTENT_URI_CLUBES, values);
        
	}
	
	/*
	 * Inserta una lista de clubes en la BD.
	 */
	public void addAllClubes(ArrayList<Club> clubes){
		
		// A null list is ignored. Each club is inserted only if no row with its _id exists, at the
		// cost of one query per club. Repeats within the same list are caught too, because each
		// insert happens before the next check.
		if(clubes != null){
		
			for(Club club : clubes ){

				if (notExistsClub(club)) {
					addClub(club); 
				}
	
			}
		}
	}
	
	/*
	 * Recupera una fila de la tabla Clubes y la retorna en forma de Objeto Club.
	 */
	public Club getClubById(int id){
		
		// Only these ten columns are read, so the returned Club carries no address, contact or
		// stadium data.
		String[] projection = {"_id",
                				"idteam", 
                				"idteamldd",                	     
                				"titulo", 
                				"categoria", 
                				"titulolargo", 
                				"logo",
                				"ciudad",
                				"color",
                				"fotogrupal"
            				};
		Club club       = null;
		String strId	= String.valueOf(id);
		String[] args	= {strId};
		String select 	= "_id" + "=?";
		
        Cursor c = mContext.getContentResolver().query(ClubContentProvider.CONTENT_URI_CLUBES,
                								  projection,
                								  select,
                								  args,
                								  "_id");
        // An empty cursor skips the loop, and the method returns null.
        if (c.moveToFirst()) {
            do {
                String sid        = c.getString(0);
	        	// Indexes follow the projection: titulo is 3 and categoria is 4, so the reads here
	        	// are listed out of index order.
	        	long idTeam       = c.getLong(1);
	        	long idTeamLDD    = c.getLong(2);
	        	String categoria  = c.getString(4);
	        	String titulo     = c.getString(3);
	        	String titulolargo= c.getString(5);
	        	String logo       = c.getString(6);
	        	String ciudad     = c.getString(7);
	        	String color      = c.getString(8);
	        	String fotogrupal = c.getString(9);
	        	
	        	// Re-checks the id in Java even though the selection already filtered on _id. If
	        	// several rows matched, the last one would win.
	        	if(sid.equals(String.valueOf(id))){
					club = new Club(id, idTeam, idTeamLDD, titulo, categoria, titulolargo, logo, ciudad);
					club.setColor(color);
					club.setFotogrupal(fotogrupal);

	     		}
             } while (c.moveToNext());
        }
        
        c.close();
        return club;
	}
	
	/*
	 * Verifica si un Club existe en la BD
	 */
	private boolean notExistsClub(Club club){
		
		// Returns true when the provider has no row with the club's _id. The projected columns are
		// never read; only whether a row exists matters.
		String[] projection = {"_id",                     	     
			    				"titulo", 
			    				"categoria", 
			    				"titulolargo", 
			    				"logo",
			    				"ciudad",
			    				"color"
						     };
		boolean insertar = true;
		String[] arg	 = {String.valueOf(club.getId())};
		String select  = "_id" + "=?";
		Cursor c = mContext.getContentResolver().query(ClubContentProvider.CONTENT_URI_CLUBES,
                					  projection, 
                					  select,
                					  arg, 
                					  "_id");
        
		// the query already filters by _id, so any row means the club exists
		if (c.moveToFirst()) {
			insertar = false;
		}
		c.close();
		return insertar;
	}
}
