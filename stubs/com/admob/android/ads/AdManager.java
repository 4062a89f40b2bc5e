// Stand-in for the ad SDK's AdManager: there is no ad service here, so nothing is registered.
package com.admob.android.ads;

public class AdManager {
	public static void setTestDevices(String[] devices) {
	}
}
