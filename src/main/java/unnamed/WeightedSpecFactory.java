/*
 * Creates a Compose layout-weight modifier. A weight that is not greater than zero, including NaN,
 * goes to throwIllegalArgument, and positive infinity is clamped to Float.MAX_VALUE before
 * LayoutWeightElement is built.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightedSpecFactory implements SpecFactory {
    public static final WeightedSpecFactory INSTANCE = new WeightedSpecFactory();

    @Override
    public final Modifier create(float weight, boolean fill) {
        if (!(weight > 0.0)) {
            Diagnostics.throwIllegalArgument("invalid weight; must be greater than zero");
        }
        return new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill);
    }
}
