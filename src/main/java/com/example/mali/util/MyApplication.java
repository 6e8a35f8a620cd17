package com.example.mali.util;

import android.app.Application;
import android.content.Context;

/**
 * The application. It keeps its context where helpers without one of their own can reach it.
 */
public class MyApplication extends Application {

	private static Context context;

	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}
}
