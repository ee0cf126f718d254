// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a;

import android.graphics.drawable.Drawable;

/** A menu item as an activity shows it: its title, icon, place and event name. */
public class B4AMenuItem {
	public String title;
	public Drawable drawable;
	public boolean addToBar;
	public String eventName;
}
