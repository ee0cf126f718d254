// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

/** The activity's root: each view stands where its left, top, width and height put it. */
public class BALayout extends AbsoluteLayout {
	public BALayout(Context context) {
		super(context);
	}
	public static void setDeviceScale(float scale) {
		Common.Density = scale;
	}
}
