/*
 * Drives the soundboard activity under Robolectric and checks its tab bar, sound grid, playback,
 * saving a clip as a ringtone, notification or alarm, and its options menu. Small helpers launch a
 * fresh activity, find the highlighted tab from the drawable its background was built from, read
 * grid labels through the adapter, and tap tabs or menu items. Each helper that sets off work
 * idles the main looper afterwards, so posted UI updates land before the assertions run.
 * Preferences persist across start() calls within one test, which is how the tests check that the
 * chosen tab and the ad setting survive a restart.
 */
package com.stealthcopter.itcrowd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ITCrowdTest {

	/**
	 * setup() takes the activity through create, start, resume and visible, and idling drains
	 * anything posted during startup; the controller is returned so a test can drive later
	 * lifecycle steps itself.
	 */
	private static ActivityController<ITCrowd> launch() {
		ActivityController<ITCrowd> controller = Robolectric.buildActivity(ITCrowd.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}

	private static ITCrowd start() {
		return launch().get();
	}

	private static LinearLayout tabs(ITCrowd a) {
		return (LinearLayout) a.findViewById(R.id.tab_container);
	}

	private static GridView grid(ITCrowd a) {
		return (GridView) a.findViewById(R.id.gridview);
	}

	/**
	 * Returns the index of the one tab built from tab_selected, or -1 if there is none, and fails
	 * if two tabs are selected or any other tab uses something other than tab; after tapping tab
	 * 4, for example, tabs 0-3 and 5-6 must be tab.
	 */
	private static int selectedTab(ITCrowd a) {
		int selected = -1;
		for (int i = 0; i < tabs(a).getChildCount(); i++) {
			int res = shadowOf(tabs(a).getChildAt(i).getBackground()).getCreatedFromResId();
			if (res == R.drawable.tab_selected) {
				assertEquals("only one tab is selected", -1, selected);
				selected = i;
			} else {
				assertEquals(R.drawable.tab, res);
			}
		}
		return selected;
	}

	/**
	 * getView is called with no recycled view for every adapter position, so the list includes
	 * items the grid has not laid out on screen; that is how all 82 clips can be counted.
	 */
	private static List<String> labels(ITCrowd a) {
		List<String> labels = new ArrayList<>();
		for (int i = 0; i < grid(a).getAdapter().getCount(); i++) {
			labels.add(((Button) grid(a).getAdapter().getView(i, null, grid(a))).getText().toString());
		}
		return labels;
	}

	/**
	 * performClick runs the listener synchronously, and idling then flushes whatever it posted.
	 */
	private static void tapTab(ITCrowd a, int tab) {
		tabs(a).getChildAt(tab).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Fires the item as the options panel would, so the activity's own menu handler gets the real
	 * id; the assertion fails if no handler claims it.
	 */
	private static void pickMenu(ITCrowd a, int id) {
		assertTrue(a.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, id, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startShowsTabsAndAllClipsInRowOrder() {
		ITCrowd a = start();
		List<String> tabNames = new ArrayList<>();
		for (int i = 0; i < tabs(a).getChildCount(); i++) {
			tabNames.add(((Button) tabs(a).getChildAt(i)).getText().toString());
		}
		assertEquals(List.of("All", "Moss", "Roy", "Denholm", "Jen", "Douglas", "Richmond"), tabNames);
		assertEquals(0, selectedTab(a));
		List<String> all = labels(a);
		// Indexes 0, 46 and 81 pin the first, a middle and the last clip, so a change in row order
		// is caught.
		assertEquals(82, all.size());
		assertEquals("Dog poo & knives", all.get(0));
		assertEquals("PC/Macs", all.get(46));
		assertEquals("Rude", all.get(81));
	}

	@Test
	public void savedModeOutOfRangeWrapsToValidTab() {
		// The preference file and key are both "mode"; -1 must wrap to the last tab, 6, whose only
		// clip is "Rude", rather than fail on a negative index.
		RuntimeEnvironment.getApplication().getSharedPreferences("mode", 0).edit().putInt("mode", -1).commit();
		ITCrowd a = start();
		assertEquals(6, selectedTab(a));
		assertEquals(List.of("Rude"), labels(a));
	}

	@Test
	public void tapTabShowsItsClipsAndIsKeptForNextStart() {
		ITCrowd a = start();
		tapTab(a, 4);
		assertEquals(4, selectedTab(a));
		assertEquals(List.of("Ram Emergency", "I Lie", "Hiya", "Listen to me!", "Teeth in bath", "Lick a tramp"),
				labels(a));
		// The second start() is a new instance, so tab 4 can only come from the mode saved by the
		// tap.
		assertEquals(4, selectedTab(start()));
	}

	@Test
	public void tapSoundPlaysStopsSwitchesAndStopsOnLeave() {
		// Gives every source a 1000 ms duration and zero preparation delay, so the shadow players
		// the activity creates can prepare and play at once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		ActivityController<ITCrowd> controller = launch();
		ITCrowd a = controller.get();
		// Tab 2 is Roy; its first two buttons are expected to play roy_macs and roy_delicate.
		tapTab(a, 2);
		grid(a).getChildAt(0).performClick();
		MediaPlayer first = a.mp;
		assertTrue(first.isPlaying());
		assertEquals(R.raw.roy_macs, shadowOf(first).getSourceResId());
		// A second tap on the playing clip stops it while keeping the same player.
		grid(a).getChildAt(0).performClick();
		assertFalse(first.isPlaying());
		grid(a).getChildAt(1).performClick();
		// Switching clips must create a new MediaPlayer, not reuse the stopped one.
		assertNotSame(first, a.mp);
		assertTrue(a.mp.isPlaying());
		assertEquals(R.raw.roy_delicate, shadowOf(a.mp).getSourceResId());
		controller.pause().stop();
		assertFalse(a.mp.isPlaying());
	}

	/**
	 * Expects an AlertDialog listing ringtone, notification and alarm in that order, clicks the
	 * item at that index, then idles so the save and its toast finish.
	 */
	private static void longPressAndPick(ITCrowd a, int position, int item) {
		assertTrue(grid(a).getChildAt(position).performLongClick());
		AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView list = menu.getListView();
		assertEquals("Save as Ringtone", list.getAdapter().getItem(0).toString());
		assertEquals("Save as Notification", list.getAdapter().getItem(1).toString());
		assertEquals("Save as Alarm", list.getAdapter().getItem(2).toString());
		shadowOf(list).performItemClick(item);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void longPressSavesClipAsRingtoneNotificationOrAlarm() throws Exception {
		ITCrowd a = start();
		tapTab(a, 4);
		// Position 3 on tab 4 is "Listen to me!"; external storage is not mounted yet, so the save
		// must stop at a toast and insert no media row.
		longPressAndPick(a, 3, 0);
		assertEquals("SD Card not avaliable\n", ShadowToast.getTextOfLatestToast());
		assertTrue(shadowOf(a.getContentResolver()).getInsertStatements().isEmpty());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		byte[] clip = a.getResources().openRawResource(R.raw.jen_listen).readAllBytes();
		String[] folders = {"ringtones", "notifications", "alarms"};
		String[] flags = {MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_NOTIFICATION,
				MediaStore.Audio.Media.IS_ALARM};
		String[] kinds = {"Ringtone", "Notification", "Alarm"};
		// type indexes folders, flags and kinds in step: 0 ringtone, 1 notification, 2 alarm.
		for (int type = 0; type < 3; type++) {
			longPressAndPick(a, 3, type);
			File saved = new File(Environment.getExternalStorageDirectory(),
					"media/audio/" + folders[type] + "/Listen to me.ogg");
			assertArrayEquals(clip, Files.readAllBytes(saved.toPath()));
			List<InsertStatement> inserts = shadowOf(a.getContentResolver()).getInsertStatements();
			// Only the newest insert is checked, since earlier passes of the loop added rows of
			// their own.
			ContentValues row = inserts.get(inserts.size() - 1).getContentValues();
			assertEquals(saved.getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
			for (int other = 0; other < 3; other++) {
				// Exactly one flag is true: for type 1, IS_RINGTONE is false, IS_NOTIFICATION true
				// and IS_ALARM false.
				assertEquals(other == type, row.getAsBoolean(flags[other]));
			}
			List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
			Intent scan = sent.get(sent.size() - 1);
			assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
			assertEquals("file://" + saved.getAbsolutePath(), scan.getDataString());
			assertEquals(kinds[type] + " saved to\n" + saved.getAbsolutePath(), ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void adToggleHidesShowsAndIsKeptForNextStart() {
		ITCrowd a = start();
		pickMenu(a, R.id.toggle_ads);
		// Turning ads off sets the ad layout's height to 0 instead of removing the view.
		assertEquals(0, a.adlayout.getLayoutParams().height);
		assertEquals("Turning Off Ads", ShadowToast.getTextOfLatestToast());
		ITCrowd next = start();
		assertEquals(0, next.adlayout.getLayoutParams().height);
		pickMenu(next, R.id.toggle_ads);
		assertEquals(LayoutParams.WRAP_CONTENT, next.adlayout.getLayoutParams().height);
		assertEquals("Turning On Ads", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aboutShowsAppNameAndVersion() {
		ITCrowd a = start();
		pickMenu(a, R.id.menu_about);
		String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
		// Only the prefix is fixed; whatever follows the version is not checked.
		assertTrue(message, message.startsWith("Soundboard\nVersion 1.0 "));
	}

	@Test
	public void moreAndDonateOpenTheirAddressOrToastWhenNothingHandlesIt() {
		ITCrowd a = start();
		pickMenu(a, R.id.menu_more);
		Intent more = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://search?q=pub:Soundworks.example", more.getDataString());
		pickMenu(a, R.id.menu_donate);
		assertEquals("http://www.soundworks.example/donate.php", shadowOf(a).getNextStartedActivity().getDataString());

		// With checking on, starting an intent that no activity resolves throws, so the activity
		// must catch that and show a toast instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		pickMenu(a, R.id.menu_donate);
		assertEquals("No suitable application found", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void quitFinishes() {
		ITCrowd a = start();
		pickMenu(a, R.id.menu_quit);
		assertTrue(a.isFinishing());
	}

	@Test
	public void changeModeAndChangeCharWrapAtBothEnds() {
		ITCrowd a = start();
		// changeMode(-1) wraps below zero to tab 6, and changeChar(7), one past the last tab,
		// wraps to 0, the same as tapping but called directly.
		a.changeMode(-1);
		assertEquals(6, selectedTab(a));
		assertEquals(List.of("Rude"), labels(a));
		a.changeChar(7);
		assertEquals(0, selectedTab(a));
		assertEquals(82, labels(a).size());
	}
}
