/*
 * Supplies a lazy list with its item count and per-index values from itemsSource. Keys are looked
 * up first in a window held by intervals. d composes each item through SkyUiKt.ObservedSelection.
 * Equality and hashing depend only on itemsSource, so providers that differ in factory or
 * intervals still compare equal.
 */
package unnamed;

public final class LazyItemProvider implements xu2 {


   public final FlowOne factory;

   public final rt2 itemsSource;

   public final SelectionState intervals;


   public LazyItemProvider(FlowOne factory, rt2 itemsSource, SelectionState intervals) {
      this.factory = factory;
      this.itemsSource = itemsSource;
      this.intervals = intervals;
   }

   @Override
   public final int a() {
      return itemsSource.x().v;
   }

   @Override
   public final Object b(int index) {
      SelectionState intervals = this.intervals;

      Object[] arr = (Object[]) intervals.x;
      // The window covers intervals.x starting at index intervals.v. With v = 10 and a 5-element
      // array, index 12 reads arr[2]. Index 20, or a null entry, falls back to
      // itemsSource.y(index).
      int offset = index - intervals.v;
      Object key;
      if (offset >= 0 && offset < arr.length) {
         key = arr[offset];
      } else {
         key = null;
      }
      if (key == null) {
         return itemsSource.y(index);
      }
      return key;
   }

   @Override
   public final Object c(int index) {
      return itemsSource.w(index);
   }

   @Override
   public final void d(int index, Object item, x02 composer, int changed) {
       composer.e0(1493551140);
       // dirty merges changed with the flags from composer.d, composer.h and composer.f for index,
       // item and this. ObservedSelection is called only when composer.U accepts the result.
       int dirty = (composer.d(index) ? 4 : 2) | changed | (composer.h(item) ? 32 : 16) | (composer.f(this) ? 256 : 128);
       if (composer.U(dirty & 1, (dirty & 0x93) != 146)) {
           SkyUiKt.ObservedSelection(
                   item,
                   index,
                   factory.q,
                   Scope2.C(726189336, new ContentRenderer(this, index, (byte) 2), composer),
                   composer,
                   ((dirty >> 3) & 0xe) | 0xc00 | ((dirty << 3) & 0x70)
           );
       } else {
           composer.X();
       }
       ScopeUpdateRecord scope = composer.u();
       if (scope != null) {
           // The stored b6 captures this, index, item and the original changed value, the same
           // inputs d received on this call.
           scope.d = new b6(this, index, item, changed, (byte) 6);
       }
   }

   @Override
   public final int e(Object item) {
       return intervals.m(item);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LazyItemProvider)) {
         return false;
      }
      LazyItemProvider that = (LazyItemProvider) other;
      return Coroutines.i(this.itemsSource, that.itemsSource);
   }

   @Override
   public final int hashCode() {
      return this.itemsSource.hashCode();
   }
}
