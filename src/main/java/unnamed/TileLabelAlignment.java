package unnamed;

import androidx.compose.ui.Alignment;

/** The picture tiles' label alignments (PlayerComposables.QualityLabel): the label and the box it sits in. */
public final class TileLabelAlignment {
    private TileLabelAlignment() {
    }

    /** Where the title (or the logo) sits on the picture: the bottom start corner. */
    public static final Alignment LABEL_ALIGNMENT = Alignment.Companion.getBottomStart();
    /** The label box's own alignment. */
    public static final Alignment BASE_ALIGNMENT = Alignment.Companion.getTopStart();
}
