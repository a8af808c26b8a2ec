/*
 * Supplies the application's graph on demand: get() builds a new AppGraph from the stored
 * Application when mode is 19.
 */
package unnamed;

import android.app.Application;

/** Creates the application's graph (mode 19), for SkyApplication's ComponentManager. */
public final class ApplicationFactory implements Supplier<Object> {
    public final Application application;
    public final byte mode;

    public ApplicationFactory(Application application, byte mode) {
        this.application = application;
        this.mode = mode;
    }

    @Override
    public Object get() {
        if (mode == 19) {
            return new AppGraph(application);
        }
        // Any other mode throws, carrying the mode value.
        throw new AssertionError(mode);
    }
}
