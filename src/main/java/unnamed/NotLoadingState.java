/*
 * A not-loading pagination state that records only whether the end was reached. Equality and
 * hashing depend on that flag alone, and two shared instances cover both values.
 */
package unnamed;

public final class NotLoadingState extends LoadStatus {
   public static final NotLoadingState REACHED_END = new NotLoadingState(true);
   public static final NotLoadingState NOT_REACHED_END = new NotLoadingState(false);

   public NotLoadingState(boolean endOfPaginationReached) {
      super(endOfPaginationReached);
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      // The same instance is always equal; otherwise the other object must be a NotLoadingState
      // with the same flag.
      if(this != other) {
         check: {
            if(other instanceof NotLoadingState) {
               NotLoadingState state = (NotLoadingState)other;
               boolean reached = this.endOfPaginationReached;
               if(reached == state.endOfPaginationReached) {
                  break check;
               }
            }

            equal = false;
         }
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int hash;
      // 1231 and 1237 are the values Boolean.hashCode gives, so equal states hash equally.
      if(this.endOfPaginationReached) {
         hash = 1231;
      } else {
         hash = 1237;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "NotLoading(endOfPaginationReached=" + this.endOfPaginationReached + ")";
   }
}
