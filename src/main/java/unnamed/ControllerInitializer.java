package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The cast controller's lazy values (R8-merged lambdas; (byte) mode selects the case). 0: whether
 * casting can be offered (Google Play services present); 1: the media router.
 */
public final class ControllerInitializer implements Function0<Object> {
    public final CastMediaController controller;
    public final byte mode;

    public ControllerInitializer(CastMediaController controller, byte mode) {
        this.controller = controller;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0:
                return Availability.instance.resolve(controller.context, 0) == 0;
            case 1:
                return gd3.d(controller.context);
            default:
                throw new AssertionError(mode);
        }
    }
}
