package ar.com.zenvitix.home.noticias;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.CategoriaTable;
import ar.com.zenvitix.home.ServerInformation;
import ar.com.zenvitix.storage.adapter.NoticiaAdapter;
import ar.com.zenvitix.storage.model.noticias.Categoria;
import ar.com.zenvitix.storage.model.noticias.Noticia;
import ar.com.zenvitix.storage.model.noticias.NoticiaDataResponse;
import ar.com.zenvitix.storage.model.noticias.NoticiaPhoto;
import ar.com.zenvitix.storage.provider.NoticiaContentProvider;
import ar.com.zenvitix.storage.receiver.MyAlarmReceiver;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.ArrayList;

/**
 * Fragment de Noticias segun la categoria de Super8 seleccionada.
 * 
 * 
 */
@SuppressLint("NewApi")
@SuppressWarnings("static-access")
public class Super8NoticiasFragment extends Fragment implements
		MyAlarmReceiver.OnScheduleUpdateListener, LoaderManager.LoaderCallbacks<Cursor>, ServerInformation {

	private ListView mListView;
	private NoticiaAdapter mAdapter;
	private boolean mHasData = false;
	private boolean needToScroll;
	private boolean isRequestPending;
	private BroadcastReceiver mAlarmReceiver;
	private boolean mErrorOcurred = false;
	private Categoria categoria;
	//Constantes
	private static final int LOADER_ALL_NOTICIAS_ID = 3;
	/**
	 * Tag para loguear extras en logcat
	 */
	private static final String LOG_TAG = "lnb_mobile_noticias";
	public static final String ACTION_UPDATE_DATA = "ar.com.zenvitix.action.UPDATE_DATA";
	private boolean isRunning = true;
	
	/**
	 * Metodo estatico que recibe como argumento la categoria que se debe inicializar
	 * 
	 * @param categoriaNoticias Categoria de la noticia
	 * @return: Super8NoticiasFragment es una instancia de esta clase que tiene en sus argumentos la categoria correspondiente
	 */
	public static Super8NoticiasFragment newInstance(Categoria categoriaNoticias) {
		Super8NoticiasFragment super8NoticiasFragment = new Super8NoticiasFragment();
		// onCreate rebuilds categoria from the arguments, so each instance keeps its own, also after
		// the system recreates it. setupActionBar, createRequest and onCreateLoader all depend on it.
		Bundle args = new Bundle();
		args.putString("categoria_configurada", categoriaNoticias.getCategoria());
		args.putInt("categoria_id", categoriaNoticias.getId());
		super8NoticiasFragment.setArguments(args);
		// The instance survives configuration changes, so fields such as mAdapter persist, but
		// onCreateView still runs again.
		super8NoticiasFragment.setRetainInstance(true);
		return super8NoticiasFragment;
	}
	
	public Super8NoticiasFragment() {
		super();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		categoria = new Categoria(getArguments().getInt("categoria_id"), getArguments().getString("categoria_configurada"));
	}
	
	/**
	 * Metodo para validar que categorias estan almacenadas en la base de datos para las noticias almacenada
	 * Setea la categoria en la globla "categoria"
	 * 
	 */
	private void validarCategoriaenDB(){
		Uri noticiasUri = NoticiaContentProvider.CONTENT_URI_CATEGORIAS;
		String[] projections = CategoriaTable.getProjection();
		ContentResolver contentResolver = getActivity().getApplicationContext().getContentResolver();
		Cursor c = contentResolver.query(noticiasUri, projections, null, null, null );
		if(c.moveToFirst()){
			final int idColumnIndex = c.getColumnIndex("_id");
			final int categoriaColumnIndex = c.getColumnIndex("categoria");
			do {
			    //obtenemos la categoria
			    int id = c.getInt(idColumnIndex);
			    String categoriaName = c.getString(categoriaColumnIndex);
			    // When several rows are named "Super8" the last one wins; with no match or an
			    // empty cursor, categoria keeps its previous value.
			    if(categoriaName.equals("Super8")){
			    	categoria = new Categoria(id, categoriaName);
			    }
			} while(c.moveToNext());
		}
		c.close();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		isRunning = true;
		boolean shouldReloadList = mHasData;
		mAlarmReceiver = new MyAlarmReceiver(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_UPDATE_DATA);
		// Registered here and unregistered in onPause, so alarm broadcasts reach this fragment
		// only while it is resumed.
		getActivity().registerReceiver(mAlarmReceiver, filter);
		scheduleAlarmReceiver();
	}
	
	@Override
	public void onPause() {
		super.onPause();
		isRunning = false;
		getActivity().unregisterReceiver(mAlarmReceiver);
	}
	
	/**
	 * Crea un intent para que se repita periodicamente en el sistema un evento con broadcastreceiver
	 * 
	 */
	private void scheduleAlarmReceiver() {
		AlarmManager mgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(ACTION_UPDATE_DATA);
		// Request code 0 with the same action yields a matching PendingIntent, so each onResume
		// replaces the existing alarm instead of adding another.
		PendingIntent operation = PendingIntent.getBroadcast(getActivity(), 0, intent, 0);
		// RTC does not wake the device, so delivery waits until it is awake.
		mgr.setInexactRepeating(AlarmManager.RTC, Constants.ScheduleUpdate.TRIGGER_AT_TIME,
		        Constants.ScheduleUpdate.INTERVAL, operation);
		
	}
	
	/**
	 * Metodo que dispara el request para obtener informacion del servidor y actualizar el listview
	 * 
	 */
	@Override
	public void onScheduleUpdate() {
		// Only one request at a time, and none offline; needToScroll makes the response jump to the
		// newly loaded rows.
		if(!isRequestPending && Utils.isConnected(getActivity())){
			populateScreenByCategoriaId();
			isRequestPending = true;
			needToScroll = true;
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = (View) inflater.inflate(R.layout.activity_dynamic_list,
				container, false);
		mListView = (ListView) view.findViewById(R.id.lstFeed);
		
		mListView.setEmptyView(view.findViewById(android.R.id.empty));
		mListView.setOnScrollListener(new EndlessScrollListener());
		
		setupActionBar();
		recuperarNoticiasLocales();
		return view;	
	}
	
	/**
	 * Metodo para tema del action bar y el logo de la aplicacion
	 * 
	 * Precondicion: debe haber sido seteada la categoria antes de ejecutar el metodo
	 */
	private void setupActionBar(){
		ActionBar actionBar = ((AppCompatActivity) super.getActivity()).getSupportActionBar();
		
		BitmapFactory.Options options = new BitmapFactory.Options();
	    // Decodes at one third of the width and height, about one ninth of the pixels, to reduce
	    // memory use.
	    options.inSampleSize = 3;
	    BitmapDrawable drawable = null;
	    try {
	    	
	    	if (categoria.getCategoria().equals("LNB")) {  
	        	drawable = new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.actionbar_tile_lnb ,options));
	    	} else if (categoria.getCategoria().equals("Liga Argentina")) {
	    		drawable = new BitmapDrawable(BitmapFactory.decodeResource(getResources(),R.drawable.actionbar_tile_tna ,options));
	    	}
	    	
	    } catch (java.lang.OutOfMemoryError e) {
	    }
        
		// An OutOfMemoryError while decoding, or a category other than the two listed, leaves
		// drawable null and the current background in place.
		if (drawable != null){
			actionBar.setBackgroundDrawable(drawable);
		}
		actionBar.setDisplayShowCustomEnabled(true);
	}
	
	/**
	 * Metodo para llamar al request y recuperar las noticias de la API del servidor, siempre
	 * y cuando este disponible la conexion a internet
	 * 
	 */
	private void populateScreenByCategoriaId(){
		// When offline or paused nothing is sent and no dialog is shown.
		if (Utils.isConnected(getActivity()) && isRunning) {
			final ProgressDialog pDialog = new ProgressDialog(this.getActivity(),
					R.style.AboutDialog);
			pDialog.setMessage("Cargando...");
			pDialog.show();
			Request<NoticiaDataResponse> request = createRequest(pDialog);
			ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(request, "ZenviTixApp");
		}
	}
	
	/** 
	 * Metodo para armar el request que obtiene las noticias del servidor (NoticiaDataResponse) y las agrega al listview
	 * 
	 * Precondicion: debe haber seteada una categoria
	 * 
	 * @param pDialog 
	 * @return: Request de NoticiaDataResponse
	 */
	private Request<NoticiaDataResponse> createRequest(final ProgressDialog pDialog) {
		// The offset is the number of rows already in the adapter, so each request continues after
		// what is shown; e.g. 40 rows asks for idcat/N/offset/40/cantidad/20.
		int offset = mAdapter.getCount();
		
		String url = new Uri.Builder().scheme("https")
	            .authority("www.noticias-server.example")
	            .appendPath("api")
	            .appendPath("v2")
	            .appendPath("noticias")
	            .appendPath("idcat")
				.appendPath(String.valueOf(categoria.getId()))
	            .appendPath("offset")
	            .appendPath(String.valueOf(offset))
	            .appendPath("cantidad")
	            .appendPath(String.valueOf(20)).build().toString();
		Class<NoticiaDataResponse> clazz = NoticiaDataResponse.class;
		
		Response.Listener<NoticiaDataResponse> listener = new Response.Listener<NoticiaDataResponse>() {
			
			@Override
			public void onResponse(NoticiaDataResponse response) {
				isRequestPending = false;
				pDialog.dismiss();
				ArrayList<Noticia> noticias = response.getDatos().getNoticias();
				// A null or empty list leaves the adapter unchanged.
				if (noticias != null && noticias.size() > 0) {
					mAdapter.addAllNoticias(noticias);
					
					if (needToScroll){
						// With pages of 20 this selects the first row of the batch just appended;
						// e.g. 40 rows after adding 20 selects position 20. A shorter batch lands
						// earlier: 20 old plus 5 new gives position 5.
						int position = mAdapter.getCount() - 20;
						mListView.setSelection(position);
						needToScroll = false;
					}
				}
			}
		};
		
		Response.ErrorListener errorListener = new Response.ErrorListener() {
			
			@Override
			public void onErrorResponse(VolleyError error) {
				pDialog.dismiss();
				mErrorOcurred = true;
				if (getActivity() == null) return;
				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						getActivity());
	
				alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
				alertDialog.setMessage(getString(R.string.progress_dialog_error_message));
				// Not cancelable, so the neutral button is the only way out, and it finishes the
				// host activity.
				alertDialog.setCancelable(false);
				alertDialog.setNeutralButton(R.string.progress_dialog_ok,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialogInterface,
									int i) {
								getActivity().finish();
							}
	
						});
				// Set your title here
				alertDialog.setTitle(getString(R.string.progress_dialog_title));
	
				AlertDialog alert = alertDialog.create();
				alert.show();
			}
		};
		return new GsonRequest<NoticiaDataResponse>(Request.Method.GET, url, clazz, listener, errorListener);
	}
	
	/**
	 * Metodo recibe un objeto NoticiasPhoto para almacenarlo en la base de datos.
	 * 
	 * @param noticia: NoticiaPhoto que es una noticia en formato crudo tal cual viene del provider
	 */
	private void addNoticia(NoticiaPhoto noticia){
		ContentValues values = new ContentValues();
		values.put("categoria", noticia.getmCategoria());
		values.put("fecha", noticia.getmFecha());
		values.put("titulo", noticia.getmTitulo());
		values.put("autor", noticia.getmAutor());
		values.put("resumen", noticia.getmResumen());
		values.put("texto", noticia.getmDesarrollo());
		values.put("thumb_image_url",noticia.getmThumbImageUrl());
		values.put("imagen",noticia.getmNormal_image_url());
		values.put("tags",noticia.getmTags());
			
		getActivity().getApplicationContext().getContentResolver().insert(NoticiaContentProvider.CONTENT_URI_NOTICIAS, values);
	}
	
	/**
	 * Metodo para mostrar aquellas noticias que se cargaron en el dispositivo y estan en la base de datos segun la funcionalidad offline.
	 * 
	 * 
	 */
	private void recuperarNoticiasLocales(){
		String []from = {"titulo", "categoria", "imagen", "fecha"};
		int []to = {R.id.tvTitle, R.id.ivThumbnail};
		
		mAdapter = new NoticiaAdapter(this.getActivity(), R.layout.noticias_home_item_list, null, from, to, 0, "SUPER 8");
		mListView.setAdapter(mAdapter);
		
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				
				Bundle b = new Bundle();
				b.putLong("id", id);
				Intent intent = new Intent().setClass(Super8NoticiasFragment.this.getActivity(),DetalleNoticiaActivity.class);
				// If DetalleNoticiaActivity is already in the task, the activities above it are
				// cleared instead of stacking a new copy.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtras(b);
				startActivity(intent);
				
			}
		});
		// initLoader reuses a loader that already has this id, so a recreated view receives the
		// cached cursor again. The loader manager belongs to this fragment alone.
		LoaderManager.getInstance(this).initLoader(LOADER_ALL_NOTICIAS_ID, null, this);
	}
	
	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		String[] projections = new String[] { "_id", "titulo", "categoria", "imagen", "fecha" };
		String selection = "categoria=?";
		// Local rows are filtered by category name, while the server request uses the category id.
		String[] selectionArgs = { categoria.getCategoria() };
		CursorLoader cursorLoader = new CursorLoader(getActivity(), 
				NoticiaContentProvider.CONTENT_URI_NOTICIAS, projections, selection, selectionArgs, null);
		return cursorLoader;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		if(loader.getId() == LOADER_ALL_NOTICIAS_ID){
			// swapCursor does not close the previous cursor; the loader owns the cursors it
			// delivers.
			mAdapter.swapCursor(data);
			// No stored news for this category, so the first page is fetched from the server with
			// offset 0.
			if(mAdapter.getCount() == 0){
				populateScreenByCategoriaId();
			}
		}
	}
	
	/**
	 * Classe para administrar el scroll de listview para poder recuperar mas noticias de forma automatica.
	 * 
	 */
	public class EndlessScrollListener implements AbsListView.OnScrollListener {
	
	    private int visibleThreshold = 5;
	    private int currentPage = 0;
	    private int previousTotal = 0;
	    private boolean loading = true;
	
	    public EndlessScrollListener() {
	    }
	    public EndlessScrollListener(int visibleThreshold) {
	        this.visibleThreshold = visibleThreshold;
	    }
	    
	    @Override
	    public void onScroll(AbsListView view, int firstVisibleItem,
	            int visibleItemCount, int totalItemCount) {
	        // loading stays true until the list actually grows past previousTotal, so scrolling
	        // near the end of an unchanged list asks for only one page.
	        if (loading) {
	            if (totalItemCount > previousTotal) {
	                loading = false;
	                previousTotal = totalItemCount;
	                currentPage++;
	            }
	        }
	        // Fires when the last row is within visibleThreshold of view; e.g. total 20, visible
	        // 8, threshold 5 triggers once firstVisibleItem reaches 7. The isRequestPending check
	        // keeps it from overlapping the alarm-driven request.
	        if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !isRequestPending && Utils.isConnected(getActivity()) && isRunning) {
	            // Cerca del final de la lista: se piden mas noticias al servidor
	            loading = true;
	            populateScreenByCategoriaId();
	            isRequestPending = true;
	        }
	    }
	
	    @Override
	    public void onScrollStateChanged(AbsListView view, int scrollState) {
	    }
	    
	    public int getCurrentPage() {
	        return currentPage;
	    }
	}

	@Override
	public void onLoaderReset(Loader<Cursor> loader) {
		mAdapter.swapCursor(null);
	}
}
