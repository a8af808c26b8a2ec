package unnamed;

/** Hands out an object of the application's graph (a new one or the one kept). */
public interface Supplier<T> {
    T get();
}
