/*
 * Holds the arguments of one SkyUiKt.AnimatedPanel call so that it can be run again with the same
 * values. invoke receives a Composer and calls AnimatedPanel with the stored modifier, controller,
 * handler, alignment, range and content lambda, along with the adjusted changed flags and
 * defaults.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ControllerAction implements SuspendFunction2 {
   public final byte defaults;
   public final lk controller;
   public final Modifier appController;
   public final ok scrollHandler;
   public final Alignment.Vertical request;
   public final int startValue;
   public final int endValue;
   public final ComposableLambdaImpl insets;
   public final int changed;

   public ControllerAction(Modifier appController, lk controller, ok scrollHandler, Alignment.Vertical request, int startValue, int endValue, ComposableLambdaImpl insets, int changed, int defaults) {
      super();
      this.appController = appController;
      this.controller = controller;
      this.scrollHandler = scrollHandler;
      this.request = request;
      this.startValue = startValue;
      this.endValue = endValue;
      this.insets = insets;
      this.changed = changed;
      // Narrowed to a byte, so only the low eight bits of the passed defaults survive.
      this.defaults = (byte)defaults;
   }

   @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Bit 1 is ORed into the stored flags before IntUtils.updateChangedFlags processes them.
      SkyUiKt.AnimatedPanel(this.appController, this.controller, this.scrollHandler, this.request, this.startValue, this.endValue, this.insets, composer, IntUtils.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
