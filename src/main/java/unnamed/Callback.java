package unnamed;

/**
 * Merged callbacks; mode picks the case. Mode 7: gives back the value it holds (the sync card's
 * progress bar fraction).
 */
public final class Callback implements ActionCallback {
    public final Object value;
    public final byte mode;

    public Callback(Object value, byte mode) {
        this.value = value;
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 4: {
                // GradientTextSpan's shader, made once from its brush at the size held then.
                GradientTextSpan span = (GradientTextSpan) value;
                return PaintUtils.shaderOf(span.gradient, ((PackedSize) span.unspecifiedSize.getValue()).packedValue);
            }
            case 7:
                return value;
            default:
                throw new UnsupportedOperationException("Callback mode " + mode);
        }
    }
}
