// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
	public void Initialize(BA ba, String eventName) {
		init(ba, new WebView(ba.context), eventName);
	}

	public void LoadUrl(String url) {
		view.loadUrl(url);
	}

	/** The page's links to files resolve in the app's assets. */
	public void LoadHtml(String html) {
		view.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null);
	}

	public void setJavaScriptEnabled(boolean enabled) {
		view.getSettings().setJavaScriptEnabled(enabled);
	}
}
