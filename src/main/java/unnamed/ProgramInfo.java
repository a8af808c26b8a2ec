/*
 * Immutable program entry holding a title, a time-range text and a float progress, with
 * value-based equals, hashCode and toString.
 */
package unnamed;

public final class ProgramInfo {
    public final float progress;
    public final String timeRange;
    public final String title;

    public ProgramInfo(String str, String str2, float f) {
        // getClass forces a NullPointerException for a null title; timeRange is stored as given.
        str.getClass();
        this.title = str;
        this.timeRange = str2;
        this.progress = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramInfo)) {
            return false;
        }
        ProgramInfo programInfo = (ProgramInfo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Coroutines.equal(this.title, programInfo.title) && this.timeRange.equals(programInfo.timeRange) && Float.compare(this.progress, programInfo.progress) == 0;
    }

    @Override
    public final int hashCode() {
        // Built from the same three fields that equals compares.
        return Float.hashCode(this.progress) + ArrayGrowth.combine(this.timeRange, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return TextBuilders.of("ProgramInfo(title=", this.title, ", timeRange=", this.timeRange, ", progress=").append(this.progress).append(")").toString();
    }
}
