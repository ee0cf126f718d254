// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import anywheresoftware.b4a.BA;

/** A view and the events it raises under its event name. */
public class ViewWrapper<T extends View> {
	public static int lastId;
	protected T view;

	protected void init(BA ba, T view, String eventName) {
		this.view = view;
		hook(ba, view, eventName);
	}

	public T getObject() {
		return view;
	}

	public void setVisible(boolean visible) {
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public void BringToFront() {
		view.bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) view.getParent();
		if (parent != null) {
			parent.removeView(view);
			parent.addView(view, 0);
		}
	}

	/** Inflates src/main/res/layout/name.xml into parent and binds its views. */
	static View loadLayout(BA ba, String name, ViewGroup parent) {
		// Drops ".bal" from the name and inflates the Android XML layout resource of that name,
		// then adds it to parent and binds its views; B4A's own LoadLayout reads the .bal file
		// made in its designer instead.
		int id = ba.context.getResources().getIdentifier(name.replace(".bal", ""), "layout", ba.context.getPackageName());
		View v = LayoutInflater.from(ba.context).inflate(id, parent, false);
		parent.addView(v);
		bind(ba, v);
		return v;
	}

	/** Each view with an id goes to the activity's field _id, where there is one, and raises its events as id. */
	@SuppressWarnings({"rawtypes", "unchecked"})
	private static void bind(BA ba, View v) {
		if (v.getId() != View.NO_ID) {
			String id = ba.context.getResources().getResourceEntryName(v.getId());
			try {
				((ViewWrapper) ba.activity.getClass().getField("_" + id.toLowerCase(BA.cul)).get(ba.activity)).view = v;
			} catch (ReflectiveOperationException e) {
				// no field: the view's events are raised all the same
			}
			hook(ba, v, id);
		}
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				bind(ba, ((ViewGroup) v).getChildAt(i));
	}

	private static void hook(final BA ba, final View v, String eventName) {
		final String e = eventName.toLowerCase(BA.cul);
		if (v instanceof CompoundButton)
			((CompoundButton) v).setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(v, e + "_checkedchange", checked));
		else if (v instanceof Button)
			v.setOnClickListener(x -> ba.raiseEvent(v, e + "_click"));
		else if (v instanceof EditText) {
			((EditText) v).addTextChangedListener(new TextWatcher() {
				private String old;

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
					old = s.toString();
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				public void afterTextChanged(Editable s) {
					ba.raiseEvent(v, e + "_textchanged", old, s.toString());
				}
			});
			v.setOnFocusChangeListener((x, hasFocus) -> ba.raiseEvent(v, e + "_focuschanged", hasFocus));
		} else if (v instanceof ListView)
			((ListView) v).setOnItemClickListener((p, x, position, id) -> ba.raiseEvent(v, e + "_itemclick", position, p.getItemAtPosition(position)));
		else if (v instanceof WebView)
			((WebView) v).setWebViewClient(new WebViewClient() {
				@Override
				public void onPageFinished(WebView w, String url) {
					ba.raiseEvent(v, e + "_pagefinished", url);
				}
			});
		else if (v instanceof TabHost)
			((TabHost) v).setOnTabChangedListener(tag -> ba.raiseEvent(v, e + "_tabchanged"));
	}
}
