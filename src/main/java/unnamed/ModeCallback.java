/*
 * Action that passes the whole download to the selection listener in mode 0, or only its id in any
 * other mode, and returns Unit. Listeners reached in different modes therefore receive different
 * argument types.
 */
package unnamed;

import kotlin.Unit;

public final class ModeCallback implements ActionCallback {
    public final byte modeValue;
    public final ProgressListener onSelect;
    public final Download settings;

    public ModeCallback(ProgressListener onSelect, Download settings, byte b) {
        this.modeValue = b;
        this.onSelect = onSelect;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        byte b = this.modeValue;
        Unit unit = Unit.INSTANCE;
        Download settings = this.settings;
        ProgressListener onSelect = this.onSelect;
        switch (b) {
            case 0:
                onSelect.invoke(settings);
                return unit;
            default:
                onSelect.invoke(settings.id);
                return unit;
        }
    }
}
