/*
 * Wraps the app's default shared preferences together with one editor created up front for writes.
 */
package app.offline;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {

	public final SharedPreferences preferences;
	public final SharedPreferences.Editor editor;

	@SuppressLint("CommitPrefEdits")
	public Prefs(Context context) {

		preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// Changes made through this editor persist only after a caller calls commit or apply.
		editor = preferences.edit();
	}

}
