package unnamed;

/** A callback that can name the function it hands on to (DelegatingCallback compares by it). */
public interface Referenceable {
    SuspendableTarget asReference();
}
