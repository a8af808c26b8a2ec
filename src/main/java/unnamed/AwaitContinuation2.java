/*
 * Resumes a suspended call into PlaylistImporter.drainPending. It stores the value it is resumed
 * with, sets the sign bit of stateFlags, then calls drainPending again with zero arguments and
 * itself as the frame, so that call picks up its saved fields.
 */
package unnamed;

public final class AwaitContinuation2 extends ContinuationFrame {
   public int stateFlags;
   public long position;
   public int index;
   public Object result;
   public final PlaylistImporter delegate;

   public AwaitContinuation2(PlaylistImporter delegate, ContinuationFrame completion) {
      super(completion);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      // The result must be stored before re-entry, because drainPending reads it from this frame.
      this.result = $result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.delegate.drainPending(0L, 0, this);
   }
}
