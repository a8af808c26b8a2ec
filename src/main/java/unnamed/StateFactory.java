package unnamed;

/** The initial states of a playlist's settings dialog, for rememberSaveable; mode picks which. */
public final class StateFactory implements ActionCallback {
    public final byte mode;

    public StateFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 20:
                // The dialog opens on its options.
                return CursorColumns.mutableStateOf(EpgSettingsDisplayMode.MAIN);
            case 21:
                // "Also delete its data" starts off.
                return CursorColumns.mutableStateOf(Boolean.FALSE);
            default:
                // The guide address field starts empty until the stored address is read.
                return CursorColumns.mutableStateOf("");
        }
    }

    /** player: derivedStateOf(calculation) (PlayerComposables' tile states). */
    public static androidx.compose.runtime.State derived(kotlin.jvm.functions.Function0 calculation) {
        return androidx.compose.runtime.SnapshotStateKt.derivedStateOf(calculation);
    }

    /** mutableStateOf(value) under the name TaggedHolder2 calls. */
    public static androidx.compose.runtime.MutableState<Object> mutableOf(Object value) {
        return CursorColumns.mutableStateOf(value);
    }
}
