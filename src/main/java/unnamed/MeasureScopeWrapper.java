/*
 * Pairs a density object with a fixed layout direction. getLayoutDirection returns the stored
 * direction, k0 builds a layout result of the requested size, and every other method forwards to
 * density.
 */
package unnamed;

import java.util.Map;

public final class MeasureScopeWrapper implements h93, fm2 {
    public final fm2 density;
    public final yr2 layoutDirection;

    public MeasureScopeWrapper(fm2 density, yr2 layoutDirection) {
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long H(float f) {
        return this.density.H(f);
    }

    @Override
    public final float M(int i) {
        return this.density.M(i);
    }

    @Override
    public final float P(float f) {
        return this.density.P(f);
    }

    @Override
    public final float T() {
        return this.density.T();
    }

    @Override
    public final boolean W() {
        return this.density.W();
    }

    @Override
    public final float a() {
        return this.density.a();
    }

    @Override
    public final float a0(float f) {
        return this.density.a0(f);
    }

    @Override
    public final yr2 getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final int m0(float f) {
        return this.density.m0(f);
    }

    @Override
    public final long p(float f) {
        return this.density.p(f);
    }

    @Override
    public final long t0(long j) {
        return this.density.t0(j);
    }

    @Override
    public final float w0(long j) {
        return this.density.w0(j);
    }

    @Override
    public final g93 k0(int i, int i2, Map map, oz1 placement, oz1 rulers) {
        // Negative sizes are clamped to 0 before the range check, so -5 becomes 0 rather than
        // being reported.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // The mask covers bits 24 to 31, so any dimension of 16777216 (2^24) or more matches. For
        // example, 16777215 passes, while 16777216 sets bit 24 and produces the message.
        if ((i & (-16777216)) != 0 || ((-16777216) & i2) != 0) {
            uj2.b("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // sm2 receives the clamped sizes, the alignment map and the placement callback.
        return new sm2(i, i2, map, placement);
    }

    @Override
    public final long q(long j) {
        return this.density.q(j);
    }

    @Override
    public final float x(long j) {
        return this.density.x(j);
    }
}
