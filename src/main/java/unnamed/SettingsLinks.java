/*
 * Static initialisation sets FLAG_NONE to 0 and constructs an IntentSpec for a settings action
 * string.
 */
package unnamed;

public abstract class SettingsLinks {
   public static final int FLAG_NONE;

   static {
      FLAG_NONE = 0;
      int value = yh2.w;
      new IntentSpec("android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY");
   }
}
