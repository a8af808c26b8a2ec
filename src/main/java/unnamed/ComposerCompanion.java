package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.getEmpty(), the value rememberedValue() gives for a slot not yet filled. */
public final class ComposerCompanion {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object Empty = Composer.Companion.getEmpty();

    private ComposerCompanion() {
    }
}
