package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.getEmpty(), the value rememberedValue() gives for a slot not yet filled. */
public final class ComposerSlots {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = Composer.Companion.getEmpty();

    private ComposerSlots() {
    }
}
