/*
 * Keeps a growable stack of ints in one array that holds single values as well as packed groups of
 * three or four. The push methods double the array when it is too small, and sortRanges orders
 * triples in place between the first slots of two triples.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
  public int[] values;
  public int size;

  public IntStack() {
    this.values = new int[10];
  }

  public IntStack(int capacity) {
    this.values = new int[capacity];
  }

  /**
   * Returns the top value without removing it, or fallback when size is 0 (top is then -1).
   */
  public final int peekOr(int fallback) {
    int top = this.size - 1;
    if (top >= 0) {
      return this.values[top];
    }
    return fallback;
  }

  /**
   * Precondition: size > 0. size is lowered before the read, so the value returned is the slot
   * just vacated.
   */
  public final int pop() {
    int[] array = this.values;
    int top = this.size - 1;
    this.size = top;
    return array[top];
  }

  public final void push(int value) {
    int[] array = this.values;
    int index = this.size;
    if (index >= array.length) {
      array = Arrays.copyOf(array, array.length * 2);
      this.values = array;
    }
    array[index] = value;
    this.size = index + 1;
  }

  /**
   * Stores first and second each shifted by offset, then offset itself. The stack grows when index
   * + 3 >= length, which keeps one slot spare; e.g. size 7 with length 10 doubles the array to 20
   * before writing.
   */
  public final void pushTriple(int first, int second, int offset) {
    int[] array = this.values;
    int index = this.size;
    if (index + 3 >= array.length) {
      array = Arrays.copyOf(array, array.length * 2);
      this.values = array;
    }
    array[index] = first + offset;
    array[index + 1] = second + offset;
    array[index + 2] = offset;
    this.size = index + 3;
  }

  /**
   * Same growth rule with four slots: growth happens when index + 4 reaches the length, and the
   * array is doubled once.
   */
  public final void pushQuad(int first, int second, int third, int fourth) {
    int[] array = this.values;
    int index = this.size;
    if (index + 4 >= array.length) {
      array = Arrays.copyOf(array, array.length * 2);
      this.values = array;
    }
    array[index] = first;
    array[index + 1] = second;
    array[index + 2] = third;
    array[index + 3] = fourth;
    this.size = index + 4;
  }

  // Quicksort over triples by first value, then second value; the triple at end is the pivot
  public final void sortRanges(int start, int end) {
    // start and end are first-slot indices of triples. The loop moves every triple not above the
    // pivot to the front, and last tracks the first slot of the last triple moved, starting one
    // triple before start.
    if (start < end) {
      int last = start - 3;
      for (int index = start; index < end; index += 3) {
        int[] array = this.values;
        int current = array[index];
        int pivot = array[end];
        if (current < pivot || (current == pivot && array[index + 1] <= array[end + 1])) {
          int next = last + 3;
          swapTriples(next, index);
          last = next;
        }
      }
      // Puts the pivot right after the smaller triples, then recurses on each side. last + 6 skips
      // the pivot's own triple; e.g. with start 0 and one triple moved (last 0), the pivot lands
      // at 3 and the right side starts at 6.
      swapTriples(last + 3, end);
      sortRanges(start, last);
      sortRanges(last + 6, end);
    }
  }

  /**
   * Swaps all three slots of the triples whose first slots are at first and second.
   */
  public final void swapTriples(int first, int second) {
    int[] array = this.values;
    int temp = array[first];
    array[first] = array[second];
    array[second] = temp;
    int firstMiddle = first + 1;
    int secondMiddle = second + 1;
    int tempMiddle = array[firstMiddle];
    array[firstMiddle] = array[secondMiddle];
    array[secondMiddle] = tempMiddle;
    int firstLast = first + 2;
    int secondLast = second + 2;
    int tempLast = array[firstLast];
    array[firstLast] = array[secondLast];
    array[secondLast] = tempLast;
  }
}
