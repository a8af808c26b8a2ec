/*
 * An immutable key of three strings, kind, row and title, whose equality, hash and text form all
 * cover the same three fields. The serializer constructor rejects input unless all three fields
 * were read, and the direct constructor null-checks kind and row.
 */
package unnamed;

@Serialized
public final class DiscoverKey implements Keyed {

    public static final DiscoverKeyCompanion Companion = new DiscoverKeyCompanion();

    public final String kind;

    public final String row;

    public final String title;

    // Used by the generated serializer; all three fields are required.
    public DiscoverKey(final int seen, final String kind, final String row, final String title) {
        // Each of the low three bits of seen must be set. For seen 5, binary 101, 5 & 7 gives 5,
        // not 7, so the missing field is reported. Higher bits are ignored.
        if (7 != (seen & 7)) {
            MissingFields.report(seen, 7, DiscoverKeySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.row = row;
        this.title = title;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DiscoverKey)) {
            return false;
        }
        final DiscoverKey other = (DiscoverKey) o;
        if (!Coroutines.areEqual(kind, other.kind)) {
            return false;
        }
        if (!Coroutines.areEqual(row, other.row)) {
            return false;
        }
        return Coroutines.areEqual(title, other.title);
    }

    @Override
    public final int hashCode() {
        int hash = kind.hashCode() * 31;
        int mixed = HashUtil.combine(row, hash, 31);
        return title.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return "DiscoverKey(kind=" + kind + ", row=" + row + ", title=" + title + ")";
    }

    public DiscoverKey(final String kind, final String row, final String title) {
        // getClass throws NullPointerException for a null kind or row. title is stored without
        // that check.
        kind.getClass();
        row.getClass();
        this.kind = kind;
        this.row = row;
        this.title = title;
    }

}
