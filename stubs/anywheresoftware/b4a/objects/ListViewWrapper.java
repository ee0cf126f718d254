// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.objects;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/** A list of single-line items, each drawn like SingleLineLayout.Label. */
public class ListViewWrapper extends ViewWrapper<ListView> {
	private SingleLineLayout singleLine;
	private ArrayAdapter<String> items;

	/**
	 * Only Label is kept here, while B4A's SingleLineLayout also has ItemHeight, so rows in this
	 * stub are as tall as their TextView wraps to.
	 */
	public static class SingleLineLayout {
		public TextView Label;
	}

	public void Initialize(BA ba, String eventName) {
		singleLine = new SingleLineLayout();
		singleLine.Label = new TextView(ba.context);
		items = new ArrayAdapter<String>(ba.context, 0) {
			@Override
			public View getView(int position, View old, ViewGroup parent) {
				TextView t = old != null ? (TextView) old : new TextView(getContext());
				TextView label = singleLine.Label;
				t.setText(getItem(position));
				t.setTextColor(label.getTextColors());
				t.setTextSize(TypedValue.COMPLEX_UNIT_PX, label.getTextSize());
				t.setGravity(label.getGravity());
				return t;
			}
		};
		ListView list = new ListView(ba.context);
		list.setAdapter(items);
		init(ba, list, eventName);
	}

	public SingleLineLayout getSingleLineLayout() {
		return singleLine;
	}

	public void setScrollingBackgroundColor(int color) {
		view.setCacheColorHint(color);
	}

	public void AddSingleLine(String text) {
		items.add(text);
	}

	public void Clear() {
		items.clear();
	}

	public int getSize() {
		return items.getCount();
	}

	public Object GetItem(int index) {
		return items.getItem(index);
	}
}
