/*
 * An immutable holder of a single long that serves as a SizeMarker.
 */
package unnamed;

public final class SizedValue implements SizeMarker {
   public final long value;

   public SizedValue(long value) {
      super();
      this.value = value;
   }
}
