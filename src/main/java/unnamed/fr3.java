/*
 * Stores every argument of one CoroutineFunctions.PositionDialog call so that the composition can
 * run that call again. The constructor copies ten values into final fields, and o replays them
 * with the composer it is handed. Nothing changes between replays, so each replay passes exactly
 * the values of the first call.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Restart lambda of the channel list's move dialog (CoroutineFunctions.PositionDialog). */
public final class fr3 implements c02 {
    private final l35 bounds;
    private final String title;
    private final String subtitle;
    private final int position;
    private final int count;
    private final mz1 onMoveUp;
    private final mz1 onMoveDown;
    private final mz1 onDismiss;
    private final c02 extraContent;
    /**
     * This is the caller's changed word. o sets its lowest bit before handing it to zl5.a0.
     */
    private final int changed;

    public fr3(l35 bounds, String title, String subtitle, int position, int count, mz1 onMoveUp, mz1 onMoveDown, mz1 onDismiss,
            c02 extraContent, int changed) {
        this.bounds = bounds;
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
        this.count = count;
        this.onMoveUp = onMoveUp;
        this.onMoveDown = onMoveDown;
        this.onDismiss = onDismiss;
        this.extraContent = extraContent;
        this.changed = changed;
    }

    @Override
    public Object o(Object composer, Object force) {
        // The force argument is not read. The same stored values go back in their original order,
        // with the composer cast from the untyped first argument.
        CoroutineFunctions.PositionDialog(this.bounds, this.title, this.subtitle, this.position, this.count, this.onMoveUp, this.onMoveDown,
                this.onDismiss, this.extraContent, (Composer) composer, zl5.a0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
