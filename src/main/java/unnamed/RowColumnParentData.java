/*
 * Per-child layout data for row and column layouts: a weight (default 0), whether the child fills
 * its weighted space (default true), and an optional cross-axis alignment. Equality compares all
 * three. Weight is compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0.
 */
package unnamed;

public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public MeasurePolicy crossAxisAlignment = null;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnData = (RowColumnParentData) other;
        if (Float.compare(weight, rowColumnData.weight) != 0) {
            return false;
        }
        if (fill != rowColumnData.fill) {
            return false;
        }
        return Objects2.equals(crossAxisAlignment, rowColumnData.crossAxisAlignment);
    }

    @Override
    public final int hashCode() {
        int result = HashCodes.combine(Float.hashCode(weight) * 31, 31, fill);
        MeasurePolicy crossAxisAlignment = this.crossAxisAlignment;
        // A null alignment adds 0 to the hash, matching equals, where two null alignments are
        // equal.
        int hash = crossAxisAlignment == null ? 0 : crossAxisAlignment.hashCode();
        return (result + hash) * 31;
    }

    @Override
    public final String toString() {
        // flowLayoutData is always printed as null, since this class has no such field.
        return "RowColumnParentData(weight=" + weight + ", fill=" + fill + ", crossAxisAlignment=" + crossAxisAlignment + ", flowLayoutData=null)";
    }
}
