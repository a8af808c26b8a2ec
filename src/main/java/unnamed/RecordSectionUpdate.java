/*
 * Composes SettingsScreenKt.recordDialog again with the title, programme, recording, callbacks and
 * changed word captured at construction. The composer comes from invoke's first argument, and
 * because the fields are final, each call repeats the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** SettingsScreenKt.recordDialog's restart block: calls the dialog again with its arguments. */
public final class RecordSectionUpdate implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final Programme programme;
    private final RecordingEntry recording;
    private final ProgressListener loader;
    private final SuspendFunction2 onPicked;
    private final ProgressListener onStop;
    private final ActionCallback onDismiss;
    /**
     * The caller's changed word. invoke never passes it as it is: it sets bit 0 and runs the
     * result through Preconditions3.keyOf.
     */
    private final int changed;

    public RecordSectionUpdate(String title, Programme programme, RecordingEntry recording, ProgressListener loader,
            SuspendFunction2 onPicked, ProgressListener onStop, ActionCallback onDismiss, int changed) {
        this.title = title;
        this.programme = programme;
        this.recording = recording;
        this.loader = loader;
        this.onPicked = onPicked;
        this.onStop = onStop;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // The Integer argument is not read, so the flags depend only on the captured word.
        SettingsScreenKt.recordDialog(title, programme, recording, loader, onPicked, onStop, onDismiss, composer, Preconditions3.keyOf(changed | 1));
        return Unit.INSTANCE;
    }
}
