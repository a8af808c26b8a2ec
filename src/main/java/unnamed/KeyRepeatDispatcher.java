/*
 * Dispatches the lines of a repeatable key to a handler, depending on mode. Mode 0 does nothing.
 * In any other mode, a non-repeatable key is a failed assertion. A repeatable key either has each
 * line sent to the handler directly, or is left to dispatch itself.
 */
package unnamed;

import java.util.Iterator;

public final class KeyRepeatDispatcher {

    public final byte mode;

    public KeyRepeatDispatcher(byte mode) {
        this.mode = mode;
    }

    public final void dispatch(
        RepeatKey key,
        Iterator lines,
        RepeatHandler handler
    ) {

        switch (mode) {

            case 0:
                break;

            default:

                // A key that is not repeatable goes to Assertions.fail instead of being
                // dispatched.
                if (key.repeatable) {

                    // Per-line handling is used only when the key allows batching and the current
                    // FrameCounter depth is above 20; otherwise the key dispatches its own lines.
                    if (
                        key.allowBatch &&
                        ((FrameCounter) FrameCounter.CURRENT.get()).depth > 20) {

                        while (lines.hasNext()) {

                            String key2 = key.name;

                            // Each remaining line is passed to the handler together with the key's
                            // name, which empties the iterator.
                            handler.handle(lines.next(), key2);
                        }

                    } else {

                        key.dispatch(
                            lines,
                            handler
                        );
                    }

                } else {
                    Assertions.fail("non repeating key");
                }
        }
    }

    private void reportRepeat(
        RepeatKey key,
        Iterator lines,
        RepeatHandler onKey
    ) {}
}
