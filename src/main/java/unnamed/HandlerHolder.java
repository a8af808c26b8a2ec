/*
 * Mutable holder that pairs an Android Handler with a Dispatcher callback in two public fields.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
   public Handler handler;
   public Dispatcher callback;
}
