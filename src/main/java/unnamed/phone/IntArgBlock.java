package unnamed.phone;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.PhoneOnboardingScreens;
import unnamed.Preconditions3;

/**
 * What PhoneOnboardingScreens names IntArgBlock: the composite key-hash node setter (it hands the
 * node and hash on to the library's setter), and the restart block of PhoneMockup (kind 22, with
 * the changed flags of its call).
 */
public final class IntArgBlock implements Function2 {
    private final Function2 setter;
    public final int changed;
    public final byte kind;

    IntArgBlock(Function2 setter) {
        this.setter = setter;
        this.changed = 0;
        this.kind = -1;
    }

    public IntArgBlock(int changed, byte kind) {
        this.setter = null;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        if (setter != null) {
            return setter.invoke(first, second);
        }
        if (kind == 22) {
            PhoneOnboardingScreens.PhoneMockup(Preconditions3.updateChangedFlags(changed | 1), (Composer) first);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("kind " + kind);
    }
}
