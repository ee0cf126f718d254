// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.objects;

public class EditTextWrapper extends LabelWrapper {
	public void setHint(String hint) {
		view.setHint(hint);
	}
}
