// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.function.BiConsumer;

/**
 * Raises events by calling the subs of the activity's class by name. The process BA holds the
 * subs; an activity's BA hands its events on to the process BA it was made with.
 */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public final Context context;
	public final Activity activity;
	public final BALayout layout;
	public final SharedProcessBA sharedProcessBA;
	private final BA processBA;
	private final HashMap<String, Method> subs = new HashMap<String, Method>();
	private boolean paused = true;
	private BiConsumer<Integer, Intent> onResult;
	public Exception lastException;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
	}

	public BA(Context context, BALayout layout, BA processBA, String packageName, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.layout = layout;
		this.processBA = processBA;
		this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
		applicationContext = context.getApplicationContext();
	}

	public void loadHtSubs(Class<?> cls) {
		for (Method m : cls.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				subs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return subs.containsKey(sub.toLowerCase(cul));
	}

	/** A view's or a timer's event: nothing while the activity is paused. */
	public Object raiseEvent(Object sender, String event, Object... params) {
		if (processBA != null)
			return processBA.raiseEvent(sender, event, params);
		return paused ? null : raiseEvent2(sender, false, event, false, params);
	}

	/** An activity's own event: always delivered; a missing sub is an error when asked for. */
	public Object raiseEvent2(Object sender, boolean errorIfMissing, String event, boolean unused, Object... params) {
		if (processBA != null)
			return processBA.raiseEvent2(sender, errorIfMissing, event, unused, params);
		Method m = subs.get(event.toLowerCase(cul));
		if (m == null) {
			if (errorIfMissing)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	/** Starts the intent through the current activity; its result goes to onResult. */
	public void startActivityForResult(Intent intent, BiConsumer<Integer, Intent> onResult) {
		this.onResult = onResult;
		sharedProcessBA.activityBA.get().activity.startActivityForResult(intent, 1);
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		BiConsumer<Integer, Intent> r = onResult;
		onResult = null;
		if (r != null)
			r.accept(resultCode, data);
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	/**
	 * Fixed false in this stub; B4A's version reports whether the app runs in rapid-debug shell
	 * mode.
	 */
	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	/** The index of the first value equal to o, or -1. */
	public static int switchObjectToInt(Object o, int... values) {
		double n = ObjectToNumber(o);
		for (int i = 0; i < values.length; i++)
			if (n == values[i])
				return i;
		return -1;
	}
}
