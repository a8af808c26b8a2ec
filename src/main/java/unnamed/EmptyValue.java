package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.getEmpty(), the value rememberedValue() gives for a slot not yet filled. */
public final class EmptyValue {
    public static final Object MARKER = Composer.Companion.getEmpty();

    private EmptyValue() {
    }
}
