package unnamed;

import androidx.compose.ui.input.key.Key_androidKt;

/** Android key codes as Compose keys. */
public final class KeyCodes {
    private KeyCodes() {
    }

    public static long shiftToLong(int keyCode) {
        return Key_androidKt.Key(keyCode);
    }
}
