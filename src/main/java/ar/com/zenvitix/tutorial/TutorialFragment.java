/*
 * Inflates the tutorial_fragment layout and wires two optional taps. Tapping the alerts text opens
 * AlertsLoggedActivity and closes the host activity. Tapping the tutorial image closes the host
 * activity.
 */
package ar.com.zenvitix.tutorial;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ar.com.zenvitix.R;
import ar.com.zenvitix.perfilUsuario.AlertsLoggedActivity;

public class TutorialFragment extends Fragment {
	
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
	        final Bundle savedInstanceState) {
	    
	    // attachToRoot is false because the fragment manager adds the returned view to the
	    // container itself.
	    final ViewGroup fragmentView = (ViewGroup)inflater.inflate(R.layout.tutorial_fragment, container, false);
	    super.onCreateView(inflater,container,savedInstanceState);
	    
	    View title = fragmentView.findViewById(R.id.tutorial_fragment_text1);
	    
	    View configAlertas = fragmentView.findViewById(R.id.textViewConfigAlertas);
	    
	    View extra = fragmentView.findViewById(R.id.titulo);
	    	    	    
	    View tutorial_image = fragmentView.findViewById(R.id.tutorial_image);
	    
	     
	    // The layout may lack this view, so the listener is attached only when findViewById finds
	    // it. The same holds for the image below.
	    if (configAlertas != null) {
	    	configAlertas.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View tv) {

					Intent configAlertasIntent = new Intent()
					.setClass(getActivity(), AlertsLoggedActivity.class);
					// If AlertsLoggedActivity is already on the back stack, the activities above
					// it are cleared instead of a second copy being stacked.
					configAlertasIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					TutorialFragment.this.startActivity(configAlertasIntent);
					// Finishing the host activity removes the tutorial from the back stack, so
					// Back does not return to it.
					TutorialFragment.this.getActivity().finish();
					
				}
	    		
	    	});
	    }   
	    
	    if(tutorial_image != null){
	    	tutorial_image.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					TutorialFragment.this.getActivity().finish();
				}
			});
	    }
        
	    
        return fragmentView;
    }

}
