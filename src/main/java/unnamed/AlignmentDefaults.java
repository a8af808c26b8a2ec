package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion values under the names EpgUiUtils reads: CENTER for a box, and for the sync
 * card's row and its column the row's vertical centring and the column's start.
 */
public final class AlignmentDefaults {
    private AlignmentDefaults() {
    }

    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment.Vertical CENTER_HORIZONTAL = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal TOP_START = Alignment.Companion.getStart();
}
