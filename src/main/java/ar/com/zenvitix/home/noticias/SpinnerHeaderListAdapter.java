/*
 * Spinner adapter whose closed view and drop-down rows each show only the icon at the row's
 * position, each inflated from its own layout; the item count and getItem come from the title
 * array.
 */
package ar.com.zenvitix.home.noticias;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import ar.com.zenvitix.R;

public class SpinnerHeaderListAdapter extends BaseAdapter {	
	
	LayoutInflater inflater;
	Context context;
	String[] mTitle;
	String[] mSubTitle;
	int[] mIcon;

	/**
	 * icon must be at least as long as title: getCount uses title's length, and both view methods
	 * index mIcon by position.
	 */
	public SpinnerHeaderListAdapter(Context c, String[] title, String[] subtitle,
			int[] icon) {		
		this.context =       c;
		this.mTitle =        title;
		this.mSubTitle =     subtitle;
		this.mIcon =         icon;

	}

	@Override
	public int getCount() {
		return mTitle.length;
	}

	@Override
	public Object getItem(int position) {
		return mTitle[position];
	}

	@Override
	public long getItemId(int position) {
		// Ids are just the positions.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Declare Variables
		ImageView imgIcon;
		
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// convertView is never reused, so every call inflates a new row; getDropDownView does the
		// same with the drop-down layout.
		View itemView = inflater.inflate(R.layout.nav_list_item, parent, false);
		
        // Capture position and set results to the imageview
		
		imgIcon = (ImageView) itemView.findViewById(R.id.title_selected);
		imgIcon.setImageResource(mIcon[position]);

		return itemView;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Declare Variables
		ImageView imgIcon;

		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		View itemView = inflater.inflate(R.layout.nav_dropdown_item, parent,
				false);

		// Locate the ImageView in nav_dropdown_item.xml
		imgIcon = (ImageView) itemView.findViewById(R.id.icon);

	
        // Capture position and set results to the imageview
		imgIcon.setImageResource(mIcon[position]);

		return itemView;
	}
}
