// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	public String getText() {
		return view.getText().toString();
	}

	public void setText(Object text) {
		view.setText(BA.ObjectToString(text));
	}
}
