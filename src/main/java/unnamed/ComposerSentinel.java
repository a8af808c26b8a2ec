package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.getEmpty() under the name PanelLambda compares remembered values with. */
public final class ComposerSentinel {
    private ComposerSentinel() {
    }

    public static final Object EMPTY = Composer.Companion.getEmpty();
}
