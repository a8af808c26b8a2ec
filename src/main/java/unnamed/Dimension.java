package unnamed;

/**
 * A size in dp as a composition local holds it (HomeScreenKt2.LocalTileSize: the width of the
 * channel tiles of ProgramListContent).
 */
public final class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimension && Float.compare(((Dimension) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return value + ".dp";
    }
}
