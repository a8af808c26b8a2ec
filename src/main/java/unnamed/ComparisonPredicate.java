/*
 * Boolean callback over a SliderLayoutState whose variant byte picks the test. Variant 0 reports
 * whether the animated offset is still below the slot size; any other variant reports whether it
 * is above zero.
 */
package unnamed;

public final class ComparisonPredicate implements ActionCallback {
    public final byte variant;
    public final SliderLayoutState state;

    public ComparisonPredicate(SliderLayoutState sliderLayoutState, byte b) {
        this.variant = b;
        this.state = sliderLayoutState;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        SliderLayoutState sliderLayoutState = this.state;
        // For example, offset 0 with slot size 40 gives true for variant 0 and false for every
        // other variant.
        switch (this.variant) {
            case 0:
                if (sliderLayoutState.offsetAnim.value() < sliderLayoutState.slotSize.value()) {
                    z = true;
                }
                break;
            default:
                if (sliderLayoutState.offsetAnim.value() > 0.0f) {
                    z = true;
                }
                break;
        }
        return Boolean.valueOf(z);
    }
}
