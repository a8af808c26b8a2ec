/*
 * Immutable value holding a timeout, a speed and a position taken from a PlaybackSnapshotBuilder,
 * with equality and hashing over all three fields.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackSnapshot2 {
   public final long timeoutMs;
   public final float speed;
   public final long positionUs;

   /**
    * The three primitives are copied, so later changes to the builder do not reach this snapshot.
    */
   public PlaybackSnapshot2(PlaybackSnapshotBuilder budget) {
      super();
      this.timeoutMs = budget.timeoutMs;
      this.speed = budget.speed;
      this.positionUs = budget.positionUs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PlaybackSnapshot2)) {
         return false;
      } else {
         PlaybackSnapshot2 snapshot = (PlaybackSnapshot2)other;
         if (timeoutMs == snapshot.timeoutMs && speed == snapshot.speed && positionUs == snapshot.positionUs) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      return Objects.hash(timeoutMs, speed, positionUs);
   }
}
