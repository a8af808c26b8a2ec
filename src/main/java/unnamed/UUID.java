package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion (the empty modifier) under the name ComposeContentLambda reads it by. */
public final class UUID {
    public static final Modifier.Companion Companion = Modifier.Companion;

    private UUID() {
    }
}
