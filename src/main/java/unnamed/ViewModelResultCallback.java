package unnamed;

import android.net.Uri;

/** An activity result handed to a view model, merged by R8 (trailing mode); mode 2: the playlist file the document picker returned. */
public final class ViewModelResultCallback implements oz1 {
    public final Object viewModel;
    public final byte mode;

    public ViewModelResultCallback(Object viewModel, byte mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public Object b(Object result) {
        switch (mode) {
            case 2:
                ((PlaylistViewModel) viewModel).onFilePicked((Uri) result);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("mode " + mode);
        }
    }
}
