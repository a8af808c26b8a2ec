/*
 * Pairs a key with its own ValueStore, a mutable reference count and a disposable flag. Equality
 * needs an equal key, the very same store instance, and equal count and flag.
 */
package unnamed;

public final class RefEntry {
   public final Object key;
   public final ValueStore store;
   public int refCount;
   public boolean isDisposable;

   /**
    * Every entry starts with a new store, a count of zero and the flag false, so two fresh entries
    * with equal keys are never equal because their stores differ.
    */
   public RefEntry(Object key) {
      ValueStore store = new ValueStore((byte) 0);
      this.key = key;
      this.store = store;
      this.refCount = 0;
      this.isDisposable = false;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RefEntry) {
            RefEntry that = (RefEntry) other;
            if (Objects2.areEqual(this.key, that.key)) {
               if (this.store != that.store) {
                  return false;
               }
               if (this.refCount == that.refCount && this.isDisposable == that.isDisposable) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   /**
    * refCount and isDisposable feed the hash, so the hash changes whenever either field changes.
    */
   public int hashCode() {
      Object key = this.key;
      int result = (key == null ? 0 : key.hashCode()) * 31;
      result = (this.store.hashCode() + result) * 31;
      result = NumberHashes.mixInt(this.refCount, result, 31);
      return Boolean.hashCode(this.isDisposable) + result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("Entry(key=");
      builder.append(this.key);
      builder.append(", store=");
      builder.append(this.store);
      builder.append(", refCount=");
      builder.append(this.refCount);
      builder.append(", isDisposable=");
      builder.append(this.isDisposable);
      builder.append(")");
      return builder.toString();
   }
}
