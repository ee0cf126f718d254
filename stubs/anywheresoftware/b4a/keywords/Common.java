// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/** The keywords that subs call. */
public class Common {
	public static final boolean True = true, False = false;
	public static float Density = 1;
	private static final Random random = new Random();

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK, KEYCODE_DPAD_LEFT = KeyEvent.KEYCODE_DPAD_LEFT,
				KEYCODE_SOFT_LEFT = KeyEvent.KEYCODE_SOFT_LEFT, KEYCODE_BACKSLASH = KeyEvent.KEYCODE_BACKSLASH;
	}

	public static class Colors {
		public static final int Yellow = Color.YELLOW, Transparent = Color.TRANSPARENT;
	}

	public static class Gravity {
		public static final int LEFT = android.view.Gravity.LEFT;
	}

	/**
	 * B4A's LayoutValues also has a Scale field, which this stub leaves out, so
	 * GetDeviceLayoutValues here fills in only Width and Height.
	 */
	public static class LayoutValues {
		public int Width, Height;
	}

	/** Files; the folder getDirAssets() names is the app's assets. */
	public static class File {
		public static String getDirAssets() {
			return "AssetsDir";
		}

		public static InputStream OpenInput(String dir, String fileName) throws IOException {
			return dir.equals(getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
					: new FileInputStream(new java.io.File(dir, fileName));
		}

		public static String ReadString(String dir, String fileName) throws IOException {
			try (InputStream in = OpenInput(dir, fileName)) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		}

		/** One item a line. */
		public static List ReadList(String dir, String fileName) throws IOException {
			List list = new List();
			list.Initialize();
			try (BufferedReader r = new BufferedReader(new InputStreamReader(OpenInput(dir, fileName), StandardCharsets.UTF_8))) {
				for (String line = r.readLine(); line != null; line = r.readLine())
					list.Add(line);
			}
			return list;
		}
	}

	public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		BitmapWrapper b = new BitmapWrapper();
		try (InputStream in = File.OpenInput(dir, fileName)) {
			b.setObject(BitmapFactory.decodeStream(in));
		}
		return b;
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics m = ba.context.getResources().getDisplayMetrics();
		LayoutValues v = new LayoutValues();
		v.Width = m.widthPixels;
		v.Height = m.heightPixels;
		return v;
	}

	/** Percent of the activity's width, in pixels. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.layout.getWidth() * percent / 100);
	}

	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.layout.getHeight() * percent / 100);
	}

	public static double Floor(double d) {
		return Math.floor(d);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** A random whole number from min to max, max left out. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static void Msgbox(String message, String title, BA ba) {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Shows the message without waiting for an answer; empty button texts leave the button out. */
	public static void Msgbox2(String message, String title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
		// In B4A, Msgbox and Msgbox2 are modal, and Msgbox2 returns the pressed button as a
		// DialogResponse value; in this stub both return at once, nothing reports the choice, and
		// each button only closes the dialog.
		AlertDialog.Builder b = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message);
		if (positive.length() > 0)
			b.setPositiveButton(positive, null);
		if (cancel.length() > 0)
			b.setNeutralButton(cancel, null);
		if (negative.length() > 0)
			b.setNegativeButton(negative, null);
		if (icon != null)
			b.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
		Msgbox.msgbox = b.show();
	}

	public static void ProgressDialogShow2(BA ba, String text, boolean cancelable) {
		ProgressDialogHide();
		Msgbox.progress = ProgressDialog.show(ba.context, "", text, true, cancelable);
	}

	public static void ProgressDialogHide() {
		if (Msgbox.progress != null)
			Msgbox.progress.dismiss();
		Msgbox.progress = null;
	}

	public static void ExitApplication() {
		Process.killProcess(Process.myPid());
	}
}
