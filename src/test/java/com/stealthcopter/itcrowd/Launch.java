/*
 * Starts the app's entry activity with the intent the package manager builds for it, then writes a
 * text picture of the first screen to standard output: the title, the tabs with the selected one
 * in brackets, and every sound button label. It asserts nothing, so it fails only if startup or a
 * lookup throws.
 */
package com.stealthcopter.itcrowd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the host does: the package's launcher activity from the manifest, brought up
 * to visible, then prints its first screen. Run with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// This is null if the manifest declares no launcher activity, and the next line would then
		// throw.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class is loaded by the name in the intent's component, so the test does not have to
		// name the activity class.
		Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(start, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();

		StringBuilder screen = new StringBuilder(activity.getTitle() + "\nTabs:");
		LinearLayout tabs = (LinearLayout) activity.findViewById(R.id.tab_container);
		for (int i = 0; i < tabs.getChildCount(); i++) {
			Button tab = (Button) tabs.getChildAt(i);
			// A tab counts as selected when its background was built from tab_selected.
			boolean selected = shadowOf(tab.getBackground()).getCreatedFromResId() == R.drawable.tab_selected;
			screen.append(selected ? " [" + tab.getText() + "]" : " " + tab.getText());
		}
		GridView grid = (GridView) activity.findViewById(R.id.gridview);
		screen.append("\nSound buttons (" + grid.getAdapter().getCount() + "):");
		// The adapter, not the grid's children, is read, so buttons not laid out on screen are
		// listed as well.
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			screen.append("\n  " + ((Button) grid.getAdapter().getView(i, null, grid)).getText());
		}
		System.out.println(screen);
	}
}
