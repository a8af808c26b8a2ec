/*
 * Copies Color2.DEFAULT_TIMEOUT into DEFAULT_TIMEOUT once, when the class is initialised.
 */
package unnamed;

public abstract class TimeoutConstants {
   public static final long DEFAULT_TIMEOUT;

   static {
      int initialState = Color2.INITIAL_STATE;
      DEFAULT_TIMEOUT = Color2.DEFAULT_TIMEOUT;
   }
}
