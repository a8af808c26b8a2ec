package unnamed;

/** The iterator of an empty immutable list. */
public final class FrozenListIterator {
}
