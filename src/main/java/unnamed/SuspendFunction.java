package unnamed;

/** A suspend lambda of two arguments (kotlin Function2) under the name one continuation gives it. */
public interface SuspendFunction extends SuspendFunction2 {
}
