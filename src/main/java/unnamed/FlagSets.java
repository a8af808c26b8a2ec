/*
 * Builds sets of integer flags. Two fixed sets are created once when the class loads: primaryFlags
 * from 8 ids and secondaryFlags from 27 ids. An instance gathers bits with setFlag, or copies them
 * from a snapshot, and build freezes them into a FlagSetSnapshot.
 */
package unnamed;

import android.util.SparseBooleanArray;

public final class FlagSets {
	public static final FlagSet2 primaryFlags;
	public static final FlagSet2 secondaryFlags;
	public final IntFlagSet bits = new IntFlagSet();

	static {
		final SparseBooleanArray data = new SparseBooleanArray();
		final int[] items = { 16, 17, 18, 21, 22, 23, 28, 30 };
		final boolean flag = false;
		for(int index = 0; index < 8; ++index) {
			Preconditions3.check(!flag);
			// SparseBooleanArray.append is quickest when keys arrive in ascending order, but it
			// still stores keys that arrive out of order, such as 31 before 20 in the second list.
			data.append(items[index], true);
		}
		Preconditions3.check(!flag);
		primaryFlags = new FlagSet2(data);
		final SparseBooleanArray numbers = new SparseBooleanArray();
		final int[] moreItems = {
				1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 19, 31, 20, 24, 25, 33, 26, 34, 35, 27, 29, 32 };
		final boolean flag1 = false;
		for(int index = 0; index < 27; ++index) {
			Preconditions3.check(!flag1);
			numbers.append(moreItems[index], true);
		}
		Preconditions3.check(!flag1);
		secondaryFlags = new FlagSet2(numbers);
	}

	public FlagSets(final FlagSetSnapshot snapshot) {
		this.bits.addAll(snapshot.bits);
	}

	public final void setFlag(final int n, final boolean b) {
		// Only sets bits. Passing false leaves a bit that is already set unchanged, so flags can
		// never be cleared through this method.
		if(b) {
			this.bits.add(n);
		}
	}

	public final FlagSetSnapshot build() {
		return new FlagSetSnapshot(this.bits.snapshot());
	}

	public FlagSets() {
	}
}
