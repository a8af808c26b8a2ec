/*
 * Acts as one of two listener functions, chosen by mode. Mode 0 stores the incoming SelectionValue
 * in the holder's currentValue and passes it to the callback, skipping whichever is null, then
 * returns VoidResult.INSTANCE. Any other mode adds the callback to the holder's listeners and
 * returns a ListenerRemoval bound to that holder and callback.
 */
package unnamed;

public final class StateUpdateFunction implements ProgressListener {
   public final byte mode;
   public final PlayerState2 stateHolder;
   public final ProgressListener callback;

   public StateUpdateFunction(PlayerState2 stateHolder, ProgressListener callback, byte mode) {
      this.mode = mode;
      this.stateHolder = stateHolder;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      ProgressListener callback = this.callback;
      PlayerState2 stateHolder = this.stateHolder;
      switch (mode) {
         case (byte) 0: {
            SelectionValue newValue = (SelectionValue) value;
            if (stateHolder != null) {
               stateHolder.currentValue.setValue(newValue);
            }
            if (callback != null) {
               callback.invoke(newValue);
            }
            return VoidResult.INSTANCE;
         }
         default: {
            // This branch needs a non-null stateHolder.
            stateHolder.listeners.add(callback);
            ListenerRemoval disposable = new ListenerRemoval(stateHolder, callback, (byte) 8);
            return disposable;
         }
      }
   }
}
