/*
 * Immutable set of long values. Bit i of lowerBits stands for base + i and bit i of upperBits for
 * base + 64 + i; values below base live in overflow, kept in ascending order for binarySearchLong.
 * add, remove, minus and union leave the receiver untouched and return a new instance, or the
 * receiver itself when nothing changes. add raises base when a value lies past the upper word,
 * moving the vacated bits into overflow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class SparseLongSet implements Iterable, fq2 {

   /**
    * Shared empty instance. minus and union test for it with ==, so an equally empty set built
    * elsewhere skips those shortcuts.
    */
   public static final SparseLongSet EMPTY = new SparseLongSet(0L, 0L, 0L, null);


   public final long upperBits;

   public final long lowerBits;

   /**
    * Offset origin for both words. add only ever moves it upward.
    */
   public final long base;

   /**
    * Members below base, or null when there are none. remove turns an emptied array into null
    * rather than a zero-length array.
    */
   public final long[] overflow;


   public SparseLongSet(long upperBits, long lowerBits, long base, long[] overflow) {
      this.upperBits = upperBits;
      this.lowerBits = lowerBits;
      this.base = base;
      this.overflow = overflow;
   }

   /**
    * Removes every member of other. When both sets share base and the same overflow array
    * reference, the words are cleared with AND NOT in one step. Otherwise each overflow value and
    * each set bit of other goes through remove one at a time.
    */
   public final SparseLongSet minus(SparseLongSet other) {
      SparseLongSet result = this;
      SparseLongSet empty = EMPTY;
      if (other == empty) {
         return this;
      }
      if (this == empty) {
         return empty;
      }

      long otherBase = other.base;
      long[] otherOverflow = other.overflow;
      long otherLower = other.lowerBits;
      long otherUpper = other.upperBits;
      long base = this.base;
      if (otherBase == base) {
         long[] overflow = this.overflow;
         if (otherOverflow == overflow) {
            return new SparseLongSet(this.upperBits & ~otherUpper, this.lowerBits & ~otherLower, base, overflow);
         }
      }

      if (otherOverflow != null) {
         for (long value : otherOverflow) {
            result = result.remove(value);
         }
      }
      // Bits map back to values as bit + otherBase for the lower word and bit + otherBase + 64 for
      // the upper one. For example, bit 3 of the upper word with base 128 is the value 195.
      if (otherLower != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherLower) != 0L) {
               result = result.remove(bit + otherBase);
            }
         }
      }
      if (otherUpper != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherUpper) != 0L) {
               result = result.remove(bit + otherBase + 64L);
            }
         }
      }
      return result;
   }

   /**
    * Returns a copy without value, or this when value is not a member. The branch is chosen by
    * Coroutines.p results for the offset against 0, 64 and 128.
    */
   public final SparseLongSet remove(long value) {
      long offset = value - this.base;

      // Check lower 64 bits
      if (Coroutines.p(offset, 0L) >= 0 && Coroutines.p(offset, 64L) < 0) {
         // In the upper branch below, mask is 1L << (offset - 64), so an offset of 70 clears bit 6
         // of upperBits.
         long mask = 1L << (int) offset;
         if ((this.lowerBits & mask) != 0L) {
            return new SparseLongSet(this.upperBits, this.lowerBits & ~mask, this.base, this.overflow);
         }
      } else if (Coroutines.p(offset, 64L) >= 0 && Coroutines.p(offset, 128L) < 0) {
         // Check upper 64 bits
         long mask = 1L << (int) offset - 64;
         if ((this.upperBits & mask) != 0L) {
            return new SparseLongSet(this.upperBits & ~mask, this.lowerBits, this.base, this.overflow);
         }
      } else if (Coroutines.p(offset, 0L) < 0) {
         // Check overflow array
         long[] arr = this.overflow;
         if (arr != null) {
            int index = SettingsScreenKt.binarySearchLong(arr, value);
            if (index >= 0) {
               // The rebuilt overflow keeps the entries before and after index. Removing the only
               // entry yields null.
               int newSize = arr.length - 1;
               long[] newArr;
               if (newSize == 0) {
                  newArr = null;
               } else {
                  newArr = new long[newSize];
                  if (index > 0) {
                     ArraySets.h0(arr, newArr, 0, 0, index);
                  }
                  if (index < newSize) {
                     ArraySets.h0(arr, newArr, index, index + 1, arr.length);
                  }
               }
               return new SparseLongSet(this.upperBits, this.lowerBits, this.base, newArr);
            }
         }
      }
      return this; // unchanged
   }

   /**
    * Offsets inside the two words are answered by a single bit test. Any other offset is either
    * rejected at once or searched for in overflow.
    */
   public final boolean contains(long value) {
      long offset = value - this.base;
      if (Coroutines.p(offset, 0L) >= 0 && Coroutines.p(offset, 64L) < 0) {
         return (1L << (int) offset & this.lowerBits) != 0L;
      }
      if (Coroutines.p(offset, 64L) >= 0 && Coroutines.p(offset, 128L) < 0) {
         return (1L << (int) offset - 64 & this.upperBits) != 0L;
      }
      // When Coroutines.p ranks the offset above 0 here, the value lies past both words and
      // overflow is not searched.
      if (Coroutines.p(offset, 0L) > 0) {
         return false;
      }
      long[] arr = this.overflow;
      return arr != null && SettingsScreenKt.binarySearchLong(arr, value) >= 0;
   }

   /**
    * Returns a set holding the members of both. With equal base and the same overflow reference
    * the words are ORed directly. Otherwise members are added one by one through add: into other
    * when this has no overflow, and into this in every other case.
    */
   public final SparseLongSet union(SparseLongSet other) {
      SparseLongSet current = this;

      SparseLongSet empty = EMPTY;

      if (other == empty) {
         return current;
      }

      if (current == empty) {
         return other;
      }

      long[] rightOverflow = other.overflow;
      long rightLower = other.lowerBits;
      long rightUpper = other.upperBits;
      long rightBase = other.base;
      long leftLower = current.lowerBits;
      long leftUpper = current.upperBits;
      long leftBase = current.base;
      long[] leftOverflow;
      long[] mergedOverflow;
      long mergedUpper;
      long mergedLower;
      long mergedBase;

      if (rightBase == leftBase && (leftOverflow = current.overflow) == rightOverflow) {
         mergedUpper = leftUpper | rightUpper;
         mergedLower = leftLower | rightLower;
         mergedBase = leftBase;
         mergedOverflow = leftOverflow;
         return new SparseLongSet(mergedUpper, mergedLower, mergedBase, mergedOverflow);
      } else {
         SparseLongSet temp;
         long[] overflow = current.overflow;
         if (overflow == null) {
            // Without an overflow array here, add this set's bits into the other set
            temp = other;
            if (overflow != null) {
               int n = overflow.length;
               for (int idx = 0; idx < n; idx++) {
                  long value = overflow[idx];
                  temp = temp.add(value);
               }
            }

            long base = current.base;
            if (leftLower != 0L) {
               for (int bit = 0; bit < 64; bit++) {
                  long mask = 1L << bit;
                  if ((mask & leftLower) != 0L) {
                     temp = temp.add(bit + base);
                  }
               }
            }
            if (leftUpper != 0L) {
               for (int bit = 0; bit < 64; bit++) {
                  long mask = 1L << bit;
                  if ((mask & leftUpper) != 0L) {
                     temp = temp.add((bit + 64) + base);
                  }
               }
            }
            return temp;
         } else if (rightOverflow != null) {
            temp = current;
            for (long value : rightOverflow) {
               temp = temp.add(value);
            }
         } else {
            temp = current;
         }
         if (rightLower != 0L) {
            for (int bit = 0; bit < 64; bit++) {
               long mask = 1L << bit;
               if ((mask & rightLower) != 0L) {
                  temp = temp.add(bit + rightBase);
               }
            }
         }
         if (rightUpper != 0L) {
            for (int bit = 0; bit < 64; bit++) {
               long mask = 1L << bit;
               if ((mask & rightUpper) != 0L) {
                  temp = temp.add((bit + 64) + rightBase);
               }
            }
         }
         return temp;
      }
   }

   /**
    * Returns a copy containing rawValue, or this when it is already present. Following
    * Coroutines.p for delta against 0, 64 and 128, the value sets a bit in one of the words,
    * triggers a base move, or is inserted into overflow.
    */
   public final SparseLongSet add(long rawValue) {
      long base = this.base;
      long delta = rawValue - base;

      if (Coroutines.p(delta, 0L) >= 0 && Coroutines.p(delta, 64L) < 0) {
         // Low bits
         long mask = 1L << (int) delta;
         if ((this.lowerBits & mask) == 0L) {
            return new SparseLongSet(this.upperBits, this.lowerBits | mask, this.base, this.overflow);
         }
      } else if (Coroutines.p(delta, 64L) >= 0 && Coroutines.p(delta, 128L) < 0) {
         // High bits
         long mask = 1L << (int) delta - 64;
         if ((this.upperBits & mask) == 0L) {
            return new SparseLongSet(this.upperBits | mask, this.lowerBits, this.base, this.overflow);
         }
      } else if (Coroutines.p(delta, 128L) >= 0) {
         // Out of range: move the base up and push the old low bits into the overflow array
         if (contains(rawValue)) {
            return this;
         }

         // For positive rawValue the new base is the multiple of 64 at or below rawValue + 1. For
         // base 0 and rawValue 130 it is 128, and the final add then puts 130 at offset 2 of the
         // lower word.
         long newBase = (rawValue + 1) / 64 * 64;
         // A negative result, as when rawValue + 1 wraps past Long.MAX_VALUE, is replaced by a
         // fixed large base.
         if (Coroutines.p(newBase, 0L) < 0) {
            newBase = 9223372036854775680L;
         }

         long upper = this.upperBits;
         long lower = this.lowerBits;
         long[] existingOverflow = this.overflow;
         long currentBase = base;
         q63 collector = null;
         long newLower;

         // Each pass moves the set bits of lower into the collector as i + currentBase, then
         // shifts upper into lower and advances currentBase by 64. The loop stops when
         // Coroutines.p finds currentBase at or past newBase, keeping that lower word. It also
         // stops once upper is empty, leaving both words zero. In the example above with both
         // words holding bits, pass one moves values 0 to 63 and pass two moves 64 to 127.
         while (true) {
            if (Coroutines.p(currentBase, newBase) >= 0) {
               newBase = currentBase;
               newLower = lower;
               break;
            }
            if (lower != 0L) {
               if (collector == null) {
                  collector = new q63();
                  if (existingOverflow != null) {
                     // The collector starts from a copy of the existing overflow. Moved values
                     // therefore follow the smaller, older ones, and the receiver's array is never
                     // written.
                     long[] clone = Arrays.copyOf(existingOverflow, existingOverflow.length);
                     collector.u = new nu3(clone.length);
                     int cnt = ((nu3) collector.u).b;
                     if (cnt < 0) {
                        Preconditions2.i("");
                        throw null;
                     }
                     if (clone.length != 0) {
                        int requiredCapacity = cnt + clone.length;
                        long[] storage = ((nu3) collector.u).a;
                        if (storage.length < requiredCapacity) {
                           // Storage grows to one and a half times its length, or to the required
                           // size if that is larger. For example, 4 slots that need 7 grow to 7.
                           int newCap = storage.length * 3 / 2;
                           if (newCap < requiredCapacity) newCap = requiredCapacity;
                           storage = Arrays.copyOf(storage, newCap);
                           ((nu3) collector.u).a = storage;
                        }
                        if (cnt != ((nu3) collector.u).b) {
                           ArraySets.h0(storage, storage, clone.length + cnt, cnt, ((nu3) collector.u).b);
                        }
                        ArraySets.h0(clone, storage, cnt, 0, clone.length);
                        ((nu3) collector.u).b += clone.length;
                     }
                  } else {
                     collector.u = new nu3();
                  }
               }
               for (int i = 0; i < 64; i++) {
                  long mask = 1L << i;
                  if ((lower & mask) != 0L) {
                     ((nu3) collector.u).a(i + currentBase);
                  }
               }
            }
            newLower = 0L;
            if (upper == 0L) {
               break;
            }
            currentBase += 64L;
            lower = upper;
            upper = 0L;
         }

         // Collected values become an array of exactly size entries. If nothing was collected, the
         // existing overflow is reused.
         long[] finalOverflow = null;
         if (collector != null) {
            nu3 result = (nu3) collector.u;
            int size = result.b;
            if (size == 0) {
              finalOverflow = null;
            } else {
               finalOverflow = new long[size];
               long[] dest = result.a;
               for (int j = 0; j < size; j++) {
                  finalOverflow[j] = dest[j];
               }
            }
            if (finalOverflow == null) {
               finalOverflow = existingOverflow;
            }
         } else {
            finalOverflow = existingOverflow;
         }

         // The rebuilt set is passed back through add so that rawValue is placed against the new
         // base.
         return new SparseLongSet(upper, newLower, newBase, finalOverflow).add(rawValue);

      } else {
         // Overflow path
         long[] current = this.overflow;

         if (current == null) {
            long[] newOverflow = {rawValue};
            return new SparseLongSet(this.upperBits, this.lowerBits, this.base, newOverflow);
         }

         int index = SettingsScreenKt.binarySearchLong(current, rawValue);
         if (index < 0) {
            // A negative search result encodes the insertion point as -(index + 1), so -3 inserts
            // at position 2 and ascending order is kept. A value that is already present falls
            // through to the final return unchanged.
            int insertPos = -(index + 1);
            int oldSize = current.length;
            int newSize = oldSize + 1;
            long[] tempArray = new long[newSize];
            ArraySets.h0(current, tempArray, 0, 0, insertPos);
            ArraySets.h0(current, tempArray, insertPos + 1, insertPos, oldSize);
            tempArray[insertPos] = rawValue;
            // preserve existing fields
            long lower = this.lowerBits;
            long upper = this.upperBits;
            long base2 = this.base;
            return new SparseLongSet(upper, lower, base2, tempArray);
         }
      }
      return this;
   }

   @Override
   public final Iterator iterator() {
      return EpgUiUtils.rememberState(new SetBitEmitter(this, null));
   }

   @Override
   public final String toString() {
      // Prints the class-name-and-hash prefix from Object.toString, followed by the members in
      // iterator order, joined by commas inside brackets, for example prefix [3, 70].
      try {
         String prefix = super.toString();
         ArrayList list = new ArrayList<>(CollectionUtils.P0(this, 10));
         Iterator iterator = iterator();
         while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).longValue()));
         }
         StringBuilder builder = new StringBuilder();
         builder.append("");
         int size = list.size();
         int count = 0;
         for (int i = 0; i < size; i++) {
            Object element = list.get(i);
            if (++count > 1) {
               builder.append(", ");
            }
            if (element == null || element instanceof CharSequence) {
               builder.append((CharSequence) element);
            } else if (element instanceof Character) {
               builder.append(((Character) element).charValue());
            } else {
               builder.append(element.toString());
            }
         }
         builder.append("");
         return prefix + " [" + builder.toString() + "]";
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable unchanged, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
