// Stand-in for the ad SDK's AdView: no network and no real ad. requestFreshAd() shows one plain
// line of text naming the keywords, so that the ad area shows on screen.
package com.admob.android.ads;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class AdView extends RelativeLayout {
	private final TextView text;
	private String keywords = "";

	public AdView(Context context) {
		super(context);
		text = new TextView(context);
		addView(text);
	}

	public void setPrimaryTextColor(int color) {
		text.setTextColor(color);
	}

	public void setSecondaryTextColor(int color) {
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public void requestFreshAd() {
		text.setText("Ad: " + keywords);
	}
}
