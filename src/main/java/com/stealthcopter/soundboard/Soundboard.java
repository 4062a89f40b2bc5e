/*
 * Runs a tabbed soundboard screen. populateSoundboard reads the sounds, filenames, charNames and
 * backGrounds arrays, so they must be filled before it runs; it merges every row from index 1 on
 * into row 0, builds one tab per name and shows the grid. The shared mode field selects the row:
 * createSoundBoard wraps it into range, highlights its tab, stores it and rebuilds the grid
 * adapter, whose buttons play sounds through one shared MediaPlayer in go. A long press lets
 * saveas copy a sound to external storage and register it with the media store, and the options
 * menu toggles a persisted ad banner.
 */
package com.stealthcopter.soundboard;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.ContextMenu;
import android.view.ContextMenu.ContextMenuInfo;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.admob.android.ads.AdManager;
import com.admob.android.ads.AdView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Soundboard extends Activity {
	/**
	 * These values are passed to saveas as its type, where they pick the flags, label and folder;
	 * they are not menu item ids, since the context menu uses the button position as its item id.
	 */
	static final int MENU_RINGTONE = 0;
	static final int MENU_NOTIFICATION = 1;
	static final int MENU_ALARM = 2;
	/**
	 * Highest valid mode, charNames.length - 1; createSoundBoard wraps mode into 0..max_modes, so
	 * there should be one tab name per row of sounds.
	 */
	int max_modes;
	private LinearLayout main_layout;
	private LinearLayout tab_container;
	public LinearLayout adlayout;
	private HorizontalScrollView tab_scroller;
	private Button[] tabArray;
	/**
	 * Resource id of the sound last started by go, compared on the next press so that tapping the
	 * playing sound stops it instead of restarting it.
	 */
	private int currentSoundResId;
	public GridView gridview;
	public AdView adview;
	/**
	 * Row i holds the button labels for tab i, lining up index by index with sounds[i];
	 * populateSoundboard rebuilds row 0 as the combined list.
	 */
	public String[][] filenames = { {} };
	public int[][] sounds = { {} };
	public CharSequence[] charNames = {};
	public int[] backGrounds = {}; 
	public boolean showAds=true;
	public static final String keywords="comedy, soundboard, Video games, Games, Android Game";
	public MediaPlayer mp = null;

	/**
	 * Index of the current tab and row, saved under the preference file and key "mode" so the last
	 * tab comes back on the next start.
	 */
	int mode = 0;

	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
	public void populateSoundboard() {
    	//CREATE AN ARRAY OF ALL SOUNDS
        int t=0;
        for(int i=0;i<sounds.length;i++){
        	t=t+sounds[i].length;
        }
        sounds[0]=new int[t];
        filenames[0]=new String[t];
        // t is reused as the write index into row 0, and the copy starts at row 1; with rows 1 and
        // 2 holding 3 and 2 sounds, row 1 fills slots 0-2 and row 2 fills 3-4.
        t=0;
        Log.e("Soundboard",sounds.length+" "+filenames.length);
        for( int i=1;i<sounds.length;i++){
        	for( int j=0;j<sounds[i].length;j++){
        		Log.e("Soundboard",t+ " "+i+" "+j);
        		sounds[0][t]=sounds[i][j];
        		filenames[0][t]=filenames[i][j];
        		t++;
        	}
        }
        
    	max_modes=charNames.length-1;
    	// Volume keys then adjust the music stream, which MediaPlayer.create plays on by default.
    	setVolumeControlStream(AudioManager.STREAM_MUSIC);
    	SharedPreferences stored_var = getSharedPreferences("mode", MODE_PRIVATE);
		// A restored mode may be out of range if the tab count has changed; createSoundBoard wraps
		// it later.
		mode = stored_var.getInt("mode", 0);
		stored_var = getSharedPreferences("showAds", MODE_PRIVATE);
		showAds = stored_var.getBoolean("showAds", true);

		
        setContentView(R.layout.main);
        main_layout= (LinearLayout) findViewById(R.id.content);
        tab_scroller = (HorizontalScrollView) findViewById(R.id.tab_scroller);
        tab_container = (LinearLayout) findViewById(R.id.tab_container);
        
        //Add tabs
        tabArray = new Button[charNames.length];
        for(int i=0;i<charNames.length;i++){
        	tabArray[i]=new Button(this);
        	tabArray[i].setText(charNames[i]);
        	// The id is the tab index, which the click handler reads back as the new mode.
        	tabArray[i].setId(i);
	        tabArray[i].setTextSize(16);
	        tabArray[i].setMinHeight(40);
	        tabArray[i].setBackgroundResource(R.drawable.tab);
	        tabArray[i].setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
	        tabArray[i].setMinWidth(100);
	        tabArray[i].setOnClickListener(new OnClickListener(){
				public void onClick(View v) {
					mode=v.getId();
					createSoundBoard();
					// Centers the tapped tab: its left edge minus half the spare width; a 480-wide
					// scroller and a 100-wide tab at left 600 give 600 - 190 = 410.
					tab_scroller.smoothScrollTo(v.getLeft()-(tab_scroller.getWidth()-v.getWidth())/2, 0);  
				}
			});
	        tab_container.addView(tabArray[i]); 
        }
		
        AdManager.setTestDevices( new String[] { "emulator" } );
        adlayout =(LinearLayout) findViewById(R.id.adlayout);
		adview = new AdView(this);
		adview.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT));
		adview.setBackgroundColor(Color.parseColor("#000000"));
		adview.setPrimaryTextColor(Color.parseColor("#FFFFFF"));
		adview.setSecondaryTextColor(Color.parseColor("#CCCCCC"));
		adview.setKeywords(keywords);
		adlayout.addView(adview);
        gridview = (GridView) findViewById(R.id.gridview);
        // createSoundBoard needs tabArray, main_layout and gridview to be set up above, since it
        // restyles the tabs, sets the background and installs the adapter.
        createSoundBoard();
		// Hiding collapses the ad layout to zero height rather than removing it, so toggleAds can
		// restore it with WRAP_CONTENT.
		if (!showAds) {
			LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, 0);
			adlayout.setLayoutParams(Params);
		}
	}

    	

	/**
	 * Falls back to the first background when there are fewer backgrounds than tabs.
	 */
	public void trySetBackground(int mode){
		if(backGrounds.length>mode){
			main_layout.setBackgroundResource(backGrounds[mode]);
		}else{
			main_layout.setBackgroundResource(backGrounds[0]);
		}
	}


	/**
	 * A fresh ad with the new keywords is fetched only while ads are shown.
	 */
	public void setKeywords(String keywords){
		adview.setKeywords(keywords);
    	if(showAds){
    		adview.requestFreshAd();
    	}
	}
	

	/**
	 * Color.parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException on a
	 * string it cannot parse.
	 */
	public void setSeperatorColor(String color){
		LinearLayout ll = (LinearLayout) findViewById(R.id.seperator);
		ll.setBackgroundColor(Color.parseColor(color));
	}

	@Override
	protected void onStop() {

		super.onStop();
		// Playback stops but the player is kept; the next go() call or onDestroy releases it.
		if (mp != null) {
			mp.stop();

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null) {
			mp.release();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
    	// adview is created in populateSoundboard, so that setup has to run before the activity
    	// resumes.
    	if(showAds){
    		adview.requestFreshAd();
    	}
	}	

	/**
	 * Moves by amount tabs; with 4 tabs, mode 3 plus 1 gives 4, which createSoundBoard wraps to 0.
	 */
	public void changeMode(int amount) {
		mode = mode + amount;
		createSoundBoard();
	}
	
	public void changeChar(int pos) {
		mode = pos;
		createSoundBoard();
	}
	public void createSoundBoard() {
		// Wraps instead of clamping: any negative value goes to the last tab, and any value past
		// the last tab goes to 0.
		if (mode < 0) {
			mode = max_modes;
		} else if (mode > max_modes) {
			mode = 0;
		}
		// Every tab is reset first so that only the current tab keeps the selected drawable.
		for(int i=0;i<charNames.length;i++){
			tabArray[i].setBackgroundResource(R.drawable.tab);
		}
		tabArray[mode].setBackgroundResource(R.drawable.tab_selected);
		trySetBackground(mode);
		SharedPreferences stored_var = getSharedPreferences("mode", MODE_PRIVATE);
    	Editor storedvar= stored_var.edit();
    	storedvar.putInt("mode", mode);
        storedvar.commit();
		// A new adapter makes the grid redraw all its buttons from sounds[mode] and
		// filenames[mode].
		gridview.setAdapter(new ButtonAdapter(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.options_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean toret = false;
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.toggle_ads:
			toggleAds();
			toret = true;
			break;
		case R.id.menu_about:
			String aboutmessage;
			
			// getVersionName returns null if the package lookup fails.
			String versionName = getVersionName(getBaseContext(), Soundboard.class);

			aboutmessage = getResources().getString(R.string.app_name) + "\nVersion "+versionName+" " 
					+ "\nSoundworks.example " + "\nBy Jane Doe ";
			new AlertDialog.Builder(this).setTitle("About").setMessage(
					aboutmessage).setIcon(R.drawable.icon).setPositiveButton(
					"Close", null).show();
			toret = true;
			break;
		case R.id.menu_more:
			// intentView shows a toast instead of failing when no app can open this URI.
			intentView("market://search?q=pub:Soundworks.example");
			toret = true;
			break;
		case R.id.menu_donate:
			intentView("http://www.soundworks.example/donate.php");
			toret = true;
			break;
		case R.id.menu_quit:
			finish();
			toret = true;
			break;
		}
		return toret;
	}

	/**
	 * Flips showAds, resizes the ad layout and stores the value under the "showAds" file and key
	 * that populateSoundboard reads at start.
	 */
	private void toggleAds() {
		if (showAds) {
			LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, 0);
			adlayout.setLayoutParams(Params);
			toastMessage("Turning Off Ads");
			showAds = false;

		} else {
			LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			adlayout.setLayoutParams(Params);

			toastMessage("Turning On Ads");
			showAds = true;
			adview.requestFreshAd();
		}
		SharedPreferences stored_var = getSharedPreferences("showAds", MODE_PRIVATE);
		Editor storedvar = stored_var.edit();
		storedvar.putBoolean("showAds", showAds);
		storedvar.commit();
	}

	/**
	 * Plays one sound at a time. If the same sound is still playing, the press stops it and keeps
	 * the player; otherwise the old player is reset and released and a new one is made. A player
	 * stopped by onStop or by a second tap is released on the next press, since isPlaying is then
	 * false.
	 */
	public void go(int soundResId) {

		if (mp != null) {
			if (mp.isPlaying() && currentSoundResId == soundResId) {
				mp.stop();
				return;
			} else {
				mp.reset();
				mp.release();
			}
		}
		currentSoundResId = soundResId;
		// MediaPlayer.create returns an already prepared player, so start can follow at once.
		mp = MediaPlayer.create(this, soundResId);
		mp.start();
	}

	/**
	 * Reads mode on every call rather than keeping a copy, which is why createSoundBoard installs
	 * a new adapter after each change of mode.
	 */
	public class ButtonAdapter extends BaseAdapter {
		private Context mContext;

		public ButtonAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return sounds[mode].length;
		}

		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return 0;
		}

		/*
		 * This function is called every time a button needs to be drawn on
		 * screen. It sets everything about the button, and assigns a listener
		 * to each.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			Button btn;
			// Recycled buttons are reused, so the text, id and listener below are set again on
			// each call to replace those of the button's previous position.
			if (convertView == null) {
				btn = new Button(mContext);
				btn.setLayoutParams(new GridView.LayoutParams(100, 55));
				btn.setPadding(8, 8, 8, 8);
			} else {
				btn = (Button) convertView;
			}

			btn.setText(filenames[mode][position]);
			btn.setTextColor(Color.WHITE);
			btn.setBackgroundResource(R.drawable.btn);
			// The position doubles as the view id, which the context menu passes on as its item id
			// and saveas receives as pos.
			btn.setId(position);
			registerForContextMenu(btn);
			btn.setOnClickListener(new MyOnClickListener(position));
			return btn;
		}
	}

	/**
	 * Stores the position but reads mode at click time.
	 */
	class MyOnClickListener implements OnClickListener {
		private final int position;

		public MyOnClickListener(int position) {
			this.position = position;
		}

		// If the button is pressed, go() function is called.
		public void onClick(View v) {
			go(sounds[mode][position]);
		}
	}

	/**
	 * Copies the raw sound at pos in the current row to a folder on external storage, inserts a
	 * media store row flagged by type and asks the media scanner to scan the file.
	 */
	void saveas(int pos, int type) {
		String state = Environment.getExternalStorageState();
		if (!Environment.MEDIA_MOUNTED.equals(state)) {
			toastMessage("SD Card not avaliable\n");
		} else {
			boolean ringtone = false;
			boolean notification = false;
			boolean alarm = false;
			String text = "";
			// Any other type sets no flag, leaves text empty and uses the ringtones folder.
			if (type == MENU_RINGTONE) {
				ringtone = true;
				text = "Ringtone";
			} else if (type == MENU_NOTIFICATION) {
				notification = true;
				text = "Notification";
			} else if (type == MENU_ALARM) {
				alarm = true;
				text = "Alarm";
			}

			String path = Environment.getExternalStorageDirectory()
					+ "/media/audio/ringtones/";
			if (type == MENU_NOTIFICATION) {
				path = Environment.getExternalStorageDirectory()
						+ "/media/audio/notifications/";
			} else if (type == MENU_ALARM) {
				path = Environment.getExternalStorageDirectory()
						+ "/media/audio/alarms/";
			}

			// Only letters, digits and whitespace are kept, so "Hello, World!" becomes "Hello
			// World.ogg".
			String filename = filenames[mode][pos].replaceAll("[^a-zA-Z0-9\\s]",
					"")
					+ ".ogg";

			InputStream in = getBaseContext().getResources().openRawResource(
					sounds[mode][pos]);
			FileOutputStream save = null;
			try {
				// The buffer is sized by available() and filled by a single read call.
				byte[] buffer = new byte[in.available()];
				in.read(buffer);
				in.close();
				// Creates the whole folder tree when it is missing; a failed write throws
				// IOException, which the catch below reports as a toast.
				if (!new File(path).exists()) {
					new File(path).mkdirs();
				}
				// Write it to the chosen path
				save = new FileOutputStream(path + filename);
				save.write(buffer);
				save.flush();
				save.close();

				File savedFile = new File(path, filename);

				ContentValues values = new ContentValues();
				values.put(MediaStore.MediaColumns.DATA, savedFile
						.getAbsolutePath());
				values.put(MediaStore.MediaColumns.TITLE, filenames[mode][pos]);
				values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/ogg");
				values.put(MediaStore.Audio.Media.ARTIST, "ITCrowd Soundboard ");
				values.put(MediaStore.Audio.Media.TITLE, filenames[mode][pos]);
				values.put(MediaStore.Audio.Media.IS_NOTIFICATION, notification);
				values.put(MediaStore.Audio.Media.IS_ALARM, alarm);
				values.put(MediaStore.Audio.Media.IS_MUSIC, false);
				values.put(MediaStore.Audio.Media.IS_RINGTONE, ringtone);

				// Insert it into the database
				Uri uri = MediaStore.Audio.Media.getContentUriForPath(savedFile
						.getAbsolutePath());
				getContentResolver().insert(uri, values);

				sendBroadcast(new Intent(
						Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
								.parse("file://" + path + filename)));

				toastMessage(text + " saved to\n" + path + filename);

			} catch (IOException e) {
				toastMessage("Failed to save to\n" + path + filename);
			} finally {
				// Closing again covers streams left open when an exception skips the normal close
				// calls; errors while closing are ignored.
				try {
					in.close();
					if (save != null) {
						save.close();
					}
				} catch (IOException e) {
				}
			}
		}

	}

	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		menu.setHeaderTitle("Ringtone Actions");
		// All three items carry the button id as their item id so the handler knows which sound;
		// the three choices differ only by title.
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Save as Ringtone");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Save as Notification");
		menu.add(Menu.NONE, v.getId(), Menu.NONE, "Save as Alarm");
	}

	public boolean onContextItemSelected(MenuItem item) {
		// The choice is taken from the item title; an item matching neither of the two titles
		// below is saved as a ringtone.
		if (item.getTitle() == "Save as Notification") {
			saveas(item.getItemId(), MENU_NOTIFICATION);
		} else if (item.getTitle() == "Save as Alarm") {
			saveas(item.getItemId(), MENU_ALARM);
		} else {
			saveas(item.getItemId(), MENU_RINGTONE);
		}
		return true;
	}

	public void intentView(String url) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		try {
			startActivity(intent);
		} catch (ActivityNotFoundException e) {
			toastMessage("No suitable application found");
		}
	}

	/**
	 * Returns the version name of the package that cls belongs to, or null when the package is not
	 * found.
	 */
	public static String getVersionName(Context context, Class cls) {
		try {
			ComponentName comp = new ComponentName(context, cls);
			PackageInfo pinfo = context.getPackageManager().getPackageInfo(
					comp.getPackageName(), 0);
			return pinfo.versionName;
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public void toastMessage(String msg) {
		Toast toast = Toast.makeText(Soundboard.this, msg, Toast.LENGTH_LONG);
		toast.show();
	}

}
