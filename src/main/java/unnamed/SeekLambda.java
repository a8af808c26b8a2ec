/*
 * Per-frame callback that gets a frame time as a Long. It builds a new AnimationConfig from the
 * source's current spec and value, the target value, the converter and a wrapper around the
 * scheduler. It then passes that config, the speed and the next listener to
 * ComposeUiKt.updateAnimationState. The new config is then stored in holder.element, so the caller
 * can read the latest one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SeekLambda implements ProgressListener {
   public final ObjectRef holder;
   public final Object value;
   public final AnimationSource source;
   public final TypeConverter sink;
   public final AnimationState scheduler;
   public final float speed;
   public final ProgressListener next;

   public SeekLambda(ObjectRef holder, Object value, AnimationSource source, TypeConverter sink, AnimationState scheduler, float speed, ProgressListener next) {
      super();
      this.holder = holder;
      this.value = value;
      this.source = source;
      this.sink = sink;
      this.scheduler = scheduler;
      this.speed = speed;
      this.next = next;
   }

   @Override
   public final Object invoke(Object o) {
      long frameTime = (Long)o;
      AnimationSource source = this.source;
      AnimationSpec spec = source.getSpec();
      Object sourceValue = source.getValue();
      AnimationState scheduler = this.scheduler;
      SchedulerWrapper wrapper = new SchedulerWrapper(scheduler, (byte)1);
      Object value = this.value;
      TypeConverter sink = this.sink;
      // The same frame time fills both time arguments of the new config.
      AnimationConfig config = new AnimationConfig(value, spec, sink, frameTime, sourceValue, frameTime, wrapper);
      ComposeUiKt.updateAnimationState(config, frameTime, this.speed, source, scheduler, this.next);
      // Stored only after updateAnimationState returns, so holder still has the previous config
      // while that call runs.
      this.holder.element = config;
      return Unit.INSTANCE;
   }
}
