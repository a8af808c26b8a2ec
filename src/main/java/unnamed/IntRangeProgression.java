/*
 * A plain value holding an int range's first and last values and its step, compared field by
 * field.
 */
package unnamed;

/** An int range from u to v (both included) with step w. */
public final class IntRangeProgression {
    public final int u;
    public final int v;
    public final int w;

    public IntRangeProgression(int u, int v, int w) {
        this.u = u;
        this.v = v;
        this.w = w;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IntRangeProgression && ((IntRangeProgression) obj).u == u
                && ((IntRangeProgression) obj).v == v && ((IntRangeProgression) obj).w == w;
    }

    @Override
    public int hashCode() {
        // Mixes the three fields with factor 31. For example, (1, 5, 2) gives (1*31+5)*31+2 =
        // 1118.
        return (u * 31 + v) * 31 + w;
    }

    @Override
    public String toString() {
        // A step of 1 prints as 1..5. Any other step is appended, as in 1..5 step 2.
        return w == 1 ? u + ".." + v : u + ".." + v + " step " + w;
    }
}
