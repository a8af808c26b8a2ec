package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Static helpers of kotlin arrays and sets (ArraysKt, SetsKt) under the names the code uses. */
public final class ArraySets {
    public static final Set EMPTY = SetsKt.emptySet();

    private ArraySets() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** The two arrays one after the other (kotlin's ByteArray plus). */
    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    /** The elements as a new ArrayList (kotlin's arrayListOf). */
    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return kotlin.collections.CollectionsKt.arrayListOf(elements);
    }

    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static ArrayList listOfNotNull(Object[] elements) {
        return new ArrayList(ArraysKt.filterNotNull(elements));
    }

    public static List listOfNonNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    public static byte[] copyRange(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static void fill(long[] array, long element) {
        ArraysKt.fill(array, element, 0, array.length);
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static long[] h0(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static void fillRange(int fromIndex, int toIndex, Object element, Object[] array) {
        ArraysKt.fill(array, element, fromIndex, toIndex);
    }

    public static int lastIndex(Object[] array) {
        return ArraysKt.getLastIndex(array);
    }

    /** joinToString of a byte array with a separator and a transform (mask 30: the other arguments at their defaults). */
    public static String hexDigest(byte[] bytes, CharSequence separator, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
