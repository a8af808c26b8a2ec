package unnamed;

/** A measured child (SkyUiKt.layoutWithPriority): U() and S() are the steps after its measurement. */
public interface if4 {
    void U();

    void S();
}
