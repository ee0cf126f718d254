/*
 * Sets the main activity up under Robolectric, advances the main looper's virtual clock and prints
 * the visible view tree, asserting nothing.
 */
package diccionario.muisca.online;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would, lets the intro run and prints the screen it ends on. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		main activity = Robolectric.buildActivity(main.class).setup().get();
		// Runs the main looper's tasks that fall due within four seconds of virtual time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		print(activity.getWindow().getDecorView());
	}

	private static void print(View v) {
		// Hidden views are skipped together with their subtrees.
		if (v.getVisibility() != View.VISIBLE)
			return;
		// EditText extends TextView, so this check must come first; an empty field prints its
		// hint.
		if (v instanceof EditText && ((EditText) v).getText().length() == 0)
			System.out.println("[" + ((EditText) v).getHint() + "]");
		else if (v instanceof TextView)
			System.out.println(((TextView) v).getText());
		// A ListView prints its adapter items rather than its child views.
		if (v instanceof ListView)
			for (int i = 0; i < ((ListView) v).getCount(); i++)
				System.out.println("  " + ((ListView) v).getItemAtPosition(i));
		else if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
