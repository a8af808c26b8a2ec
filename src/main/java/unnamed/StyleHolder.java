/*
 * Pairs a given AppDatabase with a new PrefsDao built from a fixed byte.
 */
package unnamed;

public final class StyleHolder {
    public final AppDatabase palette;
    public final PrefsDao overlay;

    public StyleHolder(AppDatabase palette) {
        this.palette = palette;
        this.overlay = new PrefsDao((byte) 17);
    }
}
