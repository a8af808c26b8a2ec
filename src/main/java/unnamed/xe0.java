package unnamed;

import androidx.compose.runtime.Composer;

/** Restart lambda of SkyUiKt.TitleSubtitle: runs it again with the captured arguments and the changed flags updated. Merged lambda set; case 0. */
public final class xe0 implements c02 {
    public final int changed;
    public final String title;
    public final String subtitle;
    public final int mode;

    public xe0(byte mode, int changed, String title, String subtitle) {
        this.changed = changed;
        this.title = title;
        this.subtitle = subtitle;
        this.mode = mode;
    }

    @Override
    public final Object o(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                SkyUiKt.TitleSubtitle(this.title, this.subtitle, (Composer) composer, zl5.a0(this.changed | 1));
                return kl6.a;
            default:
                throw new IllegalStateException("mode " + this.mode);
        }
    }
}
