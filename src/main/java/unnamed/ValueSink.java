/*
 * Routes a value into the o76 sink by kind: kind 0 passes a y14 event's a, together with e05.H, to
 * d, and every other kind passes bc4.v of an nq4 change to e.
 */
package unnamed;

import kotlin.Unit;

public final class ValueSink implements oz1 {
   public final byte kind;
   public final o76 sink;

   public ValueSink(o76 sink, byte kind) {
      this.kind = kind;
      this.sink = sink;
   }

   @Override
   public final Object b(Object value) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      o76 sink = this.sink;
      switch(kind) {
      case 0:
         y14 event = (y14)value;
         sink.d(event.a, e05.H);
         break;
      case 1:
      case 2:
         nq4 change = (nq4)value;
         sink.e(bc4.v(change, false));
         // The change's a() runs only after the sink has taken the converted change.
         change.a();
         break;
      default:
         nq4 otherChange = (nq4)value;
         sink.e(bc4.v(otherChange, false));
         otherChange.a();
      }

      return unit;
   }
}
