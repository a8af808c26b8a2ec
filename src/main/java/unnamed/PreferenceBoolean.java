/*
 * Boolean preference bound to one key of the owner's SharedPreferences, with a default value and a
 * copy kept in memory.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceBoolean {
   public final PreferencesOwner sp;
   public final String key;
   public final boolean defaultValue;
   public boolean cached;
   public boolean value;

   public PreferenceBoolean(PreferencesOwner sp, String key, boolean defaultValue) {
      this.sp = sp;
      // The key passes through Preconditions.checkNotEmpty before it is stored.
      Preconditions.checkNotEmpty(key);
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final void setValue(boolean value) {
      SharedPreferences.Editor editor = this.sp.getSharedPreferences().edit();
      editor.putBoolean(this.key, value);
      // apply updates the in-memory preferences right away and writes to disk in the background,
      // so there is no success result to check.
      editor.apply();
      this.value = value;
   }
}
