/*
 * Fills a three-column statistics table with one EstadisticaTotal per row: the item label, then
 * the home value, then the away value. Even rows use the header background colour and the team
 * colours at 70% alpha; odd rows use the plain background and the full team colours. A colour
 * shorter than six characters falls back to a fixed one. A colour that Color.parseColor rejects
 * resets the whole row. Rows are read straight from the list passed in, so callers change that
 * list and then notify the adapter.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ar.com.zenvitix.R;

import java.util.LinkedList;

public class StatsPreviaAdapter extends BaseAdapter {
	public LinkedList<DetallesPreviaFragment.EstadisticaTotal> mapa;
	private Activity activity;
	private String colorLocal;
	private String colorVisitante;
	private String backgroundLocal;
	private String backgroundVisitante;
	
	public StatsPreviaAdapter (Activity a, LinkedList<DetallesPreviaFragment.EstadisticaTotal> d,
							   String colorLocal, String colorVisitante) {
		this.activity = a;
		this.mapa = d;
		this.colorLocal = colorLocal;
		this.colorVisitante = colorVisitante;
		// A null colour skips its setter and leaves the matching background null, which getView
		// replaces with the fallback.
		if (colorLocal != null) setColorLocal(colorLocal);
		if (colorVisitante != null) setColorVisitante(colorVisitante);
	}
	
	public void setColorLocal (String color) {
		this.colorLocal = color;
		// Inserting "B3" after '#' turns "#BE470F" into "#B3BE470F", an ARGB colour with alpha
		// 0xB3 (179/255, about 70% opacity). The constructor calls these setters too.
		this.backgroundLocal = colorLocal.replace("#", "#B3");
	}
	
	public void setColorVisitante (String color) {
		this.colorVisitante = color;
		this.backgroundVisitante = colorVisitante.replace("#", "#B3");
	}
	
	@Override
	public int getCount() {
		return mapa.size();
	}

	@Override
	public Object getItem(int position) {
		return mapa.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LayoutInflater inflater = activity.getLayoutInflater();
		ViewHolder holder = null;
		
		// Views are inflated only when none is recycled, and their three text views are cached in
		// the tag. A recycled row reuses the cached views.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.fiba_estadisticas_totales_row, null);
			holder = new ViewHolder();
			holder.txtFirst = (TextView) convertView.findViewById(R.id.FirstText);
			holder.txtSecond = (TextView) convertView.findViewById(R.id.SecondText);
			holder.txtThird = (TextView) convertView.findViewById(R.id.ThirdText);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		// This container is not cached in the holder, so it is looked up on every bind.
		LinearLayout linearLayout = (LinearLayout) convertView.findViewById(R.id.relativeLayout1);
		
		String tempColorLocal = "#BE470F";
		String tempColorVisitante = "#BE470F";
		
		String tempBGLocal = "#BE470F";
		String tempBGVisitante = "#BE470F";
		
		// A short colour such as "#FFF" fails the length check on odd rows, but its background
		// "#B3FFF" is six characters long and passes. On even rows Color.parseColor then throws,
		// and the catch resets the row.
		if (backgroundLocal!=null && !backgroundLocal.isEmpty() && backgroundLocal.length()>=6) tempBGLocal = backgroundLocal;
		if (backgroundVisitante!=null && !backgroundVisitante.isEmpty() && backgroundVisitante.length()>=6) tempBGVisitante = backgroundVisitante;
		if (colorLocal!=null && !colorLocal.isEmpty() && colorLocal.length()>=6) tempColorLocal = colorLocal;
		if (colorVisitante!=null && !colorVisitante.isEmpty() && colorVisitante.length()>=6) tempColorVisitante = colorVisitante;
		
		DetallesPreviaFragment.EstadisticaTotal item = mapa.get(position);
		try {
			// Even positions take the header background and the translucent team colours; odd
			// positions take the plain background and the opaque colours.
			if (position % 2 == 0) {
				linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_header_background));
				
				holder.txtFirst.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_header_background));
				holder.txtSecond.setBackgroundColor(Color.parseColor(tempBGLocal));
				holder.txtThird.setBackgroundColor(Color.parseColor(tempBGVisitante));
				
			} else {
				linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_background));
				
				holder.txtFirst.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_background));
				holder.txtSecond.setBackgroundColor(Color.parseColor(tempColorLocal));
				holder.txtThird.setBackgroundColor(Color.parseColor(tempColorVisitante));
			}
		} catch (IllegalArgumentException iae) {
			// On a bad colour, the row and all its cells are reset.
			linearLayout.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_header_background));
			
			holder.txtFirst.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_header_background));
			holder.txtSecond.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_header_background));
			holder.txtThird.setBackgroundColor(activity.getResources().getColor(R.color.detalle_partido_header_background));
		}
		// The text is set outside the try, so it is filled even when the colours fall back.
		holder.txtFirst.setText(item.getItem());
		holder.txtSecond.setText(item.getLocal());
		holder.txtThird.setText(item.getVisitante());
		
		return convertView;
	}
	
	private class ViewHolder {
		TextView txtFirst;
		TextView txtSecond;
		TextView txtThird;
	}
}
