package unnamed;

/** A kotlin function object (kotlin.Function): the target that a function reference names. */
public interface SuspendableTarget extends kotlin.Function {
}
