// Stand-in for the app's runtime (anywheresoftware.b4a), written from main.java's calls.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import anywheresoftware.b4a.BA;

/** Tabs with icons; each tab's layout is loaded into its page when the tab is added. */
public class TabHostWrapper extends ViewWrapper<TabHost> {
	public void Initialize(BA ba, String eventName) {
		Context c = ba.context;
		TabHost host = new TabHost(c, null);
		LinearLayout column = new LinearLayout(c);
		column.setOrientation(LinearLayout.VERTICAL);
		TabWidget tabs = new TabWidget(c);
		tabs.setId(android.R.id.tabs);
		FrameLayout pages = new FrameLayout(c);
		pages.setId(android.R.id.tabcontent);
		column.addView(tabs);
		column.addView(pages);
		host.addView(column);
		init(ba, host, eventName);
	}

	/**
	 * B4A's AddTabWithIcon takes the default (unselected) bitmap before the selected one, but this
	 * stub treats its first bitmap as the selected icon and the second as the unselected one.
	 */
	public void AddTabWithIcon(BA ba, String title, Bitmap selected, Bitmap unselected, String layout) {
		if (view.getTabContentView() == null)
			view.setup();
		View page = loadLayout(ba, layout, view.getTabContentView());
		if (page.getId() == View.NO_ID)
			page.setId(View.generateViewId());
		Resources r = ba.context.getResources();
		StateListDrawable icon = new StateListDrawable();
		icon.addState(new int[] {android.R.attr.state_selected}, new BitmapDrawable(r, selected));
		icon.addState(new int[0], new BitmapDrawable(r, unselected));
		view.addTab(view.newTabSpec(layout).setIndicator(title, icon).setContent(page.getId()));
	}

	public int getCurrentTab() {
		return view.getCurrentTab();
	}

	public void setCurrentTab(int index) {
		view.setCurrentTab(index);
	}
}
