/*
 * Shows one game's play-by-play as list rows: period, clock, team, player, action with its
 * subtype, and the running score. getView fills a recycled row through a ViewHolder cached in the
 * row's tag. It then sets every field's style on every call. Made shots are shown bold and orange,
 * and all other rows plain white. The list passed to the constructor is held by reference and read
 * on each call, so the caller must call notifyDataSetChanged after changing it.
 */
package ar.com.zenvitix.fibastats.fibadetallepartido;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ar.com.zenvitix.R;
import ar.com.zenvitix.storage.model.fiba.actions.Action;

import java.util.LinkedList;

public class ActionsListAdapter extends BaseAdapter
{

	private static final String LOG_TAG = "lnb_Live_Scores_Jugadas";

	public static final String FIRST_COLUMN = "first";
	public static final String SECOND_COLUMN = "second";
	public static final String THIRD_COLUMN = "third";
	public static final String FOURTH_COLUMN = "fourth";
	public static final String FIFTH_COLUMN = "fifth";
	public static final String SIXTH_COLUMN = "sixth";

	public static final String CONVERTIDO = "pt";
	public static final String LIBRE_CONVERTIDO = "tiro libre";

	/**
	 * Held by reference, not copied: getCount, getItem and getView all read this same list.
	 */
	public LinkedList<Action> pila;
	 
	private Activity activity;

	public ActionsListAdapter(Activity activity, LinkedList<Action> pila) {
		super();
		this.activity = activity;
		this.pila = pila;
	}

	@Override
	public int getCount() {
		return pila.size();
	}

	@Override
	public Object getItem(int position) {
		return pila.get(position) ;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;

		LayoutInflater inflater = activity.getLayoutInflater();

		// Inflates the row and looks up its six TextViews only once per recycled row. Later calls
		// reuse the holder stored in the row's tag.
		if (convertView == null) {

			convertView = inflater.inflate(R.layout.listview_jornada_row, null);

			holder = new ViewHolder();
			
			holder.txtFirst 		= (TextView) convertView.findViewById(R.id.FirstText);// periodo 
			holder.txtSecond 		= (TextView) convertView.findViewById(R.id.SecondText);//horas 
			holder.txtThird 		= (TextView) convertView.findViewById(R.id.ThirdText);//team 
			holder.txtFourth 		= (TextView) convertView.findViewById(R.id.FourthText);// name 
			holder.txtFifth 		= (TextView) convertView.findViewById(R.id.FifthText);//accion
			holder.txtSixth 		= (TextView) convertView.findViewById(R.id.SixthText);//score 

			convertView.setTag(holder);
		} else {
			
			holder = (ViewHolder) convertView.getTag();
		}
		
		Action jugada = pila.get(position);

		//get period
		holder.txtFirst.setText(jugada.getPeriod() ); 		//PERIODO
		//Get Hour
		String clock = jugada.getClock( ); 			//clock
		// The clock must contain a colon, or the substring below gets index -1 and throws.
		// Everything from the last colon onward is dropped, so "08:30:00" is shown as "08:30".
		int index = clock.lastIndexOf(":");
		holder.txtSecond.setText(clock.substring(0, index));
		holder.txtThird.setText( jugada.getTeamName());
		
		//get Players
		String fName = "  ";
		// Both fallbacks are two spaces, so the substring(0,1) below always has a character to
		// take. A missing first name gives " . Smith", and a missing family name gives "J.   ".
		String lName = "  ";
		if (jugada.getFirstName() != null && !jugada.getFirstName().equals("")) {
			fName = jugada.getFirstName( );
		}
		if (jugada.getFamilyName() != null && !jugada.getFamilyName().equals("")) {
			lName = jugada.getFamilyName();
		}
		holder.txtFourth.setText( fName.substring(0,1)+". "+lName);
		//get action type + subtype
		String 	actionType = "";
				actionType += jugada.getActionType();
		String 	subType = "";
				// getSubType must not return null, because equals is called on it directly. An
				// empty subtype still leaves a trailing space after the action type.
				if (!jugada.getSubType().equals("") ) {
					subType += jugada.getSubType();
				}
				
		holder.txtFifth.setText(actionType+" "+subType);
		//result score
		holder.txtSixth.setText(jugada.getScore1( ) + "-" + jugada.getScore2() );

 
		// Matches by substring, so any action type containing "pt" or "tiro libre" counts as a
		// shot, for example "2pt". Only shots look at the success flag.
		if (actionType.contains(CONVERTIDO) || actionType.contains(LIBRE_CONVERTIDO)  ) {
			int colorId = 0;
				// Only the exact string "1" marks a made shot. Any other value, including an empty
				// one, shows the row plain.
				boolean completed = jugada.getSuccess().equals("1");
				if (completed) {
					holder.txtFirst.setTypeface(Typeface.DEFAULT_BOLD);
					holder.txtSecond.setTypeface(Typeface.DEFAULT_BOLD);
					holder.txtThird.setTypeface(Typeface.DEFAULT_BOLD);
					holder.txtFourth.setTypeface(Typeface.DEFAULT_BOLD);
					holder.txtFifth.setTypeface(Typeface.DEFAULT_BOLD);
					holder.txtSixth.setTypeface(Typeface.DEFAULT_BOLD);
					colorId = Color.parseColor("#BE470F");
					holder.txtFirst.setTextColor(colorId);
					holder.txtSecond.setTextColor(colorId);
					holder.txtThird.setTextColor(colorId);
					holder.txtFourth.setTextColor(colorId);
					holder.txtFifth.setTextColor(colorId);
					holder.txtSixth.setTextColor(colorId);
				}
				else {
					// Every branch sets typeface and colour on all six fields. A recycled row that
					// last showed a made shot would otherwise stay bold and orange.
					holder.txtFirst.setTypeface(Typeface.DEFAULT);
					holder.txtSecond.setTypeface(Typeface.DEFAULT);
					holder.txtThird.setTypeface(Typeface.DEFAULT);
					holder.txtFourth.setTypeface(Typeface.DEFAULT);
					holder.txtFifth.setTypeface(Typeface.DEFAULT);
					holder.txtSixth.setTypeface(Typeface.DEFAULT);
					colorId = Color.parseColor("#FFFFFF");
					holder.txtFirst.setTextColor(colorId);
					holder.txtSecond.setTextColor(colorId);
					holder.txtThird.setTextColor(colorId);
					holder.txtFourth.setTextColor(colorId);
					holder.txtFifth.setTextColor(colorId);
					holder.txtSixth.setTextColor(colorId);
				}
				
		} else {
				holder.txtFirst.setTypeface(Typeface.DEFAULT);
				holder.txtSecond.setTypeface(Typeface.DEFAULT);
				holder.txtThird.setTypeface(Typeface.DEFAULT);
				holder.txtFourth.setTypeface(Typeface.DEFAULT);
				holder.txtFifth.setTypeface(Typeface.DEFAULT);
				holder.txtSixth.setTypeface(Typeface.DEFAULT);
				int color = Color.parseColor("#FFFFFF");;
				holder.txtFirst.setTextColor(color);
				holder.txtSecond.setTextColor(color);
				holder.txtThird.setTextColor(color);
				holder.txtFourth.setTextColor(color);
				holder.txtFifth.setTextColor(color);
				holder.txtSixth.setTextColor(color);
		}

		return convertView;
	}

	private class ViewHolder {
		TextView txtFirst;
		TextView txtSecond;
		TextView txtThird;
		TextView txtFourth;
		TextView txtFifth;
		TextView txtSixth;
	}
}
