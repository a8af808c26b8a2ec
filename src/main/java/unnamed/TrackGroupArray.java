/*
 * Wraps the TrackGroup values given to the constructor in a list, with value equality, a lazily
 * cached hash and index lookup; EMPTY holds none.
 */
package unnamed;

public final class TrackGroupArray {

    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public static final String FIELD_KEY;

    public final int length;
    public final o45 trackGroups;

    public int hashCodeValue;

    /**
     * Each pair of entries is compared once, so construction is quadratic in the count. A
     * duplicate only leads to an IllegalArgumentException handed to Log2.G, and construction
     * continues.
     */
    public TrackGroupArray(TrackGroup... trackGroups) {
        this.trackGroups = mh2.p(trackGroups);
        int i = 0;
        this.length = trackGroups.length;
        while (i < this.trackGroups.x) {
            int i2 = i + 1;
            for (int i3 = i2; i3 < this.trackGroups.x; i3++) {
                if (((TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(i3))) {
                    Log2.G("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i = i2;
        }
    }

    public final TrackGroup get(int i) {
        return (TrackGroup) this.trackGroups.get(i);
    }

    public final int indexOf(TrackGroup trackGroup) {
        int indexOf = this.trackGroups.indexOf(trackGroup);
        // Any negative result from indexOf is returned as -1.
        if (indexOf >= 0) {
            return indexOf;
        }
        return -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupArray.class != obj.getClass()) {
            return false;
        }
        TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
        return this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups);
    }

    @Override
    public final int hashCode() {
        int i = this.hashCodeValue;
        // 0 doubles as not yet computed, so a list whose hash really is 0 is rehashed on every
        // call.
        if (i == 0) {
            i = this.trackGroups.hashCode();
            this.hashCodeValue = i;
        }
        return i;
    }

    @Override
    public final String toString() {
        return this.trackGroups.toString();
    }

    static {
        String s = dn6.a;
        // Integer.toString(0, 36) is "0".
        FIELD_KEY = Integer.toString(0, 36);
    }
}
