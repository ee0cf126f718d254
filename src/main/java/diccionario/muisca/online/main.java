/*
 * Runs a dictionary lookup screen on the BA runtime: the Android lifecycle callbacks at the top
 * forward into a shared BA dispatcher, which then raises the lowercase event subs further down,
 * such as activity_create, the click handlers and the timer ticks. At start it shows an animated
 * GIF intro for three seconds. It then replaces the intro with a four-tab host whose first tab
 * lists the words read from an asset file and filters them by prefix as the user types or speaks.
 * Choosing or typing a listed word loads its page into a WebView, guarded by a progress dialog and
 * a 20-second timeout timer, and shows the results tab once the page finishes. All state lives in
 * fields reached through mostCurrent, so every handler assumes the globals sub has run and that
 * mostCurrent is the live instance.
 */
package diccionario.muisca.online;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one instance is meant to be live at a time: mostCurrent points at it from onCreate or
 * onResume until onPause, and previousOne keeps a paused instance so that the next onCreate can
 * finish it.
 */
public class main extends Activity  implements B4AActivity{
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a measured layout, and cleared in every onCreate so that
	 * each new instance waits again.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the process has raised its first activity_create, which receives this value as
	 * its first-time argument.
	 */
	static boolean isFirst = true;
    /**
     * Guards _process_globals so that the process-wide objects are created once per process, not
     * once per activity instance.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, built only on the first onCreate; activityBA is the per-instance
	 * one tied to this instance's layout.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so that a finished instance is not kept alive just because it is referenced
     * here.
     */
    public static WeakReference<Activity> previousOne;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// processBA is built from the application context, so it is not tied to this instance
			// and survives later recreations within the same process.
			processBA = new BA(this.getApplicationContext(), null, null, "diccionario.muisca.online", "diccionario.muisca.online.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// A later instance finishes the copy that onPause left behind while it was not
			// finishing, so the old copy does not linger next to the new one.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		if (!includeTitle) {
        	// Android requires requestFeature to come before setContentView, which is why this
        	// runs before the layout is set.
        	getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        
		mostCurrent = this;
        // Drops the link to the previous instance's BA; afterFirstLayout sets a new one once this
        // layout has been measured.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		// Creation is deferred: WaitForLayout polls every 5 ms until the layout has a width, and
		// only then does afterFirstLayout raise activity_create.
		BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Stops early if the layout was already handled or no instance is current, for example after
	 * onPause cleared mostCurrent.
	 */
	private static class WaitForLayout implements Runnable {
		@Override
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			// keep waiting until the layout has been measured
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout params to the size just measured, before any views are loaded into
			// the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Order matters here: the per-instance BA, then the process globals, then the instance
	 * globals, then activity_create, then resume. Each handler relies on the fields that the
	 * earlier steps created.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "diccionario.muisca.online", "diccionario.muisca.online.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "diccionario.muisca.online.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // The process globals run once; globals runs for every instance, so the view and timer
        // fields exist before activity_create uses them.
        initializeProcessGlobals();
        initializeGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// onPause sets mostCurrent to null, so if this instance was paused or replaced while
		// activity_create ran, the resume event is not raised from here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection because it exists only from API 11.
        // It rebuilds the menu so that items added during activity_create appear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items as they are added; the list is created lazily and stays null if no item
	 * is ever added.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Returning false when no items were added means no options menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // setShowAsAction is called through reflection because it exists only from
				        // API 11, and only for items flagged addToBar.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// A click raises "<eventname>_click", with the event name lowercased under BA.cul to
			// match the sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		return true;
	}
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// The event is raised only if the sub exists, so a screen without that handler takes no
		// extra work.
		if (processBA.subExists("activity_windowfocuschanged"))
			processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			// The item's title is passed as the sender of the click event.
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
/**
 * Lazily cached results of subExists; null means the lookup has not been done yet.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
				// On API 18 and above, Back is consumed at once and handled on a later message
				// loop pass; every other key is handled synchronously so its return value can
				// decide whether the key is consumed.
				if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
					HandleKeyDelayed hk = new HandleKeyDelayed();
					hk.kc = keyCode;
					BA.handler.post(hk);
					return true;
				}
				else {
					if (new HandleKeyDelayed().runDirectly(keyCode))
						return true;
				}
			
		}
		// Reached when no keypress sub exists or the sub returned False for a key other than Back.
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * kc carries the key code into the posted run; runDirectly is also used directly for keys that
	 * are not deferred.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null or True result consumes the key. False on Back finishes the activity, and
			// False on any other key returns false so the default handling runs. With
			// _activity_keypress below, Back always gives True, so it only switches to the first
			// tab.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
			// Same contract as keypress: a null or True result consumes the key-up, and False
			// falls through to the default handling.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one rather than
		// the one that started the activity.
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when afterFirstLayout never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The UserClosed argument is isFinishing(): true when the activity is being finished,
        // false when it is only leaving the foreground.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // With mostCurrent null, isAnyActivityVisible returns false and any pending ResumeMessage
        // is ignored.
        mostCurrent = null;
        // A finishing activity is not remembered, so the next onCreate has nothing to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting the message lets the resume event run after onResume returns; the message
        	// itself checks that this instance is still current.
        	BA.handler.post(new ResumeMessage(mostCurrent));
        }
	}

    /**
     * The activity is held weakly so that a queued message does not keep a destroyed instance
     * alive.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			// Drops the resume if another instance has become current or this one was paused
			// before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
		    processBA.setActivityPaused(false);
	        BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// Results are handed to processBA, which routes them to whichever object started the
		// request.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals sub, which builds fresh per-instance wrappers; it has to run before
		// activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static boolean isAnyActivityVisible() {
        return mostCurrent != null;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gifdecoder = null;
/**
 * Static map from asset name to file text, shared by _readassetcached; it lives as long as the
 * process, across activity recreations.
 */
public static anywheresoftware.b4a.objects.collections.Map _filecache = null;
/**
 * Static timers created once in _process_globals and bound to the tmrGif and tmrGifTab events in
 * _globals; their intervals come from the GIF frame delays.
 */
public static anywheresoftware.b4a.objects.Timer _introgiftimer = null;
public static anywheresoftware.b4a.objects.Timer _introgiftabtimer = null;
public anywheresoftware.b4a.agraham.gifdecoder.GifDecoder _gifdecodertab = null;
public anywheresoftware.b4a.objects.EditTextWrapper _palabraingresada = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbingresepalabra = null;
public anywheresoftware.b4a.objects.WebViewWrapper _webview1 = null;
public static boolean _dataloaded = false;
public static String _creditshtml = "";
public anywheresoftware.b4a.objects.ImageViewWrapper _introgif = null;
/**
 * One frame index is shared by both intro animations; only one of them runs, depending on the
 * screen height.
 */
public static int _gifframeindex = 0;
public static String[] _samplewords = null;
/**
 * _wordlist holds every entry read from entradas.txt; _filteredwords holds the prefix matches from
 * the last filter.
 */
public anywheresoftware.b4a.objects.collections.List _wordlist = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnhelp = null;
public anywheresoftware.b4a.objects.collections.List _filteredwords = null;
/**
 * Marks that a lookup from the list is in progress, and is cleared when the page finishes or times
 * out.
 */
public static boolean _searching = false;
public anywheresoftware.b4a.objects.Timer _introtimer = null;
public anywheresoftware.b4a.objects.Timer _webtimeouttimer = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listapalabras = null;
public anywheresoftware.b4a.objects.PanelWrapper _listpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnvoice = null;
public anywheresoftware.b4a.phone.Phone.VoiceRecognition _voicerecognizer = null;
public anywheresoftware.b4a.objects.TabHostWrapper _tabhost1 = null;
public anywheresoftware.b4a.objects.WebViewWrapper _vwcreditos = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexit = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btbuscar = null;
public static int _screenwidth = 0;
public static int _screenheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper _lbpalabrasencontradas = null;
public static int _matchcount = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _introgiftab = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgintrosup = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Words for the search hint; _tmrintro_tick picks two of them at random.
mostCurrent._samplewords = new String[]{"zisqua","cubun","chie","sie","achi","sihi","te","boza","aza","aya","chiza","chye","chicha","chibu","chigua","cuhu","cute","gane","guai","guasa","guasca","gye","hac","han","huc","hui","ine","maia","me","nie","mue","quyi","san","sue","tye","xiu","xie"};
// tall screens get the tablet intro layout
if (mostCurrent._activity.getHeight()>480) { 
mostCurrent._activity.LoadLayout("introtablet",mostCurrent.activityBA);
_loadintrotabgif();
// Enabling the timer starts the frame loop, whose first interval _loadintrotabgif set from frame
// 0's delay.
_introgiftabtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._activity.LoadLayout("intro",mostCurrent.activityBA);
_loadintrogif();
_introgiftimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
mostCurrent._filteredwords.Initialize();
mostCurrent._wordlist.Initialize();
mostCurrent._listapalabras.Initialize(mostCurrent.activityBA,"listaPalabras");
mostCurrent._tabhost1.Initialize(mostCurrent.activityBA,"TabHost1");
// Replaces the list initialized above with the file's contents, one entry per line.
mostCurrent._wordlist = _readassetlist("entradas.txt");
_dataloaded = anywheresoftware.b4a.keywords.Common.True;
_screenwidth = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
_screenheight = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
_filecache.Initialize();
// tmrIntro fires once after 3000 ms and swaps the intro for the tabs. tmrWebView is set to 20000
// ms here but is enabled only when a lookup starts.
mostCurrent._introtimer.Initialize(processBA,"tmrIntro",(long) (3000));
mostCurrent._webtimeouttimer.Initialize(processBA,"tmrWebView",(long) (20000));
mostCurrent._introtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._vwcreditos.Initialize(mostCurrent.activityBA,"vwCreditos");
// VR is the event prefix, so recognition results arrive in _vr_result.
mostCurrent._voicerecognizer.Initialize("VR");
// Read now so that opening the credits tab only loads text that is already in the cache.
mostCurrent._creditshtml = _readassetcached("creditos.html");
return "";
}
/**
 * Back, D-pad left, soft-left and backslash all return to the first tab and consume the key; any
 * other key returns False so the default handling runs.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._tabhost1.setCurrentTab((int) (0));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_DPAD_LEFT) { 
mostCurrent._tabhost1.setCurrentTab((int) (0));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_SOFT_LEFT) { 
mostCurrent._tabhost1.setCurrentTab((int) (0));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACKSLASH) { 
mostCurrent._tabhost1.setCurrentTab((int) (0));
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * Stops only the three-second intro countdown; _activity_resume restarts it if the intro animation
 * is still enabled.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._introtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _activity_resume() throws Exception{
// still on the intro (its GIF runs): count its three seconds again
if (_introgiftimer.getEnabled() || _introgiftabtimer.getEnabled()) { 
mostCurrent._introtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Fills the cached cubun.html template; String.replace swaps every $DESCRIPCION$ token for the
 * given text.
 */
public static String  _buildcubundescriptionhtml(String _texto) throws Exception{
if (true) return _readassetcached("cubun.html").replace("$DESCRIPCION$",_texto);
return "";
}
/**
 * Checks the connection, then that the field is not empty, then that the typed word equals a word
 * in the list, and loads its page only if all three checks pass.
 */
public static String  _btbuscar_click() throws Exception{
boolean _coincide = false;
int _q = 0;
if (_isconnected()==anywheresoftware.b4a.keywords.Common.True) { 
if ((mostCurrent._palabraingresada.getText()).equals("") == false) { 
_coincide = anywheresoftware.b4a.keywords.Common.False;
{
final int step161 = 1;
// The loop walks the list view's current items, so after filtering only the words still shown can
// match.
final int limit161 = (int) (mostCurrent._listapalabras.getSize()-1);
_q = (int) (0) ;
for (;(step161 > 0 && _q <= limit161) || (step161 < 0 && _q >= limit161) ;_q = ((int)(0 + _q + step161))  ) {
// For example, with the items chie and chicha shown and "CHIE" typed, the match comes at q = 0; q
// becomes size−1 = 1, the step makes it 2, and the loop ends.
if (_tostring(mostCurrent._listapalabras.GetItem(_q)).equalsIgnoreCase(mostCurrent._palabraingresada.getText())) { 
_coincide = anywheresoftware.b4a.keywords.Common.True;
// jump to the end of the loop once a match is found
_q = (int) (mostCurrent._listapalabras.getSize()-1);
 };
 }
};
if (_coincide==anywheresoftware.b4a.keywords.Common.True) { 
// The timeout starts before the load; _webview1_pagefinished stops it, and otherwise
// _tmrwebview_tick fires after 20 s.
mostCurrent._webtimeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Chr(34) is a double quote around the word; passing False makes the dialog non-cancelable, so it
// stays until a page-finished or timeout handler hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Buscando la palabra "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+mostCurrent._palabraingresada.getText()+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"...",anywheresoftware.b4a.keywords.Common.False);
// The word is URL-encoded as UTF-8 before it goes into the query string, so characters such as
// spaces are escaped.
mostCurrent._webview1.LoadUrl("http://chb.cubun.org/index.php?title="+java.net.URLEncoder.encode(mostCurrent._palabraingresada.getText(),"UTF-8")+"&printable=yes");
mostCurrent._webview1.BringToFront();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2("La palabra: "+mostCurrent._palabraingresada.getText()+", no coincide con ninguna de la lista.","Sin coincidencias...","Aceptar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png").getObject(),mostCurrent.activityBA);
mostCurrent._webtimeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Debe ingresar una palabra muisca!","SIN DATOS!",mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2("No existe una conexion valida a internet."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"Por favor,conectese una red WIFI o active su Plan de Datos.","Sin Conexion...","Aceptar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
/**
 * The recognized text comes back through _vr_result.
 */
public static String  _btbuscarporvoz_click() throws Exception{
mostCurrent._voicerecognizer.Listen(processBA);
return "";
}
public static String  _btsalir_click() throws Exception{
return "";
}
/**
 * Refills the list view with every word and sets the count label to the full list's size.
 */
public static String  _showallwords() throws Exception{
int _k = 0;
mostCurrent._filteredwords.Clear();
mostCurrent._listapalabras.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listapalabras.Clear();
{
final int step271 = 1;
final int limit271 = (int) (mostCurrent._wordlist.getSize()-1);
_k = (int) (0) ;
for (;(step271 > 0 && _k <= limit271) || (step271 < 0 && _k >= limit271) ;_k = ((int)(0 + _k + step271))  ) {
mostCurrent._listapalabras.AddSingleLine(_tostring(mostCurrent._wordlist.Get(_k)));
 }
};
mostCurrent._lbpalabrasencontradas.setText(_tostring(mostCurrent._wordlist.getSize())+" Palabras encontradas.");
return "";
}
/**
 * Creates a new list view bound to the listaPalabras events, styles its single-line rows, adds it
 * to the activity and fills it.
 */
public static String  _setuplistview() throws Exception{
int _listwidth = 0;
// Initialize creates a new native view, so the view made in activity_create is replaced by this
// one.
mostCurrent._listapalabras.Initialize(mostCurrent.activityBA,"listaPalabras");
mostCurrent._listpanel.Initialize(mostCurrent.activityBA,"pnlLista");
mostCurrent._listapalabras.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._listapalabras.getSingleLineLayout().Label.setTextSize((float) (16));
mostCurrent._listapalabras.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.LEFT);
mostCurrent._listapalabras.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._listapalabras.SendToBack();
mostCurrent._listapalabras.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_listwidth = (int) (_screenwidth*0.01);
mostCurrent._listapalabras.SendToBack();
// The view is placed in percent of the screen: x from 1% with 98% width, y from 30% with 75%
// height. For example, on a 480-wide screen it starts at about 4.8 px and spans about 470 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._listapalabras.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (1),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),mostCurrent.activityBA));
_showallwords();
return "";
}
public static String  _setuptabs() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bminicio = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmconsultas = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmcreditos = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmsalir = null;
// Loads the layout that holds tabhost1, then adds four icon-only tabs; their order fixes the
// indices 0 to 3 that _tabhost1_tabchanged switches on.
mostCurrent._activity.LoadLayout("tab",mostCurrent.activityBA);
_bminicio = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconpalabras.png");
_bmconsultas = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconresultados.png");
_bmcreditos = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconcreditos.png");
_bmsalir = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"iconsalir.png");
// The same bitmap is passed for the selected and unselected states, so a tab's icon does not
// change when it is selected.
mostCurrent._tabhost1.AddTabWithIcon(mostCurrent.activityBA,"",(android.graphics.Bitmap)(_bminicio.getObject()),(android.graphics.Bitmap)(_bminicio.getObject()),"principal.bal");
mostCurrent._tabhost1.AddTabWithIcon(mostCurrent.activityBA,"",(android.graphics.Bitmap)(_bmconsultas.getObject()),(android.graphics.Bitmap)(_bmconsultas.getObject()),"resultados");
mostCurrent._tabhost1.AddTabWithIcon(mostCurrent.activityBA,"",(android.graphics.Bitmap)(_bmcreditos.getObject()),(android.graphics.Bitmap)(_bmcreditos.getObject()),"creditos");
mostCurrent._tabhost1.AddTabWithIcon(mostCurrent.activityBA,"",(android.graphics.Bitmap)(_bmsalir.getObject()),(android.graphics.Bitmap)(_bmsalir.getObject()),"salir");
return "";
}
/**
 * Converts to a number and rounds down: 3.7 gives 3, and -1.5 gives -2.
 */
public static int  _toint(Object _b) throws Exception{
if (true) return (int) (anywheresoftware.b4a.keywords.Common.Floor((double)(BA.ObjectToNumber(_b))));
return 0;
}
/**
 * Case-insensitive prefix filter. For example, the words [chie, sie, chicha] with the prefix "CH"
 * list chie and chicha and set the label to "2 Palabras encontradas."
 */
public static String  _filterwords(String _pref) throws Exception{
int _k = 0;
_matchcount = (int) (0);
mostCurrent._filteredwords.Clear();
mostCurrent._listapalabras.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._listapalabras.Clear();
{
final int step280 = 1;
final int limit280 = (int) (mostCurrent._wordlist.getSize()-1);
_k = (int) (0) ;
for (;(step280 > 0 && _k <= limit280) || (step280 < 0 && _k >= limit280) ;_k = ((int)(0 + _k + step280))  ) {
if (_tostring(mostCurrent._wordlist.Get(_k)).toLowerCase(BA.cul).startsWith(_pref.toLowerCase(BA.cul))) { 
mostCurrent._listapalabras.AddSingleLine(_tostring(mostCurrent._wordlist.Get(_k)));
mostCurrent._filteredwords.Add(mostCurrent._wordlist.Get(_k));
 };
 }
};
mostCurrent._lbpalabrasencontradas.setText(_tostring(mostCurrent._listapalabras.getSize())+" Palabras encontradas.");
return "";
}
public static String  _tostring(Object _b) throws Exception{
if (true) return BA.ObjectToString(_b)+"";
return "";
}
/**
 * For example, the first call for creditos.html reads the asset and stores it; every later call
 * returns the stored text without reading the file again.
 */
public static String  _readassetcached(String _filename) throws Exception{
String _content = "";
// asset contents are cached after the first read
if (_filecache.ContainsKey((Object)(_filename))) { 
if (true) return BA.ObjectToString(_filecache.Get((Object)(_filename)));
 }else {
_content = anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename);
_filecache.Put((Object)(_filename),(Object)(_content));
if (true) return _content;
 };
return "";
}
/**
 * Wraps any checked exception from _process_globals in a RuntimeException, because this method
 * cannot throw checked exceptions.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        _process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Runs for each new instance, giving it fresh view, timer and list wrappers and resetting the
 * static flags and sizes.
 */
public static String  _globals() throws Exception{
mostCurrent._gifdecoder = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
mostCurrent._gifdecodertab = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
mostCurrent._palabraingresada = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lbingresepalabra = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._webview1 = new anywheresoftware.b4a.objects.WebViewWrapper();
_dataloaded = false;
mostCurrent._creditshtml = "";
mostCurrent._introgif = new anywheresoftware.b4a.objects.ImageViewWrapper();
_gifframeindex = (int) (0);
// The static GIF timers are bound to this instance's events here; their real intervals are set
// from the GIF frame delays when each animation loads.
_introgiftimer.Initialize(processBA,"tmrGif",(long) (0));
_introgiftabtimer.Initialize(processBA,"tmrGifTab",(long) (0));
mostCurrent._samplewords = new String[(int) (0)];
java.util.Arrays.fill(mostCurrent._samplewords,"");
mostCurrent._wordlist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._btnhelp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._filteredwords = new anywheresoftware.b4a.objects.collections.List();
_searching = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._introtimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._webtimeouttimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._listapalabras = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnvoice = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._voicerecognizer = new anywheresoftware.b4a.phone.Phone.VoiceRecognition();
mostCurrent._tabhost1 = new anywheresoftware.b4a.objects.TabHostWrapper();
mostCurrent._vwcreditos = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._btnexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btbuscar = new anywheresoftware.b4a.objects.ButtonWrapper();
_screenwidth = 0;
_screenheight = 0;
mostCurrent._lbpalabrasencontradas = new anywheresoftware.b4a.objects.LabelWrapper();
_matchcount = 0;
mostCurrent._introgiftab = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgintrosup = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * For example, "," with [a, b, c] gives "a,b,c"; an empty array gives "" and a single item is
 * returned as it is.
 */
public static String  _joinstrings(String _sep,String[] _parts) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
if (_parts.length==0) { 
if (true) return "";
 }else if(_parts.length==1) { 
if (true) return _parts[(int) (0)];
 }else {
_sb.Initialize();
_sb.Append(_parts[(int) (0)]);
{
final int step43 = 1;
final int limit43 = (int) (_parts.length-1);
_i = (int) (1) ;
for (;(step43 > 0 && _i <= limit43) || (step43 < 0 && _i >= limit43) ;_i = ((int)(0 + _i + step43))  ) {
_sb.Append(_sep+_parts[_i]);
 }
};
if (true) return _sb.ToString();
 };
return "";
}
/**
 * Frees the frames of any earlier load, loads the asset, shows frame 0 and sets the timer to frame
 * 0's delay; enabling the timer is left to the caller.
 */
public static String  _loadintrogif() throws Exception{
mostCurrent._gifdecoder.DisposeFrames();
mostCurrent._gifdecoder.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"introinf.gif");
_gifframeindex = (int) (0);
_introgiftimer.setInterval((long) (mostCurrent._gifdecoder.Delay(_gifframeindex)));
mostCurrent._introgif.setBitmap(mostCurrent._gifdecoder.Frame(_gifframeindex));
return "";
}
/**
 * Same steps as _loadintrogif, for the tablet GIF, its decoder and its timer.
 */
public static String  _loadintrotabgif() throws Exception{
mostCurrent._gifdecodertab.DisposeFrames();
mostCurrent._gifdecodertab.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"introinftab.gif");
_gifframeindex = (int) (0);
_introgiftabtimer.setInterval((long) (mostCurrent._gifdecodertab.Delay(_gifframeindex)));
mostCurrent._introgiftab.setBitmap(mostCurrent._gifdecodertab.Frame(_gifframeindex));
return "";
}
/**
 * Returns false on a loopback-only IP or on any exception, true if mobile data reports CONNECTED,
 * and otherwise true only when the Wi-Fi IP is not loopback.
 */
public static boolean  _isconnected() throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper _srvr = null;
_p = new anywheresoftware.b4a.phone.Phone();
_srvr = new anywheresoftware.b4a.objects.SocketWrapper.ServerSocketWrapper();
try {
// Port 0 lets the system pick a free port; the socket is only used to read the device's addresses.
_srvr.Initialize(processBA,(int) (0),"");
// only the loopback address means there is no network at all
if ((_srvr.GetMyIP()).equals("127.0.0.1")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;};
// connected through mobile data, or else through a Wi-Fi address
if (anywheresoftware.b4a.keywords.Common.Not(_p.GetDataState().equalsIgnoreCase("CONNECTED"))==anywheresoftware.b4a.keywords.Common.False) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;};
if (true) return _srvr.GetMyWifiIP().equals("127.0.0.1")==anywheresoftware.b4a.keywords.Common.False;
 }
catch (Exception e) {
			// The exception is stored on processBA and the method reports no connection.
			processBA.setLastException(e);
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
/**
 * A tapped word is looked up right away without the list check the button does, because it already
 * comes from the list.
 */
public static String  _listapalabras_itemclick(int _position,Object _value) throws Exception{
if (_isconnected()==anywheresoftware.b4a.keywords.Common.True) { 
_searching = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._webtimeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Buscando la palabra "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+_tostring(_value)+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.LoadUrl("http://chb.cubun.org/index.php?title="+java.net.URLEncoder.encode(_tostring(_value),"UTF-8")+"&printable=yes");
mostCurrent._webview1.BringToFront();
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox2("No existe una conexion valida a internet."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"Por favor,conectese a una red WIFI o active su Plan de Datos.","Sin Conexion...","Aceptar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png").getObject(),mostCurrent.activityBA);
 };
return "";
}
public static String  _palabraingresada_focuschanged(boolean _hasfocus) throws Exception{
if (_hasfocus==anywheresoftware.b4a.keywords.Common.True) { 
// Sends the page behind the views so the field and the list are visible while the user edits.
mostCurrent._webview1.SendToBack();
 };
return "";
}
/**
 * Hides the page and re-filters on every edit: non-empty text lists the words with that prefix,
 * and an empty field lists them all.
 */
public static String  _palabraingresada_textchanged(String _old,String _new) throws Exception{
_searching = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._webview1.SendToBack();
if (mostCurrent._palabraingresada.getText().length()>0) { 
if (_searching==anywheresoftware.b4a.keywords.Common.False) { 
_filterwords(_new);};
 }else {
_showallwords();
 };
return "";
}
/**
 * Creates the objects that must outlive an activity instance: the asset cache and the two GIF
 * timers.
 */
public static String  _process_globals() throws Exception{
_filecache = new anywheresoftware.b4a.objects.collections.Map();
_introgiftimer = new anywheresoftware.b4a.objects.Timer();
_introgiftabtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _tabhost_click() throws Exception{
return "";
}
/**
 * Tab 0 shows the word list, 1 hides it, 2 hides it and loads the cached credits HTML, and 3
 * finishes the activity and exits the application.
 */
public static String  _tabhost1_tabchanged() throws Exception{
switch (BA.switchObjectToInt(mostCurrent._tabhost1.getCurrentTab(),(int) (0),(int) (1),(int) (2),(int) (3))) {
case 0: {
mostCurrent._listapalabras.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
mostCurrent._listapalabras.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
mostCurrent._listapalabras.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._vwcreditos.LoadHtml(mostCurrent._creditshtml);
 break; }
case 3: {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
}
;
return "";
}
/**
 * Same lookup as the button, but without the connection check or the list match, only the
 * empty-field check.
 */
public static String  _tbconsultar_checkedchange(boolean _checked) throws Exception{
if (mostCurrent._palabraingresada.getText().equals("")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Por favor ingrese la palabra a consultar","SIN DATOS!",mostCurrent.activityBA);
 }else {
mostCurrent._webtimeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,"Buscando la palabra "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+mostCurrent._palabraingresada.getText()+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+"...",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._webview1.LoadUrl("http://chb.cubun.org/index.php?title="+java.net.URLEncoder.encode(mostCurrent._palabraingresada.getText(),"UTF-8")+"&printable=yes");
 };
return "";
}
/**
 * The timer is stopped and restarted around the change so that the next tick waits for the new
 * frame's delay. For example, with 4 frames, index 3 advances to 4, wraps to 0, and frame 0 is
 * shown again.
 */
public static String  _tmrgif_tick() throws Exception{
_introgiftimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_gifframeindex = (int) (_gifframeindex+1);
// loop the animation
if (_gifframeindex>=mostCurrent._gifdecoder.getFrameCount()) { 
_gifframeindex = (int) (0);
 };
_introgiftimer.setInterval((long) (mostCurrent._gifdecoder.Delay(_gifframeindex)));
mostCurrent._introgif.setBitmap(mostCurrent._gifdecoder.Frame(_gifframeindex));
_introgiftimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Same frame loop as _tmrgif_tick, for the tablet decoder and its timer.
 */
public static String  _tmrgiftab_tick() throws Exception{
_introgiftabtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_gifframeindex = (int) (_gifframeindex+1);
// loop the animation
if (_gifframeindex>=mostCurrent._gifdecodertab.getFrameCount()) { 
_gifframeindex = (int) (0);
 };
_introgiftabtimer.setInterval((long) (mostCurrent._gifdecodertab.Delay(_gifframeindex)));
mostCurrent._introgiftab.setBitmap(mostCurrent._gifdecodertab.Frame(_gifframeindex));
_introgiftabtimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fires once after 3 s: stops all intro timers, clears the intro views, then builds the tabs and
 * the list. The list comes after the tabs, so it is added on top of the tab layout.
 */
public static String  _tmrintro_tick() throws Exception{
mostCurrent._introtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_introgiftimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_introgiftabtimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.RemoveAllViews();
_setuptabs();
_setuplistview();
mostCurrent._webview1.setJavaScriptEnabled(anywheresoftware.b4a.keywords.Common.True);
// The two hint words are picked independently, so both can be the same word.
mostCurrent._palabraingresada.setHint("Ej: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+mostCurrent._samplewords[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (36))]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+","+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34)))+mostCurrent._samplewords[anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (36))]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (34))));
return "";
}
/**
 * Reached when no page finished within 20 s: it hides the dialog, clears the lookup flag, returns
 * to the first tab and tells the user.
 */
public static String  _tmrwebview_tick() throws Exception{
mostCurrent._webtimeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_searching = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tabhost1.setCurrentTab((int) (0));
anywheresoftware.b4a.keywords.Common.Msgbox2("Se ha sobrepasado el tiempo de respuesta del servidor."+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)))+"Por favor,intente nuevamente o verifique su conexion a internet.","Sin Conexion...","Aceptar","","",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png").getObject(),mostCurrent.activityBA);
return "";
}
public static anywheresoftware.b4a.objects.collections.List  _readassetlist(String _file) throws Exception{
// File.ReadList gives one list entry per line of the asset.
if (true) return anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_file);
return null;
}
public static String  _vr_result(boolean _success,anywheresoftware.b4a.objects.collections.List _results) throws Exception{
if (_success) { 
// Only the first, best-ranked result is used; setting the text raises the field's text-changed
// event, which filters the list to it.
mostCurrent._palabraingresada.setText(_results.Get((int) (0)));
 };
return "";
}
public static String  _vwcreditos_pagefinished(String _url) throws Exception{
// The credits view loads local HTML, so this only hides any progress dialog still showing.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _webview1_pagefinished(String _url) throws Exception{
// Stops the timeout before it fires and shows the results tab where the page was loaded.
mostCurrent._webtimeouttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_searching = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._tabhost1.setCurrentTab((int) (1));
return "";
}
}
