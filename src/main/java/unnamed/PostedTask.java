package unnamed;

/** Merged posted tasks; mode picks the case. Mode 1: hands an audio focus change to the dispatcher's listener. */
public final class PostedTask implements Runnable {
    public final Object owner;
    public final int value;
    public final byte mode;

    public PostedTask(Object owner, int value, byte mode) {
        this.owner = owner;
        this.value = value;
        this.mode = mode;
    }

    @Override
    public void run() {
        switch (mode) {
            case 1:
                ((AudioFocusDispatcher) owner).listener.onAudioFocusChange(value);
                return;
            default:
                throw new UnsupportedOperationException("PostedTask mode " + mode);
        }
    }
}
