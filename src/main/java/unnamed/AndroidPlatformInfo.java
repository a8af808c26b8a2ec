/*
 * Supplies the constant platform name "android" to PlatformProvider callers.
 */
package unnamed;

public final class AndroidPlatformInfo implements PlatformProvider {

   public final Object lock = new Object();

   public AndroidPlatformInfo(ChannelBuilder builder) {}

   @Override
   public final String getPlatform() {
      return "android";
   }
}
