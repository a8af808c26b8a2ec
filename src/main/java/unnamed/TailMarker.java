package unnamed;

/**
 * active is true only between onAttached and onDetached.
 */
public final class TailMarker extends LayoutModifier2 {
    public boolean active;

    @Override
    public final void onAttached() {
        this.active = true;
    }

    @Override
    public final void onDetached() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
