/*
 * Holds one filter option with its label, an optional count and a locked flag, and compares and
 * hashes it by all four fields.
 */
package unnamed;

public final class FilterEntry {
   public final FilterKind filter;
   public final String label;
   public final Integer count;
   public final boolean locked;

   public FilterEntry(FilterKind filter, String label, Integer count, boolean locked) {
      super();
      this.filter = filter;
      this.label = label;
      this.count = count;
      this.locked = locked;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FilterEntry)) {
         return false;
      } else {
         FilterEntry that = (FilterEntry) other;
         // Fields are compared in declaration order, and the check stops at the first difference.
         if (!Objects2.areEqual(this.filter, that.filter)) {
            return false;
         } else if (!Objects2.areEqual(this.label, that.label)) {
            return false;
         } else if (!Objects2.areEqual(this.count, that.count)) {
            return false;
         } else {
            return this.locked == that.locked;
         }
      }
   }

   public int hashCode() {
      // filter is dereferenced directly, so hashCode needs it non-null. A null count adds 0 before
      // the multiply, e.g. it turns r into r * 31.
      int result = this.filter.hashCode() * 31;
      result = ObjectHashes.mixString(this.label, result, 31);
      Integer count = this.count;
      result = (result + (count == null ? 0 : count.hashCode())) * 31;
      return Boolean.hashCode(this.locked) + result;
   }

   public String toString() {
      return "FilterEntry(filter=" + this.filter + ", label=" + this.label + ", count=" + this.count + ", locked=" + this.locked + ")";
   }
}
