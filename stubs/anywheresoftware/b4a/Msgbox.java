// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a;

import android.app.Dialog;

import anywheresoftware.b4a.keywords.Common;

/** The message box and the progress dialog that are open, if any. */
public class Msgbox {
	public static boolean isDismissing;
	public static Dialog msgbox, progress;

	public static void dismiss(boolean includeProgress) {
		isDismissing = true;
		if (msgbox != null)
			msgbox.dismiss();
		msgbox = null;
		if (includeProgress)
			Common.ProgressDialogHide();
	}
}
