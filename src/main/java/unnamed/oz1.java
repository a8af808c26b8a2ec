package unnamed;

/**
 * Function1 whose invoke(x) the code names b(x); it is also a ProgressListener (the same Function1
 * under the app's name), so it passes where one is declared.
 */
public interface oz1 extends ProgressListener {
    Object b(Object p0);

    @Override
    default Object invoke(Object p0) {
        return b(p0);
    }
}
