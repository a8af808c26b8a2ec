/*
 * Immutable pair of a Payload and a long timestamp.
 */
package unnamed;

public final class TimedValue {
   public final Payload value;
   public final long timestamp;

   public TimedValue(long timestamp, Payload value) {
      super();
      this.timestamp = timestamp;
      this.value = value;
   }
}
