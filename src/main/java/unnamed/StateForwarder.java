/*
 * Turns a Download into a call of the callback with its location and the value of the MovieDto
 * held in holder.a, and both kinds behave alike.
 */
package unnamed;

import kotlin.Unit;

public final class StateForwarder implements oz1 {
   public final byte kind;
   public final c02 callback;
   public final h61 holder;

   public StateForwarder(c02 callback, h61 holder, byte kind) {
      this.kind = kind;
      this.callback = callback;
      this.holder = holder;
   }

   @Override
   public final Object b(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      h61 holder = this.holder;
      c02 callback = this.callback;
      Download download;
      switch(kind) {
      case 0:
         download = (Download)value;
         download.getClass();
         // holder.a is read on every call rather than at construction, so a later change to the
         // holder is seen.
         callback.o(download.location, ((MovieDto)holder.a).value);
         break;
      default:
         download = (Download)value;
         download.getClass();
         callback.o(download.location, ((MovieDto)holder.a).value);
      }

      return unit;
   }
}
