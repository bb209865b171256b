/*
 * Holds the key strings for SharedPreferences entries.
 */
package br.com.galnoren.android.utils;

final public class Constants {

	/**
	 * Key strings to access SharedPreferences data
	 * 
	 */
	final public class PreferencesKeys {

		public static final String AUTH_TOKEN = "br.com.galnoren.android.pref.auth_token";
		public final static String PROPERTY_APP_VERSION = "br.com.galnoren.android.pref.property_app_version";
		public final static String REGISTRATION_ID = "br.com.galnoren.android.pref.registration_id";
		/**
		 * Each key starts with the package name, which keeps it distinct from other keys in the
		 * same preferences file.
		 */
		public final static String REGISTRATION_ID_SENT = "br.com.galnoren.android.pref.registration_id_sent";
	}
}
