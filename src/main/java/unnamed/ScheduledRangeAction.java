/*
 * Captures the arguments of one guide range and, when invoked with a Composer and an Integer,
 * calls PlayerGuideKt.GuideRange again with the same values and that composer, then returns Unit.
 * The Integer is only null-checked and is not passed on. The last argument is always
 * zl5.a0(32769).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import java.time.ZoneId;
import kotlin.Unit;

public final class ScheduledRangeAction implements c02 {
   public final boolean enabled;
   public final long endMillis;
   public final GuidePolicy policy;
   public final long startMillis;
   public final GuideProgram state;
   public final ZoneId zone;

   public ScheduledRangeAction(GuideProgram state, long startMillis, long endMillis, ZoneId zone, GuidePolicy policy, boolean enabled, int flags) {
      this.state = state;
      this.startMillis = startMillis;
      this.endMillis = endMillis;
      this.zone = zone;
      this.policy = policy;
      this.enabled = enabled;
   }

   @Override
   public final Object o(Object composer, Object changed) {
      Composer current = (Composer)composer;
      ((Integer)changed).getClass();
      PlayerGuideKt.GuideRange(this.state, this.startMillis, this.endMillis, this.zone, this.policy, this.enabled, current, zl5.a0(32769));
      return Unit.INSTANCE;
   }
}
