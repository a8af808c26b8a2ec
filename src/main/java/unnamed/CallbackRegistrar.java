package unnamed;

/** Something that calls back once with a value (PlayerUtils2.awaitCallback waits for it). */
public interface CallbackRegistrar {
    void register(ResumeCallback callback);
}
