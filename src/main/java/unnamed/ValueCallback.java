package unnamed;

/**
 * label() identifies the callback; consume() is called with each value.
 */
public interface ValueCallback extends ProgressListener {
    /** The callback's name; by default its class's. */
    default String label() {
        return getClass().getSimpleName();
    }

    /** Takes one value; by default invoke takes it. */
    default void consume(CallbackValue value) {
        invoke(value);
    }

    /**
     * The same call as a function of one argument (the screens' item and content callbacks, which
     * the code also types ValueCallback); by default consume takes it. Each implementation defines
     * consume or invoke.
     */
    @Override
    default Object invoke(Object value) {
        consume((CallbackValue) value);
        return kotlin.Unit.INSTANCE;
    }
}
