/*
 * Tracks a single snapshot subscription and keeps a double-buffered pair of hash sets, moving
 * pendingValue into snapshot on each commit. The constructor advances the global snapshot and,
 * under SnapshotGlobals.lock, adds a ResourceListener to the global apply observers. scope is
 * built over that same listener and disposed in release. commitSnapshot and release guard snapshot
 * and recycledBuffer with the inherited lock.
 */
package unnamed;

public final class SingleSubscriptionSnapshotManager extends LogContext {
   public Object snapshot;
   public Object pendingValue;
   public SwissHashSet recycledBuffer;
   public SwissHashSet activeBuffer;
   public SnapshotSubscription subscription;
   public final SnapshotHandle snapshotHandle = new SnapshotHandle(this, (byte) 0);
   public final SnapshotScope scope;

   public SingleSubscriptionSnapshotManager() {
      super((byte) 4);
      ResourceListener listener = new ResourceListener(this, (byte) 0);
      SnapshotGlobals.advance(SnapshotGlobals.current);
      synchronized (SnapshotGlobals.lock) {
         // The observer list field is reassigned with the listener added, inside the global lock.
         SnapshotGlobals.applyObservers = Collections2.plus(SnapshotGlobals.applyObservers, listener);
      }
      this.scope = new SnapshotScope(listener, (byte) 11);
   }

   @Override
   public final void onDetached(SnapshotSubscription subscription) {
      this.pendingValue = null;
      this.activeBuffer = null;
   }

   @Override
   public final void commitSnapshot() {
      synchronized (lock) {
         this.snapshot = this.pendingValue;
         if (this.activeBuffer == null) {
            this.recycledBuffer = null;
         } else {
            // Swap the active buffer with the recycled one
            SwissHashSet recycled = this.recycledBuffer;
            // With no recycled set yet, a new empty set is made and becomes the next active
            // buffer.
            if (recycled == null) {
               SwissHashSet emptySet = EmptySnapshots.EMPTY;
               recycled = new SwissHashSet();
               this.recycledBuffer = recycled;
            }
            this.recycledBuffer = this.activeBuffer;
            this.activeBuffer = recycled;
         }
      }
   }

   @Override
   public final void release() {
      this.scope.dispose();
      this.pendingValue = null;
      this.activeBuffer = null;
      synchronized (lock) {
         this.subscription = null;
         this.snapshot = null;
         this.recycledBuffer = null;
      }
   }

   @Override
   public final ProgressListener subscribe(SnapshotSubscription subscription) {
      SnapshotSubscription current = this.subscription;
      // A second, different subscription only logs an error, and then it replaces the first.
      if (current != null && !current.equals(subscription)) {
         Logger.error("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
      }
      this.subscription = subscription;
      return this.snapshotHandle;
   }

   @Override
   public final void onSubscriptionEnded(SubscriptionEnd end) {
      this.subscription = null;
      this.pendingValue = null;
      this.activeBuffer = null;
      // Committing after the clears leaves snapshot null and drops the recycled buffer, because
      // activeBuffer is null.
      this.commitSnapshot();
   }
}
