package br.com.galnoren.android.utils;

import android.util.Log;

public class Logger {
	/**
	 * All messages are logged under this tag. d() output never appears, since d() does nothing.
	 */
	public final static String LOG_TAG = "DOCTER";

	/**
	 * Debug logging is disabled; this does nothing.
	 * 
	 * @param message
	 */
	public static void d(String message) {
	}

	/**
	 * Call Log.i(LOG_TAG, message).
	 * 
	 * @param message
	 */
	public static void i(String message) {
		Log.i(LOG_TAG, message);
	}

	/**
	 * Call Log.e(LOG_TAG, message).
	 * 
	 * @param message
	 */
	public static void e(String message) {
		Log.e(LOG_TAG, message);
	}

	/**
	 * Call Log.w(LOG_TAG, message).
	 * 
	 * @param message
	 */
	public static void w(String message) {
		Log.w(LOG_TAG, message);
	}
}
