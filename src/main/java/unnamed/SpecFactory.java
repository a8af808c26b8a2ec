package unnamed;

import androidx.compose.ui.Modifier;

/** Makes the weight modifier of a row or column child (WeightedSpecFactory). */
public interface SpecFactory {
    Modifier create(float weight, boolean fill);
}
