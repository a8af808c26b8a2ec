/*
 * Static pass-throughs to Compose foundation's measure policy functions for Column, Row and Box,
 * each returning the result unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** The measure policies of Column, Row and Box, which the compiled UI files build by hand. */
public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    /**
     * The composer and changed word go straight to ColumnKt.columnMeasurePolicy, so changed must
     * describe these two arguments in the caller's own changed bits.
     */
    public static MeasurePolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Unlike column and row, this takes no composer or changed word, matching the parameters of
     * BoxKt.maybeCachedBoxMeasurePolicy.
     */
    public static MeasurePolicy box(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
