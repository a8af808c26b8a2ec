package unnamed;

/** Constants under the name SkyUiKt reads: Z the zero offset. */
public final class oq2 {
    public static final int Z = 0;

    /** Key.DirectionLeft and Key.DirectionRight, which KeyScrollHandler compares a key with (p9, the copy of compose-ui's key-to-focus-direction map, turns g and h into left and right). */
    public static final long g = androidx.compose.ui.input.key.Key_androidKt.Key(android.view.KeyEvent.KEYCODE_DPAD_LEFT);
    public static final long h = androidx.compose.ui.input.key.Key_androidKt.Key(android.view.KeyEvent.KEYCODE_DPAD_RIGHT);

    /** Whether two keys (Key's packed codes) are the same key. */
    public static boolean a(long key, long other) {
        return key == other;
    }

    private oq2() {
    }
}
