// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

/** The activity as its subs see it: its root layout and its life. */
public class ActivityWrapper {
	private BA ba;

	public ActivityWrapper(BA ba, String eventName) {
		this.ba = ba;
	}

	public void reinitializeForShell(BA ba, String eventName) {
		this.ba = ba;
	}

	public int getHeight() {
		return ba.layout.getHeight();
	}

	public void LoadLayout(String name, BA ba) {
		ViewWrapper.loadLayout(ba, name, ba.layout);
	}

	@SuppressWarnings("deprecation")
	public void AddView(View view, int left, int top, int width, int height) {
		ba.layout.addView(view, new AbsoluteLayout.LayoutParams(width, height, left, top));
	}

	public void RemoveAllViews() {
		ba.layout.removeAllViews();
	}

	public void Finish() {
		ba.activity.finish();
	}
}
