/*
 * Runs a stored index against a stored target, and the constructor used sets the call: kind 0
 * passes the index to the l47 target's d, and kind 1 passes it to b on the h38 target's D field.
 */
package unnamed;

public final class IndexedTask implements Runnable {
   public final byte kind;
   public final int index;
   public final Object target;

   public IndexedTask(m28 source, h38 target, int index) {
      this.kind = 1;
      this.target = target;
      this.index = index;
   }

   public IndexedTask(l47 target, int index) {
      this.kind = 0;
      this.index = index;
      this.target = target;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      int index = this.index;
      Object target = this.target;
      switch(kind) {
      case 0:
         ((l47)target).d(index);
         break;
      default:
         ((h38)target).D.b(index);
      }

   }
}
