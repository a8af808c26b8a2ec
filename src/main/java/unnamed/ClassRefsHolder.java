package unnamed;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;

/**
 * The player screen's view model lookup and record dialog under the names it calls: viewModel
 * (lifecycle's viewModel(class, owner, key, factory, extras)) and the settings' record dialog
 * (SettingsScreenKt.recordDialog: the channel, the programme airing, the running recording).
 */
public final class ClassRefsHolder {
    private ClassRefsHolder() {
    }

    public static ViewModel viewModel(KClass modelClass, ViewModelStoreOwner owner, String key, CreationExtras extras, ViewModelProvider.Factory factory,
            Composer composer) {
        return ComposeCallsKt.viewModelOf(modelClass, owner, key, factory, extras, composer);
    }

    public static void recordDialog(String channelName, Programme programme, RecordingEntry recording, ProgressListener precheck, SuspendFunction2 onStart,
            ProgressListener onStop, ActionCallback onDismiss, Composer composer, int changed) {
        SettingsScreenKt.recordDialog(channelName, programme, recording, precheck, onStart, onStop, onDismiss, composer, changed);
    }
}
