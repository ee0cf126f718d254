// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a;

/** An activity that takes the menu items its subs add. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
