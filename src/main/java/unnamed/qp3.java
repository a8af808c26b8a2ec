package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion under its shortened name. */
public final class qp3 {
    public static final Modifier.Companion b = Modifier.Companion;

    private qp3() {
    }
}
