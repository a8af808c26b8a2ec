/*
 * Holds an enabled flag, a width and a packed color as a value object. createOutline wraps a
 * BorderDrawer for this spec in a ScrollableSurface with the same enabled flag and width. equals
 * and hashCode compare the same three fields.
 */
package unnamed;

public final class BorderSpec implements OutlineProvider {

    public final boolean enabled;
    public final float width;
    public final long color;

    public BorderSpec(boolean enabled, float width, long color) {
        this.enabled = enabled;
        this.width = width;
        this.color = color;
    }

    @Override
    public final ItemListener createOutline(LayoutScope socket) {

        BorderDrawer participant =
            new BorderDrawer(this);

        return new ScrollableSurface(
            socket,
            enabled,
            width,
            participant
        );
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof BorderSpec)) {
            return false;
        }

        BorderSpec other =
            (BorderSpec) obj;

        // Width and color go through FloatUtil and LongUtil rather than ==; hashCode uses the same
        // three fields, so equal specs hash alike.
        return
            enabled == other.enabled &&
            FloatUtil.equals(width, other.width) &&
            LongUtil.equals(
                color,
                other.color
            );
    }

    @Override
    public final int hashCode() {

        int result =
            Boolean.hashCode(enabled) * 31;

        // Folds the width into the running hash, which already holds the enabled flag times 31.
        result =
            StringFormat.hashFloat(
                width,
                result,
                961
            );

        result =
            Long.hashCode(color) +
            result;

        return result;
    }
}
