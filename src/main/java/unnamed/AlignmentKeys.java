package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The scope a Box hands its children (BoxScope.align), as PlayerComposables.QualityLabel uses it. */
public final class AlignmentKeys {
    public static final AlignmentKeys INSTANCE = new AlignmentKeys();

    private AlignmentKeys() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
