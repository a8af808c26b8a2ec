package unnamed;

import kotlinx.coroutines.DisposableHandle;

public interface DelayedDispatcher {
   void scheduleResume(long delayMillis, TaskCallback2 callback);

   default DisposableHandle scheduleDelayed(long timeMillis, Runnable block, AnimationScope context) {
      return Dispatchers2.DEFAULT.scheduleDelayed(timeMillis, block, context);
   }
}
