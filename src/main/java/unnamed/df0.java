package unnamed;

import androidx.compose.runtime.Composer;

/** Restart lambda of SkyUiKt.StorageUsageBar: runs it again with the captured arguments and the changed flags updated. Merged lambda set; cases 0, 1. */
public final class df0 implements c02 {
    public final CloudBackupStatus usage;
    public final int changed;
    public final int mode;

    public df0(CloudBackupStatus usage, int changed, byte mode) {
        this.usage = usage;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
            case 1:
                SkyUiKt.StorageUsageBar(this.usage, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
