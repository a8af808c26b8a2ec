/*
 * Array-backed binary min-heap of DelayedTask ordered by compareTo, in which swap keeps each
 * task's heapIndex equal to its slot. The element count is a volatile int read and written through
 * Unsafe at SIZE_OFFSET. offer appends and sifts up. removeAt moves the last element into the
 * removed slot, sifts it up or down, and detaches the removed task.
 */
package unnamed;

import java.util.Arrays;

public abstract class PriorityHeap {

	public static final long SIZE_OFFSET;

	private volatile int _size$volatile;

	public DelayedTask[] heap;

	static {
		try {
			SIZE_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final void offer(DelayedTask t) {
		// The cast requires the concrete heap to be a DelayedTaskQueue.
		t.setHeap((DelayedTaskQueue) this);
		DelayedTask[] objArr = heap;
		if (objArr == null) {
			objArr = new DelayedTask[4];
			heap = objArr;
		} else if (size() >= objArr.length) {
			// Capacity starts at 4 and doubles when full: a fifth offer grows it to 8.
			objArr = Arrays.copyOf(objArr, size() * 2);
			heap = objArr;
		}
		int iSize = size();

		UnsafeHolder.UNSAFE.putIntVolatile(this, SIZE_OFFSET, iSize + 1);
		objArr[iSize] = t;
		t.heapIndex = iSize;
		siftUp(iSize);
	}

	public final int size() {
		return UnsafeHolder.UNSAFE.getIntVolatile(this, SIZE_OFFSET);
	}

	public final DelayedTask removeAt(int i) {
		int iMin;
		DelayedTask[] objArr = heap;
		objArr.getClass();
		int iSize = size() - 1;

		UnsafeHolder.UNSAFE.putIntVolatile(this, SIZE_OFFSET, iSize);
		siftDown:
		{
			// When i was the last slot, no swap or sift is needed.
			if (i < size()) {
				swap(i, size());
				// The parent of slot i is (i - 1) / 2 and its children are 2i + 1 and 2i + 2; for
				// i = 5 the parent is 2.
				int i2 = (i - 1) / 2;
				if (i > 0) {
					DelayedTask t = objArr[i];

					t.getClass();
					DelayedTask t2 = objArr[i2];
					t2.getClass();

					if (t.compareTo(t2) < 0) {
						swap(i, i2);
						siftUp(i2);
						break siftDown;
					}
				}
				while (true) {
					int i3 = (i * 2) + 1;
					if (i3 >= size()) {
						break;
					}
					DelayedTask[] objArr2 = heap;
					objArr2.getClass();
					int i4 = i3 + 1;
					if (i4 < size()) {
						DelayedTask t3 = objArr2[i4];

						t3.getClass();
						DelayedTask t4 = objArr2[i3];
						t4.getClass();
						iMin = t3.compareTo(t4) < 0 ? i4 : i3;
					} else {
						iMin = i3;
					}
					DelayedTask t5 = objArr2[i];
					t5.getClass();
					DelayedTask t6 = objArr2[iMin];
					t6.getClass();

					if (t5.compareTo(t6) <= 0) {
						break;
					}
					swap(i, iMin);
					i = iMin;
				}
			}
		}

		// After the decrement, size() indexes the slot that now holds the removed task.
		DelayedTask t7 = objArr[size()];
		t7.getClass();
		t7.setHeap(null);
		t7.heapIndex = -1;
		objArr[size()] = null;
		return t7;
	}

	public final void siftUp(int i) {
		while (i > 0) {
			DelayedTask[] objArr = heap;

			objArr.getClass();
			int i2 = (i - 1) / 2;
			Comparable comparable = objArr[i2];

			comparable.getClass();
			DelayedTask t2 = objArr[i];

			t2.getClass();

			if (comparable.compareTo(t2) <= 0) {
				break;
			}
			swap(i, i2);
			i = i2;
		}
	}

	public final void swap(int i, int i2) {
		DelayedTask[] objArr = heap;
		objArr.getClass();
		DelayedTask t = objArr[i2];
		t.getClass();
		DelayedTask t2 = objArr[i];
		t2.getClass();
		objArr[i] = t;
		objArr[i2] = t2;
		t.heapIndex = i;
		t2.heapIndex = i2;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
