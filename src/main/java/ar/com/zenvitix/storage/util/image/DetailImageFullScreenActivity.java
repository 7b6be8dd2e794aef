/*
 * Shows one image full screen: it reads an origin and an image path from the launching intent,
 * builds the image URL for that origin, and asks the shared Volley ImageLoader to put it into the
 * view, with a placeholder while loading and an error drawable on failure. The close button
 * finishes the activity.
 */
package ar.com.zenvitix.storage.util.image;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import ar.com.zenvitix.ZenviTixApp;
import ar.com.zenvitix.R;
import ar.com.zenvitix.utils.TouchImageView;

import com.android.volley.toolbox.ImageLoader;

public class DetailImageFullScreenActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.left_in, R.anim.left_out);
		
		setContentView(R.layout.activity_imagenes);
		
		// Both extras are required; a missing one is null and the string calls below throw.
		final String origen = getIntent().getStringExtra("origen");
		final String path_imagen = getIntent().getStringExtra("path_imagen");
		
		// For "a/b/foto.jpg&x", clave is 3 and codigo is 12, so the mediday branch takes
		// "foto.jpg"; mediday paths therefore need an '&' after the last '/'.
		int clave = path_imagen.lastIndexOf("/");
		int codigo = path_imagen.indexOf("&");
		
		String link = null;
		TouchImageView imageView = (TouchImageView) findViewById(R.id.imageView);
		Button cerrar = (Button) findViewById(R.id.btnClose);
		cerrar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				DetailImageFullScreenActivity.this.finish();
				
			}
		});
		
		ImageLoader imageLoader = ZenviTixApp.IMAGE_CACHE_MANAGER.getImageLoader();
		int ancho = 1200;
		int alto = 1200;
		
		if (origen.equals("informacion")) {
			link = "http://www.media-host.example/uploadsfotos/clubes/" + path_imagen.substring(clave+1);
			ancho = 1900;
			alto = 1900;
		} else if (origen.equals("mediday")) {
			link = "http://www.media-host.example/uploadsfotos/" + path_imagen.substring(clave+1, codigo);
			ancho = 1200;
			alto = 1200;
		} else if (origen.equals("plantel") || origen.equals("noticias")) {
			link = path_imagen;
			ancho = 1200;
			alto = 1200;
		}
		
		// ancho and alto cap the decoded width and height; informacion images get 1900, the others
		// 1200.
		imageLoader.get(link,
				ImageLoader.getImageListener(imageView,
						R.drawable.default_image, R.drawable.error), ancho, alto);
		
	}
}
