package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;

/** The cloud backup section (with premium) under the name settingsContent calls: SkyUiKt's backup settings screen. */
public final class BackupScreen {
    private BackupScreen() {
    }

    public static void show(ActionCallback onBack, ActionCallback onPremium, Function2 content, sg0 viewModel, Composer composer, int changed) {
        SkyUiKt.SettingsScreen(onBack, onPremium, (ComposableLambdaImpl) content, viewModel, composer, changed);
    }
}
