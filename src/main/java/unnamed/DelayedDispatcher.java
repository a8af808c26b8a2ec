/*
 * Scheduling of delayed work: implementors resume a callback after a delay, and scheduleDelayed by
 * default forwards to Dispatchers2.DEFAULT.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;

public interface DelayedDispatcher {
   void scheduleResume(long delayMillis, TaskCallback2 callback);

   default DisposableHandle scheduleDelayed(long timeMillis, Runnable block, CoroutineContext context) {
      return Dispatchers2.DEFAULT.scheduleDelayed(timeMillis, block, context);
   }
}
