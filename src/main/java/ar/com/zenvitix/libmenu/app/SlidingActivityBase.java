package ar.com.zenvitix.libmenu.app;

import android.view.View;
import android.view.ViewGroup;

import ar.com.zenvitix.libmenu.SlidingMenu;

/**
 * SlidingActivityBase is a slide menu activity base interface.
 */
public interface SlidingActivityBase {
	
	/**
	 * Set the activity content from a layout resource.
	 * 
	 * @param id
	 *            The resource ID to be inflated.
	 */
	public void setBehindContentView(int id);

	/**
	 * Set the activity content to an explicit view.
	 * 
	 * @param v
	 *            The desired content to display.
	 */
	public void setBehindContentView(View v);
	
	/**
	 * Set the activity content to an explicit view.
	 * 
	 * @param v
	 *            The desired content to display.
	 * @param params
	 *            Layout parameters for the view.
	 */
	public void setBehindContentView(View v, ViewGroup.LayoutParams params);
	
	/**
	 * @return The {@link SlidingMenu} for this activity.
	 */
	public SlidingMenu getSlidingMenu();
	
	/**
	 * Toggle the SlidingMenu. If it is open, it will be closed, and vice versa.
	 */
	public void toggle();
	
	/**
	 * Opens the menu and shows the menu content.
	 */
	public void showMenu();
	
	/**
	 * Opens the menu and shows the secondary (right) menu content.
	 */
	public void showSecondaryMenu();

	/**
	 * Closes the menu and shows the above content.
	 */
	public void showContent();
	
	/**
	 * Controls whether the ActionBar slides along with the above view.
	 * 
	 * @param slidingActionBarEnabled true if the ActionBar is to slide along.
	 */
	public void setSlidingActionBarEnabled(boolean slidingActionBarEnabled);
	
}
