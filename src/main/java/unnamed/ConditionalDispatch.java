/*
 * When invoked, picks one of three handlers and returns Unit: the flag routes the program to
 * ifFlagged; failing that, a program time above the threshold routes it to ifStale; otherwise the
 * no-argument handler runs.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalDispatch implements mz1 {
   public final boolean condition;
   public final oz1 ifFlagged;
   public final mz1 otherwise;
   public final oz1 ifStale;
   public final long threshold;
   public final GuideProgram state;

   public ConditionalDispatch(boolean condition, oz1 ifFlagged, GuideProgram state, long threshold, oz1 ifStale, mz1 otherwise) {
      this.condition = condition;
      this.ifFlagged = ifFlagged;
      this.state = state;
      this.threshold = threshold;
      this.ifStale = ifStale;
      this.otherwise = otherwise;
   }

   @Override
   public final Object a() {
      if(this.condition) {
         this.ifFlagged.b(this.state);
      } else if(this.state.time > this.threshold) {
         this.ifStale.b(this.state);
      } else {
         this.otherwise.a();
      }

      return Unit.INSTANCE;
   }
}
