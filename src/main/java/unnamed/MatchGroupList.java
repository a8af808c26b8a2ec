/*
 * Exposes a list in one of two modes, set by the constructor. In kind 0 it shows the groups of a
 * regex matcher, and a group that did not take part reads as an empty string. In kind 1 it shows a
 * reversed view of another list and uses its own GroupIterator. The contains, indexOf and
 * lastIndexOf lookups in kind 0 return false or -1 for anything that is not a String.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class MatchGroupList extends AbstractListBase {

    public final Object source;

    /**
     * Set to 0 by the matcher constructor and to 1 by the list constructor; every method branches
     * on it.
     */
    public final byte kind;

    public MatchGroupList(RegexMatcherWrapper matcher) {
        super(0);
        kind = 0;
        this.source = matcher;
    }

    @Override
    public final int size2() {

        byte k = this.kind;

        Object src = source;

        switch (k) {

            case 0:
                // The count includes group 0, the whole match, so a pattern with 2 capture groups
                // gives a size of 3.
                return ((RegexMatcherWrapper) src).matcher.groupCount() + 1;

            default:
                return ((List<?>) src).size();
        }
    }

    @Override
    public boolean contains(Object o) {

        switch (kind) {

            case 0:

                // Only Strings can be group values, so any other type is rejected before the base
                // search runs.
                if (!(o instanceof String)) {
                    return false;
                }

                return super.contains((String) o);

            default:
                return super.contains(o);
        }
    }

    @Override
    public final Object get(int index) {

        byte k = this.kind;

        Object src = source;

        switch (k) {

            case 0:

                String group =
                    ((RegexMatcherWrapper) src).matcher.group(index);

                // A group that did not take part in the match comes back as null from the matcher
                // and is returned as an empty string.
                return group == null
                    ? ""
                    : group;

            default:

                List<?> list = (List<?>) src;

                // Checks the index against 0 and the last index of this list, and throws with a
                // message that shows the allowed range.
                if (
                    index < 0 ||
                    index > ListFactory.lastIndex(this)
                ) {

                    throw new IndexOutOfBoundsException(
                        CommonUtil.buildMessage(
                            "Element index ",
                            " must be in range [",
                            index
                        )
                        .append(
                            new IntRangeProgression(
                                0,
                                ListFactory.lastIndex(this),
                                1
                            )
                        )
                        .append(
                            "]."
                        )
                        .toString()
                    );
                }

                // Reads the source from its end, giving a reversed view. For example, with 4
                // elements, index 0 maps to source index 3 and index 3 maps to source index 0.
                return list.get(
                    ListFactory.lastIndex(this) - index
                );
        }
    }

    @Override
    public int indexOf(Object o) {

        switch (kind) {

            case 0:

                if (!(o instanceof String)) {
                    return -1;
                }

                return super.indexOf(
                    (String) o
                );

            default:
                return super.indexOf(o);
        }
    }

    @Override
    public Iterator iterator() {

        switch (kind) {

            case 1:
                return new GroupIterator(this, 0);

            default:
                return super.iterator();
        }
    }

    @Override
    public int lastIndexOf(Object o) {

        switch (kind) {

            case 0:

                if (!(o instanceof String)) {
                    return -1;
                }

                return super.lastIndexOf(
                    (String) o
                );

            default:
                return super.lastIndexOf(o);
        }
    }

    @Override
    public ListIterator listIterator() {

        switch (kind) {

            case 1:
                return new GroupIterator(this, 0);

            default:
                return super.listIterator();
        }
    }

    public MatchGroupList(List<?> coll) {
        super(0);

        kind = 1;

        // Throws NullPointerException at construction if the list is null.
        coll.getClass();

        source = coll;
    }

    @Override
    public ListIterator listIterator(int index) {

        switch (kind) {

            case 1:
                return new GroupIterator(this, index);

            default:
                return super.listIterator(index);
        }
    }
}
