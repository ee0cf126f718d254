/*
 * Drives the main activity under Robolectric, advancing the main looper's virtual clock and
 * reading results through shadows. It covers the intro, the word list and its filter, searches
 * online and offline, the page time-out, tabs, keys, voice input and static helpers. Dialog checks
 * see only the latest AlertDialog.
 */
package diccionario.muisca.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TabHost;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private static final String PAGE = "http://chb.cubun.org/index.php?title=%s&printable=yes";
	private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
	/**
	 * Set by start() and torn down by close() after every test, so each test must start the
	 * activity or close() fails.
	 */
	private ActivityController<main> controller;

	/** Android pauses and ends the activity, which closes its dialogs. */
	@After
	public void close() {
		controller.pause().stop().destroy();
	}

	private main start() {
		controller = Robolectric.buildActivity(main.class).setup();
		// Only 10 ms of virtual time pass, so the intro tests can sample its first frame.
		looper.idleFor(Duration.ofMillis(10));
		return controller.get();
	}

	private main mainScreen() {
		main a = start();
		// The 10 ms in start() plus these 3 s reach about 3.01 s. That is when the intro tests
		// check the main screen, after 10 ms + 2 × 500 ms + 2 s.
		looper.idleFor(Duration.ofSeconds(3));
		return a;
	}

	private static View view(main a, String id) {
		return a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
	}

	private static void connect(main a) {
		// Marks mobile data connected in the telephony shadow; before this call the tests expect
		// the no-connection message.
		shadowOf((TelephonyManager) a.getSystemService(Context.TELEPHONY_SERVICE)).setDataState(TelephonyManager.DATA_CONNECTED);
	}

	private static String lastDialog() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Throws if no AlertDialog has been shown; null means the latest one is closed.
		return d.isShowing() ? shadowOf(d).getMessage().toString() : null;
	}

	private static String lastUrl(main a) {
		return shadowOf(a._webview1.getObject()).getLastLoadedUrl();
	}

	private static ArrayList<Object> words(main a) {
		ListView list = a._listapalabras.getObject();
		ArrayList<Object> words = new ArrayList<Object>();
		for (int i = 0; i < list.getCount(); i++)
			words.add(list.getItemAtPosition(i));
		return words;
	}

	private static int pixel(ImageView v) {
		return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(v.getDrawable().getIntrinsicWidth() / 2, v.getDrawable().getIntrinsicHeight() / 2);
	}

	private void introLoops(ImageView gif, int first, int second) {
		// Expects the frames to switch every 500 ms: first colour now, second at 500 ms, first
		// again at 1000 ms, so the animation starts over.
		assertEquals(first, pixel(gif));
		looper.idleFor(Duration.ofMillis(500));
		assertEquals(second, pixel(gif));
		looper.idleFor(Duration.ofMillis(500));
		assertEquals(first, pixel(gif));
	}

	private void mainScreenShown(main a) {
		looper.idleFor(Duration.ofSeconds(2));
		TabHost tabs = a._tabhost1.getObject();
		for (String tab : new String[] {"principal.bal", "resultados", "creditos", "salir"})
			assertNotNull(shadowOf(tabs).getSpecByTag(tab));
		assertEquals(37, words(a).size());
		assertEquals("cubun", words(a).get(1));
		assertEquals("37 Palabras encontradas.", a._lbpalabrasencontradas.getText());
		String hint = a._palabraingresada.getObject().getHint().toString();
		assertTrue(hint, hint.matches("Ej: \"[a-z]+\",\"[a-z]+\""));
		// For Ej: "chie","sie" the split gives Ej: , chie, the comma and sie, so index 1, the
		// first example, must be a listed word.
		assertTrue(hint, words(a).contains(hint.split("\"")[1]));
	}

	@Test
	public void startShowsTheIntroThenTheMainScreen() {
		main a = start();
		introLoops(a._introgif.getObject(), 0xFFE8A317, 0xFF2E8B57);
		mainScreenShown(a);
	}

	@Test
	@Config(qualifiers = "w600dp-h900dp")
	public void tallScreenShowsTheTabletIntro() {
		main a = start();
		// Checks that the qualifiers took effect: the activity must be taller than 480 pixels
		// here.
		assertTrue(a._activity.getHeight() > 480);
		introLoops(a._introgiftab.getObject(), 0xFF1E90FF, 0xFF9932CC);
		mainScreenShown(a);
	}

	@Test
	public void pauseStopsTheIntroAndResumeGoesOn() {
		main a = start();
		controller.pause();
		// Four paused seconds exceed the 3.01 s after which the main screen is otherwise checked.
		// The count label must still not exist, so the intro must halt while paused.
		looper.idleFor(Duration.ofSeconds(4));
		assertEquals(null, a._lbpalabrasencontradas.getObject());
		controller.resume();
		// 1 s here plus the 2 s in mainScreenShown let the resumed intro finish.
		looper.idleFor(Duration.ofSeconds(1));
		mainScreenShown(a);
	}

	@Test
	public void typingFiltersTheWords() {
		main a = mainScreen();
		a._palabraingresada.getObject().setText("chi");
		assertEquals(Arrays.asList("chie", "chiza", "chicha", "chibu", "chigua"), words(a));
		assertEquals("5 Palabras encontradas.", a._lbpalabrasencontradas.getText());
		a._palabraingresada.getObject().setText("");
		assertEquals(37, words(a).size());
		assertEquals("37 Palabras encontradas.", a._lbpalabrasencontradas.getText());
	}

	@Test
	public void searchButton() {
		main a = mainScreen();
		View search = a._btbuscar.getObject();
		a._palabraingresada.getObject().setText("cubun");
		search.performClick();
		// Before connect() there is no data connection, so even a listed word gets the
		// no-connection message.
		assertTrue(lastDialog().startsWith("No existe una conexion valida a internet."));
		connect(a);
		a._palabraingresada.getObject().setText("");
		search.performClick();
		assertEquals("Debe ingresar una palabra muisca!", lastDialog());
		a._palabraingresada.getObject().setText("xyz");
		search.performClick();
		assertEquals("La palabra: xyz, no coincide con ninguna de la lista.", lastDialog());
		// Mixed case still matches the listed cubun, while the dialog and URL keep the text as
		// typed.
		a._palabraingresada.getObject().setText("CuBun");
		search.performClick();
		assertEquals("Buscando la palabra \"CuBun\"...", lastDialog());
		assertEquals(String.format(PAGE, "CuBun"), lastUrl(a));
	}

	@Test
	public void tappingAWordLoadsItsPage() {
		main a = mainScreen();
		ListView list = a._listapalabras.getObject();
		// Position 2 of the full list is expected to be chie.
		list.performItemClick(null, 2, 2);
		assertTrue(lastDialog().startsWith("No existe una conexion valida a internet."));
		assertEquals(null, lastUrl(a));
		connect(a);
		list.performItemClick(null, 2, 2);
		assertEquals("Buscando la palabra \"chie\"...", lastDialog());
		assertEquals(String.format(PAGE, "chie"), lastUrl(a));
	}

	@Test
	public void pageEndShowsResultsAndTimeOutGivesUp() {
		main a = mainScreen();
		connect(a);
		WebView page = a._webview1.getObject();
		a._listapalabras.getObject().performItemClick(null, 1, 1);
		// Called directly, as a finished load would call it; the searching dialog must close and
		// tab 1, the results, must be selected.
		shadowOf(page).getWebViewClient().onPageFinished(page, lastUrl(a));
		assertEquals(null, lastDialog());
		assertEquals(1, a._tabhost1.getCurrentTab());
		// 21 s later no time-out message may appear, so finishing the page must stop the time-out.
		looper.idleFor(Duration.ofSeconds(21));
		assertEquals(null, lastDialog());
		a._listapalabras.getObject().performItemClick(null, 1, 1);
		// The second load never finishes: the searching dialog is still up at 19 s, and by 20 s
		// the time-out message has replaced it and tab 0 is back.
		looper.idleFor(Duration.ofSeconds(19));
		assertEquals("Buscando la palabra \"cubun\"...", lastDialog());
		looper.idleFor(Duration.ofSeconds(1));
		assertEquals(0, a._tabhost1.getCurrentTab());
		assertTrue(lastDialog().startsWith("Se ha sobrepasado el tiempo de respuesta del servidor."));
	}

	@Test
	public void consultToggle() {
		main a = mainScreen();
		View consult = view(a, "tbConsultar");
		consult.performClick();
		assertEquals("Por favor ingrese la palabra a consultar", lastDialog());
		a._palabraingresada.getObject().setText("sie");
		consult.performClick();
		// This path is expected to load the page without connect(), unlike the search button.
		assertEquals(String.format(PAGE, "sie"), lastUrl(a));
	}

	@Test
	public void voiceSearchFillsTheWordField() {
		main a = mainScreen();
		view(a, "btBuscarPorVoz").performClick();
		// The shadow records the recognizer intent so a result can be fed back for it.
		Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
		shadowOf(a).receiveResult(asked, Activity.RESULT_CANCELED, null);
		assertEquals("", a._palabraingresada.getText());
		view(a, "btBuscarPorVoz").performClick();
		Intent answer = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList("gua", "gye")));
		shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
		// Of several recognised phrases the first fills the field, and the list filters as when
		// typing.
		assertEquals("gua", a._palabraingresada.getText());
		assertEquals(Arrays.asList("guai", "guasa", "guasca"), words(a));
	}

	@Test
	public void creditsAndExitTabs() throws Exception {
		main a = mainScreen();
		a._tabhost1.setCurrentTab(2);
		// Tab 2 must load the credits asset into its WebView with a base URL; tab 3 must finish
		// the activity.
		assertEquals(asset(a, "creditos.html"), shadowOf(a._vwcreditos.getObject()).getLastLoadDataWithBaseURL().data);
		assertFalse(a.isFinishing());
		a._tabhost1.setCurrentTab(3);
		assertTrue(a.isFinishing());
	}

	@Test
	public void backAndLeftKeysBringBackTheWords() {
		main a = mainScreen();
		for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_SOFT_LEFT, KeyEvent.KEYCODE_BACKSLASH}) {
			a._tabhost1.setCurrentTab(1);
			// Each key on the results tab must be reported handled; looper.idle() runs anything it
			// posted before tab 0 is checked.
			assertTrue(a.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
			looper.idle();
			assertEquals(0, a._tabhost1.getCurrentTab());
			assertFalse(a.isFinishing());
		}
		a._tabhost1.setCurrentTab(1);
		assertFalse(a.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertEquals(1, a._tabhost1.getCurrentTab());
	}

	@Test
	public void descriptionPageAndHelpers() throws Exception {
		main a = start();
		// The description page is the cubun.html asset with its $DESCRIPCION$ placeholder replaced
		// by the given HTML as is.
		assertEquals(asset(a, "cubun.html").replace("$DESCRIPCION$", "<b>cubun</b>"), main._buildcubundescriptionhtml("<b>cubun</b>"));
		// The separator goes only between items, so no items give an empty string.
		assertEquals("", main._joinstrings(", ", new String[0]));
		assertEquals("a", main._joinstrings(", ", new String[] {"a"}));
		assertEquals("a, b, c", main._joinstrings(", ", new String[] {"a", "b", "c"}));
		// _toint truncates: 3.99 gives 3, not 4.
		assertEquals(3, main._toint(3.99));
		assertEquals("7", main._tostring(7));
	}

	private static String asset(main a, String name) throws Exception {
		try (InputStream in = a.getAssets().open(name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
