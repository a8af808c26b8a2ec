package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Merge policies of SkyUiKt's semantics keys (merged lambda set): case 15 (AccessibilityClassName)
 * and cases 23, 24 (TestTagsAsResourceId, CredentialRequest) keep the parent's value when it has
 * one, else take the child's.
 */
public final class mc5 implements Function2 {
    public final int mode;

    public mc5(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object parentValue, Object childValue) {
        switch (this.mode) {
            case 15:
            case 23:
            case 24:
                return parentValue != null ? parentValue : childValue;
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
