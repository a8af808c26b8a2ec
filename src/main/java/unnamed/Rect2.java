/*
 * Immutable float rectangle stored as left, top, right and bottom edges. Points, sizes and offsets
 * travel as longs holding two float bit patterns, x in the high half and y in the low half.
 * Methods that move or intersect return new instances and never change the receiver.
 */
package unnamed;

public final class Rect2 {
    public static final Rect2 ZERO = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    // Points and sizes are packed with x in the high 32 bits and y in the low 32 bits.
    public final boolean containsPoint(long j) {
        float x = Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j & 0xffffffffL));
        // Containment is half-open: with left 0 and right 10, x = 0 is inside but x = 10 is not.
        return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
    }

    public final long center() {
        float f = this.right;
        float f2 = this.left;
        float f3 = this.bottom;
        float f4 = this.top;
        long x = Float.floatToRawIntBits((f - f2) / 2.0f + f2);
        // Midpoint on each axis. For left 0, right 10, top 0, bottom 4, the center is (5, 2),
        // packed as 5f bits shifted up, OR-ed with 2f bits.
        return Float.floatToRawIntBits((f3 - f4) / 2.0f + f4) & 0xffffffffL | x << 32;
    }

    public final long size() {
        long width = Float.floatToRawIntBits(this.right - this.left);
        // Width and height can be negative when the edges are reversed.
        return Float.floatToRawIntBits(this.bottom - this.top) & 0xffffffffL | width << 32;
    }

    public final long topLeft() {
        return (long) Float.floatToRawIntBits(this.left) << 32 | Float.floatToRawIntBits(this.top) & 0xffffffffL;
    }

    public final Rect2 intersect(Rect2 p0) {
        // Disjoint rectangles give a result with left >= right or top >= bottom, which isEmpty
        // reports as empty.
        return new Rect2(Math.max(this.left, p0.left), Math.max(this.top, p0.top), Math.min(this.right, p0.right), Math.min(this.bottom, p0.bottom));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rect2)) {
            return false;
        }
        Rect2 rect = (Rect2) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode in hashCode.
        return Float.compare(this.left, rect.left) == 0 && Float.compare(this.top, rect.top) == 0 && Float.compare(this.right, rect.right) == 0 && Float.compare(this.bottom, rect.bottom) == 0;
    }

    public final boolean isEmpty() {
        // Zero width or height counts as empty, as does any reversed edge pair.
        return (this.left >= this.right) | (this.top >= this.bottom);
    }

    public final boolean overlaps(Rect2 p0) {
        // Strict comparisons, so rectangles that only share an edge do not overlap.
        return this.left < p0.right & p0.left < this.right & this.top < p0.bottom & p0.top < this.bottom;
    }

    public final Rect2 translate(float f, float f2) {
        return new Rect2(this.left + f, this.top + f2, this.right + f, this.bottom + f2);
    }

    @Override
    public final int hashCode() {
        // Folds the four edges in order left, top, right, bottom with multiplier 31.
        return Float.hashCode(this.bottom) + PathFormatter.mixFloatHash(this.right, PathFormatter.mixFloatHash(this.top, Float.hashCode(this.left) * 31, 31), 31);
    }

    public final Rect2 translateByOffset(long j) {
        float dx = Float.intBitsToFloat((int) (j >> 32));
        float dy = Float.intBitsToFloat((int) (j & 0xffffffffL));
        return new Rect2(dx + this.left, dy + this.top, dx + this.right, dy + this.bottom);
    }

    @Override
    public final String toString() {
        return "Rect.fromLTRB(" + NumberText.formatFloat(this.left) + ", " + NumberText.formatFloat(this.top) + ", " + NumberText.formatFloat(this.right) + ", " + NumberText.formatFloat(this.bottom) + ")";
    }
}
