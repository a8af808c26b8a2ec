/*
 * Pairs a SharedPreferences instance with a set of keys, storing both exactly as passed, with no
 * checks or copies.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceSnapshot {
	public final SharedPreferences preferences;
	public final Set keys;

	public PreferenceSnapshot(SharedPreferences preferences, Set keys) {
		super();
		this.preferences = preferences;
		this.keys = keys;
	}
}
