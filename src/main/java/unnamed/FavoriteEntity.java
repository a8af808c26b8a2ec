/*
 * Immutable record of a favorite: provider key, media kind, stable key, sort index and time added.
 * Two records are equal only when all five fields match, and hashCode folds in the same fields.
 */
package unnamed;

public final class FavoriteEntity {
   public final String providerKey;
   public final MediaType2 kind;
   public final String stableKey;
   public final int sortIndex;
   public final long addedAt;

   public FavoriteEntity(int sortIndex, long addedAt, MediaType2 kind, String providerKey, String stableKey) {
      this.providerKey = providerKey;
      this.kind = kind;
      this.stableKey = stableKey;
      this.sortIndex = sortIndex;
      this.addedAt = addedAt;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         check: {
            if (other instanceof FavoriteEntity) {
               FavoriteEntity entity = (FavoriteEntity)other;
               // Both string keys go through Coroutines.equal. The kind is compared by reference,
               // and the two numbers by value.
               if (Coroutines.equal(this.providerKey, entity.providerKey) && this.kind == entity.kind && Coroutines.equal(this.stableKey, entity.stableKey) && this.sortIndex == entity.sortIndex && this.addedAt == entity.addedAt) {
                  result = true;
                  break check;
               }
            }

            result = false;
         }
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with a factor of 31, starting from providerKey and kind, and
      // addedAt's hash is added last. providerKey and kind must be non-null, because their
      // hashCode is called directly.
      return Long.hashCode(this.addedAt) + BitHashUtil.hashInt(this.sortIndex, ArrayGrowth.hashString(this.stableKey, (this.kind.hashCode() + this.providerKey.hashCode() * 31) * 31, 31), 31);
   }

   @Override
   public final String toString() {
      // The output has the form FavoriteEntity(providerKey=p, kind=K, stableKey=s, sortIndex=2,
      // addedAt=100).
      StringBuilder builder = new StringBuilder("FavoriteEntity(providerKey=");
      builder.append(this.providerKey).append(", kind=").append(this.kind);
      builder.append(", stableKey=").append(this.stableKey).append(", sortIndex=").append(this.sortIndex);
      builder.append(", addedAt=");
      return BitHashUtil.appendLongAndClose(this.addedAt, ")", builder);
   }
}
