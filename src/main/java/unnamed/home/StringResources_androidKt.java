package unnamed.home;

import androidx.compose.runtime.Composer;

/**
 * Compose's stringResource in the two-argument form the group menu calls (the library's compiled
 * form also takes the changed flags).
 */
public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    public static String stringResource(int id, Composer composer) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
    }
}
