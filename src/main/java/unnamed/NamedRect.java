/*
 * Window insets whose four edges are read from a Compose mutable state holding an androidx Insets.
 * Calling setRect therefore changes the edges that the next read of that state sees. The density
 * and layout-direction arguments are ignored, and each getter returns the matching field of the
 * current rect. The name is used only for hashing and toString.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.graphics.Insets;

public final class NamedRect implements WindowInsets {
    public final String name;
    public final MutableState rectState;

    public NamedRect(Insets rect, String str) {
        this.name = str;
        this.rectState = CursorColumns.stateOf(rect);
    }

    @Override
    public final int getTop(Density density) {
        return getRect().top;
    }

    public final Insets getRect() {
        return (Insets) this.rectState.getValue();
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return getRect().right;
    }

    @Override
    public final int getBottom(Density density) {
        return getRect().bottom;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return getRect().left;
    }

    /**
     * Equality compares the current rects only, so two instances with different names but equal
     * rects are equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NamedRect)) {
            return false;
        }
        NamedRect namedRect = (NamedRect) obj;
        return Coroutines.areEqual(getRect(), namedRect.getRect());
    }

    /**
     * The hash uses the name, not the rect, so it stays the same when setRect changes the edges.
     */
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * Gives, for example, "ime(left=0, top=0, right=0, bottom=120)" when the name is "ime".
     */
    public final String toString() {
        int left = getRect().left;
        int top = getRect().top;
        int right = getRect().right;
        int bottom = getRect().bottom;
        StringBuilder sb = new StringBuilder(this.name);
        sb.append("(left=");
        sb.append(left);
        sb.append(", top=");
        sb.append(top);
        sb.append(", right=");
        sb.append(right);
        sb.append(", bottom=");
        sb.append(bottom);
        sb.append(")");
        return sb.toString();
    }

    public final void setRect(Insets rect) {
        this.rectState.setValue(rect);
    }
}
