/*
 * Holds the Compose Alignment.Companion values as static constants, several under more than one
 * spelling so each UI file reads the name it expects. Most are plain Alignment, Alignment.Vertical
 * or Alignment.Horizontal references. Some are wrapped once, at class load, in PointAlignment,
 * BoxAlignment, RowAlignment, ColumnAlignment or AlignmentSpec so they fit parameters declared
 * with those types. No field is reassigned after initialisation.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/**
 * Alignment.Companion values under the names the UI files read them by; a few are typed by the
 * names ComposableLambdaDispatcher declares them with (PointAlignment, RowAlignment, ColumnAlignment).
 */
public final class Alignments {
    /**
     * TOP_START wraps the top-start value in a PointAlignment, so its type is the wrapper rather
     * than Alignment. The next three fields hold the bare value for callers that take Alignment.
     */
    public static final PointAlignment TOP_START = new PointAlignment(Alignment.Companion.getTopStart());
    public static final Alignment BOX_ALIGNMENT = Alignment.Companion.getTopStart();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    /**
     * TOP_CENTER and TOP_END use BoxAlignment instead, the wrapper a Box child's placement is
     * declared with; topCenter, TopCenter, topEnd and TopEnd are the unwrapped forms.
     */
    public static final BoxAlignment TOP_CENTER = new BoxAlignment(Alignment.Companion.getTopCenter());
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment TopCenter = Alignment.Companion.getTopCenter();
    public static final BoxAlignment TOP_END = new BoxAlignment(Alignment.Companion.getTopEnd());
    public static final Alignment topEnd = Alignment.Companion.getTopEnd();
    public static final Alignment TopEnd = Alignment.Companion.getTopEnd();
    public static final Alignment CENTER_START = Alignment.Companion.getCenterStart();
    public static final Alignment centerStart = Alignment.Companion.getCenterStart();
    public static final Alignment CenterStart = Alignment.Companion.getCenterStart();
    /**
     * CENTER is wrapped while center and Center are not, so choosing a different spelling changes
     * the static type a caller gets.
     */
    public static final BoxAlignment CENTER = new BoxAlignment(Alignment.Companion.getCenter());
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment Center = Alignment.Companion.getCenter();
    public static final Alignment centerEnd = Alignment.Companion.getCenterEnd();
    public static final Alignment CENTER_END = Alignment.Companion.getCenterEnd();
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
    /**
     * Among the bottom values only BOTTOM_START and BOTTOM_CENTER are wrapped, each in a different
     * wrapper. bottomEnd and BOTTOM_END are the same bare value.
     */
    public static final PointAlignment BOTTOM_START = new PointAlignment(Alignment.Companion.getBottomStart());
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();
    public static final BoxAlignment BOTTOM_CENTER = new BoxAlignment(Alignment.Companion.getBottomCenter());
    public static final Alignment bottomEnd = Alignment.Companion.getBottomEnd();
    public static final Alignment BOTTOM_END = Alignment.Companion.getBottomEnd();
    /**
     * The vertical values are Alignment.Vertical, for placing children across a row. TOP and
     * CENTER_VERTICALLY wrap theirs in RowAlignment; the other spellings of top and centre are
     * bare.
     */
    public static final RowAlignment TOP = new RowAlignment(Alignment.Companion.getTop());
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical Top = Alignment.Companion.getTop();
    public static final RowAlignment CENTER_VERTICALLY = new RowAlignment(Alignment.Companion.getCenterVertically());
    public static final Alignment.Vertical ROW_ALIGNMENT = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical bottom = Alignment.Companion.getBottom();
    public static final Alignment.Vertical BOTTOM = Alignment.Companion.getBottom();
    /**
     * The horizontal values are Alignment.Horizontal, for placing children across a column; only
     * START is wrapped, in ColumnAlignment.
     */
    public static final ColumnAlignment START = new ColumnAlignment(Alignment.Companion.getStart());
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal CENTER_HORIZONTAL = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal END = Alignment.Companion.getEnd();
    public static final Alignment.Horizontal end = Alignment.Companion.getEnd();
    /** PanelLambda kind 0: the back button at the start of the header, the title in its centre. */
    public static final BoxAlignment BUTTON_ALIGNMENT = new BoxAlignment(Alignment.Companion.getCenterStart());
    /**
     * BOX_CENTER and TITLE_ALIGNMENT each build their own BoxAlignment around the same centre
     * value, so they are two separate wrapper objects.
     */
    public static final BoxAlignment BOX_CENTER = new BoxAlignment(Alignment.Companion.getCenter());
    public static final BoxAlignment TITLE_ALIGNMENT = new BoxAlignment(Alignment.Companion.getCenter());

    /** The onboarding options' column: its cards start-aligned (OnboardingOptionsComposable). */
    public static final Alignment.Horizontal HORIZONTAL = Alignment.Companion.getStart();

    /**
     * The private constructor keeps the class a holder of static fields only; no instance is made.
     */
    private Alignments() {
    }

    // The player screen's name (PlayerScreenKt).
    public static final Alignment BottomCenter = Alignment.Companion.getBottomCenter();

    /**
     * A box child's alignment under the name HomeScreenLambda reads for the update badge over the
     * settings button: centred vertically at the end.
     */
    public static final BoxAlignment CENTER_VERTICAL = new BoxAlignment(Alignment.Companion.getCenterEnd());

    // The player's stats panel (PlayerUtils): its column's and rows' alignments.
    public static final Alignment.Horizontal COLUMN_ALIGN = Alignment.Companion.getStart();
    /**
     * ROW_ALIGN is the same bare vertical centring as ROW_ALIGNMENT, while ROW_CENTER below wraps
     * that value in AlignmentSpec.
     */
    public static final Alignment.Vertical ROW_ALIGN = Alignment.Companion.getCenterVertically();

    /** The player overlays' rows: centred vertically. */
    public static final AlignmentSpec ROW_CENTER = new AlignmentSpec(Alignment.Companion.getCenterVertically());
    // kcore: the motion duration scale's context key (ComposeUiKt.getDensityScale).
    public static final androidx.compose.ui.MotionDurationScale.Key motionDurationScaleKey = androidx.compose.ui.MotionDurationScale.Key;
}
