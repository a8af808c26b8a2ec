package unnamed;

import kotlin.Pair;

public final class ResIdLabelAction implements d02 {
    public final int resId;
    public final Pair labels;

    public ResIdLabelAction(int i, Pair trackIndexPair) {
        this.resId = i;
        this.labels = trackIndexPair;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        x02 composer = (x02) obj2;
        int intValue = (Integer) obj3;
        if (composer.U(intValue & 1, (intValue & 0x11) != 16)) {
            // Both halves of labels are cast to String, so each must hold a String or null.
            String str = (String) this.labels.getFirst();
            String str2 = (String) this.labels.getSecond();
            SettingsItems.SettingsItem(this.resId, str, str2, ApiCallRunner.withPadding(qp3.b, 0.0F, 32.0F, 0.0F, 0.0F, 13), null, composer, 0, 16);
        } else {
            composer.X();
        }
        return kl6.a;
    }
}
