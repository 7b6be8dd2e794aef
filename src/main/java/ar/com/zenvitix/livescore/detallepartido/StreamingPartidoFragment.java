/*
 * Plays a match's video in a WebView. Creating the view queues a request for the match's full
 * data. If the first match returned is complete and has a video link, a bundled HTML player page
 * is loaded and then given that link. The match id comes from the fragment arguments read in
 * onCreate, and the request URL depends on the category stored in TinyDB. A bad estado, a request
 * error or a missing link each show "Video no disponible" in the date view, and the lifecycle
 * callbacks resume, pause and stop the WebView.
 */
package ar.com.zenvitix.livescore.detallepartido;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.databases.TinyDB;
import ar.com.zenvitix.storage.model.livescore.PartidoCompleto;
import ar.com.zenvitix.storage.model.livescore.PartidoCompletoDataContainer;
import ar.com.zenvitix.storage.model.livescore.PartidoCompletoDataResponse;
import ar.com.zenvitix.storage.util.Constants;
import ar.com.zenvitix.storage.util.request.GsonRequest;
import ar.com.zenvitix.utils.Utils;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;

public class StreamingPartidoFragment extends Fragment {

	private final static String LOG_TAG = "lnb_streaming";

	/**
	 * Set to -1 when the fragment was built without arguments.
	 */
	private int partidoId;
	private WebView myBrowser;
	private int year;
	private int month;
	private int day;
	private TextView textViewTitle;
	private TextView tvDisplayDate;
	
	private PartidoCompleto elPartidoCompleto;

	public static StreamingPartidoFragment newInstance(int partidoId) {
		StreamingPartidoFragment myFragment = new StreamingPartidoFragment();

		Bundle args = new Bundle();
		args.putInt("partidoId", partidoId);
		myFragment.setArguments(args);
		// The instance is retained across configuration changes, so partidoId and
		// elPartidoCompleto survive while onCreateView runs again and sends a new request.
		myFragment.setRetainInstance(true);

		return myFragment;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		partidoId = getArguments() != null ? getArguments().getInt("partidoId")
				: -1;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {

		ViewGroup v = (ViewGroup) inflater.inflate(
				R.layout.detalle_partido_streaming, container, false);

		// The request is only queued here. Volley delivers its result later on the main thread,
		// after the view fields below are assigned.
		populateScreenByPartidoId();
		
		textViewTitle = (TextView) v.findViewById(R.id.titulo_seccion);
		tvDisplayDate = (TextView) v.findViewById(R.id.tvDisplayDate);
		myBrowser = (WebView) v.findViewById(R.id.web_engine);
		
		// Must run after tvDisplayDate is found, because it writes into that view.
		setCurrentDateOnView();

		return v;

	}

	// display current date
		public void setCurrentDateOnView() {
			final Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
			// display current date
			 tvDisplayDate.setText(new StringBuilder()
             .append(day).append("-").append(month+1)
             .append("-").append(year)
             .append(" "));
		}

	
	private void populateScreenByPartidoId() {
		
		final String categoria = TinyDB.getString("categoria_configurada");

		// The default uses category id 1. Only "Liga Argentina" switches to id 2, and any other
		// stored value keeps this default.
		String theUrl = "http://api.example/api/v2/partido/idcat/1/key/ANDROID/id/" + partidoId
				+ "/key/ANDROID"; //  LNB

		if (categoria.equals("LNB")) {
			theUrl = "http://api.example/api/v2/partido/idcat/1/key/ANDROID/id/" + partidoId + "/key/ANDROID";
			TinyDB.putString("categoria_configurada",
					"LNB");
		} else if (categoria.equals("Liga Argentina")) {
			theUrl = "http://api.example/api/v2/partido/idcat/2/key/ANDROID/id/" + partidoId + "/key/ANDROID";
			TinyDB.putString("categoria_configurada",
					"Liga Argentina");
		}

		// When offline no request is made, and the screen stays as inflated.
		if (Utils.isConnected(getActivity())) {
			Request<PartidoCompletoDataResponse> myRequest = createRequest(theUrl);
			ZenviTixApp.REQUEST_MANAGER.addToRequestQueue(myRequest,
					"ZenviTixApp");
		}
		
	}
	
	private Request<PartidoCompletoDataResponse> createRequest(String server) {

		// Solicitar los datos al servidor.

		Response.Listener<PartidoCompletoDataResponse> listener = new Response.Listener<PartidoCompletoDataResponse>() {
			@Override
			public void onResponse(PartidoCompletoDataResponse response) {

				String estado = response.getEstado();
				// An estado containing BAD_RESPONSE is handled the same way as a transport error.
				if (estado.contains(Constants.BAD_RESPONSE)) {
					manageErrorResponse(estado);
				} else {
					
					
					final PartidoCompletoDataContainer dataContainer = response
							.getDatos();

					parseResponse(dataContainer);
				}
			}
		};

		Response.ErrorListener errorListener = new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				// manageErrorResponse shows a fixed text whatever message it receives.
				manageErrorResponse(error.getMessage());
			}
		};

		return new GsonRequest<PartidoCompletoDataResponse>(Request.Method.GET, server,
				PartidoCompletoDataResponse.class, listener, errorListener);
	}
	
	private void manageErrorResponse(String errorMsg) {
		textViewTitle.setVisibility(View.GONE);
		tvDisplayDate.setVisibility(View.VISIBLE);
		tvDisplayDate.setText("Video no disponible");
	}

	private void parseResponse(PartidoCompletoDataContainer dataContainer) {
		
		// Se entiende que el primer partido q vuelve el server es el partido pedido
		PartidoCompleto partidoCompleto = dataContainer.getPartidos().isEmpty() ? null
				: (PartidoCompleto) dataContainer.getPartidos().get(0);

		// Only the first match of the list is used. An empty list or incomplete data leaves the
		// screen unchanged.
		if (partidoCompleto != null && existeInfo(partidoCompleto)) {

			// The id is replaced with the requested partidoId rather than kept from the server.
			partidoCompleto.setId(Integer.toString(partidoId));
			elPartidoCompleto = partidoCompleto;
			setupTextosPantalla();
					
		}
	}
	
	private void setupTextosPantalla() {
		
		String linkVideo =  "no_video";
		// A null link, or one shorter than two characters, counts as no video.
		if(elPartidoCompleto.getTelevisado() != null && elPartidoCompleto.getTelevisado().length() >= 2){
			linkVideo =  elPartidoCompleto.getTelevisado();
		}
		
		if(linkVideo.equals("no_video")){
			
			//Ocultar el textView de 'TITULO' y el webview
			textViewTitle.setVisibility(View.GONE);
			myBrowser.setVisibility(View.GONE);
			//Mostrar el textview de informacion al usuario
			tvDisplayDate.setVisibility(View.VISIBLE);
			String videoNoDisponible = "Video no disponible";
			tvDisplayDate.setText( videoNoDisponible );
			
			
		}else{
			final String finalTelevisado = linkVideo;
			 
			// The client is set before loadUrl, so onPageFinished fires for the player page.
			myBrowser.setWebViewClient(new WebViewClient() {
				 
				 public void onPageFinished(WebView view, String url) {
					  
				        // Runs after each page load finishes and passes the stored link to the
				        // page's loadVideo function.
				        if (!finalTelevisado.equals("no_video") ) {
				        	// The link goes in as a quoted JSON string, so its quotes stay text.
				        	myBrowser.evaluateJavascript("loadVideo(" + new Gson().toJson(elPartidoCompleto.getTelevisado()) + ")", null);
				        }   
				    }

				    public boolean shouldOverrideUrlLoading(WebView view, String url) {
				        // Every navigation is loaded in this same WebView instead of leaving it.
				        view.loadUrl(url);
				        return true;
				    } 
				});
			 
		    String fileName = "file:///android_asset/streaming/ustream.html";
			myBrowser.loadUrl(fileName);
			 
			WebSettings settings = myBrowser.getSettings();
			// JavaScript must be enabled for the loadVideo call in onPageFinished to run.
			settings.setJavaScriptEnabled(true);
			settings.setDomStorageEnabled(true);

			
		}
		
		
	}
	
	private boolean existeInfo(PartidoCompleto etapaLive) {
		boolean existe = false;

		// Any exception thrown by these checks yields false, for example a null color or score
		// making equals throw. A match whose estado is "No Comenzado" also counts as having no
		// info.
		try {
			if (etapaLive.getLocal() != null && etapaLive.getVisitante() != null
					&& !etapaLive.getLocal().equals("")
					&& !etapaLive.getVisitante().equals("")
					&& !etapaLive.getColor_local().equals("")
					&& !etapaLive.getColor_visitante().equals("")
					&& !etapaLive.getEstado().equals("")
					&& !etapaLive.getScore_local().equals("")
					&& !etapaLive.getScore_visitante().equals("")
					&& !etapaLive.getEstado().equals("No Comenzado"))
			{
				existe = true;
			}
		} catch (Exception e) {
			existe = false;
		}

		return existe;
	}
	
	@Override
	 public void onDetach() {
	  // Stops any page or video still loading before the fragment leaves its activity.
	  myBrowser.stopLoading();
	  super.onDetach();
	 }
	
	@Override
	public void onResume() {
	 super.onResume();
	 myBrowser.onResume();
	}

	/* Pausar el webview por reflexion */
	@Override
	public void onPause() {
	 super.onPause();
	 try {
	  // WebView.onPause is invoked through reflection. If the reflection fails, the exception is
	  // swallowed and the WebView is left unpaused.
	  Class.forName("android.webkit.WebView")
	    .getMethod("onPause", (Class[]) null)
	    .invoke(myBrowser, (Object[]) null);

	 } catch (ClassNotFoundException cnfe) {

	 } catch (NoSuchMethodException nsme) {

	 } catch (InvocationTargetException ite) {

	 } catch (IllegalAccessException iae) {

	 }
	}
	
}
