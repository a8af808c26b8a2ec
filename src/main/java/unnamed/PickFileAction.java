package unnamed;

import android.content.ActivityNotFoundException;
import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Opens the document picker for a playlist file, merged by R8 (trailing mode; 0 here). Without a
 * picker the view model is told, and the file step offers the URL instead.
 */
public final class PickFileAction implements ActionCallback {
    public final ManagedActivityResultLauncher launcher;
    public final PlaylistViewModel viewModel;
    public final byte mode;

    public PickFileAction(ManagedActivityResultLauncher launcher, PlaylistViewModel viewModel, byte mode) {
        this.launcher = launcher;
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        try {
            launcher.launch(new String[] {"*/*"});
        } catch (ActivityNotFoundException e) {
            viewModel.onFilePickerUnavailable();
        }
        return kotlin.Unit.INSTANCE;
    }
}
