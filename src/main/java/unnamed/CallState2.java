/*
 * Mutable record for one call: a fixed payload and source, a callback, handler and listener that
 * can be replaced, the requested options beside the options in effect, a pending queue and an
 * active flag.
 */
package unnamed;

import java.util.ArrayDeque;

public final class CallState2 {
    public CallCallback callback;
    public CallHandler handler;
    public CallListener listener;
    public FlagSetSnapshot requestedOptions;
    public final Object payload;
    public final CallSource source;
    /**
     * Starts at the default set, not at requestedOptions, so the two can differ until something
     * copies one into the other.
     */
    public FlagSetSnapshot options = FlagSetSnapshot.DEFAULT;
    public final ArrayDeque pending = new ArrayDeque();
    public boolean active = false;

    public CallState2(Object payload, CallSource source, CallCallback callback, FlagSetSnapshot requestedOptions,
            CallHandler handler, CallListener listener) {
        this.payload = payload;
        this.source = source;
        this.callback = callback;
        this.requestedOptions = requestedOptions;
        this.handler = handler;
        this.listener = listener;
    }
}
