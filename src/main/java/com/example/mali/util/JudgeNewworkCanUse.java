/*
 * Reports whether the device has a connected active network by asking ConnectivityManager for the
 * active NetworkInfo; having no active network counts as unavailable.
 */
package com.example.mali.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class JudgeNewworkCanUse {

	/**
	 * True only when the active network is connected.
	 */
	public static boolean checkNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
