/*
 * A single-method contract that measures a layout from a scope and packed constraints.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface MeasurePolicy2 {
   MeasureResult measure(MeasureScope scope, long constraints);
}
