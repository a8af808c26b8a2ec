/*
 * Reversed view over another list that copies no elements: each call maps index i to size - 1 - i
 * in the original, so later changes to the original show through. Reversing the view returns the
 * original.
 */
package unnamed;

public final class ReversedList extends BaseList {
    public final transient BaseList original;

    public ReversedList(BaseList list) {
        super((byte) 0);
        this.original = list;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.original.contains(obj);
    }

    @Override
    public final int size() {
        return this.original.size();
    }

    @Override
    public final Object get(int i) {
        BaseList baseList = this.original;
        ComposeUiKt.checkElementIndex(i, baseList.size());
        // For size 4, view index 0 reads original index 3.
        return baseList.get((baseList.size() - 1) - i);
    }

    @Override
    public final BaseList reverse() {
        return this.original;
    }

    @Override
    public final BaseList subList(int fromIndex, int toIndex) {
        BaseList baseList = this.original;
        ComposeUiKt.checkFromToIndex(fromIndex, toIndex, baseList.size());
        // The range is mirrored and then reversed: with size 5, subList(1, 3) takes original [2,
        // 4) and reverses it, giving original elements 3 then 2.
        return baseList.subList(baseList.size() - toIndex, baseList.size() - fromIndex).reverse();
    }

    @Override
    public final int indexOf(Object obj) {
        BaseList baseList = this.original;
        // The first match in the view is the last one in the original: with size 5 and a last
        // original match at 3, indexOf returns 1.
        int lastIndexOf = baseList.lastIndexOf(obj);
        if (lastIndexOf >= 0) {
            return (baseList.size() - 1) - lastIndexOf;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        BaseList baseList = this.original;
        int indexOf = baseList.indexOf(obj);
        if (indexOf >= 0) {
            return (baseList.size() - 1) - indexOf;
        }
        return -1;
    }
}
